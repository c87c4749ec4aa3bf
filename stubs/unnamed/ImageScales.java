// Stand-in for Compose UI's ContentScale.Companion: images are not drawn, so a scale is a tag.
package unnamed;

public final class ImageScales {
    public static final ContentScale crop = new ContentScale("crop");

    private ImageScales() {
    }
}
