/*
 * Base measure policy that rejects all four intrinsic size queries by throwing
 * IllegalStateException with the stored message; subclasses supply the rest of the policy.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedPolicy implements MeasurePolicy {

    public final String message;

    public UnsupportedPolicy(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope context, List measurables, int i) {
        // The stored message becomes the exception text; a null message causes
        // NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope context, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope context, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope context, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
