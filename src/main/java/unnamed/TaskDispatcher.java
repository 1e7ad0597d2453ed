/*
 * Deferred action that, when invoked, performs one small side effect chosen by its kind code on a
 * payload captured at construction. Every branch returns Unit except kind 1, which returns the
 * current value of a float state. The share-cache branch coordinates with ShareCache's lock and
 * the global ShareRegistry to tear down a cancelled share directory. Any throwable raised inside a
 * branch, checked or not, reaches the caller unchanged.
 */
package unnamed;

import androidx.media3.common.util.GlProgram;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.veltabex.mask.share.PhotoShareActivity;

import java.io.File;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.Job;

/**
 * Runs one of several small actions chosen by kind, casting payload to the type that kind expects;
 * a payload of another type fails with ClassCastException, and any other kind fails with
 * IllegalStateException.
 */
public final class TaskDispatcher implements Function0 {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            return switch (this.kind) {
                case 0 -> {
                    Dispatcher2.dispatch((Dispatcher2) this.payload);
                    yield Unit.INSTANCE;
                }
                case 1 -> {
                    // Boxed as a Float, so the caller gets the current value rather than Unit.
                    Object result = ((MutableFloatState) this.payload).getFloatValue();
                    yield result;
                }
                case 2 -> {
                    ((VisibilityHolder) this.payload).visible.setValue(Boolean.TRUE);
                    yield Unit.INSTANCE;
                }
                case 3 -> {
                    ActionHolder state = (ActionHolder) this.payload;
                    FootprintGesture value = new FootprintGesture();
                    ((MutableState) state.currentGesture).setValue(value);
                    yield Unit.INSTANCE;
                }
                case 5 -> {
                    ((GlProgram) this.payload).delete();
                    yield Unit.INSTANCE;
                }
                case 6 -> {
                    PhotoShareActivity activity = (PhotoShareActivity) this.payload;
                    int code = PhotoShareActivity.$stable;
                    // Any throwable from cancelling the signal is swallowed, so this branch still
                    // returns Unit.
                    try {
                        activity.cancelSignal.cancel();
                    } catch (Throwable ignored) {
                    }
                    yield Unit.INSTANCE;
                }
                case 7 -> {
                    ShareCache shareCache = (ShareCache) this.payload;
                    DiskCache listener;
                    // The disk cache is read under the lock, but finish is called outside it, so
                    // the listener does not run while this code holds the lock.
                    synchronized (shareCache.lock) {
                        listener = shareCache.diskCache;
                    }
                    if (listener != null) {
                        listener.finish();
                    }
                    Pair leaseToDelete = null;
                    synchronized (shareCache.lock) {
                        File dir = shareCache.sharedDir;
                        // A directory is torn down only for a cancelled share that is neither
                        // copying nor committed and still has a directory. The directory is
                        // detached from the cache inside the lock, so a second run finds nothing
                        // to delete.
                        if (!shareCache.copying
                                && !shareCache.committed
                                && shareCache.cancelled
                                && dir != null) {
                            leaseToDelete = new Pair(dir, shareCache.dirCreated);
                            shareCache.sharedDir = null;
                            shareCache.diskCache = null;
                            shareCache.dirCreated = false;
                        }
                    }
                    if (leaseToDelete != null) {
                        File dir = (File) leaseToDelete.getFirst();
                        // If this cache created the directory, it goes through
                        // ShareRegistry.release with the lookup. Otherwise its path is only
                        // removed from the registry's active paths, under the registry's monitor.
                        if ((Boolean) leaseToDelete.getSecond()) {
                            ShareRegistry.INSTANCE.release(dir, shareCache.lookup);
                        } else {
                            synchronized (ShareRegistry.INSTANCE) {
                                dir.getClass();
                                ShareRegistry.activePaths.remove(dir.getAbsolutePath());
                            }
                        }
                    }
                    // Pruning runs on every invocation of this kind, whether or not anything was
                    // torn down.
                    ShareRegistry.INSTANCE.prune(null);
                    yield Unit.INSTANCE;
                }
                case 8 -> {
                    ((ProgressListener) this.payload).finish();
                    yield Unit.INSTANCE;
                }
                case 9 -> {
                    Pair pair = (Pair) this.payload;
                    // A null pair or a null job is tolerated, and then nothing is cancelled.
                    if (pair != null) {
                        Job task = (Job) pair.getSecond();
                        if (task != null) {
                            task.cancel(null);
                        }
                    }
                    yield Unit.INSTANCE;
                }
                // Every kind not listed above, including 4, casts the payload to AvatarLoader and
                // retains it.
                default -> {
                    ((AvatarLoader) this.payload).retain();
                    yield Unit.INSTANCE;
                }
            };
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, using the helper below.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as PendingIntent.CanceledException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
