// ControlOffset: the offset state of a ControlState list, two ints that start at 0 (bits 1 and 2 of the mask take the default).
package unnamed;

public final class ControlOffset {
    public final int first;
    public final int second;

    public ControlOffset(int first, int second, int mask) {
        this.first = (mask & 1) != 0 ? 0 : first;
        this.second = (mask & 2) != 0 ? 0 : second;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ControlOffset && this.first == ((ControlOffset) other).first && this.second == ((ControlOffset) other).second);
    }

    @Override
    public final int hashCode() {
        return this.first * 31 + this.second;
    }
}
