/*
 * Implements the two-argument callbacks of the chat screens as one Function2. The kind field,
 * fixed by a constructor, selects the body that invoke runs, and captured1 and captured2 carry the
 * values that body closes over, cast per case. Most kinds are composable content: they take a
 * Composer and an Integer of flags and either forward to a screen function or emit text, buttons
 * and fields inline, sometimes inside a layout node they open, configure and close with end(true).
 * Kinds 0 and 23 track floats through a Ref.FloatRef, kind 10 sorts slot values being removed, and
 * kinds 20 and 21 compute measurements.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ChatUiLambdaTypes.ScrollTarget;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontFamily;

// Two-argument lambdas of the chat screens; kind picks which body runs.
public final class ChatUiLambda implements Function2 {
    /**
     * First captured value. Its type depends on kind and each case casts it, so a value of the
     * wrong type for the chosen kind fails with ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object captured1;
    /**
     * Second captured value, cast per case like captured1. In kinds 0 and 23 it is the
     * Ref.FloatRef that the body both reads or writes, so the same holder carries a value from one
     * call to the next.
     */
    public final Object captured2;
    /**
     * Selects the body of invoke: 0 through 28 match their own cases and any other number falls to
     * the default list body. It is final and set only by the constructors.
     */
    public final int kind;

    /**
     * arg1 is usually a Composer and arg2 the Integer of changed flags. Kinds 0 and 23 take two
     * Floats, kind 10 takes a slot index and a slot value, and kinds 20 and 21 take a measure
     * scope and constraints. Most bodies return Unit; kinds 20 and 21 return the computed
     * measurement.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Value that the composer compares rememberedValue against by identity: a remembered
        // object is built only when the slot holds this value or when a key has changed.
        EmptySlot empty = ComposerDefaults.empty;
        // Base modifier that the inline layouts materialize for their nodes and pass to spacers
        // and text.
        Modifier modifier = Modifier.Companion;
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            case 0:
                {
                    // Progress relay: the listener gets both floats and the holder keeps the first
                    // one.
                    ValueListener listener = (ValueListener) captured1;
                    Ref.FloatRef holder = (Ref.FloatRef) captured2;
                    float floatValue = (Float) arg1;
                    // The listener is notified before the holder is updated, so while onValue runs
                    // holder.element still holds the value from the previous call.
                    listener.onValue(floatValue, (Float) arg2);
                    // Keeps the latest first argument; for example calls with 0.2 and then 0.5
                    // leave 0.5 stored.
                    holder.element = floatValue;
                    return unit;
                }
            case 1:
                {
                    Modifier uiModifier = (Modifier) captured1;
                    Function1 callback = (Function1) captured2;
                    // The flags Integer is only cast and checked by getClass, which throws on
                    // null; the forwarded call gets a fresh ChangedFlags.update value instead of
                    // the incoming flags. The other forwarding cases follow the same pattern.
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Forwards the captured modifier and callback to
                    // ChatViews.modifiedCallbackView.
                    ChatViews.modifiedCallbackView(uiModifier, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    // Verification panel: s is the number to compare, and chat supplies the other
                    // party's title for the hint under it.
                    String s = (String) captured1;
                    Chat chat = (Chat) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // shouldExecute gets the low flag bit and whether the low two bits differ from
                    // 2. When it returns false, nothing in the body is emitted and skipToGroupEnd
                    // keeps the output of the previous composition.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Column with top arrangement and start alignment; the measure policy is
                        // computed before the node is started.
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        // Key hash of the current group position, written to the node only when it
                        // differs from the remembered one.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeSetters.companion.getClass();
                        Function0 factory = NodeSetters.constructor;
                        // On first composition inserting is true and createNode builds the node
                        // from the factory; later passes reuse the existing node through useNode.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are all
                        // applied to the node before any child is emitted.
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The key hash is written when the node was just inserted or when the
                        // remembered value differs from hashCode, so an unchanged position causes
                        // no write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        // A null s means no number is available yet, so a prompt to exchange a
                        // message is shown in its place. Either text uses monospace at 18 sp with
                        // a 28 sp line height.
                        String s1 = s == null ? "Send or receive one message first." : s;
                        long fontSize = TextUnits.sp(18);
                        long lineHeight = TextUnits.sp(28);
                        Text.text(s1, null, 0L, fontSize, null, null, FontFamily.Monospace, 0L, null, null,
                                lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259950);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 12));
                        String title;
                        // A null chat or a chat with no title falls back to the word them; for
                        // example the title Work gives Compare this number with Work in person or
                        // on a call...
                        if (chat == null || (title = chat.title) == null) {
                            title = "them";
                        }
                        String s2 = StringConcat.concat("Compare this number with ", title,
                                " in person or on a call. If it matches on both phones, nobody is in between.");
                        long hintSize = TextUnits.sp(13);
                        // The hint is drawn at 13 sp in the outline color of the current color
                        // scheme.
                        Text.text(s2, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline,
                                hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262122);
                        // Closes the column node opened above; the skip path never started it, so
                        // only this path ends it.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Forwards the callback and the content lambda to ChatRows.actionWithContent.
                    Function0 callback = (Function0) captured1;
                    Function3 content = (Function3) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.actionWithContent(callback, content, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 4:
                {
                    // Forwards the captured list and modifier to ChatRows.listRow.
                    List list = (List) captured1;
                    Modifier uiModifier = (Modifier) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.listRow(list, uiModifier, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 5:
                {
                    // Voice-message control: f is optional progress, and playing decides which
                    // icon and description are shown.
                    Float f = (Float) captured1;
                    State playing = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Box with center alignment; the progress ring, when present, is emitted
                        // before the icon.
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
                        // The two branches open replace groups with different keys, so the
                        // composer can tell the with-progress and without-progress layouts apart
                        // when f switches between null and a value.
                        if (f != null) {
                            composer.startReplaceGroup(1238870062);
                            // The progress supplier is rebuilt only when f has changed or the slot
                            // is empty; otherwise the remembered supplier is reused across
                            // recompositions.
                            boolean changed = composer.changed(f);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ProgressSupplier(2, f);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered supplier is handed over as a Function0, together with
                            // Palette.tint as the ring color.
                            ProgressIndicators.circular((Function0) remembered,
                                    androidx.compose.foundation.layout.c.j(modifier, 40), Palette.tint, 0.0F, 0L, 0,
                                    0.0F, composer, 432, 120);
                        } else {
                            composer.startReplaceGroup(-319867644);
                        }
                        // end(false) closes whichever replace group was started above, so both
                        // branches leave the group stack balanced.
                        composer.end(false);
                        ImageVector icon;
                        // While playing, the pause vector is used. It is built only once, then
                        // stored in IconCache.pause, so later compositions take the cached icon.
                        if ((Boolean) playing.getValue()) {
                            icon = IconCache.pause;
                            if (icon == null) {
                                // 24 by 24 viewport. The path draws two bars, one from x 6 to 10
                                // and one from x 14 to 18, each spanning y 5 to 19, filled with
                                // solid black.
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
                        // The content description follows the same state: Pause while playing,
                        // otherwise Play voice message.
                        IconViews.Icon(icon, ((Boolean) playing.getValue()).booleanValue() ? "Pause"
                                : "Play voice message", null, Palette.tint, composer, 3072, 4);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Service-message label built from the action entry of message.meta.
                    Message message = (Message) captured1;
                    Chat chat = (Chat) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // Same skip test as the other inline bodies; the ternary yields the same
                    // boolean as the plain comparison.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // A missing action key leaves action null, and so does a JSON null. In
                        // both cases the label ends up empty.
                        JsonElement actionValue = (JsonElement) message.meta.get("action");
                        String action = null;
                        if (actionValue != null) {
                            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(actionValue);
                            // JsonNull is itself a JSON primitive, so it is filtered out here
                            // rather than read as content.
                            if (!(primitive instanceof JsonNull)) {
                                action = primitive.getContent();
                            }
                        }
                        String label;
                        // Only the created action yields text. For example, a chat titled Family
                        // gives Family created, and a missing chat or title gives Chat created.
                        // Every other action shows an empty string.
                        if (Intrinsics.areEqual(action, "created")) {
                            String title;
                            if (chat == null || (title = chat.title) == null) {
                                title = "Chat";
                            }
                            label = title.concat(" created");
                        } else {
                            label = "";
                        }
                        // The label is drawn at 12 sp.
                        Text.text(label, androidx.compose.foundation.layout.a.l(modifier, 12, 4), 0L,
                                TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24624, 0, 262124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Reaction chip: shows s and adds the list size only when the list holds more
                    // than one entry. For example, s of ★ with three entries gives ★ 3, while one
                    // entry gives ★ alone.
                    List list = (List) captured1;
                    String s = (String) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        Text.text(list.size() > 1 ? s + " " + list.size() : s,
                                androidx.compose.foundation.layout.a.l(modifier, 6, 2), 0L, TextUnits.sp(13), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Forwards the message and its callback to ChatRows.messageRow.
                    Message message = (Message) captured1;
                    Function1 callback = (Function1) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.messageRow(message, callback, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 9:
                {
                    // Forwards the label string and modifier to ChatRows.labelRow.
                    String s = (String) captured1;
                    Modifier uiModifier = (Modifier) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ChatRows.labelRow(s, uiModifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    // Handles one slot value being removed at index intValue. The runtime type of
                    // the value decides what is recorded, removed or released.
                    RememberDispatcher dispatcher = (RememberDispatcher) captured1;
                    SlotEditor editor = (SlotEditor) captured2;
                    int intValue = (Integer) arg1;
                    // Release observers are only queued on dispatcher.releasing; they are not
                    // removed from the editor here.
                    if (arg2 instanceof ReleaseObserver) {
                        ReleaseObserver observer = (ReleaseObserver) arg2;
                        dispatcher.releasing.add(observer);
                    } else if (arg2 instanceof RememberedEntry) {
                        RememberedEntry entry = (RememberedEntry) arg2;
                        // Entries whose observer is a ReusableObserver are left untouched. Other
                        // entries are first removed from the editor at this index and then passed
                        // to forget, in that order.
                        if (!(entry.observer instanceof ReusableObserver)) {
                            SlotRemoval.remove(editor, intValue, arg2);
                            dispatcher.forget(entry);
                        }
                    } else if (arg2 instanceof ScopeHandle) {
                        // Scope handles are removed from the slot first and released afterwards.
                        SlotRemoval.remove(editor, intValue, arg2);
                        ((ScopeHandle) arg2).release();
                    }
                    // Values of any other type reach this point with no effect.
                    return unit;
                }
            case 11:
                {
                    // Renders the captured model with the captured view; cases 13, 14 and 15
                    // follow the same shape for panels, rows and cards.
                    ElementView view = (ElementView) captured1;
                    ElementModel model = (ElementModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    // Forwards the layout spec and its content lambda to LayoutViews.layout.
                    LayoutSpec spec = (LayoutSpec) captured1;
                    Function2 content = (Function2) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    LayoutViews.layout(spec, content, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 13:
                {
                    PanelView view = (PanelView) captured1;
                    PanelModel model = (PanelModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 14:
                {
                    RowView view = (RowView) captured1;
                    RowModel model = (RowModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 15:
                {
                    CardView view = (CardView) captured1;
                    CardModel model = (CardModel) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    view.render(model, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 16:
                {
                    // Forwards the surface style and content to SurfaceViews.surface.
                    SurfaceStyle style = (SurfaceStyle) captured1;
                    SurfaceContent content = (SurfaceContent) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    SurfaceViews.surface(style, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 17:
                {
                    // Forwards the list and collection to CoreUtils.selectionList.
                    List list = (List) captured1;
                    Collection collection = (Collection) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    CoreUtils.selectionList(list, collection, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    // Header for a new chat: chatType holds the selected type string, and the size
                    // of selection feeds the subtitle.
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
                        // chatType must hold a non-null string, because a switch on a null String
                        // throws NullPointerException. Types not listed get the title New chat.
                        String value = (String) chatType.getValue();
                        String s;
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
                        // The subtitle depends on the type again. Each branch opens its own
                        // replace group and closes it with end(false), so changing the type swaps
                        // the subtitle group rather than mixing slots.
                        if (Intrinsics.areEqual((String) chatType.getValue(), "secret")) {
                            composer.startReplaceGroup(-380742146);
                            long fontSize = TextUnits.sp(12);
                            Text.text("End-to-end encrypted. Only you two can read it.", null,
                                    ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, fontSize, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            composer.end(false);
                        } else if (Intrinsics.areEqual((String) chatType.getValue(), "sgroup")) {
                            composer.startReplaceGroup(-380582279);
                            // Secret groups pass the selection size, with this prefix and suffix,
                            // to TextFormat.countLabel.
                            String s1 = TextFormat.countLabel(selection.size(), "End-to-end encrypted group \u00b7 ",
                                    " selected");
                            long fontSize = TextUnits.sp(12);
                            Text.text(s1, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline,
                                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262122);
                            composer.end(false);
                        } else {
                            // Groups and channels show a plain count; for example, three picked
                            // members give 3 selected. Any other type opens an empty group, so at
                            // this point a group is always opened and then closed.
                            if (!Intrinsics.areEqual((String) chatType.getValue(), "group")
                                    && !Intrinsics.areEqual((String) chatType.getValue(), "channel")) {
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
                        // Closes the column node after the title and subtitle.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Top bar title: archived picks the title text, and collapsed controls the
                    // extra content below it.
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
                        // Medium weight. The text reads Archived in the archive view and the app
                        // name otherwise.
                        Text.text(((Boolean) archived.getValue()).booleanValue() ? "Archived" : "MilaRel", null,
                                0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262078);
                        // Passes the negation of collapsed together with ChatViews.titleExtras, so
                        // the extras are tied to collapsed being false.
                        androidx.compose.animation.b.d(!(Boolean) collapsed.getValue(), null, null, null, null,
                                ChatViews.titleExtras, composer, 1572870);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    // Measures fixed-count grid columns from the incoming constraints and returns
                    // the column widths with their x positions.
                    FixedCells cells = (FixedCells) captured1;
                    SpacedArrangement arrangement = (SpacedArrangement) captured2;
                    MeasureScope density = (MeasureScope) arg1;
                    ConstraintsValue constraints = (ConstraintsValue) arg2;
                    // An unbounded max width cannot be split into columns, so it is reported
                    // through ConstraintErrors.fail before any arithmetic runs.
                    if (ConstraintsValue.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                        ConstraintErrors.fail("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = ConstraintsValue.maxWidth(constraints.packed);
                    // The gap between columns, converted to whole pixels with the density of the
                    // scope.
                    int spacing = density.roundToPx(arrangement.getSpacing());
                    int count = cells.count;
                    // Share the width left after spacing; the first columns take the remainder.
                    int available = width - (count - 1) * spacing;
                    // cells.count must be positive, since it divides the available width. Example:
                    // width 1000, 3 columns and spacing 16 leave 968 available, with base 322 and
                    // remainder 2. The widths are then 323, 323 and 322, which sum back to 968.
                    int base = available / count;
                    int remainder = available % count;
                    // remainder is below count, so each of the first remainder columns gets
                    // exactly one extra pixel and the rest get base.
                    ArrayList list = new ArrayList<>(count);
                    for (int column = 0; column < count; column++) {
                        list.add(Integer.valueOf((column < remainder ? 1 : 0) + base));
                    }
                    int[] sizes = CollectionsKt.toIntArray(list);
                    int[] positions = new int[sizes.length];
                    // The arrangement fills positions with the offset of each column within width,
                    // laid out left to right. The sizes and the positions are returned together.
                    arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                    return new IntArrayPair(10, sizes, positions);
                }
            case 21:
                {
                    // Wraps provider and the subcompose area in an ItemScope, passes the packed
                    // constraints to the measurer, and returns its result unchanged.
                    ItemProvider provider = (ItemProvider) captured1;
                    ItemMeasurer measurer = (ItemMeasurer) captured2;
                    SubcomposeArea area = (SubcomposeArea) arg1;
                    ConstraintsValue constraints = (ConstraintsValue) arg2;
                    return measurer.measure(new ItemScope(provider, area), constraints.packed);
                }
            case 22:
                {
                    // Forwards the media model and content lambda to MediaViews.content.
                    MediaModel model = (MediaModel) captured1;
                    Function2 content = (Function2) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    MediaViews.content(model, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 23:
                {
                    // Scrolls toward the incoming float. The holder records how much distance has
                    // been applied so far, and arg2 is only checked.
                    Ref.FloatRef holder = (Ref.FloatRef) captured2;
                    ScrollTarget target = (ScrollTarget) captured1;
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    // Only the difference since the last applied value is requested. Example:
                    // holder 10 and value 25 ask for 15. If 12 are consumed, holder becomes 22,
                    // and a next value of 30 asks for 8, so any distance not consumed is requested
                    // again.
                    float delta = floatValue - holder.element;
                    float consumed = target.scroller.scrollBy(delta);
                    // Adds what the scroller reports as consumed, not delta, so holder matches the
                    // distance actually scrolled.
                    holder.element += consumed;
                    return unit;
                }
            case 24:
                {
                    // Forwards the dialog model and its callback to DialogViews.dialog.
                    DialogModel model = (DialogModel) captured1;
                    Function0 callback = (Function0) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    DialogViews.dialog(model, callback, composer, ChangedFlags.update(57));
                    return unit;
                }
            case 25:
                {
                    // Send action: onClick runs through a remembered wrapper, and the button is
                    // disabled while busy holds true.
                    Function0 onClick = (Function0) captured1;
                    State busy = (MutableState) captured2;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // The wrapper is rebuilt when onClick changes or the slot is empty, so a
                        // new callback always replaces the wrapped one.
                        boolean changed = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new CallbackWrapper(onClick, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.text((Function0) remembered, null, !(Boolean) busy.getValue(), null, null,
                                null, ModifierExtras.sendIcon, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    // Forwards both callbacks, in order, to DialogViews.twoActions.
                    Function0 first = (Function0) captured1;
                    Function0 second = (Function0) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    DialogViews.twoActions(first, second, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 27:
                {
                    // Image attachment preview: shows uri in a clipped frame, with a caption field
                    // bound to the caption state below it.
                    Uri uri = (Uri) captured1;
                    MutableState caption = (MutableState) captured2;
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
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        // Corners are rounded by 12 through Shapes.rounded, and the image is
                        // cropped to the frame.
                        RemoteImage.show(uri, null, ClipModifiers.clip(androidx.compose.foundation.layout.c.d(fillWidth,
                                220), Shapes.rounded(12)), ImageScales.crop, composer, 1572912, 1976);
                        String value = (String) caption.getValue();
                        // The caption setter is remembered without a key, so it is created only
                        // when the slot is empty.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateSetter(caption, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        // The field shows the current caption value each composition and reports
                        // edits to the remembered setter.
                        TextFields.textField(value, (Function1) remembered,
                                androidx.compose.foundation.layout.a.o(fillWidth, 0.0F, 8, 0.0F, 0.0F, 13), false,
                                null, null, InputViews.captionPlaceholder, null, null, null, null, false, null, null,
                                null, false, 0, 0, null, null, composer, 12583344, 0, 8388472);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    // Video attachment preview: a column holding a row with icon, gap and
                    // duration, followed by a caption field.
                    PickedVideo video = (PickedVideo) captured1;
                    MutableState caption = (MutableState) captured2;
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
                        // The setters are kept in locals because the inner row node reuses the
                        // same factory and setters.
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, policy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Inner row, centered vertically. It is opened inside the column, so it
                        // must be closed before the caption field is emitted.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        // Same conditional key-hash write as for the column, using the row's own
                        // hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                            NodeUpdater.setCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        IconViews.Icon(Icons.videocam(), null, null, 0L, composer, 48, 12);
                        float gap = 8;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(modifier, gap));
                        // Duration in whole seconds, rounded, at least one.
                        long seconds = (video.durationMs + 500) / 1000;
                        // Example: 1499 ms gives 1 s, 1500 ms gives 2 s, and 0 ms computes 0
                        // seconds but is shown as 1 s.
                        Text.text("Video \u00b7 " + (seconds < 1L ? 1L : seconds) + " s", null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // This end(true) closes the row, so the caption field below is placed in
                        // the column, under the row.
                        composer.end(true);
                        String value = (String) caption.getValue();
                        // Remembered caption setter, created only when the slot is empty, as in
                        // the image preview.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateSetter(caption, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFields.textField(value, (Function1) remembered,
                                androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.a, 0.0F,
                                gap, 0.0F, 0.0F, 13), false, null, null, InputViews.videoCaptionPlaceholder, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 12583344,
                                0, 8388472);
                        // Closes the outer column; the two end(true) calls match the two nodes
                        // started in this body.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 28 lands here and forwards the list and callback to
                    // ListViews.list.
                    List list = (List) captured1;
                    Function0 callback = (Function0) captured2;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ListViews.list(list, callback, composer, ChangedFlags.update(49));
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 23 scroll body: holder is the shared progress reference, and target supplies
     * the scroller.
     */
    public ChatUiLambda(Ref.FloatRef holder, ScrollTarget target) {
        kind = 23;
        this.captured2 = holder;
        this.captured1 = target;
    }

    /**
     * The kind comes from i2, and the two values fill captured1 and captured2 in argument order.
     */
    public ChatUiLambda(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
    }

    /**
     * General form: the kind first, then the two captured values in order.
     */
    public ChatUiLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.captured1 = obj;
        this.captured2 = obj2;
    }
}
