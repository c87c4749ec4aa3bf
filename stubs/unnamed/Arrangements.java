// Stand-in for Compose foundation's Arrangement: arrangements are tags, as nothing is laid out.
package unnamed;

public final class Arrangements {
    public static final Object vertical = "vertical";
    public static final Object top = "top";
    public static final Object center = "center";
    public static final HorizontalArrangement start = new HorizontalArrangement("start");

    public static HorizontalArrangement spacedBy(float space) {
        return new HorizontalArrangement("spacedBy " + space);
    }

    private Arrangements() {
    }
}
