// Stand-in for Compose foundation's Arrangement.Horizontal: a tag, as nothing is laid out.
package unnamed;

public final class HorizontalArrangement {
    private final String name;

    HorizontalArrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
