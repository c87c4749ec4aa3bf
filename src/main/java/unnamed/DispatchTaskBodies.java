// The kinds of DispatchTask whose names do not resolve yet, as the first commit wrote them; each moves back into
// DispatchTask.java when its names do. Not in the build.

         case 0: {
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            Function0 callback = (Function0) this.secondArg;
            MutableState state = (MutableState) this.thirdArg;
            DeleteIcons.launch(scope, null, new CallbackJob(callback, state, null, 0), 3);
            return Unit.INSTANCE;
         }
         case 1: {
            Checkable checkable = (Checkable) this.secondArg;
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            MutableState visible = (MutableState) this.thirdArg;
            // Nothing launches and visibility is left alone when unchecked.
            if (checkable.isChecked()) {
               DeleteIcons.launch(scope, null, new CheckableJob(checkable, null, 1), 3);
               visible.setValue(false);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            BringIntoViewNode node = (BringIntoViewNode) this.firstArg;
            qi3 rect = BringIntoViewNode.resolveRect(
               node, (LayoutCoords) this.secondArg, (Bounds) this.thirdArg
            );
            // Stays null when resolveRect finds no rectangle. In that case the viewport-size check
            // is skipped.
            qi3 result = null;
            if (rect != null) {
               LayoutState layout = node.layoutState;
               long size = layout.viewportSize;
               if (ty1.a(size, 0L)) {
                  Assertions.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
               }

               // flips the sign of both packed coordinates of the offset
               result = rect.i(
                  layout.scrollOffset(rect, size) ^ -9223372034707292160L
               );
            }

            return result;
         }
         case 3: {
            ClipboardOwner clipboard = (ClipboardOwner) this.firstArg;
            String text = (String) this.secondArg;
            MutableState pending = (MutableState) this.thirdArg;
            ((PlatformClipboard) clipboard).setText(new qh(text));
            pending.setValue((Object) null);
            return Unit.INSTANCE;
         }
         case 6: {
            Removable item = (Removable) this.firstArg;
            SelectionSet selection = (SelectionSet) this.thirdArg;
            Function0 onEmpty = (Function0) this.secondArg;
            selection.remove(item.key());
            // Also fires when the key was not in the set but the set is already empty.
            if (selection.isEmpty()) {
               onEmpty.invoke();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            DeleteIcons.launch((CoroutineScope) this.firstArg, null, new ChatRequestJob(
                  (ChatSyncManager) this.secondArg, (String) this.thirdArg, null, 0
               ), 3);
            return Unit.INSTANCE;
         }
         case 13: {
            Provider provider = (Provider) this.firstArg;
            Supplier content = (Supplier) this.secondArg;
            Request request = (Request) this.thirdArg;
            Store store = provider.store;
            List list = content.get();
            return store.resolve(request.config.key, list);
         }
         case 16: {
            MutableState stickers = (MutableState) this.thirdArg;
            // All three values are read when invoke runs, not when the task is built.
            return new Layout(
               (Size) stickers.getValue(),
               (Function1Action) ((MutableState) this.firstArg).getValue(),
               ((Number) ((Function0) this.secondArg).invoke()).intValue()
            );
         }
         case 17: {
            State provider = (State) this.firstArg;
            Source source = (Source) this.secondArg;
            ContentScope scope = (ContentScope) this.thirdArg;
            Config current = (Config) provider.getValue();
            Owner owner = (Owner) source.host.ownerState.getValue();
            return new Combined(source, current, scope, new Combiner(owner, current));
         }
         case 18: {
            SettingsHolder panels = (SettingsHolder) this.secondArg;
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            SettingsHolder target = (SettingsHolder) this.thirdArg;
            // The collapse only launches when an Expanded panel is present. Either way, true is
            // returned.
            if ((Boolean) panels.store.values.contains(PanelState.Expanded)) {
               DeleteIcons.launch(scope, null, new Collapse(target, null, 6), 3);
            }
            return Boolean.TRUE;
         }
         case 19: {
            Anchor anchor = (Anchor) this.firstArg;
            Pager pager = (Pager) this.secondArg;
            Merger merger = (Merger) this.thirdArg;
            if (anchor != null) {
               int targetIndex = pager.indexOf(anchor);
               pager.scrollBy(targetIndex - pager.offset);
            }
            int offset = pager.offset;
            Integer cursor = null;
            List base = Paging.itemsFrom(pager, null, offset, null);
            Item last = (Item) CollectionsKt.lastOrNull(base);
            // cursor stays null for an empty base, and then the following items are appended
            // unchanged.
            if (last != null) {
               cursor = last.key;
            }
            List following = merger.itemsAfter(cursor);
            // The first following item is replaced by Item(null, cursor). Example: base keys [3,
            // 4, 5] and following [x, y, z] give [3, 4, 5, Item(null, 5), y, z].
            if (cursor != null && !following.isEmpty()) {
               CollectionsKt.first(following);
               List rest = CollectionsKt.drop(following, 1);
               following = CollectionsKt.plus(CollectionsKt.listOf(new Item(null, cursor)), rest);
            }
            return CollectionsKt.plus(base, following);
         }
         case 20: {
            ((MutableState) this.thirdArg).setValue((Object) null);
            DeleteIcons.launch((CoroutineScope) this.firstArg, null, new ResetJob(
                  (SecretChatManager) this.secondArg, null, 6
               ), 3);
            return Unit.INSTANCE;
         }
         case 21: {
            Function1Action cb = (Function1Action) this.firstArg;
            String emoji = (String) this.secondArg;
            MutableState event = (MutableState) this.thirdArg;
            // The flow is set false before the callback, so the callback already sees false.
            event.setValue(false);
            cb.invoke(emoji);
            return Unit.INSTANCE;
         }
         case 23: {
            ChatSyncManager sync = (ChatSyncManager) this.firstArg;
            String chatId = (String) this.secondArg;
            MutableState showSignal = (MutableState) this.thirdArg;
            sync.sendSignal(new ChatActionCoroutine(chatId, sync, showSignal, null, 20));
            return Unit.INSTANCE;
         }
         case 24: {
            MutableState state = (MutableState) this.firstArg;
            MutableState log = (MutableState) this.thirdArg;
            MutableState observer = (MutableState) this.secondArg;
            // A null state sets the observer flag instead of logging.
            if (state != null) {
               log.setValue(new EncryptedMediaResult(ListFactory.listOf(state), 0));
            } else {
               observer.setValue(true);
            }
            return Unit.INSTANCE;
         }
         default: {
            PickedVideo video = (PickedVideo) this.firstArg;
            MutableState selected = (MutableState) this.thirdArg;
            MutableState caption = (MutableState) this.secondArg;
            // Both flows are cleared even when there is no temp file. Returns null without a file,
            // otherwise the result of delete.
            selected.setValue((Object) null);
            caption.setValue("");
            File temp = video.temp;
            return temp != null ? Boolean.valueOf(temp.delete()) : null;
         }
