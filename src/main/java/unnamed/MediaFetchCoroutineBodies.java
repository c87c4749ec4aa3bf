// The kinds of MediaFetchCoroutine (its constructor, and the helper they use) whose names do not resolve yet, as the
// first commit wrote them; each moves back into MediaFetchCoroutine.java when its names do. Not in the build.

    // invoke
            case 0:
                ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((MediaFetchCoroutine) m((ll0) obj2, (lr2) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
    // m (create)
            case 0:
                return new MediaFetchCoroutine((Drawable) this.receiver, (Function0) this.arg0, (Function0) this.arg2, continuation, 0);
            case 6:
                return new MediaFetchCoroutine((MutableState) this.receiver, (jx0) this.arg0, (SnapshotStateList) this.arg2, continuation, 6);
            case 7:
                mediaFetchCoroutine = new MediaFetchCoroutine((mb3) this.arg0, (Long) this.arg2, continuation, 7);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 8:
                mediaFetchCoroutine = new MediaFetchCoroutine((la3) this.arg0, (ud4) this.arg2, continuation, 8);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
    // p (invokeSuspend)
                case 0:
                    // The receiver must be an AnimatedImageDrawable, or the cast below throws
                    // ClassCastException.
                    e72.x(obj);
                    ((AnimatedImageDrawable) this.receiver).registerAnimationCallback(new up4((Function0) this.arg0, (Function0) this.arg2));
                    break;
                case 6:
                    e72.x(obj);
                    // The current list is read again on every pass; entries already there or in
                    // arg2 are skipped.
                    for (ys2 entry : (Set<ys2>) ((MutableState) this.receiver).getValue()) {
                        List<?> current = (List<?>) ((jx0) this.arg0).b().e.a.getValue();
                        if (!current.contains(entry) && !((SnapshotStateList) this.arg2).contains(entry)) {
                            ((jx0) this.arg0).b().c(entry);
                        }
                    }
                    break;
                case 7:
                    e72.x(obj);
                    ((lr2) this.receiver).e((mb3) this.arg0, (Long) this.arg2);
                    break;
                case 8:
                    e72.x(obj);
                    // The two calls differ only in the last hm0 argument, 1 then 2; only the
                    // second call's result is returned.
                    nj0.I((wm0) this.receiver, null, new hm0((la3) this.arg0, (ud4) this.arg2, null, 1), 1);
                    return nj0.I((wm0) this.receiver, null, new hm0((la3) this.arg0, (ud4) this.arg2, null, 2), 1);
