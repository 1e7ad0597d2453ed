package unnamed;

public final class ThreeColumnArranger extends o63 {
    /**
     * Shared instance built with the arguments 3, 0 and 2.
     */
    public static final ThreeColumnArranger DEFAULT_ARRANGER = new ThreeColumnArranger(3, 0, 2);

    public ThreeColumnArranger(int m, int p, int p2) {
        super(m, p, p2);
    }

    @Override
    public final void a(s81 composerScope, vl applier, z34 slotWriter, n20 composeNode, q63 pagedSource) {
        // Passes the first three scope values, indices 0, 1 and 2, to the applier in that order.
        applier.h(composerScope.b(0), composerScope.b(1), composerScope.b(2));
    }
}
