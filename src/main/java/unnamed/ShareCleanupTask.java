package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deletes the share directories under root that an earlier share left behind (not in use, not newer than now). */
public final class ShareCleanupTask implements Function0 {
    public final long now;
    public final File root;

    public ShareCleanupTask(long now, File root) {
        this.now = now;
        this.root = root;
    }

    @Override
    public final Object invoke() {
        ShareRegistry.INSTANCE.prune(this.root, this.now);
        return Unit.INSTANCE;
    }
}
