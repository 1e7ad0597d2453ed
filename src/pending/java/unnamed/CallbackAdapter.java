package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import android.media.MediaCodecInfo;
import android.view.View;

import com.alipay.sdk.app.H5PayActivity;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.VideoFrameProcessingException;

/**
 * One adapter for many callback interfaces; kind selects the behaviour and target holds the typed
 * receiver for it.
 */
public final class CallbackAdapter {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void syncPalette() {
        Function2 observer = (Function2) this.target;
        // The observer list is replaced under the registry lock so concurrent registrations are
        // not lost.
        synchronized (SnapshotKt.getLock()) {
            SnapshotRegistry.applyObservers = CollectionsKt.plus(SnapshotRegistry.applyObservers, observer);
        }
    }


}
