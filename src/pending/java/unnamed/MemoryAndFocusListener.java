/*
 * Connects Android system callbacks to a ViewHost. Configuration changes are forwarded, memory
 * pressure empties its image and vector caches, and window focus is copied into its focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ViewHost owner;

    public MemoryAndFocusListener(ViewHost host) {
        this.owner = host;
    }

  @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        ViewHost host = this.owner;
        host.updateConfiguration(configuration);
    }

  @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        ViewHost host = this.owner;
        // The image cache is cleared without a lock. The vector cache is evicted inside its own
        // monitor, so code synchronizing on the same SyncedCache sees the eviction as one step.
        host.imageCache.entries.clear();
        SyncedCache vectorCache = host.vectorCache;
        synchronized (vectorCache) {
            vectorCache.cache.evictAll();
        }
    }

  @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // The trim level is ignored; every level clears both caches the same way onLowMemory does.
        ViewHost host = this.owner;
        host.imageCache.entries.clear();
        SyncedCache vectorCache = host.vectorCache;
        synchronized (vectorCache) {
            vectorCache.cache.evictAll();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        this.owner.focusState.focused.setValue(Boolean.valueOf(z));
    }
}
