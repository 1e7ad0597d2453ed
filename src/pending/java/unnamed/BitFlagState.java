/*
 * Thread-safe bit flags held in one AtomicInteger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitFlagState implements FlagHolder {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    public final void addFlag(int i) {
        AtomicInteger flags;
        int flag;
        // Retries compareAndSet until the bits are stored, but stops without writing as soon as
        // any bit of i is already set.
        do {
            flags = this.flags;
            flag = flags.get();
        } while ((flag & i) == 0 && !flags.compareAndSet(flag, flag | i));
    }
}
