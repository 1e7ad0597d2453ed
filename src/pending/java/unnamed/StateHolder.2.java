package unnamed;

public final class StateHolder extends ProviderScope {
    public StateHolder(ValueFactory factory) {
        super(factory);
    }

    @Override // unnamed.ProviderScope
    public final ProvidedValueHolder provide(Object obj) {
        // A null value is flagged as such when the holder is created.
        return new ProvidedValueHolder(this, obj, obj == null, null, false);
    }
}
