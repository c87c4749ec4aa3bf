// Stand-in for the default factories of Compose foundation's composition locals: kind 5, LocalIndication, has no
// indication to give, as none is drawn here.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryLambda implements Function0 {
    public final int kind;

    public DefaultFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
