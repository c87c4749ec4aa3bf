// Stand-in for Media3's DefaultMediaSourceFactory: the data source factory that media items would be loaded with.
package androidx.media3.exoplayer.source;

public final class DefaultMediaSourceFactory {
    public final Object dataSourceFactory;

    public DefaultMediaSourceFactory(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
