// ShareWorkspace: the share intake of ScreenUtils.ComposeSharePanel (the decompiled code's ScrollState): the page's environment (settings, state)
// and whether it is started (enabled), where its events go, the shares handled so far (whose directories go back once the page keeps no
// import sources: BackgroundJob 13) and the last one claimed (SaveImageTask 4).
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Collection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareWorkspace {
    /** The handled shares' ids, as the panel keys its effect on them (selection.ids) and releases them (layout.indices). */
    public static final class Handled {
        public final Collection ids;
        public final Collection indices;

        public Handled(Collection ids) {
            this.ids = ids;
            this.indices = ids;
        }
    }

    public final Function0 settings;
    public final Function0 enabled;
    public final Function1 events;
    public final State state;
    public final SnapshotStateMap handled = SnapshotStateKt.mutableStateMapOf();
    public final Handled selection = new Handled(this.handled.keySet());
    public final Handled layout = this.selection;
    public boolean done;
    public boolean paused;
    public int lastId;

    public ShareWorkspace(Function0 settings, Function0 enabled, Function1 events) {
        this.settings = settings;
        this.enabled = enabled;
        this.events = events;
        this.state = SnapshotStateKt.derivedStateOf(settings);
    }

    /** A handled share's directory goes back to the share registry. */
    public final void scrollToItem(int id) {
        DiskCache entry;
        synchronized (PlaybackRegistry.INSTANCE) {
            entry = (DiskCache) PlaybackRegistry.entries.remove(id);
        }
        if (entry != null) {
            entry.finish();
            ShareRegistry.INSTANCE.release(entry.dir, LookupTransform.INSTANCE);
        }
    }

    /** A share the page does not take is given up: its directory goes back. */
    public final void skip(int id) {
        scrollToItem(id);
    }
}
