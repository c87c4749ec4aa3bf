/*
 * Composes a full-screen editor: a box filled with backgroundColor holds a close button at top
 * start, a centred text field bound to valueState, a bottom row of circular swatches built from
 * storyColors, and a bottom-end floating button. Tapping a swatch stores its index in
 * selectionState. The floating button runs a SubmitAction built from content, the background
 * colour and the text state. The box and the row each go through the same node sequence: start a
 * reusable node, create or reuse it, then set the measure policy, locals, key hash and modifier,
 * in that order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableListContent implements Function2 {
    public final long backgroundColor;
    public final Function0 onAction;
    public final Function2 content;
    public final MutableState valueState;
    public final SnapshotMutableIntStateImpl selectionState;

    public SelectableListContent(long backgroundColor, Function0 onAction, Function2 content, MutableState valueState, SnapshotMutableIntStateImpl selectionState) {
        this.backgroundColor = backgroundColor;
        this.onAction = onAction;
        this.content = content;
        this.valueState = valueState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Shape shape = Shapes.rectangle;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits of the flags read exactly 2; if
        // the composer then skips, skipToGroupEnd below runs instead of the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            long background = this.backgroundColor;
            Modifier boxModifier = androidx.compose.foundation.a.a(fillElement, background, shape);
            Object topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeSetters.companion.getClass();
            Function0 nodeConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            // On first composition inserting is true and a new layout node is created from the
            // shared constructor; on later passes the existing node is reused, so the setters
            // below only update it.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written when inserting or when the remembered value differs from the
            // current hash, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier modifier = Modifier.Companion;
            Modifier backModifier = androidx.compose.foundation.layout.b.a(modifier, topStart);
            Function2 backIcon = StoryComposableSingletons.closeIcon;
            IconButtons.iconButton(this.onAction, backModifier, false, null, null, backIcon, composer, 1572864, 60);
            MutableState textState = this.valueState;
            String value = (String) textState.getValue();
            Object onValueChange = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // The empty marker means nothing has been remembered yet; the state setter is created
            // once and then reused, so the text field keeps the same callback across
            // recompositions.
            if (onValueChange == empty) {
                onValueChange = new StateSetter(textState, 14);
                composer.updateRememberedValue(onValueChange);
            }
            Modifier fieldModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(modifier, Alignments.center).then(androidx.compose.foundation.layout.c.a), 24);
            TextStyle baseStyle = (TextStyle) composer.consume(Text.localStyle);
            long white = ColorValues.white;
            // Copies the ambient text style with the colour set to white and the size set to 26
            // sp, and keeps every other property.
            TextStyle fieldStyle = TextStyle.copy(baseStyle, white, TextUnits.sp(26), null, null, 0L, 0L, null, 16744444);
            Function2 placeholder = StoryComposableSingletons.textPlaceholder;
            long transparent = ColorValues.transparent;
            // The field's colours (all but the white text transparent) are not drawn.
            TextFields.textField(value, (Function1) onValueChange, fieldModifier, false, fieldStyle, null, placeholder, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 12582960, 0, 4194136);
            Modifier paletteAligned = androidx.compose.foundation.layout.b.a(modifier, Alignments.bottomCenter);
            float edgePadding = 20;
            Modifier paletteModifier = androidx.compose.foundation.layout.a.k(paletteAligned, edgePadding);
            // Swatches sit 8 apart in a row that aligns them to the top.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.top, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, paletteModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                NodeUpdater.setCompositeKeyHash(hashCode2, composer, hashCode2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // The swatch loop runs inside its own replace group, closed by the first end after the
            // loop, so the number of swatches may change between passes.
            composer.startReplaceGroup(-250303602);
            Iterator iterator = StoriesKt.storyColors.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i2 = i + 1;
                // The index can only go negative after wrapping past Integer.MAX_VALUE items; the
                // check throws rather than pass a negative index on.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long swatchColor = ((qc0) next).a;
                SnapshotMutableIntStateImpl selection = this.selectionState;
                // The selected swatch is drawn larger than the others
                Modifier swatchSize = androidx.compose.foundation.layout.c.j(modifier, i == selection.getIntValue() ? (float) 32 : 26);
                RoundedShape circle = Shapes.circle;
                // Each swatch is clipped to a circle, filled with its colour and given a white
                // border of width 2.
                Modifier swatch = BorderModifiers.border(androidx.compose.foundation.a.a(ClipModifiers.clip(swatchSize, circle), swatchColor, shape), 2, ColorValues.white, circle);
                boolean indexChanged = composer.changed(i);
                Object onSelect = composer.rememberedValue();
                // The select action captures the index, so it is rebuilt on first composition and
                // whenever the index at this slot changes.
                if (indexChanged || onSelect == empty) {
                    onSelect = new SelectIndexAction(i, selection);
                    composer.updateRememberedValue(onSelect);
                }
                BoxLayouts.box(androidx.compose.foundation.a.e(swatch, false, null, (Function0) onSelect, 15), composer, 0);
                i = i2;
            }
            composer.end(false);
            // Closes the swatch row's node; the later end(true) closes the outer box.
            composer.end(true);
            boolean contentChanged = composer.changed(this.content);
            long colorValue = this.backgroundColor;
            boolean changed = contentChanged | composer.changed(colorValue);
            Object onSubmit = composer.rememberedValue();
            // The submit action is rebuilt when content or the background colour changes;
            // textState is captured but not compared.
            if (changed || onSubmit == empty) {
                onSubmit = new SubmitAction(this.content, colorValue, textState);
                composer.updateRememberedValue(onSubmit);
            }
            // The floating button aligns to bottom end and gets the same 20 that the palette row
            // uses.
            ActionButtons.fab((Function0) onSubmit, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(modifier, Alignments.bottomEnd), edgePadding), null, Palette.storyAccent, 0L, null, StoryComposableSingletons.postIcon, composer, 12582912, 116);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
