/*
 * A scroll scope whose scrollBy works per mode. Mode 0 maps the delta through D.h, passes the
 * mapped value to h8.b, and returns how far it lies from D.f's current value. In other modes a
 * zero delta, or a true result from logic.h, sends the delta through the owner's overscroll effect
 * when one exists and the list can scroll either way, and through owner.c otherwise. A non-zero
 * delta while logic.h reports false throws me1 to cancel the fling.
 */
package unnamed;

public final class ScrollAnimationStep implements ScrollScope {
    public final int mode;
    public final Object source;
    public final Object target;

    public ScrollAnimationStep(int i, Object obj, Object obj2) {
        this.mode = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final float scrollBy(float f) {
        float fD;
        switch (this.mode) {
            case 0:
                y7 scrollable = (y7) this.source;
                float f2 = scrollable.D.h(f);
                float fG = f2 - scrollable.D.f.getValue();
                h8.b((h8) this.target, f2);
                return fG;
            default:
                rs3 logic = (rs3) this.source;
                boolean zBooleanValue = ((Boolean) logic.h.invoke()).booleanValue();
                if (Math.abs(f) == 0.0F || zBooleanValue) {
                    f = logic.h(f);
                    ps3 scope = (ps3) this.target;
                    long jE = logic.e(f);
                    rs3 owner = scope.a;
                    // j is set to 2 before scrolling, and that value is what applyToScroll
                    // receives.
                    owner.j = 2;
                    OverscrollEffect behavior = owner.b_2;
                    if (behavior != null && (owner.a.getCanScrollForward() || owner.a.getCanScrollBackward())) {
                        fD = logic.d(logic.g(behavior.applyToScroll(jE, owner.j, owner.m)));
                    } else {
                        fD = logic.d(logic.g(owner.c(owner.k, jE, 2)));
                    }
                    return fD;
                }
                throw new me1("The fling animation was cancelled", 0);
        }
    }
}
