package unnamed;

import android.content.Context;
import java.io.File;

// ConfigHolder: where SnapshotRequestAction's snapshots are kept (the cache's snapshot folder).
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final File from(Context context) {
        return new File(context.getCacheDir(), "snapshot");
    }
}
