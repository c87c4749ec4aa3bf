// Stand-in for Compose UI's FontWeight and its companion's weights: text is not drawn, so a weight is only its value.
package unnamed;

public final class FontWeights {
    public static final FontWeights medium = new FontWeights(500);
    public static final FontWeights bold = new FontWeights(700);
    public static final FontWeights semiBold = new FontWeights(600);

    public final int weight;

    private FontWeights(int weight) {
        this.weight = weight;
    }
}
