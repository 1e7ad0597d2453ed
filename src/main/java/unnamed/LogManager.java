package unnamed;

/** The log recorder WatermarkRenderer.log reports to: one shared instance that counts the records made. */
public final class LogManager {
    private static final LogManager instance = new LogManager();
    public int records;

    public static LogManager getInstance() {
        return instance;
    }

    public final synchronized void record() {
        this.records++;
    }
}
