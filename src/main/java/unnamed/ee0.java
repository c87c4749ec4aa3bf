package unnamed;

import java.lang.reflect.Type;

/**
 * a only selects the de0 mode, 0 or 1, passed to call.d. b() returns b regardless of a.
 */
public final class ee0 implements y00 {
    public final Type b;
    public final int a;

    public ee0(int i, Type type) {
        this.a = i;
        this.b = type;
    }

    @Override
    public final Type b() {
        switch (this.a) {
            case 0:
                return this.b;
            default:
                return this.b;
        }
    }

    @Override
    public final Object c(xy2 call) {
        switch (this.a) {
            case 0:
                // The future is returned right away; it is not completed here.
                final fe0 future = new fe0(call);
                call.d(new de0(future, 0));
                return future;
            default:
                final fe0 future2 = new fe0(call);
                call.d(new de0(future2, 1));
                return future2;
        }
    }
}
