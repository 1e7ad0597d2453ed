/*
 * Runnable that carries five untyped arguments and picks one of two jobs by kind. Kind 0 resolves
 * a text style for a layout direction and measures a paragraph inside a trace section. The
 * measuring runs in a nested mutable snapshot that is applied only when measuring succeeds, so its
 * state writes either reach the parent snapshot together or are discarded. Any other kind applies
 * two window configurations' transforms to the view's resources. It then passes both
 * configurations, with the activity's window and the view, to a TransformApplyTask.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.Snapshot;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class DeferredTask implements Runnable {
    /**
     * Kind 0 expects a TextStyle, LayoutDirection, String, Density and TextMeasurement in first to
     * fifth. Other kinds expect a TransformApplyTask, two LiveWindowConfig, an ActivityHost and a
     * View.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TextStyle resolvedStyle;
                TextStyle textStyleSpec = (TextStyle) this.first;
                LayoutDirection frameContext = (LayoutDirection) this.second;
                String str = (String) this.third;
                Density installRequest = (Density) this.fourth;
                TextMeasurement textMeasurement = (TextMeasurement) this.fifth;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Only a mutable current snapshot can nest a mutable one, so a read-only
                    // current snapshot fails here with IllegalStateException.
                    Snapshot current = SnapshotKt.currentSnapshot();
                    MutableSnapshot parent;
                    if (current instanceof MutableSnapshot) {
                        parent = (MutableSnapshot) current;
                    } else {
                        parent = null;
                    }
                    MutableSnapshot snapshot;
                    if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // makeCurrent and restoreCurrent bracket the work, so the previous
                        // snapshot is current again even when measuring throws.
                        Snapshot previous = snapshot.makeCurrent();
                        try {
                            resolvedStyle = TextBoundaries.resolveTextStyle(textStyleSpec, frameContext);
                            ParagraphMeasurer paragraphMeasurer = new ParagraphMeasurer(str, resolvedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, textMeasurement, installRequest);
                            paragraphMeasurer.measure$ui_text_release();
                            paragraphMeasurer.finish();
                        } finally {
                            snapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable th) {
                        // Disposed without applying, so its writes are dropped before the error
                        // propagates.
                        snapshot.dispose();
                        throw th;
                    }
                    // apply merges the writes into the parent, and check throws if that apply
                    // failed; dispose then releases the snapshot.
                    snapshot.apply().check();
                    snapshot.dispose();
                } finally {
                    // In finally, so the section opened by beginSection on this thread closes on
                    // every exit path.
                    Trace.endSection();
                }
                return;
            }
            default: {
                TransformApplyTask transformApplyTask = (TransformApplyTask) this.first;
                LiveWindowConfig one = (LiveWindowConfig) this.second;
                LiveWindowConfig two = (LiveWindowConfig) this.third;
                // The ActivityHost is assigned to an Activity, so it must be an Activity subtype.
                Activity activity = (ActivityHost) this.fourth;
                View view = (View) this.fifth;
                Window window = activity.getWindow();
                Resources resources = view.getResources();
                // Each configuration's transform is applied with the view's current resources
                // before both are handed over.
                one.transform.apply1(resources);
                Boolean valueOf = Boolean.FALSE;
                // Both boolean arguments are false: the primitive is unboxed from the same
                // Boolean.FALSE that is passed last.
                boolean booleanValue = valueOf;
                Resources resources2 = view.getResources();
                two.transform.apply1(resources2);
                transformApplyTask.apply(one, two, window, view, booleanValue, valueOf);
                return;
            }
        }
    }
}
