// Stand-in for the elevation constant of Compose's scrolling containers; nothing is drawn.
package unnamed;

public final class ContainerDefaults {
    public static final float maxElevation = 30.0F;

    private ContainerDefaults() {
    }
}
