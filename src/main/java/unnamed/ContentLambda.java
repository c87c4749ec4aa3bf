/*
 * Wraps a composable content lambda so that, depending on the variant, it runs inside one layout
 * node or under a text style. Variants 0 to 6 and the default each open a reusable node with a box
 * measure policy anchored at top start, apply a variant-specific modifier, the current composition
 * locals and the compound key hash, invoke the content with flags 0 as the node's children, then
 * close the node. Variant 7 instead hands the content to Text.styledText with a style resolved
 * from MaterialColors.onSurface. Every variant returns Unit and skips to the group end when the
 * composer says the body need not run.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function2 {
    /**
     * Picks one of the nine bodies in invoke: the values 0 to 7 are explicit cases and any other
     * value runs the default.
     */
    public final int variant;
    /**
     * The child content; every variant that invokes it directly passes the composer and a changed
     * flag of 0.
     */
    public final Function2 content;

    public ContentLambda(int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
    }

    /**
     * Receives the composer and the changed flags, the latter as a Number that is unboxed with
     * intValue before masking.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each variant emits the content inside a differently configured box node
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless shouldExecute declines; its second argument is false only
                // when the two low bits are exactly 2, so flags 2 give false while 0, 1 and 3 give
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 0 starts from the empty modifier chain, passes it to layout.a.j with
                    // Alignments.start, then appends a HorizontalAlignElement for that same start
                    // alignment.
                    Modifier base = androidx.compose.foundation.layout.a.j(Modifier.Companion, Alignments.start);
                    HorizontalAlignment start = Alignments.start;
                    Modifier aligned = base.then(new HorizontalAlignElement(start));
                    // Box policy anchored at Alignments.topStart; the default variant differs only
                    // by passing true as the second argument.
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
                    // example 0x100000002 becomes 2 ^ 1 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // The composition locals and the materialised modifier are both read before
                    // the node group opens, then applied through setters once the node exists.
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, aligned);
                    Function0 factory = NodeSetters.constructor;
                    // Opens the node group that composer.end(true) closes below; the two calls
                    // must stay paired or the composer's group nesting breaks.
                    composer.startReusableNode();
                    // While inserting, a fresh node is made from the NodeSetters.constructor
                    // factory; on recomposition the node already at this position is reused
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order, measure policy, composition locals, key hash
                    // and then modifier, all before the content is invoked.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from keyHash; an unchanged hash on recomposition writes nothing.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    // Invoked between node start and end, so whatever the content emits is placed
                    // inside this node; 0 is passed as its changed flags.
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    // Skipping leaves the node and its children from the previous composition as
                    // they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The weight must be positive or Checks.fail is called; the constant 1.0
                    // passes this test.
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Variant 1 builds on a LayoutWeightElement of 1.0 with false as its flag,
                    // passes it to layout.a.j with Alignments.end, then appends a centre
                    // horizontal alignment; the node steps that follow match variant 0.
                    Modifier base = androidx.compose.foundation.layout.a.j(new LayoutWeightElement(1.0F, false), Alignments.end);
                    HorizontalAlignment center = Alignments.centerHorizontally;
                    Modifier aligned = base.then(new HorizontalAlignElement(center));
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    // The combined weight and alignment chain is what gets materialised and later
                    // set on the node.
                    Modifier materialized = ModifierMaterializer.materialize(composer, aligned);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    this.content.invoke(composer, 0);
                    // Closes the node opened by startReusableNode above, after the content has
                    // emitted its children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Dimensions.defaultPadding is passed to layout.c.b together with 0 and 2,
                    // which are handed on as they stand.
                    float padding = Dimensions.defaultPadding;
                    Modifier base = androidx.compose.foundation.layout.c.b(Modifier.Companion, padding, 0.0F, 2);
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    // Unlike variants 0 and 1, no alignment element is appended; the node's
                    // modifier is just the result of layout.c.b.
                    Modifier materialized = ModifierMaterializer.materialize(composer, base);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    // Same insertion-or-change rule for the key hash as in every node variant.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 3, 4, 5 and 6 share this exact body with a bare Modifier.Companion,
                    // so an edit meant for all four must be repeated in each case.
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    // Even the empty chain goes through ModifierMaterializer.materialize with the
                    // composer before it is set on the node.
                    Modifier materialized = ModifierMaterializer.materialize(composer, Modifier.Companion);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Identical to variant 3: a top-start box around the content with no modifier
                    // elements.
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, Modifier.Companion);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    // Produces the same node as variants 3, 4 and 6; only the variant number
                    // differs.
                    Modifier materialized = ModifierMaterializer.materialize(composer, Modifier.Companion);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    // Last of the four identical plain-box variants; like every case, it skips the
                    // whole group when shouldExecute declines.
                    Modifier materialized = ModifierMaterializer.materialize(composer, Modifier.Companion);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // No layout node is created in this variant; the content's placement is left to
                // Text.styledText.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The style is resolved from MaterialColors.onSurface, then copied with the
                    // remaining arguments at zero, null and the given mask, and the content is
                    // passed to Text.styledText rather than invoked directly.
                    Text.styledText(TextStyle.copy(StyleResolver.resolve(MaterialColors.onSurface, composer), 0L, 0L, null, null, 0L, 0L, null, 16744447), this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The modifier is the result of layout.a.c applied to the empty chain with the
                    // string "Container".
                    Modifier tagged = androidx.compose.ui.layout.a.c(Modifier.Companion, "Container");
                    // Same top-start box policy as the other node variants, but with true as the
                    // second argument.
                    MeasurePolicy measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, tagged);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    // As in every node variant, the content runs after all four setters and before
                    // end(true).
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
