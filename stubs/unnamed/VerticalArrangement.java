// Stand-in for Compose foundation's Arrangement.Vertical: a tag, as nothing is laid out.
package unnamed;

public final class VerticalArrangement {
    private final String name;

    VerticalArrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
