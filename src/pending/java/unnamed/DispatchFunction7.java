package unnamed;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * Functions in one class, chosen by kind; the meaning of each receiver depends on kind.
 */
public final class DispatchFunction7 implements Function1 {
    public final int kind;
    public final Object receiver$0;
    public final Object receiver$1;

    public DispatchFunction7(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver$0 = obj;
        this.receiver$1 = obj2;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        boolean z2 = false;
        switch (this.kind) {
            case 7:
                return ((OperationDispatcher) this.receiver$0).invoke(((List) this.receiver$1).get(((Number) obj).intValue()));
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
