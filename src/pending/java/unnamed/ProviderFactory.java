package unnamed;

public interface ProviderFactory extends Flow {
    /**
     * Builds a flow from a modifier, a capacity and a sharing config.
     */
    Flow create(ChainedModifier modifier, int capacity, SharingConfig config);
}
