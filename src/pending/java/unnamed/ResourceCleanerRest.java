package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import com.veltabex.mask.R;

import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.result.ActivityResultRegistry;

// Cases of ResourceCleaner that nothing in the tree constructs; kept out of the build: 0 (AndroidX Activity's launcher unregistered,
// over ActivityResultRegistry's private maps), the default (Compose foundation SelectionContainer's dispose over its selection manager,
// ViewModelHolder) and the other library disposers, and kinds over resources no line of the tree shapes (PooledResource, SharedResource,
// TrackedResource...). Kinds 11, 20, 22 and 25 (an immersive session, the watermark state, the export controller, the badge cache
// closed) are in ResourceCleaner.
/**
 * Runs one cleanup action chosen by kind, with target cast to the type that kind expects; a kind
 * paired with the wrong target type fails with ClassCastException when dispose runs.
 */
public final class ResourceCleanerRest implements ActionTask {
    public final int kind;
    public final Object target;

    public ResourceCleanerRest(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ActionTask
    public final void dispose() {
        Object obj;
        Bitmap bitmap = null;
        // Kinds 0 to 28 are matched explicitly; any other value, negative ones included, is
        // treated as a ViewModelHolder.
        switch (this.kind) {
            case 0:
                ActivityLauncher activityLauncher = ((LauncherHolder) this.target).launcher;
                if (activityLauncher != null) {
                    ActivityResultRegistry resultRegistry = activityLauncher.registry;
                    String key = activityLauncher.key;
                    Bundle bundle = resultRegistry.pendingResults;
                    LinkedHashMap linkedHashMap = resultRegistry.parsedPendingResults;
                    // A key that is still in launchedKeys keeps its request-code mapping, so a
                    // result that is still outstanding can be matched to its key later.
                    if (!resultRegistry.launchedKeys.contains(key)) {
                        Integer requestCode = (Integer) resultRegistry.keyToRequestCode.remove(key);
                        if (requestCode != null) {
                            resultRegistry.requestCodeToKey.remove(requestCode);
                        }
                    }
                    // The callback is removed even when the launch is still outstanding, so a
                    // later result for this key finds no callback.
                    resultRegistry.keyToCallback.remove(key);
                    // Pending results are held in two places, the parsed map and the saved Bundle,
                    // and each one is logged and removed separately.
                    if (linkedHashMap.containsKey(key)) {
                        Log.w("ActivityResultRegistry", EaseUtil.builderOf("Dropping pending result for request ", key, ": ").append(linkedHashMap.get(key)).toString());
                        linkedHashMap.remove(key);
                    }
                    if (bundle.containsKey(key)) {
                        // From API 34 the lookup goes through the compat helper; older releases
                        // read the Parcelable and keep it only if it is a LaunchResult, otherwise
                        // null is logged.
                        if (Build.VERSION.SDK_INT >= 34) {
                            obj = PlatformCompat.getParcelableCompat(bundle, key);
                        } else {
                            Parcelable parcelable = bundle.getParcelable(key);
                            obj = LaunchResult.class.isInstance(parcelable) ? parcelable : null;
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((LaunchResult) obj));
                        bundle.remove(key);
                    }
                    // Lifecycle containers still registered for this key are reported as an error;
                    // both branches then return without removing them.
                    if (resultRegistry.keyToLifecycleContainers.get(key) != null) {
                        ErrorLog.report();
                        return;
                    }
                    return;
                }
                // A holder whose launcher was never set only logs a warning, so calling dispose
                // before initialization does not throw.
                AppLog.warn("Launcher has not been initialized");
                return;
            case 1:
                ManagedDialog managedDialog = (ManagedDialog) this.target;
                managedDialog.dismiss();
                managedDialog.handle.release();
                return;
            case 2:
                PopupHostView popupHostView = (PopupHostView) this.target;
                popupHostView.disposeComposition();
                // The lifecycle-owner tag is cleared before the view leaves the window manager,
                // after the composition has been disposed.
                popupHostView.setTag(R.id.view_tree_lifecycle_owner, null);
                popupHostView.windowManager.removeViewImmediate(popupHostView);
                return;
            case 3:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                ActionMenuHolder actionMenuHolder = actionModeHolder.menuHolder;
                CallbackAdapter callbackAdapter = actionMenuHolder.callback;
                if (callbackAdapter != null) {
                    // The callback is synced before the menu is cleared, while its entries are
                    // still present.
                    callbackAdapter.syncPalette();
                }
                actionMenuHolder.clear();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // The reference is cleared even when no action mode exists, so a second dispose
                // does nothing.
                actionModeHolder.actionMode = null;
                return;
            case 4:
                HeldResource heldResource = (HeldResource) ((ValueHolder) this.target).value.getValue();
                if (heldResource != null) {
                    heldResource.close();
                }
                return;
            case 5:
                ((DelegatingRegistry) this.target).delegate.reset();
                return;
            case 6:
                ((LayoutState) this.target).release();
                return;
            case 7:
                ((ScopedResource) this.target).close();
                return;
            case 8:
                ((PoolEntry) this.target).current = null;
                return;
            case 9:
                LazyPrefetchScheduler lazyPrefetchScheduler = (LazyPrefetchScheduler) this.target;
                PrefetchHandle prefetchHandle = lazyPrefetchScheduler.prefetchHandle;
                if (prefetchHandle != null) {
                    prefetchHandle.active = false;
                }
                lazyPrefetchScheduler.prefetchHandle = null;
                return;
            case 10:
                ((Flag) this.target).done = true;
                return;
            case 12:
                ((PooledResource) this.target).close();
                return;
            case 13:
                ((CachedResource) this.target).close();
                return;
            case 14:
                ((SharedResource) this.target).close();
                return;
            case 15:
                BitmapHolder bitmapHolder = (BitmapHolder) this.target;
                // The effect state is only reset on API 33 and above; on older releases only the
                // null check on resource runs.
                if (Build.VERSION.SDK_INT >= 33) {
                    EffectState effectState = bitmapHolder.effectState;
                    if (effectState != null) {
                        effectState.input = null;
                        effectState.output = null;
                        effectState.effect = null;
                        effectState.result = null;
                        // MIN_VALUE and -1 mark the cache as empty, so the next lookup cannot
                        // match an old key or index.
                        effectState.cachedKey = Integer.MIN_VALUE;
                        effectState.cachedIndex = -1;
                        FrameCache frameCache = effectState.frameCache;
                        Bitmap cached = (Bitmap) frameCache.bitmap;
                        // The bitmap is recycled only when it is present and not already recycled,
                        // so repeated disposal is harmless.
                        if (cached != null && !cached.isRecycled()) {
                            cached.recycle();
                        }
                        frameCache.bitmap = null;
                        frameCache.width = 0;
                        frameCache.height = 0;
                        frameCache.timestamp = Long.MIN_VALUE;
                        // Arrays are replaced with empty ones rather than null, so readers can
                        // still take their length.
                        frameCache.positions = new float[0];
                        frameCache.weights = new float[0];
                        frameCache.colors = new int[0];
                    }
                }
                // Throws NullPointerException if resource is null.
                bitmapHolder.resource.getClass();
                return;
            case 16:
                ((BitmapLoader) this.target).close();
                return;
            case 17:
                TaskDispatcher sharedDispatcher = Dispatch.shared;
                // The cleanup runs on the background dispatcher, so dispose does not wait for it
                // to finish.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DispatcherHolder.background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewCleanup((PreviewCache) this.target, null, 1));
                return;
            case 18:
                ((BufferedResource) this.target).close();
                return;
            case 19:
                bitmap = (Bitmap) ((Launcher) this.target).bitmapState.getValue();
                if (bitmap != null) {
                    // A bitmap that was already recycled is skipped; recycling is done only once.
                    if (!bitmap.isRecycled()) {
                        obj = bitmap;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        bitmap.recycle();
                        return;
                    }
                    return;
                }
                return;
            case 21:
                ((DispatchQueue) this.target).close();
                return;
            case 23:
                ((TrackedResource) this.target).close();
                return;
            case 24:
                ((LinkedResource) this.target).close();
                return;
            case 26:
                ((AttachedResource) this.target).close();
                return;
            case 27:
                ((OwnedResource) this.target).close();
                return;
            case 28:
                Holder holder = (Holder) this.target;
                holder.pending = null;
                holder.active.setValue(Boolean.FALSE);
                return;
            default:
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                viewModelHolder.cancel();
                viewModelHolder.busy.setValue(Boolean.FALSE);
                return;
        }
    }
}
