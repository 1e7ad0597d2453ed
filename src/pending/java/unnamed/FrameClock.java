/*
 * Abstract processor that subclasses drive through start, pause and setTimeMs.
 */
package unnamed;

public abstract class FrameClock extends BaseProcessor {
    @Override
    public abstract void start();

    public abstract void pause();

    public abstract void setTimeMs(long time);

    protected FrameClock() {
        super(false, 0);
    }
}
