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
            default:
                Uri pickedUri = (Uri) obj;
                // A null uri uploads nothing.
                if (pickedUri != null) {
                    MediaUploadsKt.uploadPickedMedia((Context) this.firstArg, (ChatSyncManager) this.secondArg, (MutableState) this.thirdArg, pickedUri, null);
                }
                return Unit.INSTANCE;
