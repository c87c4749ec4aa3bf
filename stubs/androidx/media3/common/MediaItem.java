// Stand-in for Media3's MediaItem: the item a player holds, by its id (the app uses the media's URL).
package androidx.media3.common;

public final class MediaItem {
    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }
}
