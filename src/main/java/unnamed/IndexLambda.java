package unnamed;

import app.milarel.data.Chat;

import kotlin.jvm.functions.Function1;

/**
 * The chat list's filter predicates, by kind: 3 All, 4 Unread, 5 Personal, 6 Groups, 8 Channels, 9 Requests. Archived
 * chats have their own view, and requests from strangers land only under Requests.
 */
public final class IndexLambda implements Function1 {
    public final int kind;

    public IndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 7 is a swipeable row's positional threshold (SwipeableChatItem): half the swipe's distance, a guess.
        if (kind == 7) {
            return (Float) value * 0.5F;
        }
        Chat chat = (Chat) value;
        boolean request = "request".equals(chat.status);
        if (chat.archived) {
            return false;
        }
        switch (kind) {
            case 4:
                return !request && chat.unread > 0;
            case 5:
                return !request && ("direct".equals(chat.kind) || "secret".equals(chat.kind));
            case 6:
                return !request && ("group".equals(chat.kind) || "sgroup".equals(chat.kind));
            case 8:
                return !request && "channel".equals(chat.kind);
            case 9:
                return request;
            default:
                return !request;
        }
    }
}
