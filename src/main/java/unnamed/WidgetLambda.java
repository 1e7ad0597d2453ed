package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.io.File;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Holds one of four closures picked by kind; first, second and third are cast back to the types
 * the matching constructor stored, so a field's meaning depends on kind.
 */
public final class WidgetLambda implements Function1 {
    public final int kind;
    public final float threshold;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 2: probes a clip from the uri and writes it to the file; threshold is passed on to the
     * metadata extraction.
     */
    public WidgetLambda(LiveWidgetStore first, Uri second, File third, float threshold) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object changed) {
        // The argument's type also depends on kind: a Float, an Event, a ProgressListener or a
        // DrawScope.
        switch (kind) {
            case 2: {
                LiveWidgetStore store = (LiveWidgetStore) first;
                Uri uri = (Uri) second;
                File outputFile = (File) third;
                ProgressListener listener = (ProgressListener) changed;
                listener.getClass();
                
                ProbeClip clip = null;
                try {
                    clip = BackgroundModifier.openClip(store.context, uri, listener);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ExceptionUtils.logError("live widget probe clip failed", e);
                }

                Float peakAmplitude = null;
                if (clip != null) {
                    try {
                        // Metadata is read only when the write reported success and produced a
                        // non-empty file; otherwise the result stays null.
                        if (BackgroundModifier.writeClip(store.context, clip, outputFile) && outputFile.length() > 0) {
                            peakAmplitude = (Float) MotionPhotos.extractVideoMetadata(store.context, clip, threshold, 0L).getFirst();
                        }
                    } finally {
                        ItemSource source = clip.source;
                        if (source != null) {
                            source.close();
                        }
                    }
                }
                // Null means the clip could not be opened, written or read.
                return peakAmplitude;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
