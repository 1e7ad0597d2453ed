package unnamed;

import com.google.gson.Gson;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.compose.ui.unit.LayoutDirection;
import com.alipay.sdk.app.AuthTask;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.maplibre.android.snapshotter.MapSnapshot;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.common.util.Assertions;

// Members of TypedHolder that no file calls, kept out of the build: TypedHolder is a library copy (merged library lambdas) that stays out;
// its members (node add/remove, prefetch, measure, snapshot and navigation callbacks) are library internals.
public class TypedHolderLeftOut implements HolderListener, Animatable, CanvasNode, NavigationTarget, SnapshotCallback {
    public final int kind;
    public Object target;

    /**
     * Reads the lazy layout inside a reused snapshot so the read is not tracked by the caller's
     * observer; the previous snapshot is restored even if the read throws.
     */
    public static ResolvedMeasure resolveMeasure(TypedHolder holder, int index) {
        LazyListState model = (LazyListState) holder.target;
        Snapshot previousGlobalSnapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 previousObserver = previousGlobalSnapshot != null ? previousGlobalSnapshot.getReadObserver() : null;
        Snapshot mutableSnapshot = Snapshot.Companion.makeCurrentNonObservable(previousGlobalSnapshot);
        BandLayout loaded;
        try {
            loaded = (BandLayout) model.lazyValue.getValue();
        } finally {
            Snapshot.Companion.restoreNonObservable(previousGlobalSnapshot, mutableSnapshot, previousObserver);
        }
        
        BandLayout tonalPalette = loaded;
        return model.buildItems.setRenderFunction(index, tonalPalette.slots, model.contentExpander, new DispatchFunction2(index, tonalPalette));
    }

