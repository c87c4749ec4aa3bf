package unnamed;

public final class ExtrasMap extends Extras {
    public ExtrasMap(Extras extras) {
        this.map.putAll(extras.map);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.map.get(key);
    }

    /**
     * The int argument is unused, so this starts from the entries of EmptyExtras.
     */
    public ExtrasMap(int ignored) {
        this(EmptyExtras.INSTANCE);
    }
}
