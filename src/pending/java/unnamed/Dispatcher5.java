package unnamed;

public interface Dispatcher5 extends Dispatcher {
    /**
     * Single dispatch entry taking a Hub and the writer to emit into.
     */
    void dispatch(Hub rumContext, EventWriter writer);
}
