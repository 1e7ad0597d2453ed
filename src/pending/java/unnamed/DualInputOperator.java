package unnamed;

/**
 * A shared singleton handler that applies the scope's first two arguments through the applier,
 * ignoring the other parameters.
 */
public final class DualInputOperator extends AbstractHandler {
    public static final DualInputOperator INSTANCE = new DualInputOperator(2, 0, 2);

    @Override // unnamed.AbstractHandler
    public final void handle(ComposerScope composerScope, Applier applier, SlotWriter slotWriter, ComposeNode composeNode, PagedSource pagedSource) {
        applier.apply(composerScope.argument(0), composerScope.argument(1));
    }

    public DualInputOperator(int first, int second, int third) {
        super(first, second, third);
    }
}
