// IntPair: a pair of ints a remembered value starts at (DefaultProvider 24: 0, 0).
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
