// Closeable14: a session a screen opens while it shows (ActionDispatcher3 12): started with its ready callback, closed when the effect ends.
package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

public final class Closeable14 implements Closeable {
    public boolean started;

    public final boolean start(Function0 onReady) {
        this.started = true;
        onReady.invoke();
        return true;
    }

    @Override
    public final void close() {
        this.started = false;
    }
}
