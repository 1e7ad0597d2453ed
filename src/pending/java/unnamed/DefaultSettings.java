package unnamed;

public abstract class DefaultSettings {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableLambda2 DEFAULT;

    static {
        NodeSetter nodeSetter = NodeSetter.INSTANCE;
        DEFAULT = new ComposableLambda2(210148896, false, nodeSetter);
    }
}
