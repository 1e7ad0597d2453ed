/*
 * Attaches Compose content to a ComposeHostView. On first use it runs a one-time global setup. It
 * then finds or creates the child view that hosts the composition, finds or creates the
 * composition kept in that view's tag, and passes the content to it. Repeated calls on the same
 * host reuse both the child view and the composition.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScopeKt;
import android.view.View;
import android.view.ViewGroup;

import com.veltabex.mask.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ComposeViewHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final r65 setContent(ComposeHostView host, HostContext context, ComposableLambda content) {
        // One-time registration, guarded by the atomic flag
        if (InitGuard.started.compareAndSet(false, true)) {
            GotoChainHook hook = Animations.create(1, 6, null);
            MetadataField metadataField = SharedValues.lazyContext;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) metadataField.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(hook, null, 20));
            LogStore callback = new LogStore(11, hook);
            // The append to u44.i happens while holding the snapshot lock, so it is serialized
            // with other code synchronizing on that lock.
            synchronized (SnapshotKt.getLock()) {
                u44.i = CollectionUtils.appendItem(u44.i, callback);
            }
            u44.a();
        }
        SourceRef view = null;
        // Only a SourceRef as the first child is reused; if the first child is some other view, a
        // new SourceRef is added next to it.
        if (host.getChildCount() > 0) {
            View childAt = host.getChildAt(0);
            if (childAt instanceof SourceRef) {
                view = (SourceRef) childAt;
            }
            if (view != null) {
                view.setComposeViewContext(context);
            } else {
                view = null;
            }
        } else {
            host.removeAllViews();
        }
        if (view == null) {
            view = new SourceRef(host.getContext(), context);
            host.addView(view.getView(), wrapContentParams);
        }
        view.setComposeViewContext(context);
        // When the host already has a view context, this context's count is incremented and the
        // child is flagged to record that increment.
        if (host.getComposeViewContext$ui() != null) {
            context.increment();
            view.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is cached under wrapped_composition_tag, so later calls find it here
        // instead of building a new Parent and UiApplier over the view's root.
        Object tag = view.getTag(R.id.wrapped_composition_tag);
        r65 wrappedComposition = tag instanceof r65 ? (r65) tag : null;
        if (wrappedComposition == null) {
            RootNode root = view.getRoot();
            UiApplier applier = new UiApplier(root);
            BaseController controller = context.controller;
            Parent parent = new Parent(controller, applier);
            r65 created = new r65(view, parent);
            view.setTag(R.id.wrapped_composition_tag, created);
            wrappedComposition = created;
        }
        wrappedComposition.d(content);
        // The frame-end scheduler is replaced on every call, bound to the current context's
        // controller.
        view.setFrameEndScheduler$ui(new FrameEndCallbackBinding(context.controller));
        return wrappedComposition;
    }
}
