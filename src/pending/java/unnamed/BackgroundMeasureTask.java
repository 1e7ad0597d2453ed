/*
 * Runs text measurement and layout inside a nested mutable Compose snapshot, wrapped in a trace
 * section. It resolves the text style for the layout direction and builds a layout job over the
 * annotated text, spans and density. It then measures and lays out, and results reach the caller
 * through the callback that the job holds. State writes made during the job become visible only
 * when the nested snapshot is applied, and a failure discards them.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.Snapshot;
import android.os.Trace;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class BackgroundMeasureTask implements Runnable {
    public final TextStyle style;
    public final LayoutDirection frameContext;
    public final List spans;
    public final AnnotatedString text;
    public final Density installRequest;
    public final MeasureCallback callback;

    public BackgroundMeasureTask(TextStyle textStyleSpec, LayoutDirection frameContext, List list, AnnotatedString annotatedText, Density installRequest, MeasureCallback measureCallback) {
        this.style = textStyleSpec;
        this.frameContext = frameContext;
        this.spans = list;
        this.text = annotatedText;
        this.installRequest = installRequest;
        this.callback = measureCallback;
    }

    @Override
    public final void run() {
        TextStyle textStyleSpec = this.style;
        LayoutDirection frameContext = this.frameContext;
        AnnotatedString annotatedText = this.text;
        Density installRequest = this.installRequest;
        MeasureCallback measureCallback = this.callback;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            MutableSnapshot writableSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
            MutableSnapshot nestedSnapshot;
            // The current snapshot must be mutable; a read-only one, or a failure to nest, aborts
            // before any work is done.
            if (writableSnapshot == null || (nestedSnapshot = writableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measure inside a nested snapshot; it is disposed on failure, applied on success
            try {
                // makeCurrent returns the previous snapshot, so the finally block can restore it
                // even when measuring throws.
                Snapshot previousSnapshot = nestedSnapshot.makeCurrent();
                try {
                    TextStyle resolvedStyle = TextBoundaries.resolveTextStyle(textStyleSpec, frameContext);
                    List list = this.spans;
                    // A null span list is treated as empty.
                    List spans = list == null ? EmptyList.INSTANCE : list;
                    TextLayoutJob textLayoutJob = new TextLayoutJob(annotatedText, resolvedStyle, spans, installRequest, measureCallback);
                    // Measure runs before layout.
                    textLayoutJob.measure();
                    textLayoutJob.layout();
                } finally {
                    nestedSnapshot.restoreCurrent(previousSnapshot);
                }
            } catch (Throwable th) {
                // On any failure the nested snapshot is dropped, discarding its writes, and the
                // error is rethrown.
                nestedSnapshot.dispose();
                throw th;
            }
            // check throws if the apply does not succeed.
            nestedSnapshot.apply().check();
            nestedSnapshot.dispose();
        } finally {
            // Ends the trace section on every path, failures included.
            Trace.endSection();
        }
    }
}
