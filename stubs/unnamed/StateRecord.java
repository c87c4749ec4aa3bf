// Stand-in for Compose's ProvidedValue: a value given to a composition local.
package unnamed;

public final class StateRecord {
    public final ProviderBase local;
    public final Object value;

    public StateRecord(ProviderBase local, Object value, boolean explicitNull, Object mutationPolicy, boolean canOverride) {
        this.local = local;
        this.value = value;
    }
}
