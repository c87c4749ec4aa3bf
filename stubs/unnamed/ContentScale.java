// Stand-in for Compose UI's ContentScale: a tag, as images are not drawn.
package unnamed;

public final class ContentScale {
    private final String name;

    ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
