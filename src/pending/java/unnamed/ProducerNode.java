package unnamed;

/**
 * Exposes a modifier node and accepts a value pushed into it.
 */
public interface ProducerNode {
    ChainedModifier getNode();

    void setValue(Object obj);
}
