/*
 * Packs several one-argument callbacks into one class: kind picks the behaviour, and the two
 * receivers are whatever that behaviour captured. Kinds 0, 6, 7, 8, 9 and the default take an int
 * index, read that item from a list, and hand it to the first receiver. The other kinds handle a
 * back-style key in selection mode, cancel a registered task, create a mutable snapshot, remove a
 * sink, post a runnable to the main thread, or map directional keys to focus moves. The argument's
 * type depends on kind, so a caller must pass the type its kind expects.
 */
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
        ClickCallback clickCallback;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                return ((ComposeLambdaImpl) this.receiver$0).invoke(iIntValue, ((ArrayList) this.receiver$1).get(iIntValue));
            case 1:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                // Key code 4 is consumed only in Selection mode with meta state 1. Clearing the
                // selection returns true, and any other event returns false so it keeps
                // propagating.
                if (((TextLayout) this.receiver$0).getMode() == InteractionMode.Selection && keyEvent.getKeyCode() == 4 && ApiHelper.getMetaState(keyEvent) == 1) {
                    ((LayoutState) this.receiver$1).setSelection(null);
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 2:
                // The runnable is unregistered before the signal is cancelled.
                TaskRegistry.registry.remove((FailRunnable) this.receiver$0);
                ((CancellationSignal) this.receiver$1).cancel();
                return Unit.INSTANCE;
            case 3:
                SnapshotIdSet invalid = (SnapshotIdSet) obj;
                long j;
                // The id is read and incremented under the global snapshot lock, so two snapshots
                // never get the same id.
                synchronized (SnapshotKt.getLock()) {
                    j = SnapshotKt.access$getNextSnapshotId$p();
                    SnapshotKt.access$setNextSnapshotId$p(j + 1);
                }
                Function1 transform = (Function1) this.receiver$0;
                Function1 transform2 = (Function1) this.receiver$1;
                return new MutableSnapshot(j, invalid, transform, transform2);
            case 4:
                SinkRegistry sinkRegistry = (SinkRegistry) this.receiver$0;
                Object obj2 = sinkRegistry.lock;
                AddressSink addressSink = (AddressSink) this.receiver$1;
                // The removal runs under the registry's own lock, so it cannot interleave with
                // other code that uses the sink list under that lock.
                synchronized (obj2) {
                    ((ArrayList) sinkRegistry.sinks).remove(addressSink);
                }
                return Unit.INSTANCE;
            case 5:
                // receiver$1 is posted to the main looper inside a ResultRunnable; the argument
                // and receiver$0 are unused here.
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(1, (androidx.media3.transformer.Transformer) this.receiver$1));
                return Unit.INSTANCE;
            case 6:
                int iIntValue2 = ((Number) obj).intValue();
                return ((DispatchFunction6) this.receiver$0).invoke(iIntValue2, ((List) this.receiver$1).get(iIntValue2));
            case 7:
                return ((OperationDispatcher) this.receiver$0).dispatch(((List) this.receiver$1).get(((Number) obj).intValue()));
            case 8:
                int iIntValue3 = ((Number) obj).intValue();
                return ((ResultTransformer) this.receiver$0).invoke(((List) this.receiver$1).get(iIntValue3));
            case 9:
                int iIntValue4 = ((Number) obj).intValue();
                ((ResultTransformer) this.receiver$0).invoke(((List) this.receiver$1).get(iIntValue4));
                return "bundle-share";
            case 10:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).keyEvent;
                FocusHost focusHost = (FocusHost) this.receiver$0;
                InputDevice device = keyEvent2.getDevice();
                // The key is handled only if its device supports source 513 and is either a
                // physical device or reports source 33554433, has meta state 2, and does not come
                // from source 257.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || keyEvent2.getSource() == 33554433) && ApiHelper.getMetaState(keyEvent2) == 2 && keyEvent2.getSource() != 257)) {
                    if (ImageUtils.matchesKey(19, keyEvent2)) {
                        // Keys 19 to 22 move focus in directions 5, 6, 3 and 4, which
                        // toAndroidFocusDirection turns into 33, 130, 17 and 66.
                        z2 = ((FocusController) focusHost).moveFocus(5, true);
                    } else if (ImageUtils.matchesKey(20, keyEvent2)) {
                        z2 = ((FocusController) focusHost).moveFocus(6, true);
                    } else if (ImageUtils.matchesKey(21, keyEvent2)) {
                        z2 = ((FocusController) focusHost).moveFocus(3, true);
                    } else if (ImageUtils.matchesKey(22, keyEvent2)) {
                        z2 = ((FocusController) focusHost).moveFocus(4, true);
                    } else if (ImageUtils.matchesKey(23, keyEvent2)) {
                        clickCallback = ((TextLayout) this.receiver$1).callback;
                        if (clickCallback != null) {
                            ((ClickHandler) clickCallback).onClick();
                        }
                        // Key 23 is consumed even when no click callback is set.
                        z2 = true;
                    }
                }
                return Boolean.valueOf(z2);
            default:
                int iIntValue5 = ((Number) obj).intValue();
                return ((Sorter) this.receiver$0).invoke(iIntValue5, ((List) this.receiver$1).get(iIntValue5));
        }
    }
}
