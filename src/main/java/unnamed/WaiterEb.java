/*
 * Holds a coroutines Waiter and prints it as WaiterEB(waiter).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEb {

    public final Waiter waiter;

    public WaiterEb(Waiter packWaiter) {
        this.waiter = packWaiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
