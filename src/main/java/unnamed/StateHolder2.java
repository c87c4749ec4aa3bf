/*
 * Holds three mutable TimedSpec fields on top of BaseDrawOp; y0 ignores its argument and returns
 * this instance.
 */
package unnamed;

public final class StateHolder2 extends BaseDrawOp implements u43 {
    public TimedSpec primarySpec;
    public TimedSpec secondarySpec;
    public TimedSpec tertiarySpec;

    @Override
    public final Object y0(Object obj) {
        return this;
    }
}
