package unnamed;

/**
 * Holds one waiter value and only describes it in toString.
 */
public final class WaiterEb {

    public final WaiterData waiter;

    public WaiterEb(WaiterData packWaiter) {
        this.waiter = packWaiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
