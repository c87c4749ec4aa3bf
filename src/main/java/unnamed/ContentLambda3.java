/*
 * Fifteen numbered composable bodies plus a default share one Function2. data is cast to whatever
 * the body picked by kind expects, so a mismatched pair fails with ClassCastException only when
 * invoked. Bodies that draw test the two low bits of the changed flags and otherwise skip to the
 * end of their group. Cases 6, 7, 8, 10 and 11 build a layout node in the same order: measure
 * policy, key hash and locals are gathered, a reusable node is created or reused, its setters run,
 * child content is composed, and end(true) closes the node. Three bodies return a String label
 * instead of Unit.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.milarel.R;
import app.milarel.data.StoryViewer;
import app.milarel.data.Topic;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

// Composable lambdas that share one class; kind selects the body.
public final class ContentLambda3 implements Function2 {
    /**
     * Fixed at construction. Values 0 to 14 pick a numbered case, and every other value, negatives
     * included, falls to the default that reads a RemoteAction title.
     */
    public final int kind;
    /**
     * Payload cast per case, for example a Topic for 3, a RowContentSpec for 7, or a MutableState
     * holding a Function2 for 11. Nothing checks the type when the object is built.
     */
    public final Object data;

    /**
     * Takes the payload first and the kind second, the reverse of the field order.
     */
    public ContentLambda3(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // shouldExecute receives the low bit plus a flag that is false only when the two
                // low bits equal binary 10. For example, changed 6 gives 6 & 3 = 2, so the flag is
                // false, while 0, 1, 3 and 7 all give true. Every Unit-returning case repeats this
                // test, and its content flag word is 0 rather than the incoming value.
                if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ((Function3) this.data).invoke(RowLayoutScope.INSTANCE, composer, 0);
                } else {
                    // The else branch keeps what this group composed last time. Each flag-checked
                    // case pairs its test with this call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // A LabelItem's label, drawn at 12 sp in medium weight with a modifier built
                    // from 12 and 4.
                    String label = ((LabelItem) this.data).label;
                    Text.text(label, androidx.compose.foundation.layout.a.l(Modifier.Companion, 12, 4), 0L, TextUnits.sp(12), null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262060);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    int count = ((UnreadInfo) this.data).count;
                    // Pluralizes by count: 1 gives "1 unread message", while 0 gives "0 unread
                    // messages" and 5 gives "5 unread messages".
                    String str = count + " unread message" + (count == 1 ? "" : "s");
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.k(Modifier.Companion, 6);
                    long fontSize = TextUnits.sp(13);
                    // The colour is read through the composer, so a change to LocalColorScheme
                    // reaches this text on the next composition.
                    ColorScheme userState = (ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme);
                    long color = userState.onSurface;
                    Text.text(str, paddedModifier, color, fontSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer3, 24624, 0, 261096);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // stringPlus appends String.valueOf of the title, so a null title gives "#
                    // null" rather than throwing.
                    String str2 = Intrinsics.stringPlus("# ", ((Topic) this.data).title);
                    Text.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    // The icon is held as a general type and cast to ImageVector here, so any
                    // other icon type fails at this line. It is drawn with a modifier built from
                    // 15 and the fixed ColorValues.iconTint.
                    ImageVector imageVector = (ImageVector) ((IconItem) this.data).icon;
                    Modifier iconModifier = androidx.compose.foundation.layout.a.k(Modifier.Companion, 15);
                    long tint = ColorValues.iconTint;
                    IconViews.Icon(imageVector, null, iconModifier, tint, composer5, 3504, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    throw null;
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int dialogChanged = ((Number) obj2).intValue();
                // The payload is cast before the flag test, so a wrong payload type fails even
                // when the body would be skipped. Cases 7 and 13 do the same.
                DialogBoxSlots dialogData = (DialogBoxSlots) this.data;
                if (composer7.shouldExecute(dialogChanged & 1, (dialogChanged & 3) != 2)) {
                    // Resolved through stringResource each time the body runs, so it follows the
                    // current configuration. The result also keys the remembered semantics block
                    // below.
                    String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.m3c_dialog, composer7);
                    Modifier modifier = (Modifier) dialogData.modifier;
                    // The caller's modifier is extended with size limits from DialogSizes.minWidth
                    // and DialogSizes.maxWidth before the semantics are appended.
                    Modifier sizedModifier = androidx.compose.foundation.layout.c.m(modifier, DialogSizes.minWidth, 0.0F, DialogSizes.maxWidth, 10);
                    // The semantics lambda is rebuilt only when the label differs from the one
                    // recorded at this slot, or when the slot still holds the empty sentinel.
                    // Otherwise the same instance is reused, so the semantics modifier compares
                    // equal across recompositions.
                    boolean changed8 = composer7.changed(string);
                    Object remembered = composer7.rememberedValue();
                    EmptySlot sentinel = ComposerDefaults.empty;
                    if (changed8 || remembered == sentinel) {
                        remembered = new LabelSemantics(string, 2);
                        composer7.updateRememberedValue(remembered);
                    }
                    Modifier dialogModifier = sizedModifier.then(SemanticsModifiers.semantics(Modifier.Companion, false, (Function1) remembered));
                    MeasurePolicy colorScheme = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, true);
                    // Long.hashCode folds the 64-bit key by XORing its halves. For example,
                    // 0x1_00000002 becomes 1 ^ 2 = 3, and that int is what the node stores and
                    // compares below.
                    long keyHash = composer7.compoundKeyHash;
                    int format = Long.hashCode(keyHash);
                    androidx.compose.runtime.internal.a runtimeCompat = composer7.currentCompositionLocalMap();
                    Modifier currentColor = ModifierMaterializer.materialize(composer7, dialogModifier);
                    NodeSetters.companion.getClass();
                    Function0 factory = NodeSetters.constructor;
                    // Opens the node group that end(true) closes. A new node is built with the
                    // factory only while inserting; on recomposition the existing node is reused.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(factory);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(composer7, NodeSetters.setMeasurePolicy, colorScheme);
                    NodeUpdater.set(composer7, NodeSetters.setCompositionLocalMap, runtimeCompat);
                    Function2 keepDirectivesForLibrariesNotApps = NodeSetters.setCompositeKeyHash;
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no node update.
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), format)) {
                        NodeUpdater.setCompositeKeyHash(format, composer7, format, keepDirectivesForLibrariesNotApps);
                    }
                    // The modifier is set last, after the measure policy, locals and key hash.
                    // Child content then runs inside this node with flag word 0.
                    NodeUpdater.set(composer7, NodeSetters.setModifier, currentColor);
                    ((Function2) dialogData.content).invoke(composer7, 0);
                    // Balances startReusableNode. Leaving it out would leave the node group open
                    // and misalign every later group in this composition.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed9 = ((Number) obj2).intValue();
                // Cast before the flag test, as in case 6.
                RowContentSpec rowSpec = (RowContentSpec) this.data;
                if (composer8.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    Modifier decorated = ModifierOps.decorate(fillElement, new DrawBlock(rowSpec.stateSource, 13));
                    Modifier fillHeight = SemanticsModifiers.semantics(androidx.compose.foundation.layout.c.b(decorated, 0.0F, RowDimensions.heightLimit, 1), false, new RowSemanticsBlock(5));
                    HorizontalArrangement separator = Arrangements.start;
                    SpacedArrangement spacing = Arrangements.spacedBy(RowDimensions.itemSpacing);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    MeasurePolicy colors = RowPolicies.rowMeasurePolicy(spacing, alignment, composer8, 54);
                    long keyHash2 = composer8.compoundKeyHash;
                    int format2 = Long.hashCode(keyHash2);
                    androidx.compose.runtime.internal.a runtimeCompat2 = composer8.currentCompositionLocalMap();
                    Modifier currentColor2 = ModifierMaterializer.materialize(composer8, fillHeight);
                    NodeSetters.companion.getClass();
                    Function0 factory2 = NodeSetters.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(factory2);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdater.set(composer8, NodeSetters.setMeasurePolicy, colors);
                    NodeUpdater.set(composer8, NodeSetters.setCompositionLocalMap, runtimeCompat2);
                    Function2 keepDirectivesForLibrariesNotApps2 = NodeSetters.setCompositeKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), format2)) {
                        NodeUpdater.setCompositeKeyHash(format2, composer8, format2, keepDirectivesForLibrariesNotApps2);
                    }
                    NodeUpdater.set(composer8, NodeSetters.setModifier, currentColor2);
                    // Row content gets flag word 6, unlike the 0 passed by the box bodies.
                    rowSpec.content.invoke(RowLayoutScope.INSTANCE, composer8, 6);
                    composer8.end(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed10 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    // This row gets no modifier of its own and only centres its children on both
                    // axes.
                    CenteredRowSpec centeredSpec = (CenteredRowSpec) this.data;
                    SpacedArrangement position = Arrangements.center;
                    VerticalAlignment alignment2 = Alignments.centerVertically;
                    MeasurePolicy alignment3 = RowPolicies.rowMeasurePolicy(position, alignment2, composer9, 54);
                    long keyHash3 = composer9.compoundKeyHash;
                    int format3 = Long.hashCode(keyHash3);
                    androidx.compose.runtime.internal.a runtimeCompat3 = composer9.currentCompositionLocalMap();
                    Modifier currentColor3 = ModifierMaterializer.materialize(composer9, Modifier.Companion);
                    NodeSetters.companion.getClass();
                    Function0 factory3 = NodeSetters.constructor;
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(factory3);
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.set(composer9, NodeSetters.setMeasurePolicy, alignment3);
                    NodeUpdater.set(composer9, NodeSetters.setCompositionLocalMap, runtimeCompat3);
                    Function2 keepDirectivesForLibrariesNotApps3 = NodeSetters.setCompositeKeyHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), format3)) {
                        NodeUpdater.setCompositeKeyHash(format3, composer9, format3, keepDirectivesForLibrariesNotApps3);
                    }
                    NodeUpdater.set(composer9, NodeSetters.setModifier, currentColor3);
                    centeredSpec.content.invoke(RowLayoutScope.INSTANCE, composer9, 6);
                    composer9.end(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This case, case 14 and the default case open and close their own group and return a
            // String instead of Unit. They never consult the changed flags, but obj2 must
            // still be a Number.
            case 9:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(666084174);
                // Nothing is emitted between start and end. The group only brackets the field
                // read.
                String str3 = ((TextContextMenuItem) this.data).text;
                ((Composer) obj).end(false);
                return str3;
            case 10:
                Composer composer10 = (Composer) obj;
                int changed11 = ((Number) obj2).intValue();
                if (composer10.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    float density = IndicatorSizes.inset;
                    // density, taken from IndicatorSizes.inset, is added on both sides of the base
                    // width. For example, a base width of 32 and an inset of 4 pack to a width of
                    // 40, with IndicatorSizes.height as the height.
                    long size = SizePacking.pack(IndicatorSizes.baseWidth + (density + density), IndicatorSizes.height);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c.a;
                    // Both halves of the packed value are unpacked again and passed as the box's
                    // size arguments.
                    Modifier halfPeekSizeModifier = androidx.compose.foundation.layout.c.k(Modifier.Companion, PackedSize.widthOf(size), PackedSize.heightOf(size));
                    BoxAlignment center = Alignments.center;
                    MeasurePolicy surfaceColorAtElevation = MeasurePolicies.boxMeasurePolicy(center, false);
                    long keyHash4 = composer10.compoundKeyHash;
                    int format4 = Long.hashCode(keyHash4);
                    androidx.compose.runtime.internal.a runtimeCompat4 = composer10.currentCompositionLocalMap();
                    Modifier currentColor4 = ModifierMaterializer.materialize(composer10, halfPeekSizeModifier);
                    NodeSetters.companion.getClass();
                    Function0 factory4 = NodeSetters.constructor;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(factory4);
                    } else {
                        composer10.useNode();
                    }
                    NodeUpdater.set(composer10, NodeSetters.setMeasurePolicy, surfaceColorAtElevation);
                    NodeUpdater.set(composer10, NodeSetters.setCompositionLocalMap, runtimeCompat4);
                    Function2 keepDirectivesForLibrariesNotApps4 = NodeSetters.setCompositeKeyHash;
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), format4)) {
                        NodeUpdater.setCompositeKeyHash(format4, composer10, format4, keepDirectivesForLibrariesNotApps4);
                    }
                    // After the modifier is set, the payload itself is invoked as the box content
                    // with flag word 0.
                    NodeUpdater.set(composer10, NodeSetters.setModifier, currentColor4);
                    ((Function2) this.data).invoke(composer10, 0);
                    composer10.end(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                int changed12 = ((Number) obj2).intValue();
                if (composer11.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    EmptySlot sentinel3 = ComposerDefaults.empty;
                    // The content is read from this MutableState during composition. The group
                    // therefore shows whatever Function2 the state currently holds and recomposes
                    // when that state changes.
                    MutableState overlayContentVisible = (MutableState) this.data;
                    Object remembered2 = composer11.rememberedValue();
                    // Unlike case 6, this semantics block has no key. It is created once, while
                    // the slot still holds the sentinel, and then kept.
                    if (remembered2 == sentinel3) {
                        remembered2 = new SemanticsBlock(11);
                        composer11.updateRememberedValue(remembered2);
                    }
                    Modifier clickableModifier = SemanticsModifiers.semantics(Modifier.Companion, false, (Function1) remembered2);
                    MeasurePolicy surfaceColor = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    long keyHash5 = composer11.compoundKeyHash;
                    int format5 = Long.hashCode(keyHash5);
                    androidx.compose.runtime.internal.a runtimeCompat5 = composer11.currentCompositionLocalMap();
                    Modifier currentColor5 = ModifierMaterializer.materialize(composer11, clickableModifier);
                    NodeSetters.companion.getClass();
                    Function0 factory5 = NodeSetters.constructor;
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(factory5);
                    } else {
                        composer11.useNode();
                    }
                    NodeUpdater.set(composer11, NodeSetters.setMeasurePolicy, surfaceColor);
                    NodeUpdater.set(composer11, NodeSetters.setCompositionLocalMap, runtimeCompat5);
                    Function2 keepDirectivesForLibrariesNotApps5 = NodeSetters.setCompositeKeyHash;
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), format5)) {
                        NodeUpdater.setCompositeKeyHash(format5, composer11, format5, keepDirectivesForLibrariesNotApps5);
                    }
                    NodeUpdater.set(composer11, NodeSetters.setModifier, currentColor5);
                    ((Function2) overlayContentVisible.getValue()).invoke(composer11, 0);
                    composer11.end(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The modifier chain applies, in order, a tag, a clip to the shape resolved
                    // for ShapeKeys.indicator, and a final step that takes the ResourceCache
                    // payload with a ripple.
                    BoxLayouts.box(androidx.compose.foundation.c.a(ClipModifiers.clip(androidx.compose.ui.layout.a.c(Modifier.Companion, "indicatorRipple"), ShapeTokens.resolve(ShapeKeys.indicator, $composer)), (ResourceCache) this.data, Ripples.ripple(0.0f, 7, 0L, false)), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj;
                int changed13 = ((Number) obj2).intValue();
                // Cast before the flag test, as in case 6.
                StoryViewer storyViewer = (StoryViewer) this.data;
                if (composer12.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    String str4 = storyViewer.username;
                    // listOfNotNull drops a null username or a null timestamp. For example,
                    // username "ana" gives "@ana · " followed by the formatted time, and a null
                    // username gives the time alone.
                    Text.text(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{str4 != null ? "@".concat(str4) : null, ChatListUiKt.formatTimestamp(storyViewer.viewedAt)}), " \u00b7 ", "", "", -1, "...", null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(950061013);
                // String.valueOf turns a null label into "null" instead of throwing.
                String string2 = String.valueOf(((TextClassification) this.data).getLabel());
                ((Composer) obj).end(false);
                return string2;
            default:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(-1376593684);
                // toString converts the CharSequence title to a plain String without any styling
                // spans.
                String string3 = ((RemoteAction) this.data).getTitle().toString();
                ((Composer) obj).end(false);
                return string3;
        }
    }
}
