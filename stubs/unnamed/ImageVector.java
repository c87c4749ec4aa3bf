// Stand-in for Compose UI's ImageVector: nothing is drawn, so an icon is known by its name.
package unnamed;

public final class ImageVector {
    public final String name;

    ImageVector(String name) {
        this.name = name;
    }
}
