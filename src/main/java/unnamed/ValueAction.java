/*
 * Holds an int and a kind, and serves as both a Function and a Consumer. apply always returns the
 * value boxed, whatever the kind. With kind 0, accept sets a TextConfig's line limit. With kind 1
 * it passes the value to applyFirst on an IntTarget, and with any other kind to applySecond.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Consumer;

public final class ValueAction implements Function, Consumer {
    public final int kind;
    public final int value;

    /**
     * The size mode and both groups are ignored; only the value is kept, with kind 0.
     */
    public ValueAction(SizeMode sizeMode, int value, ContentGroup first, ContentGroup second) {
        this.kind = 0;
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        return Integer.valueOf(this.value);
    }

    public ValueAction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                TextConfig config = (TextConfig) obj;
                // getClass throws NullPointerException on a null config before any field is set.
                config.getClass();
                int maxLines = this.value;
                // A limit of one line also switches on single-line mode.
                if (maxLines == 1) {
                    config.singleLine = true;
                }
                // maxLines is always assigned, and a value other than 1 does not clear a
                // singleLine set earlier.
                config.maxLines = maxLines;
                return;
            case 1:
                i = this.value;
                ((IntTarget) obj).applyFirst(i);
                return;
            default:
                i = this.value;
                ((IntTarget) obj).applySecond(i);
                return;
        }
    }
}
