// Stand-in for Compose foundation's Arrangement: arrangements are tags, as nothing is laid out.
package unnamed;

public final class Arrangements {
    public static final Object vertical = "vertical";
    public static final VerticalArrangement top = new VerticalArrangement("top");
    public static final HorizontalArrangement start = new HorizontalArrangement("start");
    public static final SpacedArrangement center = new SpacedArrangement("center");
    public static final SpacedArrangement spaceEvenly = new SpacedArrangement("spaceEvenly");

    /**
     * This only names the gap, unlike Compose, whose spacedBy places children that far apart.
     */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement("spacedBy(" + space + ")");
    }

    private Arrangements() {
    }
}
