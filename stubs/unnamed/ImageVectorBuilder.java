// Stand-in for Compose UI's ImageVector.Builder: keeps the name; paths are not drawn.
package unnamed;

public final class ImageVectorBuilder {
    private final String name;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, Object pathData, int fillType, SolidColor fill) {
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name);
    }
}
