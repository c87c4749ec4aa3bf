/*
 * A two-argument function that notifies an AnimationScope and copies each new float value into a
 * shared FloatRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

public final class FloatSetter implements Function2 {

    /**
     * Chooses a switch branch in invoke. Both branches do the same.
     */
    public final int variant;
    /**
     * Shared holder that every call overwrites, so it keeps the last value received.
     */
    public final Ref.FloatRef target;

    public FloatSetter(Ref.FloatRef target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * The first argument must be an AnimationScope and the second a Float, or the casts fail.
     * update runs before the value is stored. Returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object valueArg) {
        int i = this.variant;
        AnimationScope scope = (AnimationScope) scopeArg;
        float floatValue = (Float) valueArg;
        switch (i) {
            case 0:
                scope.update();
                this.target.element = floatValue;
                return Unit.INSTANCE;
            default:
                scope.update();
                this.target.element = floatValue;
                return Unit.INSTANCE;
        }
    }
}
