// Stand-in for Media3's OkHttpDataSource: its factory keeps the OkHttp client that media requests would go through
// (no media is fetched or decoded here).
package androidx.media3.datasource.okhttp;

import okhttp3.Call;

public final class OkHttpDataSource {
    public static final class Factory {
        public final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }
    }

    private OkHttpDataSource() {
    }
}
