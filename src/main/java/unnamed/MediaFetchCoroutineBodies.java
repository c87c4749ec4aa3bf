// The kinds of MediaFetchCoroutine whose names do not resolve, as the first commit wrote them: 7 (`lr2.e(mb3, Long)`)
// and 8 (two `hm0` coroutines launched on a scope), no known class and not in the first commit; each moves back into
// MediaFetchCoroutine.java when its names do. Not in the build.

    // invoke
            case 7:
                ((MediaFetchCoroutine) m((ll0) obj2, (lr2) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
    // m (create)
            case 7:
                mediaFetchCoroutine = new MediaFetchCoroutine((mb3) this.arg0, (Long) this.arg2, continuation, 7);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 8:
                mediaFetchCoroutine = new MediaFetchCoroutine((la3) this.arg0, (ud4) this.arg2, continuation, 8);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
    // p (invokeSuspend)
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
