// Stand-in for Compose UI's Alignment (both axes, as a Box aligns): a tag, as nothing is laid out.
package unnamed;

public final class BoxAlignment {
    private final String name;

    BoxAlignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
