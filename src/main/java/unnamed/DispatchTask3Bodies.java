// The kinds of DispatchTask3 (and their constructors) whose names do not resolve yet, as the first commit wrote them;
// each moves back into DispatchTask3.java when its names do. Not in the build.

    /**
     * Fixes taskId 10 and stores the chat, manager and string in the slots that case 10 reads.
     */
    public DispatchTask3(Chat chat, ChatSyncManager chatSyncManager, String str) {
        this.taskId = 10;
        this.secondArg = chat;
        this.thirdArg = chatSyncManager;
        this.firstArg = str;
    }

            case 6:
                Context context = (Context) this.firstArg;
                Message message = (Message) this.secondArg;
                MutableState messageState = (MutableState) this.thirdArg;
                disposable = new SavedStateProvider0ArcStateRegistry(context, message, messageState, 1);
                break;
            case 10:
                Uri uri = (Uri) obj;
                // A null uri sends nothing.
                if (uri != null) {
                    ChatComposablesKt.sendMedia((Chat) this.secondArg, (ChatSyncManager) this.thirdArg, (String) this.firstArg, uri, "file");
                }
                return Unit.INSTANCE;
            case 15:
                cd4 menuItems = (cd4) this.firstArg;
                Context context2 = (Context) this.secondArg;
                TextContextMenuSession menuState = (TextContextMenuSession) this.thirdArg;
                el0 menuBuilder = (el0) obj;
                int size = ((Collection) menuItems.a).size();
                for (int i = 0; i < size; i++) {
                    bd4 component = (bd4) ((List) menuItems.a).get(i);
                    if (component instanceof TextContextMenuItem) {
                        TextContextMenuItem textItem = (TextContextMenuItem) component;
                        el0.b(menuBuilder, new ContentLambda3(textItem, 9), textItem.c == 0 ? null : new ComposableLambda(-1930700965, new MenuIconContent(textItem, 1), true), new DispatchTask2(19, textItem, menuState), 6);
                    } else if (component instanceof od4) {
                        // TextClassification.getIcon and getActions are only called on API 28 and
                        // above. Below that, or when no context is available, classification items
                        // add no menu entry.
                        if (Build.VERSION.SDK_INT >= 28 && context2 != null) {
                            od4 classificationItem = (od4) component;
                            int actionIndex = classificationItem.c;
                            TextClassification textClassification = classificationItem.b;
                            // A negative index stands for the classification as a whole, using its
                            // own icon and action. Any other index must be a valid position in
                            // getActions(), or get() throws.
                            if (actionIndex < 0) {
                                ContentLambda3 title = new ContentLambda3(textClassification, 14);
                                Drawable icon = textClassification.getIcon();
                                el0.b(menuBuilder, title, icon == null ? null : new ComposableLambda(-1123224187, new MenuIconContent(icon, 6), true), new ContextActions(14, context2, textClassification), 6);
                            } else {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                // The first action always shows an icon, while later ones show one
                                // only if shouldShowIcon() allows it.
                                boolean isPrimary = actionIndex == 0;
                                el0.b(menuBuilder, new ContentLambda3(remoteAction, 15), (isPrimary || remoteAction.shouldShowIcon()) ? new ComposableLambda(-1261173016, new MenuIconContent(remoteAction, 7), true) : null, new ActionCallbacks(remoteAction, 20), 6);
                            }
                        }
                    } else if (component instanceof md4) {
                        menuBuilder.a.add(ag0.a);
                    }
                }
                return Unit.INSTANCE;
            case 27:
                // True only sets the state in thirdArg. False launches work on the scope in
                // firstArg instead.
                if ((Boolean) obj) {
                    ((MutableState) this.thirdArg).setValue(Boolean.TRUE);
                } else {
                    BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagerLaunchLambdas((ChatSyncManager) this.secondArg, null, 8));
                }
                return Unit.INSTANCE;
            default:
                Uri pickedUri = (Uri) obj;
                // A null uri uploads nothing.
                if (pickedUri != null) {
                    MediaUploadsKt.uploadPickedMedia((Context) this.firstArg, (ChatSyncManager) this.secondArg, (MutableState) this.thirdArg, pickedUri, null);
                }
                return Unit.INSTANCE;
