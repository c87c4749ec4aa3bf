// Stand-in for the material3 internal suspend function that SuspendContinuation2 re-enters (its frame's resumption):
// no frame of it runs here, so the resumption finishes at once.
package androidx.compose.material3.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class a {
    public static Object a(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }

    private a() {
    }
}
