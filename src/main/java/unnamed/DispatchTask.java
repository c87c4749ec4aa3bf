/*
 * Wraps up to three captured values and an integer selector as one no-argument callback, so one
 * class can back many different UI and sync actions. The constructors only decide which parameter
 * lands in which field. invoke then switches on the selector, casts the fields and runs that case.
 * Most cases update Compose state, launch a coroutine on a passed scope, or hand work to a sync
 * manager. A few return a computed value instead, such as a rectangle, a layout, a list of items
 * or a file-deletion result.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.exoplayer.ExoPlayer;

import app.milarel.data.Chat;
import app.milarel.data.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.DispatchTaskTypes.Anchor;
import unnamed.DispatchTaskTypes.Request;
import unnamed.DispatchTaskTypes.Source;

/**
 * Runs one of several actions chosen by selector. Each case casts the three fields to the types it
 * expects, so callers must pass arguments matching the selector or invoke throws
 * ClassCastException. Most cases return Unit.INSTANCE.
 */
public final class DispatchTask implements Function0 {
   /**
    * Chooses the branch in invoke: values 0 through 24 each have their own case, and any other
    * value falls through to the video-clearing default.
    */
   public final int selector;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /**
    * Argument order differs from the field names: the first parameter is stored in secondArg, and
    * the CoroutineScope in firstArg.
    */
   public DispatchTask(Object secondArg, CoroutineScope firstArg, Object thirdArg, int selector) {
      this.selector = selector;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Plain positional constructor: each parameter goes to the field of the same name.
    */
   public DispatchTask(Object firstArg, Object secondArg, Object thirdArg, int selector) {
      this.selector = selector;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Stores the second parameter in thirdArg and the third in secondArg; the boolean only gives
    * this overload its own signature and is not kept.
    */
   public DispatchTask(Object firstArg, Object thirdArg, Object secondArg, int selector, boolean unused) {
      this.selector = selector;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
      this.secondArg = secondArg;
   }

   /**
    * The first MutableState becomes thirdArg and the second becomes firstArg, the reverse of their
    * parameter order.
    */
   public DispatchTask(MutableState thirdArg, MutableState firstArg, Object secondArg, int selector) {
      this.selector = selector;
      this.thirdArg = thirdArg;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Always builds a selector-12 task, so the caller passes no selector.
    */
   public DispatchTask(Composer firstArg, Holder secondArg, SlotReader thirdArg, Unused unused) {
      this.selector = 12;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            Function0 callback = (Function0) this.secondArg;
            MutableState state = (MutableState) this.thirdArg;
            // Only schedules the job: invoke returns Unit at once, and the callback and state are
            // handled inside the job.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CallbackJob(callback, state, null, 0));
            return Unit.INSTANCE;
         }
         case 1: {
            Checkable checkable = (Checkable) this.secondArg;
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            MutableState visible = (MutableState) this.thirdArg;
            // Acts only when the item is checked; the job is launched and the visibility flag is
            // cleared right away, without waiting for the job.
            if (checkable.isChecked()) {
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CheckableJob(checkable, null, 1));
               visible.setValue(false);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            BringIntoViewNode node = (BringIntoViewNode) this.firstArg;
            qi3 rect = BringIntoViewNode.resolveRect(
               node, (LayoutCoordinates) this.secondArg, (Bounds) this.thirdArg
            );
            qi3 result = null;
            // A null rect from resolveRect makes this case return null without reading the layout
            // state.
            if (rect != null) {
               ContentInViewNode layout = node.layoutState;
               long size = layout.viewportSize;
               if (ty1.a(size, 0L)) {
                  Checks.failState("Expected BringIntoViewRequester to not be used before parents are placed.");
               }

               // flips the sign of both packed coordinates of the offset
               result = rect.translate(
                  layout.scrollOffset(rect, size) ^ -9223372034707292160L
               );
            }

            return result;
         }
         case 3: {
            ClipboardManager clipboard = (ClipboardManager) this.firstArg;
            String text = (String) this.secondArg;
            MutableState pending = (MutableState) this.thirdArg;
            ((ClipboardManager) clipboard).setText(new AnnotatedString(text));
            pending.setValue((Object) null);
            return Unit.INSTANCE;
         }
         case 4: {
            NavController inputState = (NavController) this.firstArg;
            MutableState consumed = (MutableState) this.thirdArg;
            MutableState text = (MutableState) this.secondArg;
            // Works like a back press: when the flag is set, it is cleared along with the text and
            // navigation stays put; only a false flag pops the back stack.
            if (ChatComposablesKt.readBoolean(consumed)) {
               consumed.setValue(false);
               text.setValue("");
            } else {
               inputState.popBackStack();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            ArrayList<Message> src = (ArrayList<Message>) this.firstArg;
            SnapshotStateList sel = (SnapshotStateList) this.secondArg;
            ChatSyncManager sync = (ChatSyncManager) this.thirdArg;
            // Sends one signal per message in list order, then clears the selection and shows one
            // toast; an empty list still clears and toasts.
            for (Message m : src) {
               sync.sendSignal(new MessageActionCoroutine(m, null, 0));
            }
            sel.clear();
            sync.toasts.show("Saved");
            return Unit.INSTANCE;
         }
         case 6: {
            Removable item = (Removable) this.firstArg;
            SnapshotStateList selection = (SnapshotStateList) this.thirdArg;
            Function0 onEmpty = (Function0) this.secondArg;
            // Removes by key, then fires onEmpty whenever the selection is empty afterwards,
            // including when it was already empty before the removal.
            selection.remove(item.key());
            if (selection.isEmpty()) {
               onEmpty.invoke();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChatRequestJob(
                  (ChatSyncManager) this.secondArg, (String) this.thirdArg, null, 0
               ));
            return Unit.INSTANCE;
         }
         case 8: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            MutableFloatState speed = (MutableFloatState) this.secondArg;
            MutableState paused = (MutableState) this.thirdArg;
            float current = speed.getFloatValue();
            // Cycles 1.0 to 1.5 to 2.0 and back to 1.0; any other value, such as 1.25, resets to
            // 1.0.
            float next = current == 1.0f ? 1.5f : (current == 1.5f ? 2.0f : 1.0f);
            speed.setFloatValue(next);
            // The new speed reaches the player only while this flag is true; otherwise it stays in
            // state until read elsewhere.
            if (((Boolean) paused.getValue()).booleanValue()) {
               player.setPlaybackSpeed(speed.getFloatValue());
            }
            return Unit.INSTANCE;
         }
         case 9: {
            SnapshotStateList selection = (SnapshotStateList) this.firstArg;
            MutableState visible = (MutableState) this.thirdArg;
            MutableState query = (MutableState) this.secondArg;
            // Back handling in two steps: a non-empty selection is cleared first, and only an
            // already empty one hides the view and resets the query.
            if (!selection.isEmpty()) {
               selection.clear();
            } else {
               visible.setValue(false);
               query.setValue("");
            }

            return Unit.INSTANCE;
         }
         case 10: {
            ClipboardManager clipboard = (ClipboardManager) this.firstArg;
            Message message = (Message) this.secondArg;
            ChatSyncManager sync = (ChatSyncManager) this.thirdArg;
            // Copies only the message body, then confirms with a toast.
            clipboard.setText(new AnnotatedString(message.body));
            sync.toasts.show("Copied");
            return Unit.INSTANCE;
         }
         case 11: {
            Message message = (Message) this.firstArg;
            MutableState reply = (MutableState) this.thirdArg;
            MutableState text = (MutableState) this.secondArg;
            // Marks the message as the reply target and prefills the input with that same
            // message's body.
            reply.setValue(message);
            text.setValue(message.body);
            return Unit.INSTANCE;
         }
         case 12: {
            Composer event = (Composer) this.firstArg;
            Holder holder = (Holder) this.secondArg;
            SlotReader frame = (SlotReader) this.thirdArg;
            ComposerChangeListWriter range = event.changeListWriter;
            Holder previousStart = range.start;
            try {
               range.start = holder;
               SlotReader previousAnchor = event.reader;
               int[] previousIds = event.nodeCountOverrides;
               TokenHolder previousToken = event.providerUpdates;
               event.nodeCountOverrides = null;
               event.providerUpdates = null;
               try {
                  event.reader = frame;
                  boolean wasPaused = range.paused;
                  try {
                     range.paused = false;
                     // always throws; the state above is restored on the way out
                     throw null;
                  } finally {
                     range.paused = wasPaused;
                  }
               } finally {
                  event.reader = previousAnchor;
                  event.nodeCountOverrides = previousIds;
                  event.providerUpdates = previousToken;
               }
            } finally {
               range.start = previousStart;
            }
         }
         case 13: {
            Provider provider = (Provider) this.firstArg;
            Supplier content = (Supplier) this.secondArg;
            Request request = (Request) this.thirdArg;
            Store store = provider.store;
            // The list is fetched fresh on each invoke and resolved against the request's config
            // key.
            List list = content.get();
            return store.resolve(request.config.key, list);
         }
         case 14: {
            ContentInViewNode state = (ContentInViewNode) this.firstArg;
            Output output = (Output) this.secondArg;
            Scope scope = (Scope) this.thirdArg;
            Stack stack = state.stack;
            // resumes queued requests from the top while their bounds are unknown or already visible
            while (stack.entries.getSize() != 0) {
               MutableVector vector = stack.entries;
               if (vector.getSize() == 0) {
                  Checks.noSuchElement("MutableVector is empty.");
                  return null;
               }
               // Peeks at the newest entry without removing it; only an entry that can be resumed
               // is popped.
               StackEntry entry = (StackEntry) vector.get(vector.getSize() - 1);

               boolean outOfView = false;
               qi3 r = (qi3) entry.bounds.invoke();
               // A null bounds result counts as in view, so such a request is resumed rather than
               // left waiting.
               if (r != null) {
                  outOfView = !state.isVisible(r, state.viewportSize);
               }
               if (!outOfView) {
                  Stack stack2 = stack;
                  MutableVector vector2 = stack2.entries;
                  // removeAt removes the last entry, so each resumed request leaves the stack before the
                  // loop checks the next one.
                  StackEntry entry2 = (StackEntry) vector2.removeAt(vector2.getSize() - 1);
                  entry2.continuation.resume(Unit.INSTANCE);
                  continue;
               }
               // Stops at the first entry whose bounds are out of view, leaving it and every entry
               // below it queued.
               break;
            }

            // Focus tracking is switched off once the focused bounds are known and visible; null
            // bounds keep it on.
            if (state.trackingFocus) {
               qi3 target = state.focusedBounds();
               boolean withinBounds = target != null && state.isVisible(target, state.viewportSize);
               if (withinBounds) {
                  state.trackingFocus = false;
               }
            }

            // The target is computed after the queue is trimmed and the focus flag updated, so it
            // sees the current state.
            output.value = ContentInViewNode.calculateTarget(state, scope);
            return Unit.INSTANCE;
         }
         case 15: {
            MutableState refresh = (MutableState) this.thirdArg;
            MutableState chats = (MutableState) this.firstArg;
            ChatSyncManager sync = (ChatSyncManager) this.secondArg;
            // The refresh flag is cleared first, and unread chats are collected into a separate
            // list, so the walk over the chats finishes before any markChatRead call.
            ChatListUiKt.setFlag(refresh, false);
            List<Chat> unreadChats = new ArrayList<>();
            for (Chat chat : (List<Chat>) chats.getValue()) {
               // Only a positive unread count qualifies; a count of zero or below is skipped.
               if (chat.unread > 0) {
                  unreadChats.add(chat);
               }
            }
            for (Chat chat : unreadChats) {
               sync.markChatRead(chat.id);
            }
            return Unit.INSTANCE;
         }
         case 16: {
            MutableState stickers = (MutableState) this.thirdArg;
            // All three sources are read at call time, so the layout reflects the current state
            // values and the supplier's current count.
            return new Layout(
               (Size) stickers.getValue(),
               (Function1) ((MutableState) this.firstArg).getValue(),
               ((Number) ((Function0) this.secondArg).invoke()).intValue()
            );
         }
         case 17: {
            State provider = (State) this.firstArg;
            Source source = (Source) this.secondArg;
            ContentScope scope = (ContentScope) this.thirdArg;
            // Config and owner are read once here and shared by the Combined result and its
            // Combiner.
            Config current = (Config) provider.getValue();
            Owner owner = (Owner) source.host.ownerState.getValue();
            return new Combined(source, current, scope, new Combiner(owner, current));
         }
         case 18: {
            SettingsHolder panels = (SettingsHolder) this.secondArg;
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            SettingsHolder target = (SettingsHolder) this.thirdArg;
            // Launches a collapse only when some panel is Expanded, but returns true either way.
            if ((Boolean) panels.store.values.contains(PanelState.Expanded)) {
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new Collapse(target, null, 6));
            }
            return Boolean.TRUE;
         }
         case 19: {
            Anchor anchor = (Anchor) this.firstArg;
            Pager pager = (Pager) this.secondArg;
            Merger merger = (Merger) this.thirdArg;
            // With an anchor, the pager scrolls by the gap between the anchor's index and the
            // current offset; for example, index 12 at offset 5 scrolls by 7. The offset is read
            // again afterwards.
            if (anchor != null) {
               int targetIndex = pager.indexOf(anchor);
               pager.scrollBy(targetIndex - pager.offset);
            }
            int offset = pager.offset;
            Integer cursor = null;
            List base = Paging.itemsFrom(pager, null, offset, null);
            // The key of the last base item becomes the cursor; an empty base leaves it null.
            Item last = (Item) CollectionsKt.lastOrNull(base);
            if (last != null) {
               cursor = last.key;
            }
            List following = merger.itemsAfter(cursor);
            // With a cursor and at least one later item, the first later item is replaced by an
            // item carrying the cursor: following [a, b, c] with cursor 9 becomes [Item(null, 9),
            // b, c].
            if (cursor != null && !following.isEmpty()) {
               CollectionsKt.first(following);
               List rest = CollectionsKt.drop(following, 1);
               following = CollectionsKt.plus(CollectionsKt.listOf(new Item(null, cursor)), rest);
            }
            return CollectionsKt.plus(base, following);
         }
         case 20: {
            ((MutableState) this.thirdArg).setValue((Object) null);
            BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ResetJob(
                  (SecretChatManager) this.secondArg, null, 6
               ));
            return Unit.INSTANCE;
         }
         case 21: {
            Function1 cb = (Function1) this.firstArg;
            String emoji = (String) this.secondArg;
            MutableState event = (MutableState) this.thirdArg;
            // The flag is cleared before the callback runs, so it stays false even if the callback
            // throws.
            event.setValue(false);
            cb.invoke(emoji);
            return Unit.INSTANCE;
         }
         case 22: {
            // The login job is launched but not awaited, so navigation to the login route happens
            // at once.
            BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginJob(
                     (ChatSyncManager) this.thirdArg, null, 9
                  )
            );
            NavController router = (NavController) this.secondArg;
            router.navigate("login", new NavigationLambda(11));
            return Unit.INSTANCE;
         }
         case 23: {
            ChatSyncManager sync = (ChatSyncManager) this.firstArg;
            String chatId = (String) this.secondArg;
            MutableState showSignal = (MutableState) this.thirdArg;
            // The chat id, the manager and the state all go to the signalled coroutine; this case
            // changes nothing itself.
            sync.sendSignal(new ChatActionCoroutine(chatId, sync, showSignal, null, 20));
            return Unit.INSTANCE;
         }
         case 24: {
            MutableState state = (MutableState) this.firstArg;
            MutableState log = (MutableState) this.thirdArg;
            MutableState observer = (MutableState) this.secondArg;
            // A non-null state is wrapped as a one-item list paired with index 0; null sets the
            // other state to true instead.
            if (state != null) {
               log.setValue(new Pair(CollectionsKt.listOf(state), 0));
            } else {
               observer.setValue(true);
            }
            return Unit.INSTANCE;
         }
         // Reached for every selector not matched above, including negative values.
         default: {
            PickedVideo video = (PickedVideo) this.firstArg;
            MutableState selected = (MutableState) this.thirdArg;
            MutableState caption = (MutableState) this.secondArg;
            selected.setValue((Object) null);
            caption.setValue("");
            File temp = video.temp;
            // Returns whether the temp file was deleted, or null when there is none; both states
            // are reset in either case.
            return temp != null ? Boolean.valueOf(temp.delete()) : null;
         }
      }
   }
}
