package unnamed;

/** Receives a pair of ints. */
public interface PairReceiver {
    void onPair(int first, int second);
}
