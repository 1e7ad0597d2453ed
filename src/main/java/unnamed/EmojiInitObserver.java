/*
 * Lifecycle observer that, when its lifecycle is destroyed, schedules EmojiInitTask(0) on the main
 * looper and unregisters itself.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.os.HandlerCompat;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
    public final Lifecycle registry;

    public EmojiInitObserver(EmojiCompatInitializer instance, Lifecycle registry) {
        this.registry = registry;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The task runs 500 ms later on an async main-thread handler. Removing the observer
        // afterward keeps it from firing again.
        HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(new EmojiInitTask(0), 500L);
        this.registry.removeObserver(this);
    }
}
