package unnamed;

public interface TypedKeyProvider {
    public Function1Action getKey();

    /**
     * Implementers need only getKey; the type defaults to Converter.DEFAULT.
     */
    public default Function1Action getType() {
        return Converter.DEFAULT;
    }
}
