/*
 * Kotlin coroutine continuation frame for WatermarkSource.process: its fields hold the locals kept
 * across a suspension, and invokeSuspend stores the resumed result and calls process again with
 * this frame, passing placeholder arguments that the frame's saved state takes the place of.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendingContinuation extends ContinuationImpl {
    public WatermarkSource savedSource;
    public File savedFile;
    public File savedFile2;
    public File savedFile3;
    public ColorSpace2 savedColorSpace;
    public Ref.ObjectRef savedCache;
    public ExportSession savedSession;
    public boolean savedFlag;
    public boolean savedFlag2;
    public long savedLong;
    public long savedLong2;
    public float savedFloat;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention for flagging a resumed frame
        // to the suspend function it is handed to.
        this.label |= Integer.MIN_VALUE;
        return WatermarkSource.process(null, null, null, null, null, null, null, false, false, null, null, 0L, this);
    }
}
