package unnamed;

/**
 * Insets node, optionally built with a fallback state.
 */
public class FallbackNode extends BaseInsetsNode {
    public FallbackNode() {
    }

    public FallbackNode(WindowInsetsState fallback) {
        super(fallback);
    }
}
