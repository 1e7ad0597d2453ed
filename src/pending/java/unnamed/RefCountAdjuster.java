/*
 * Moves the refCount field of a target up or down by one, treating the target as a SlotComposer
 * for kind 0 and as a CountedHolder for every other kind.
 */
package unnamed;

public final class RefCountAdjuster {
    public final int kind;
    public final Object target;

    public RefCountAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((SlotComposer) this.target).refCount--;
                return;
            default:
                ((CountedHolder) this.target).refCount--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((SlotComposer) this.target).refCount++;
                return;
            default:
                ((CountedHolder) this.target).refCount++;
                return;
        }
    }
}
