package unnamed;

public final class NoopDrawModifier extends AbstractHandler {
    /**
     * Shared instance with no int or object slots.
     */
    public static final NoopDrawModifier DEFAULT = new NoopDrawModifier(0, 0, 3);

    @Override
    public final void handle(ComposerScope composerScope, Applier applier, SlotWriter slotWriter, ComposeNode composeNode, PagedSource pagedSource) {
        // Only closes the current group in the slot writer, and changes nothing else.
        slotWriter.endGroup();
    }

    public NoopDrawModifier(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
