// Stand-in for Compose UI's FontWeight: text is not drawn, so a weight only keeps its value (100 to 900).
package unnamed;

public final class FontWeight {
    public final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}
