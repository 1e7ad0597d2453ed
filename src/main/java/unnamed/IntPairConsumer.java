/*
 * Action that hands its two stored integers to a PairReceiver's onPair.
 */
package unnamed;

public final class IntPairConsumer implements ObjectAction {
    public final int first;
    public final int second;

    public IntPairConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        ((PairReceiver) obj).onPair(this.first, this.second);
    }
}
