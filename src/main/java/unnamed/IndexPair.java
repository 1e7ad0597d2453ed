// IndexPair: a pair of ints a remembered value starts at (DefaultProvider 23: 0, 0).
package unnamed;

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
