/*
 * Wraps one IntConsumer call with a fixed index as a Runnable. The constructor sets kind 0, and
 * run then passes index to the consumer; other kind values do nothing.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public DispatchTask3(IntConsumer target, int index) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.index);
                return;
            default:
                return;
        }
    }
}
