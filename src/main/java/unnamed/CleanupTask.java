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
public final class CleanupTask implements ActionTask {
    public final int kind;
    public final Object arg;
    public final Object target;

    public CleanupTask(int i, Object obj, Object obj2) {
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
                case 0:
                    ((Lifecycle) this.target).removeObserver((Observer) this.arg);
                    return;
                case 1:
                    ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PrefsListener) this.arg);
                    return;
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
                case 3:
                    ((ControlState) this.target).release();
                    ((Function1) ((MutableState) this.arg).getValue()).invoke(Boolean.FALSE);
                    return;
                case 4:
                    ((Registry) this.target).entries.unregister((Entry) this.arg);
                    return;
                case 5:
                    ((SavableStateHolder) this.target).values.remove(this.arg);
                    return;
                case 6:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((Subscriber) this.arg);
                    return;
                case 7:
                    ImmersiveSession immersiveSession = (ImmersiveSession) this.target;
                    SelectionItem selectionItem = (SelectionItem) this.arg;
                    // Cleared only if this item is still the shown one, so a later selection is
                    // not wiped by an old cleanup.
                    if (((SelectionItem) immersiveSession.titleState.getValue()) == selectionItem) {
                        immersiveSession.titleState.setValue(null);
                        immersiveSession.imeState = null;
                        immersiveSession.selectedItem = null;
                        immersiveSession.subtitleState.setValue(null);
                        immersiveSession.actionState.setValue(null);
                        immersiveSession.imageState.setValue(null);
                        return;
                    }
                    return;
                case 8:
                    ImmersiveSession immersiveSession2 = (ImmersiveSession) this.arg;
                    // The finally block closes the session even when closing the screen throws.
                    try {
                        ((ScreenState) this.target).close();
                    } finally {
                        immersiveSession2.close();
                    }
                    return;
                case 9:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((StateObserver) this.arg);
                    return;
                case 10:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
                    return;
                case 11:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((Subscriber) this.arg);
                    return;
                case 12:
                    ((Lifecycle) this.target).removeObserver((Observer) this.arg);
                    return;
                case 13:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
                    return;
                case 14:
                    ((Lifecycle) this.target).removeObserver((Observer) this.arg);
                    return;
                case 15:
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 16:
                    ((Lifecycle) this.target).removeObserver((Observer2) this.arg);
                    return;
                case 17:
                    Request request = (Request) this.target;
                    // Reset only if the request still holds this arg, so a newer request survives.
                    if (request.current == this.arg) {
                        request.current = null;
                        request.state.setValue(null);
                        return;
                    }
                    return;
                case 18:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
                    return;
                case 19:
                    ((Lifecycle) this.target).removeObserver((Subscriber) this.arg);
                    return;
                case 20:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((Observer2) this.arg);
                    return;
                case 21:
                    ((SegmentListController) this.target).measureCache.remove((Function1) this.arg);
                    return;
                case 22:
                    Relay relay = (Relay) this.target;
                    Relay relay2 = (Relay) this.arg;
                    relay.children.remove(relay2);
                    return;
                case 23:
                    Relay relay3 = (Relay) this.target;
                    Subscription subscription = (Subscription) this.arg;
                    SubscriptionValue subscriptionValue = (SubscriptionValue) subscription.state.getValue();
                    if (subscriptionValue != null) {
                        SubscriptionKey subscriptionKey = subscriptionValue.key;
                        relay3.subscriptions.remove(subscriptionKey);
                        return;
                    }
                    return;
                case 24:
                    MutableState stateHolder5 = (MutableState) this.target;
                    // Either part may be null; each is reset on its own.
                    if (stateHolder5 != null) {
                        stateHolder5.setValue(Boolean.FALSE);
                    }
                    Function1 transform = (Function1) this.arg;
                    if (transform != null) {
                        transform.invoke(Boolean.FALSE);
                        return;
                    }
                    return;
                case 25:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
                    return;
                case 26:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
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
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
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
