package unnamed;

// Thrown when an imported source is being released (or gone) while it is opened.
public final class CancelledImport extends IllegalStateException {
    public CancelledImport() {
        super();
    }
}
