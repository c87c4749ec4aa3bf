// Stand-in for Compose UI's TextStyle: text is not drawn, so a style carries nothing.
package unnamed;

public final class TextStyle {
}
