// Stand-in for Compose UI's TextAlign (a value class over an int); text is not laid out.
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
