package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchFunction extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public DispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The superclass takes these arguments in a different order: i, obj, cls, str, str2, i2.
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 passes the composer to the composable lambda. Every other kind launches an hs3 and
        // returns at once.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((ComposableLambda) this.receiver).invoke(composer, intValue);
                return Unit.INSTANCE;
            default:
                long value = ((ar4) obj).a;
                Continuation continuation = (Continuation) obj2;
                ks3 owner = (ks3) this.receiver;
                BuildersKt.launch(owner.F.c(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new hs3(owner, value, null, 2));
                return Unit.INSTANCE;
        }
    }
}
