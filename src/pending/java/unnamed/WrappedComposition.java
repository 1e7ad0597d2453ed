/*
 * Connects a composition's disposal and content to lifecycle events. ON_DESTROY calls dispose,
 * which clears the view's tag and unregisters this observer once but disposes the inner
 * composition on every call. ON_CREATE passes the stored content to setContent, which hands it to
 * the view instead of composing at once.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import com.veltabex.mask.R;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a composition to a view and its lifecycle; disposal is driven by ON_DESTROY.
 */
public final class WrappedComposition implements Composition, LifecycleEventObserver {
    public final SourceRef view;
    public final Composition composition;
    public boolean disposed;
    /**
     * Lifecycle to unregister from; dispose removes this observer and nulls the field, so later
     * calls skip it.
     */
    public Lifecycle lifecycleObserver;
    /**
     * Passed to setContent on ON_CREATE; setContent does not update this field.
     */
    public Function2 content = DefaultContent.CONTENT;

    public WrappedComposition(SourceRef androidComposeView, Composition runtimeComposition) {
        this.view = androidComposeView;
        this.composition = runtimeComposition;
    }

    /**
     * The guard keeps tag and observer cleanup to a single run, but the inner composition is
     * disposed on every call.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycleOwner = this.lifecycleObserver;
            if (lifecycleOwner != null) {
                lifecycleOwner.removeObserver(this);
            }
            this.lifecycleObserver = null;
        }
        this.composition.dispose();
    }

    public final void setContent(Function2 function2) {
        // Nothing is composed here; a RunnableCase holding this wrapper and the content is given
        // to the view as its ready-for-composition callback.
        RunnableCase readyCallback = new RunnableCase(10, this, function2);
        this.view.setOnReadyForComposition(readyCallback);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.Event event2 = Lifecycle.Event.ON_DESTROY;
        if (event == event2) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            setContent(content);
        }
    }
}
