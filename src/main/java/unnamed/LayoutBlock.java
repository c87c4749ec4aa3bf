/*
 * Packs four unrelated callbacks into one Function1. Each constructor fixes branch and stores its
 * inputs in the shared untyped fields source, aux, target and size, and invoke casts them back.
 * Branches 0, 2 and 3 get a Placement scope and position measured children. Branch 1 gets an
 * object read during a derived-state calculation and stores, per read object, the smaller of the
 * new and the already stored value. Because field meanings change with branch, a constructor and
 * its matching case must agree on which field holds which type.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LayoutBlock implements Function1 {
    public final int branch;
    public final Object source;
    public final Object aux;
    public final int size;
    public final Object target;

    /**
     * Flow placement: lines holds one list of Placeables per line, and yPositions holds each
     * line's top, in the same order.
     */
    public LayoutBlock(ArrayList lines, MeasureScope density, int width, ArrayList yPositions) {
        this.branch = 0;
        float f = LayoutConstants.gap;
        this.source = lines;
        this.aux = density;
        this.size = width;
        this.target = yPositions;
    }

    /**
     * Read observer for a derived-state calculation; sequence is subtracted from the derived
     * record's sequence to get the value stored per read.
     */
    public LayoutBlock(Snapshot snapshot, DerivedRecord derivedRecord,
                       StateRecordList stateRecordList, int sequence) {
        this.branch = 1;
        this.source = snapshot;
        this.target = derivedRecord;
        this.aux = stateRecordList;
        this.size = sequence;
    }

    /**
     * Places one measured child inside a row described by info; size is passed on to the arranger.
     */
    public LayoutBlock(RowLayoutInfo info, MeasureScope density, Placeable measured, int size) {
        this.branch = 2;
        this.source = info;
        this.aux = density;
        this.target = measured;
        this.size = size;
    }

    /**
     * crossPositions gives each child's x, and mainAxisSize is the space in which each child's y
     * offset is worked out.
     */
    public LayoutBlock(Placeable[] measureables, Policy policy, int mainAxisSize, int[] crossPositions) {
        this.branch = 3;
        this.source = measureables;
        this.target = policy;
        this.size = mainAxisSize;
        this.aux = crossPositions;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.branch) {
            case 0: {
                ArrayList lines = (ArrayList) this.source;
                MeasureScope density = (MeasureScope) this.aux;
                float hSpacing = LayoutConstants.spacing;
                ArrayList yPositions = (ArrayList) this.target;
                Placement placementScope = (Placement) scope;
                // Each line is arranged on its own across the full width held in size, packed from
                // the start edge.
                int lineCount = lines.size();
                for (int i = 0; i < lineCount; i++) {
                    List line = (List) lines.get(i);
                    int itemCount = line.size();
                    int[] sizes = new int[itemCount];
                    for (int j = 0; j < itemCount; j++) {
                        // Each item except the last carries the spacing after it. Widths 40, 30,
                        // 20 with an 8 px spacing give sizes 48, 38, 20, so the gaps come out of
                        // the arrangement rather than the placement.
                        int gap = (j < line.size() - 1) ? density.roundToPx(hSpacing) : 0;
                        sizes[j] = ((Placeable) line.get(j)).width + gap;
                    }
                    HorizontalArrangement arrangement = Arrangements.start;
                    int[] positions = new int[itemCount];
                    LayoutDirection layoutDirection = density.getLayoutDirection();
                    // Fills positions with each item's x, taking the layout direction into account
                    // through the arrangement.
                    arrangement.arrange(density, this.size, sizes, layoutDirection, positions);
                    int subCount = line.size();
                    for (int k = 0; k < subCount; k++) {
                        // All items in line i share the y from yPositions, so yPositions needs at
                        // least one entry per line.
                        Placement.placeAtXY(placementScope, (Placeable) line.get(k), positions[k],
                                ((Number) yPositions.get(i)).intValue());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object record = scope;
                Snapshot snapshot = (Snapshot) this.source;
                DerivedRecord derivedRecord = (DerivedRecord) this.target;
                StateRecordList valueHashes = (StateRecordList) this.aux;
                // A calculation that reads its own snapshot object would depend on itself, so this
                // fails instead of recording the read.
                if (record == snapshot) {
                    Checks.failState("A derived state calculation cannot read itself");
                    return null;
                }
                // Only StateRecordObject instances are recorded; any other argument returns Unit
                // without a change.
                if (record instanceof StateRecordObject) {
                    // Example: with derivedRecord.sequence 10 and size 3 the candidate is 7. If 5
                    // is already stored, 5 stays; an unseen record starts from Integer.MAX_VALUE,
                    // so it stores 7.
                    int validSnapshot = derivedRecord.sequence - this.size;
                    int index = valueHashes.indexOf(record);
                    int existingSnapshot = (index >= 0) ? valueHashes.values[index] : Integer.MAX_VALUE;
                    valueHashes.set(Math.min(validSnapshot, existingSnapshot), record);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Placement placementScope = (Placement) scope;
                RowLayoutInfo containerInfo = (RowLayoutInfo) this.source;
                MeasureScope density = (MeasureScope) this.aux;
                Placeable measured = (Placeable) this.target;
                int contentWidth = containerInfo.lane;
                Arranger arranger = containerInfo.arranger;
                Spacing paddingX = containerInfo.spacing;
                Slot slot = (Slot) containerInfo.provider.get();
                // The RTL flag goes into the row measurement, so the measured container matches
                // the reading direction.
                boolean isRtl = density.getLayoutDirection() == LayoutDirection.Rtl;
                int measuredElement = measured.width;
                MeasuredRow measuredContainer = RowMeasurer.measure(placementScope, contentWidth, paddingX,
                        slot != null ? slot.value : null, isRtl, measuredElement);
                arranger.arrange(Orientation.Horizontal, measuredContainer, this.size, measured.width);
                // The child is placed at x equal to the negated arrangement spacing, rounded to
                // whole pixels, and at y 0.
                Placement.placeRelativeXY(placementScope, measured,
                        Math.round(-arranger.arrangement.getSpacing()), 0);
                return Unit.INSTANCE;
            }
            default: {
                Placement placement = (Placement) scope;
                Placeable[] children = (Placeable[]) this.source;
                Policy policy = (Policy) this.target;
                int mainAxisSize = this.size;
                int[] crossPositions = (int[]) this.aux;
                int index = 0;
                // index tracks the child's position so that crossPositions[index] lines up with
                // it; crossPositions must be at least as long as children.
                for (Placeable measured : children) {
                    int childIndex = index + 1;
                    Object parentData = measured.getParentData();
                    ParentData data = null;
                    if (parentData instanceof ParentData) {
                        data = (ParentData) parentData;
                    }
                    // A child whose parent data has its own flow builder positions itself, always
                    // as left-to-right; the others use the policy's arranger from origin 0. In
                    // both cases the free space is mainAxisSize minus the child's height, e.g. 100
                    // - 30 = 70.
                    FlowBuilder flowBuilder = (data != null) ? data.flow : null;
                    int mainAxisPos = (flowBuilder != null)
                            ? flowBuilder.arrange(mainAxisSize - measured.height, LayoutDirection.Ltr)
                            : policy.arranger.arrange(0, mainAxisSize - measured.height);
                    Placement.placeAtXY(placement, measured, crossPositions[index], mainAxisPos);
                    index = childIndex;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
