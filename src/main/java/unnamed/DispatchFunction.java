package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction extends f5 implements Function2 {
    public final int kind;

    public DispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The superclass takes these arguments in a different order: i, i2, cls, obj, str, str2.
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 passes the composer to of0.f. Every other kind launches an hs3 through nj0.I and
        // returns at once.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((of0) this.a).f(intValue, composer);
                return Unit.INSTANCE;
            default:
                long value = ((ar4) obj).a;
                ll0 continuation = (ll0) obj2;
                ks3 owner = (ks3) this.a;
                nj0.I(owner.F.c(), null, new hs3(owner, value, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
