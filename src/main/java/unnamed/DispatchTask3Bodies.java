// The kinds of DispatchTask3 (and their constructors) whose names do not resolve yet, as the first commit wrote them;
// each moves back into DispatchTask3.java when its names do. Not in the build.

            case 6:
                Context context = (Context) this.firstArg;
                Message message = (Message) this.secondArg;
                MutableState messageState = (MutableState) this.thirdArg;
                disposable = new SavedStateProvider0ArcStateRegistry(context, message, messageState, 1);
                break;
            case 27:
                // True only sets the state in thirdArg. False launches work on the scope in
                // firstArg instead.
                if ((Boolean) obj) {
                    ((MutableState) this.thirdArg).setValue(Boolean.TRUE);
                } else {
                    BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagerLaunchLambdas((ChatSyncManager) this.secondArg, null, 8));
                }
                return Unit.INSTANCE;
