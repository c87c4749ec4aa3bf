// Stand-in for Coil's network Fetcher.Factory: its network client (an OkHttp call factory) is made on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFetcherFactory {
    public final Function0 networkClient;

    public LazyFetcherFactory(Function0 networkClient) {
        this.networkClient = networkClient;
    }
}
