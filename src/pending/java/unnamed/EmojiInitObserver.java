package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * Lifecycle watcher that defers emoji initialization work until its owner is destroyed; the
 * initializer argument is not kept.
 */
public final class EmojiInitObserver implements LifecycleWatcher {
    public final ObservableLifecycle registry;

    public EmojiInitObserver(EmojiCompatInitializer instance, ObservableLifecycle registry) {
        this.registry = registry;
    }

    @Override
    public final void onDestroy(Hub owner) {
        // Posts a delayed task to the main looper, then unregisters so this observer fires at most
        // once per registration.
        Handlers.forLooper(Looper.getMainLooper()).postDelayed(new EmojiInitTask(0), 500L);
        this.registry.removeObserver(this);
    }
}
