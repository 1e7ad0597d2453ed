package unnamed;

public final class StateHolder2 extends DrawNodeBase implements ValueSource {
    public SwitchCallback state;

    /**
     * Always reports the no-value key.
     */
    @Override
    public final Object getKey() {
        return NoValue.INSTANCE;
    }
}