    @Override
    public Object construct() {
        // Kind 11 holds a Class and goes through the registry; every other kind holds a no-arg
        // Constructor.
        switch(kind) {
            case 11: {
                Class targetType = (Class) target;
                try {
                    return ConstructorRegistry.INSTANCE.newInstance(targetType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + targetType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Constructor constructor = (Constructor) target;
                Object instance = null;
                try {
                    // A null argument array is accepted by Constructor.newInstance as zero
                    // arguments.
                    Object[] args = null;
                    instance = constructor.newInstance(args);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + TypeUtil.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is passed on, so the constructor's own exception is reported
                    // instead of the reflection wrapper.
                    ThrowHelpers.raise("Failed to invoke constructor '" + TypeUtil.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    GlUtil accessor = TypeUtil.helper;
                    ThrowHelpers.raise("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // Null here only if one of the raise calls above returned without throwing.
                return instance;
            }
        }
    }

    public int getViewType() {
        return 1;
    }

    @Override
    public Object animate(DecayAnimation animationSpec, Float initialValue, Float initialVelocity, Function1 onFrame, OuterContinuation continuation) {
        Object result = AnimationKt.animateDecay(animationSpec, initialValue.floatValue(), Animations.createState(0.0F, initialVelocity.floatValue(), 28), (DecaySpec) target, onFrame, continuation);
        // The suspension marker must go back to the coroutine machinery unchanged; anything else
        // is the finished result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return (AnimationResult) result;
        }
    }

    @Override
    public void run() {
        AuthTask task = (AuthTask) target;
        AuthTask.a(task);
    }

    /**
     * The error is wrapped with code 2000 before it reaches the listener.
     */
    public void reportError(Throwable extra) {
        ((ErrorHolder) target).listener.onError(ErrorWrapper.wrap(extra, 2000));
    }

    public void addNode(LayoutNode underline) {
        // An unattached node is logged but still added, so the set may hold it.
        if (!underline.isAttached()) {
            DebugLog.error("DepthSortedSet.add called on an unattached node");
        }
        
        ((OrderedSet) target).add(underline);
    }

    public boolean removeNode(LayoutNode underline) {
        if (!underline.isAttached()) {
            DebugLog.error("DepthSortedSet.remove called on an unattached node");
        }
        
        return ((OrderedSet) target).remove(underline);
    }

    public void onEvent(int viewId, NodeInfo event, String key, Bundle params) {
    }

    public NodeInfo findChild(int messageId) {
        return null;
    }

    public NodeInfo findChildAt(int index) {
        return null;
    }

    /**
     * Returns an already completed state when the load state is 1; otherwise it registers or
     * notifies under the write lock.
     */
    public State requestAsync() {
        ReadWriteHolder copy = ReadWriteHolder.get();
        if (copy.getLoadState() == 1) {
            return new CompletedState(true);
        } else {
            RelationSignal state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            PendingState pendingState = new PendingState(state, this);
            ((ReadWriteLock) copy.lock).writeLock().lock();
            
            try {
                // Re-checked under the lock because the state may have changed since the unlocked
                // read.
                if (copy.loadState == 1 || copy.loadState == 2) {
                    Handler h = copy.handler;
                    int loadState = copy.loadState;
                    List listenerList = Arrays.asList(pendingState);
                    // Posted to the handler so the listener is not called while the write lock is
                    // held.
                    h.post(new CallbackNotifier(listenerList, loadState, null));
                } else {
                    // Still loading: queued so it is notified when the state changes.
                    copy.callbacks.add(pendingState);
                }
            } finally {
               ((ReadWriteLock) copy.lock).writeLock().unlock();
            }
            
            return state;
        }
    }

    public boolean onCommand(int viewId, int action, Bundle params) {
        return false;
    }

    public void onNavigate(final NavigationArgs args) {
    }

    @Override
    public void onSnapshotReady(final MapSnapshot snapshot) {
        final Bitmap raster = snapshot.getBitmap();
        AddressSink sink = (AddressSink) target;
        // The bitmap is recycled when no one will receive it, so its memory is freed right away.
        if (sink.isActive()) {
            sink.sendBitmap(raster, SnapshotOptions.DEFAULT);
        } else {
            raster.recycle();
        }
    }

    public void ensureInitialized() {
        BaseController controller = (BaseController) target;
        controller.getClass();
    }

    /**
     * Shrinks the canvas size by the insets on each side and moves the origin to the top-left
     * inset.
     */
    public void setRectSize(float left, float top, float right, float bottom) {
        DrawContext canvasWindow = (DrawContext) target;
        Canvas canvas = canvasWindow.getCanvas();
        // Size packs width as float bits in the high 32 bits and height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (DrawScopes.size(canvasWindow) >> 32));
        float insetWidth = width - (right + left);
        float height = Float.intBitsToFloat((int) (DrawScopes.size(canvasWindow) & 0xFFFFFFFFL));
        float insetHeight = height - (bottom + top);
        long hi = Float.floatToRawIntBits(insetWidth);
        long curSize = ((long) Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL) | (hi << 32);
        float newWidth = Float.intBitsToFloat((int) (curSize >> 32));
        // Negated >= so NaN also fails; for example width 100 with left 60 and right 50 gives -10
        // and fails.
        if (!(newWidth >= 0.0F) || !(Float.intBitsToFloat((int) (curSize & 0xFFFFFFFFL)) >= 0.0F)) {
            Preconditions2.fail("Width and height must be greater than or equal to zero");
        }
        
        DrawScopes.setSize(canvasWindow, curSize);
        // Translation follows the size change, so drawing at 0,0 lands at the inset corner.
        canvas.translate(left, top);
    }

    public void scheduleUpdate(long presentationTimeUs) {
        Scheduler scheduler = (Scheduler) target;
        SchedulerState schedulerState = scheduler.state;
        schedulerState.getClass();
        boolean valid;
        // Negative times are rejected except Long.MIN_VALUE + 1, which this check lets through as
        // a special value.
        if (presentationTimeUs >= 0L || presentationTimeUs == -9223372036854775807L) {
            valid = true;
        } else {
            valid = false;
        }
        
        Assertions.checkArgument(valid);
        schedulerState.targetTimeUs = presentationTimeUs;
        SchedulerQueue messageQueue = scheduler.queue;
        messageQueue.getClass();
        // Thread check comes before the message is built and sent.
        messageQueue.checkThread();
        TaskHandler handler = messageQueue.handler;
        handler.getClass();
        Task handlerWrapper = TaskHandler.obtain();
        // Message code 4 with no arguments is sent once the target time is stored.
        handlerWrapper.message = handler.looperHandler.obtainMessage(4, 0, 0, null);
        handlerWrapper.send();
    }

    /**
     * Translate, rotate, translate back, so the rotation turns about the pivot and not the origin.
     */
    public void rotateAround(float degrees, long pivot) {
        Canvas canvas = ((DrawContext) target).getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        canvas.translate(pivotX, pivotY);
        canvas.rotate(degrees);
        float backX = -Float.intBitsToFloat((int) (pivot >> 32));
        float backY = -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        canvas.translate(backX, backY);
    }

    public void translate(float widthMeters, float heightMeters) {
        Canvas canvas = ((DrawContext) target).getCanvas();
        canvas.translate(widthMeters, heightMeters);
    }

    public void attachListener(Curve listener) {
        Canvas canvas = ((DrawContext) target).getCanvas();
        canvas.concat(listener);
    }

    /**
     * Schedules one prefetch per batch of item n and returns the handles in batch order; returns
     * an empty list when there is no layout.
     */
    public ArrayList buildItems(int n) {
        ArrayList array = new ArrayList();
        ItemsProvider provider = (ItemsProvider) target;
        Snapshot previousGlobalSnapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 previousObserver = previousGlobalSnapshot != null ? previousGlobalSnapshot.getReadObserver() : null;
        Snapshot mutableSnapshot = Snapshot.Companion.makeCurrentNonObservable(previousGlobalSnapshot);
        try {
            ParagraphLayout layout;
            // Uses the cached layout when present and only otherwise forces the lazy value.
            if (provider.isCached) {
                layout = provider.cached;
            } else {
                layout = (ParagraphLayout) provider.lazyValue.getValue();
            }
            
            ParagraphLayout characterTexture = layout;
            if (characterTexture != null) {
                Counter bitrateRef = new Counter(0);
                // The shared counter starts at 1 and every callback gets the same instance.
                bitrateRef.count = 1;
                List batches = (List)characterTexture.groups.itemsAt(n);
                int batchIndex = 0;
                
                for(int batchCount = batches.size(); batchIndex < batchCount; ++batchIndex) {
                    Pair batch = (Pair)batches.get(batchIndex);
                    LazyPrefetchScheduler scheduler = provider.prefetch;
                    int bitrate1 = ((Number)batch.getFirst()).intValue();
                    PackedConstraints renderItem = (PackedConstraints)batch.getSecond();
                    long id = renderItem.value;
                    MultiHolder metrics = ItemsProvider.SHARED;
                    array.add(scheduler.schedulePrefetch(bitrate1, id, false, new PrefetchItemCallback(null, bitrateRef, batches, n, characterTexture)));
                }
            }
        } finally {
            // Restores the caller's snapshot and observer even if scheduling throws.
            Snapshot.Companion.restoreNonObservable(previousGlobalSnapshot, mutableSnapshot, previousObserver);
        }
        
        return array;
    }

    public TypedHolderLeftOut(Uri uri) {
        kind = 28;
        // A null uri fails here at construction rather than later when target is read.
        target = Objects.requireNonNull(uri);
    }

    public TypedHolderLeftOut(int kind) {
        this.kind = kind;
        switch(kind){
            case 17: {
                target = new OrderedSet(LayoutEngine.DEPTH_COMPARATOR);
                return;
            }
            default: {
                target = new DefaultHolder(this);
                return;
            }
        }
    }
}
