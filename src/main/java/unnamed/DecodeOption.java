// DecodeOption: the decode flags of a bitmap load (ActionDispatcher3 24); a type only.
package unnamed;

public final class DecodeOption {
    public final int flags;

    public DecodeOption(int flags) {
        this.flags = flags;
    }
}
