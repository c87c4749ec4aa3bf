// Stand-in for Compose UI's Alignment.Vertical: a tag, as nothing is laid out.
package unnamed;

public final class VerticalAlignment {
    private final String name;

    VerticalAlignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
