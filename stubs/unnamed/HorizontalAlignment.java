// Stand-in for Compose UI's Alignment.Horizontal: a tag, as nothing is laid out.
package unnamed;

public final class HorizontalAlignment {
    private final String name;

    HorizontalAlignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
