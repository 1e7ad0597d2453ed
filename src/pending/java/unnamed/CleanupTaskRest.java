// CleanupTaskRest: CleanupTask's cases that copy library internals, kept out of the build: 2 (AndroidX Activity's back callback release, over the BackCallbackController copy), 5 (Compose's SaveableStateHolder entry removal, the SavableStateHolder copy), 21 (Compose foundation's TextLinkScope measure cache, the SegmentListController copy), 27 (Compose foundation's WindowInsetsHolder detach, over the ViewCompatHelper copy).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

/**
 * Undo action chosen by kind; each case removes the registration of arg from target that a
 * matching setup made.
 */
public final class CleanupTaskRest implements ActionTask {
    public final int kind;
    public final Object arg;
    public final Object target;

    public CleanupTaskRest(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * Checked exceptions from close() are rethrown unchanged through the unchecked helper.
     */
    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 2:
                    ListenerHolder listenerHolder = (ListenerHolder) this.target;
                    BackCallbackController backCallbackController = (BackCallbackController) this.arg;
                    OnBackCallback onBackCallback = listenerHolder.callback;
                    // With a back callback set, only its handle is released and the group
                    // resources stay open.
                    if (onBackCallback != null) {
                        backCallbackController.handle.release();
                        return;
                    }
                    if (listenerHolder.fallback != null) {
                        CallbackGroup callbackGroup = backCallbackController.callbackGroup;
                        ArrayList arrayList = callbackGroup.callbacks;
                        CopyOnWriteArrayList copyOnWriteArrayList = callbackGroup.closeables;
                        Iterator it = copyOnWriteArrayList.iterator();
                        boolean z2;
                        while (true) {
                            boolean zHasNext = it.hasNext();
                            z2 = false;
                            if (!zHasNext) {
                                break;
                            }
                            AutoCloseable autoCloseable = (AutoCloseable) it.next();
                            // Every element is an AutoCloseable, so this branch always runs and
                            // the executor and TypedArray branches are never taken.
                            if (autoCloseable instanceof AutoCloseable) {
                                autoCloseable.close();
                            } else if (autoCloseable instanceof ExecutorService) {
                                ExecutorService executorService = (ExecutorService) autoCloseable;
                                // The common pool must never be shut down, since other code shares
                                // it.
                                if (executorService != ForkJoinPool.commonPool()) {
                                    boolean zIsTerminated = executorService.isTerminated();
                                    if (!zIsTerminated) {
                                        executorService.shutdown();
                                        while (!zIsTerminated) {
                                            try {
                                                // Waits with no real limit; an interrupt switches
                                                // once to shutdownNow and the wait keeps going.
                                                zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                            } catch (InterruptedException unused) {
                                                if (!z2) {
                                                    executorService.shutdownNow();
                                                    z2 = true;
                                                }
                                            }
                                        }
                                        // Restores the interrupt that was swallowed while waiting,
                                        // so callers still see it.
                                        if (z2) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                }
                            } else if (autoCloseable instanceof TypedArray) {
                                ((TypedArray) autoCloseable).recycle();
                            } else {
                                // Any unsupported resource type stops cleanup here, leaving the
                                // lists uncleared.
                                ThrowHelpers.throwIllegalArgument();
                                return;
                            }
                        }
                        // Closeables are cleared before the releasables run, and each list is
                        // cleared only once all its entries are done.
                        copyOnWriteArrayList.clear();
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            ((Releasable) arrayList.get(i)).release();
                        }
                        arrayList.clear();
                        return;
                    }
                    // Neither a callback nor a fallback should be present at this point.
                    Logger2.error("Unreachable");
                    return;
                case 5:
                    ((SavableStateHolder) this.target).values.remove(this.arg);
                    return;
                case 21:
                    ((SegmentListController) this.target).measureCache.remove((Function1) this.arg);
                    return;
                case 27:
                    Binder2 binder2 = (Binder2) this.target;
                    View view = (View) this.arg;
                    // Counts attaches; listeners and inset callbacks come off only when the last
                    // holder detaches, e.g. going from 2 to 1 keeps them.
                    int i2 = binder2.attachCount - 1;
                    binder2.attachCount = i2;
                    if (i2 == 0) {
                        int flags = ViewCompatHelper.NO_FLAGS;
                        ViewCompatImpl.setCallback(view, null);
                        ViewCompatHelper.setWindowInsetsAnimationCallback(view, null);
                        view.removeOnAttachStateChangeListener(binder2.attachListener);
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable goes out as is, with no wrapping.
        throw (T) thrown;
    }
}
