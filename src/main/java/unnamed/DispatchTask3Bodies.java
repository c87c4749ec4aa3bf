// The kinds of DispatchTask3 (and their constructors) whose names do not resolve yet, as the first commit wrote them;
// each moves back into DispatchTask3.java when its names do. Not in the build.

            case 6:
                Context context = (Context) this.firstArg;
                Message message = (Message) this.secondArg;
                MutableState messageState = (MutableState) this.thirdArg;
                disposable = new SavedStateProvider0ArcStateRegistry(context, message, messageState, 1);
                break;
