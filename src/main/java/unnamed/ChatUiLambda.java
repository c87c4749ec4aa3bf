package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;
import app.milarel.data.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontFamily;

// Two-argument lambdas of the chat screens; kind picks which body runs. The kinds whose names do not resolve yet are
// in ChatUiLambdaBodies.java, out of the build.
public final class ChatUiLambda implements Function2 {
    /**
     * captured1 and captured2 mean different things for each kind. The casts at the top of each
     * case give their types.
     */
    public final Object captured1;
    public final Object captured2;
    public final int kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every captured value is cast according to the kind. A value of the wrong type throws
        // ClassCastException at its cast.
        int kind = this.kind;
        EmptySlot empty = ComposerDefaults.empty;
        Modifier modifier = Modifier.Companion;
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            case 2:
                {
                    String s = (String) captured1;
                    Chat chat = (Chat) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeSetters.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        // The node is created while the composer is inserting and reused
                        // otherwise. The setters below must run after this, so they apply to that
                        // node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The key hash is written on first insertion, and later only when the
                        // remembered value differs from the current compound key hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        // A null s shows a prompt to exchange a message first, instead of an empty
                        // line.
                        String s1 = s == null ? "Send or receive one message first." : s;
                        long fontSize = TextUnits.sp(18);
                        long lineHeight = TextUnits.sp(28);
                        Text.text(s1, null, 0L, fontSize, null, null, FontFamily.Monospace, 0L, null, null,
                                lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259950);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 12));
                        String title;
                        // A null chat and a chat with no title both fall back to "them".
                        if (chat == null || (title = chat.title) == null) {
                            title = "them";
                        }
                        String s2 = StringConcat.concat("Compare this number with ", title,
                                " in person or on a call. If it matches on both phones, nobody is in between.");
                        long hintSize = TextUnits.sp(13);
                        Text.text(s2, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline,
                                hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262122);
                        // Closes the column node, so nothing after this lands inside it.
                        composer.end(true);
                    } else {
                        // Skipping leaves the whole group as it was last composed, and nothing
                        // inside runs. The same applies to every skipToGroupEnd below.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Float f = (Float) captured1;
                    State playing = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = MeasurePolicies.boxMeasurePolicy(Alignments.center, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeSetters.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        // The progress indicator is drawn only when f is present. A null f leaves
                        // just the play or pause icon.
                        if (f != null) {
                            composer.startReplaceGroup(1238870062);
                            // The progress lambda is rebuilt only when f changes or the slot is
                            // still empty.
                            boolean changed = composer.changed(f);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ProgressSupplier(2, f);
                                composer.updateRememberedValue(remembered);
                            }
                            ProgressIndicators.circular((Function0) remembered,
                                    androidx.compose.foundation.layout.c.j(modifier, 40), Palette.tint, 0.0F, 0L, 0,
                                    0.0F, composer, 432, 120);
                        } else {
                            // Both branches open a replace group, with different keys, so the
                            // end(false) below balances either way.
                            composer.startReplaceGroup(-319867644);
                        }
                        composer.end(false);
                        ImageVector icon;
                        if ((Boolean) playing.getValue()) {
                            icon = IconCache.pause;
                            // The pause icon is built on first use and kept in IconCache.pause.
                            // Every later call reuses it.
                            if (icon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, false, 96);
                                int fillType = FillTypes.defaultType;
                                SolidColor fill = new SolidColor(ColorValues.black);
                                PathBuilder path = new PathBuilder(2);
                                path.moveTo(6.0F, 19.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.lineTo(10.0F, 5.0F);
                                path.lineTo(6.0F, 5.0F);
                                path.verticalLineToRelative(14.0F);
                                path.close();
                                path.moveTo(14.0F, 5.0F);
                                path.verticalLineToRelative(14.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.lineTo(18.0F, 5.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                icon = builder.build();
                                IconCache.pause = icon;
                            }
                        } else {
                            icon = Icons.playArrow();
                        }
                        // The content description follows the same state as the icon: "Pause"
                        // while playing is true, otherwise the play label.
                        IconViews.Icon(icon, ((Boolean) playing.getValue()).booleanValue() ? "Pause"
                                : "Play voice message", null, Palette.tint, composer, 3072, 4);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    List list = (List) captured1;
                    String s = (String) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // The count is appended only when the list holds more than one item, for
                        // example "s 3". An empty or single-item list shows s alone.
                        Text.text(list.size() > 1 ? s + " " + list.size() : s,
                                androidx.compose.foundation.layout.a.l(modifier, 6, 2), 0L, TextUnits.sp(13), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    SnapshotStateList selection = (SnapshotStateList) captured1;
                    State chatType = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeSetters.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        String value = (String) chatType.getValue();
                        String s;
                        // A switch on a String throws NullPointerException on null, so chatType
                        // must hold a value. Any value not listed falls through to "New chat".
                        switch (value) {
                            case "secret":
                                s = "New secret chat";
                                break;
                            case "sgroup":
                                s = "New secret group";
                                break;
                            case "group":
                                s = "New group";
                                break;
                            case "channel":
                                s = "New channel";
                                break;
                            default:
                                s = "New chat";
                                break;
                        }
                        Text.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                        // The subtitle reads chatType again. "secret" gets a fixed line, "sgroup",
                        // "group" and "channel" show the selection count, and any other value
                        // shows nothing.
                        if (Intrinsics.areEqual((String) chatType.getValue(), "secret")) {
                            composer.startReplaceGroup(-380742146);
                            long fontSize = TextUnits.sp(12);
                            Text.text("End-to-end encrypted. Only you two can read it.", null,
                                    ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, fontSize, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            composer.end(false);
                        } else if (Intrinsics.areEqual((String) chatType.getValue(), "sgroup")) {
                            composer.startReplaceGroup(-380582279);
                            String s1 = TextFormat.countLabel(selection.size(), "End-to-end encrypted group \u00b7 ",
                                    " selected");
                            long fontSize = TextUnits.sp(12);
                            Text.text(s1, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline,
                                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262122);
                            composer.end(false);
                        } else {
                            if (!Intrinsics.areEqual((String) chatType.getValue(), "group")
                                    && !Intrinsics.areEqual((String) chatType.getValue(), "channel")) {
                                // An empty group is opened here with its own key, so the
                                // end(false) below always has a group to close, whichever branch
                                // ran.
                                composer.startReplaceGroup(-403695941);
                            } else {
                                composer.startReplaceGroup(-380398666);
                                String s1 = selection.size() + " selected";
                                long fontSize = TextUnits.sp(12);
                                Text.text(s1, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline,
                                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        composer, 24576, 0, 262122);
                            }
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    State archived = (MutableState) captured1;
                    State collapsed = (State) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeSetters.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        // The title switches to "Archived" while archived is true.
                        Text.text(((Boolean) archived.getValue()).booleanValue() ? "Archived" : "MilaRel", null,
                                0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262078);
                        androidx.compose.animation.b.d(!(Boolean) collapsed.getValue(), null, null, null, null,
                                ChatViews.titleExtras, composer, 1572870);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds are in ChatUiLambdaBodies.java, out of the build until their names resolve.
                return Unit.INSTANCE;
        }
    }

    /**
     * The int i argument is not stored. Only i2 sets the kind.
     */
    public ChatUiLambda(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
    }

    /**
     * Stores the kind and both captured values as given, with no check on the kind, so an unknown
     * kind runs the default case.
     */
    public ChatUiLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.captured1 = obj;
        this.captured2 = obj2;
    }
}
