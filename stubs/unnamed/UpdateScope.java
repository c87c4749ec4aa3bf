// Stand-in for Compose's ScopeUpdateScope: where a restart group keeps the lambda that recomposes it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UpdateScope {
    public Function2 block;
}
