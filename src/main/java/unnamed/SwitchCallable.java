package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * Single callable whose behaviour is picked by kind; target must be of the type that kind's branch
 * casts to, or run() throws ClassCastException.
 */
public final class SwitchCallable implements Function0 {

    // Selects which branch of run() handles the target
    public final int kind;
    public final Object target;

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
                    // Mode 0 opens the preferences file private to the app.
                    return ((Context) ((ContextHolder2) this.target).value).getSharedPreferences("hm_configuration_share_codes", 0);
                }
                case 3: {
                    Activity activity = (Activity) this.target;
                    if (activity != null) {
                        // A null activity is skipped rather than failing.
                        activity.finishAffinity();
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    return (AnnotatedString)this.target;
                case 5:
                    return (Rect)this.target;
                case 8:
                    ((Releasable)this.target).close();
                    return Unit.INSTANCE;
                case 9:
                    Dialog dialog = (AlertDialog) this.target;
                    // Dismiss failures are swallowed so closing an already-gone dialog cannot
                    // throw out of run().
                    try {
                        dialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                case 12:
                    ViewStateSnapshot s = (ViewStateSnapshot)((Handler3)this.target).value;
                    LayoutSpec f = s.header;
                    if (f != null) {
                        float f2 = s.scale;
                        Iterable iterable = f.pages;
                        // Each page maps to its cached live duration in milliseconds, or 0 when
                        // the frame has no cached media, so the list is always as long as the
                        // pages.
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (FrameRef frame : (Iterable<FrameRef>) iterable) {
                            FootprintMedia media = (FootprintMedia) s.cache.get(frame.frameId);
                            list.add(Long.valueOf(media != null ? media.liveDurationMs : 0L));
                        }
                        return new PageTimeline(f, f2, list, s.mode);
                    }
                    // Null header means there is no timeline to build yet.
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
                default:
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
