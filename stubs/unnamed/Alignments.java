// Stand-in for Compose UI's Alignment.Companion: alignments are tags, as nothing is laid out.
package unnamed;

/**
 * Each alignment here carries only its name, unlike Compose, whose alignments are bias values that
 * compute where content is placed.
 */
public final class Alignments {
    public static final BoxAlignment topStart = new BoxAlignment("topStart");
    public static final BoxAlignment topCenter = new BoxAlignment("topCenter");
    public static final BoxAlignment topEnd = new BoxAlignment("topEnd");
    public static final BoxAlignment center = new BoxAlignment("center");
    public static final BoxAlignment bottomCenter = new BoxAlignment("bottomCenter");
    public static final BoxAlignment bottomEnd = new BoxAlignment("bottomEnd");
    public static final BoxAlignment centerStart = new BoxAlignment("centerStart");
    public static final BoxAlignment centerEnd = new BoxAlignment("centerEnd");
    public static final VerticalAlignment top = new VerticalAlignment("top");
    public static final VerticalAlignment centerVertically = new VerticalAlignment("centerVertically");
    public static final VerticalAlignment bottom = new VerticalAlignment("bottom");
    public static final HorizontalAlignment start = new HorizontalAlignment("start");
    public static final HorizontalAlignment end = new HorizontalAlignment("end");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("centerHorizontally");

    private Alignments() {
    }
}
