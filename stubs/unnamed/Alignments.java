// Stand-in for Compose UI's Alignment.Companion: alignments are tags, as nothing is laid out.
package unnamed;

public final class Alignments {
    public static final Object center = "center";
    public static final Object centerHorizontally = "centerHorizontally";

    private Alignments() {
    }
}
