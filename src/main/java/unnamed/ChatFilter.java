package unnamed;

import kotlin.jvm.functions.Function1;

/** A chip of the chat list: its label and which chats it keeps. */
public final class ChatFilter {
    public final String label;
    public final Function1 predicate;

    public ChatFilter(String label, Function1 predicate) {
        this.label = label;
        this.predicate = predicate;
    }
}
