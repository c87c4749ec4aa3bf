// Stand-in for Compose UI's Alignment.Companion: alignments are tags, as nothing is laid out.
package unnamed;

public final class Alignments {
    public static final Object center = "center";
    public static final Object topStart = "topStart";
    public static final Object bottomEnd = "bottomEnd";
    public static final VerticalAlignment top = new VerticalAlignment("top");
    public static final VerticalAlignment centerVertically = new VerticalAlignment("centerVertically");
    public static final HorizontalAlignment start = new HorizontalAlignment("start");
    public static final HorizontalAlignment end = new HorizontalAlignment("end");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("centerHorizontally");
    public static final Object bottomCenter = "bottomCenter";

    private Alignments() {
    }
}
