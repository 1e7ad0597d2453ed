/*
 * A callable function reference with two uses, selected by mode. Modes 0 to 2 forward a Function1,
 * together with four stored editor objects, to EditorHelpersKt.update. Mode 3 wraps a Throwable in
 * a FailRunnable and posts it to a stored Handler. The four Object fields are shared slots whose
 * meaning depends on which constructor filled them, so invoke casts them back according to mode.
 */
package unnamed;

import android.os.Handler;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class LiquidMergeUpdateAction extends FunctionReferenceImpl implements Function1 {
    public final int mode;
    public final Object work;
    public final Object exportState;
    public final Object logoState;
    public final Object attachment;

    /**
     * The int chooses the mode and must be 0, 1 or 2. A larger value sends invoke to the Throwable
     * branch, where casting these objects to Handler and the coroutine types would fail.
     */
    public LiquidMergeUpdateAction(MediaPickerSession liquidMergeWork, FilePickerState liquidMergeExportState, LiquidMergeLogoState liquidMergeLogoState, LiquidMergeAttachment liquidMergeAttachment, int i) {
        super(1, ApiHelper.class, "update", "LiquidMergeScreen$update(Lcom/veltabex/mask/live/LiquidMergeWork;Lcom/veltabex/mask/ui/LiquidMergeExportState;Lcom/veltabex/mask/ui/LiquidMergeLogoState;Lcom/veltabex/mask/live/LiquidMergeEditSession$Attachment;Lkotlin/jvm/functions/Function1;)V", 0);
        this.mode = i;
        this.work = liquidMergeWork;
        this.exportState = liquidMergeExportState;
        this.logoState = liquidMergeLogoState;
        this.attachment = liquidMergeAttachment;
    }

    /**
     * Always mode 3; the handler, continuation, scope and ObjectRef fill the same slots that the
     * editor constructor uses.
     */
    public LiquidMergeUpdateAction(Handler handler, CancellableContinuation continuation, CoroutineScope qaVar, ObjectRef objectRef) {
        super(1, ApiHelper.class, "fail", "invokeSuspend$lambda$0$fail(Landroid/os/Handler;Lkotlinx/coroutines/CancellableContinuation;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/Throwable;)V", 0);
        this.mode = 3;
        this.work = handler;
        this.exportState = continuation;
        this.logoState = qaVar;
        this.attachment = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.attachment;
        Object obj3 = this.logoState;
        Object obj4 = this.exportState;
        Object obj5 = this.work;
        switch (i) {
            case 0:
            case 1:
            case 2:
                Function1 kVar = (Function1) obj;
                kVar.getClass();
                EditorHelpersKt.update((MediaPickerSession) obj5, (FilePickerState) obj4, (LiquidMergeLogoState) obj3, (LiquidMergeAttachment) obj2, kVar);
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                Handler handler = (Handler) obj5;
                CancellableContinuation continuation = (CancellableContinuation) obj4;
                CoroutineScope scope = (CoroutineScope) obj3;
                ObjectRef objectRef = (ObjectRef) obj2;
                // This only posts the work: the FailRunnable runs later on the Handler's thread,
                // and invoke returns Unit at once.
                handler.post(new FailRunnable(continuation, scope, throwable, objectRef));
                return unit;
        }
    }
}
