// Stand-in for Compose UI's Shape: nothing is drawn, so a shape only names itself, and is its own outline.
package unnamed;

public interface Shape {
    default Object createOutline(long size, int layoutDirection, Object density) {
        return this;
    }
}
