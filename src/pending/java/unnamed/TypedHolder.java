package unnamed;
import androidx.compose.ui.graphics.AndroidCanvas;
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

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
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
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * One class serving many unrelated callbacks; kind picks the behaviour and what target holds, so
 * every cast of target assumes the matching constructor was used.
 */
public class TypedHolder implements TimeAdjuster {
    public static final TypedHolder BRADFORD_MATRIX = new TypedHolder(0, new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
    public final int kind;
    public Object target;
    
    /**
     * The boolean is ignored and target stays null, so only methods that never read target are
     * usable on such an instance.
     */
    public TypedHolder(int kind, boolean arbitrary) {
        this.kind = kind;
    }
    
    public TypedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Kinds 8, 17, 10 and 27 build their own target; any other kind gets a DefaultHolder pointing
     * back at this instance.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch(kind){
            case 8: {
                target = new AndroidCanvas();
                return;
            }
            case 10: {
                TimeUnit.MINUTES.getClass();
                target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
                return;
            }
            case 27: {
                ManagedValues store = new ManagedValues();
                target = store;
                // A disposed store is left unentered; entering twice is reported but still
                // proceeds.
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    // Set after enter() so a second construction path over the same store would
                    // hit the report above.
                    store.entered = true;
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
    
    
    @Override
    public long adjust(IntRect duration, long date, LayoutDirection type, long timestamp) {
        IntOffset totalDurationUs = (IntOffset) ((Function0) target).invoke();
        long audioVideoOffsetUs = PackedOffset.unbox(totalDurationUs);
        // Only the horizontal fit depends on layout direction; the vertical call always passes
        // true.
        int startX = ContextMenuPopupPositionProviderKt.alignPopupAxis(duration.getLeft() + (int) (audioVideoOffsetUs >> 32), (int) (timestamp >> 32), (int) (date >> 32), type == LayoutDirection.Ltr);
        int startY = ContextMenuPopupPositionProviderKt.alignPopupAxis(duration.getTop() + (int) (audioVideoOffsetUs & 0xFFFFFFFFL), (int) (timestamp & 0xFFFFFFFFL), (int) (date & 0xFFFFFFFFL), true);
        // The y half is masked so a negative y does not sign-extend over x; for example x=3, y=-1
        // packs as 0x00000003FFFFFFFF.
        return (long) startX << 32 | ((long) startY & 0xFFFFFFFFL);
    }
    
    @Override
    public String toString() {
        switch (kind){
            case 0: {
                return "Bradford";
            }
            case 17: {
                return ((OrderedSet) target).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
    
    /**
     * Same pivot sandwich as rotateAround, so scaling leaves the pivot point in place.
     */
    public void scaleAround(float scaleX, float scaleY, long pivot) {
        Canvas canvas = ((DrawContext) target).getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        canvas.translate(pivotX, pivotY);
        canvas.scale(scaleX, scaleY);
        float backX = -Float.intBitsToFloat((int) (pivot >> 32));
        float backY = -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        canvas.translate(backX, backY);
    }
    
}
