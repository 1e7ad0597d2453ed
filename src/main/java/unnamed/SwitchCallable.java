/*
 * Zero-argument callback that multiplexes many small tasks. kind picks a branch of invoke, which
 * casts target to the type that branch needs. The branch then either performs a side effect such
 * as closing, releasing, dismissing or launching and returns Unit, or computes and returns a
 * value. Any throwable raised inside propagates unchanged, checked exceptions included. A kind
 * with no matching case falls to the HandlerThread branch, so target must suit the branch its kind
 * selects or the cast fails.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.HandlerThread;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.DisposableHandle;

public final class SwitchCallable implements Function0 {

    // Selects which branch of run() handles the target
    public final int kind;
    public final Object target;

    /**
     * The context argument is dropped; only the dialog is kept, under kind 9.
     */
    public SwitchCallable(Context session, AlertDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    public SwitchCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Uri uri;
            switch (this.kind) {
                case 2: {
                    // Opens the fixed preference file in mode 0, the private mode, using the
                    // context held inside the ContextHolder2 target.
                    return ((Context) ((ContextHolder2) this.target).value).getSharedPreferences("hm_configuration_share_codes", 0);
                }
                case 3: {
                    Activity activity = (Activity) this.target;
                    // A null activity is tolerated and simply yields Unit.
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                    return Unit.INSTANCE;
                }
                // Kinds 4, 5 and 21 return the target itself; kinds 4 and 5 also check its type
                // through the cast.
                case 4:
                    return (AnnotatedString)this.target;
                case 5:
                    return (Rect)this.target;
                case 8:
                    ((Releasable)this.target).close();
                    return Unit.INSTANCE;
                case 9:
                    Dialog dialog = (AlertDialog) this.target;
                    // Any failure from dismiss is swallowed, so this branch always returns Unit.
                    try {
                        dialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                case 12:
                    ViewStateSnapshot s = (ViewStateSnapshot)((Handler3)this.target).value;
                    LayoutSpec f = s.header;
                    // With no header there is nothing to build, and the result is null.
                    if (f != null) {
                        float f2 = s.scale;
                        Iterable iterable = f.pages;
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (FrameRef frame : (Iterable<FrameRef>) iterable) {
                            // Each page frame's duration comes from the cache by frame id and
                            // defaults to 0 when the frame is not cached. For example, pages [a,
                            // b] with only a cached at 1500 give [1500, 0], one entry per page in
                            // order.
                            FootprintMedia media = (FootprintMedia) s.cache.get(frame.frameId);
                            list.add(Long.valueOf(media != null ? media.liveDurationMs : 0L));
                        }
                        return new PageTimeline(f, f2, list, s.mode);
                    }
                    return null;
                case 13:
                    ((VideoFrameExtractor)this.target).mutex.unlock();
                    return Unit.INSTANCE;
                case 25:
                    ((FileInputStream)this.target).close();
                    return Unit.INSTANCE;
                case 15:
                    ((TempFileScope)this.target).close();
                    return Unit.INSTANCE;
                case 28:
                    ((Closeable12)this.target).setActive(false);
                    return Unit.INSTANCE;
                case 0: {
                    ((TimedTask) this.target).execute();
                    return Unit.INSTANCE;
                }
                case 1: {
                    return ((RenderContext) this.target).load();
                }
                case 10:
                    // The ref's element may be null, in which case nothing is disposed.
                    DisposableHandle disposable = (DisposableHandle) ((Ref.ObjectRef)this.target).element;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return Unit.INSTANCE;
                case 11:
                    ((ActionHolder)this.target).stop();
                    return Unit.INSTANCE;
                case 14:
                    ((LiveFrameDecoder)this.target).gpuRenderer.close();
                    return Unit.INSTANCE;
                case 16:
                    FileLease editor = (FileLease)this.target;
                    try {
                        // Each file is deleted on its own and per-file failures are swallowed, so
                        // one bad file does not stop the rest.
                        for (File file : (Set<File>) editor.files) {
                            try {
                                file.delete();
                            } catch (Throwable ignored) {
                            }
                        }
                    } catch (Throwable th) {
                        // If iterating the file set itself throws, the registry is still cleaned
                        // and generation is bumped before the error is rethrown.
                        synchronized(ItemSource.LOCK) {
                            for (File file : (Set<File>) editor.files) {
                                LinkedHashMap entries = ItemSource.ENTRIES;
                                if (entries.get(file) == editor) {
                                    entries.remove(file);
                                }
                            }
                            ItemSource.generation++;
                        }
                        throw th;
                    }
                    try {
                        // The release callback is optional, and its failures are swallowed so the
                        // registry cleanup below still runs.
                        if (editor.onRelease != null) editor.onRelease.invoke();
                    } catch (Throwable ignored) {
                    }
                    synchronized(ItemSource.LOCK) {
                        for (File file2 : (Set<File>) editor.files) {
                            LinkedHashMap entries2 = ItemSource.ENTRIES;
                            // Only entries still mapped to this lease are removed, so a file
                            // claimed by a different lease keeps its entry. generation is bumped
                            // afterwards under the same lock.
                            if (entries2.get(file2) == editor) {
                                entries2.remove(file2);
                            }
                        }
                        ItemSource.generation++;
                    }
                    return Unit.INSTANCE;
                case 17:
                    return ((State)this.target).getValue();
                case 19:
                    CoroutineHost launchInfo = (CoroutineHost)this.target;
                    // launch returns at once and the LaunchCoroutine runs on the host's scope, so
                    // this branch does not wait for it.
                    BuildersKt.launch(launchInfo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchCoroutine(launchInfo, null, 1));
                    return Unit.INSTANCE;
                case 21:
                    return this.target;
                case 22:
                    ((PanelState)this.target).setSelection(null);
                    return Unit.INSTANCE;
                case 23:
                    for (Bitmap bitmap : ((ExportSession)this.target).frames) {
                    if (bitmap != null) {
                        // Null slots and bitmaps that are already recycled are skipped; only live
                        // bitmaps get recycled.
                        if (bitmap.isRecycled()) {
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    }
                    return Unit.INSTANCE;
                case 24:
                    ((StateTask)this.target).invoke();
                    return Unit.INSTANCE;
                case 26:
                    Iterable iterable2 = ((MediaSelector)this.target).getSelectedItems();
                    ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    int index = 0;
                    // Builds a map from each selected item's uri to its 1-based position. For
                    // example, [u1, u2] gives {u1=1, u2=2}, and a repeated uri keeps its later
                    // position because toMap keeps the last pair.
                    for (Object next : iterable2) {
                        int nextIndex = index + 1;
                        // The index turns negative only after int overflow, which is reported
                        // instead of producing wrong positions.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        uri = ((MediaItem)next).uri;
                        Integer num = nextIndex;
                        pairs.add(new Pair(uri, num));
                        index = nextIndex;
                    }
                    return MapsKt.toMap(pairs);
                case 27:
                    // Picks Editor when the queue has a current item and Empty otherwise, then
                    // looks up the Destination constant with that name. valueOf throws an
                    // IllegalArgumentException if no such constant exists.
                    return Destination.valueOf((((MediaQueue)this.target).getState().current != null ? ProfileMode.Editor : ProfileMode.Empty).name());
                default:
                    // Reached for kinds 6, 7, 18 and 20 and any other unlisted value; target must
                    // then be a HandlerThread.
                    return ((HandlerThread)this.target).getLooper();
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw statement only lets invoke end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
