/*
 * Undoes one registration when a Compose disposable effect leaves composition. dispose switches on
 * kind, treating target as the object that holds the registration and arg as the thing that was
 * registered. Most kinds remove a lifecycle observer, either from a Lifecycle directly or from a
 * LifecycleOwner's current lifecycle. Other kinds unregister a preferences listener or a registry
 * entry, detach relay children or subscriptions, reset shared state only while it still points at
 * arg, or close resources. Any Throwable from a branch leaves dispose through rethrow, so checked
 * exceptions from close reach the caller unwrapped.
 */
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
import androidx.compose.runtime.DisposableEffectResult;

public final class CleanupTask implements DisposableEffectResult {
    /**
     * Chooses the dispose branch. Kinds 2, 5, 21 and 27 throw, and any value not listed falls to
     * the default LifecycleOwner branch.
     */
    public final int kind;
    public final Object arg;
    public final Object target;

    /**
     * The parameter order is kind, target, arg, while the fields are declared kind, arg, target.
     * Passing the two objects swapped makes the casts in dispose fail.
     */
    public CleanupTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void dispose() {
        // The catch covers every branch, so a ClassCastException from a wrong target or arg type,
        // and the IllegalStateException for rejected kinds, propagate as the same objects.
        try {
            switch (this.kind) {
                case 0:
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 1:
                    ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PrefsListener) this.arg);
                    return;
                // Releases the control first, then reads the callback from the state at dispose
                // time, so whichever callback is stored there then is the one told false.
                case 3:
                    ((ControlState) this.target).release();
                    ((Function1) ((MutableState) this.arg).getValue()).invoke(Boolean.FALSE);
                    return;
                case 4:
                    ((Registry) this.target).entries.unregister((Entry) this.arg);
                    return;
                case 6:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
                    return;
                case 7:
                    // Fields are cleared only while the title state still holds this exact item,
                    // compared by reference; if another item has since been shown, dispose leaves
                    // it alone.
                    ImmersiveSession immersiveSession = (ImmersiveSession) this.target;
                    SelectionItem selectionItem = (SelectionItem) this.arg;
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
                    // finally closes the session even when closing the screen throws; if both
                    // throw, the session's exception is the one that propagates.
                    try {
                        ((ScreenState) this.target).close();
                    } finally {
                        immersiveSession2.close();
                    }
                    return;
                case 9:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
                    return;
                // Kinds 10, 13, 18, 25 and 26 need arg to be a ResumedStateObserver, or the cast
                // throws.
                case 10:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
                    return;
                case 11:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
                    return;
                case 12:
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 13:
                    ((Lifecycle) this.target).removeObserver((ResumedStateObserver) this.arg);
                    return;
                case 14:
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 15:
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 16:
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 17:
                    Request request = (Request) this.target;
                    // Same identity guard as kind 7: only a request whose current value is still
                    // arg gets reset.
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
                    ((Lifecycle) this.target).removeObserver((LifecycleObserver) this.arg);
                    return;
                case 20:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
                    return;
                case 22:
                    Relay relay = (Relay) this.target;
                    Relay relay2 = (Relay) this.arg;
                    relay.children.remove(relay2);
                    return;
                case 23:
                    Relay relay3 = (Relay) this.target;
                    Subscription subscription = (Subscription) this.arg;
                    // The key comes from the subscription's value at dispose time, so a null value
                    // removes nothing.
                    SubscriptionValue subscriptionValue = (SubscriptionValue) subscription.state.getValue();
                    if (subscriptionValue != null) {
                        SubscriptionKey subscriptionKey = subscriptionValue.key;
                        relay3.subscriptions.remove(subscriptionKey);
                        return;
                    }
                    return;
                case 24:
                    // Both the state and the callback may be null. Each one present is set to, or
                    // called with, false, with the state first.
                    MutableState stateHolder5 = (MutableState) this.target;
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
                // These kinds have no cleanup and fail, reporting the kind number in the message.
                case 2:
                case 5:
                case 21:
                case 27:
                    throw new IllegalStateException("kind " + this.kind);
                default:
                    ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only lets the compiler see that this path ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
