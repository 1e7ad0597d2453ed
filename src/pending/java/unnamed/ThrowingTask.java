/*
 * Provides a MediaExporter whose onRelease disposes its GlobalSnapshot and then always throws
 * ReleaseException. That exception, or any error from dispose, is rethrown without a checked
 * declaration.
 */
package unnamed;

public final class ThrowingTask extends MediaExporter {
    public final GlobalSnapshot source;

    public ThrowingTask(GlobalSnapshot globalSnapshot) {
        this.source = globalSnapshot;
    }

    @Override
    public final void onRelease() {
        try {
            // dispose runs before the throw, so the snapshot is released even though onRelease
            // never returns normally.
            this.source.dispose();
            throw new ReleaseException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
