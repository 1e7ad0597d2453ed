/*
 * Serves as the continuation frame for Animations.runPipeline, keeping that function's live locals
 * across suspensions in typed slots for objects, shared refs, floats, ints, booleans and longs. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls runPipeline again
 * with this frame. Under the Kotlin coroutine convention, the function then takes its state from
 * these fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ShareFlowState extends ContinuationImpl {
    /**
     * The ObjectRef and IntRef slots hold boxes for locals that lambdas change. Keeping the box
     * itself means lambdas and the resumed function see the same value.
     */
    public ObjectRef L$0;
    public Object L$1;
    public Unit L$2;
    public Object L$3;
    public Throwable L$4;
    public Object L$5;
    public IntRef L$6;
    public IntRef L$7;
    public Object L$8;
    public Object L$9;
    public go3 L$10;
    public IntRef L$11;
    public Iterator L$12;
    public ObjectRef L$13;
    public ObjectRef L$14;
    public Bitmap L$15;
    public Context L$16;
    public Object L$17;
    public File L$18;
    public Object L$19;
    public Function2 L$20;
    public go3 L$21;
    public go3 L$22;
    public go3 L$23;
    public go3 L$24;
    public go3 L$25;
    public Object L$26;
    public Object L$27;
    public List L$28;
    public Object L$29;
    public ObjectRef L$30;
    public ObjectRef L$31;
    public ObjectRef L$32;
    public ObjectRef L$33;
    public ObjectRef L$34;
    public ObjectRef L$35;
    public float F$0;
    public float F$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public int I$9;
    public int I$10;
    public int I$11;
    public int I$12;
    public int I$13;
    public int I$14;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public boolean Z$5;
    public boolean Z$6;
    public boolean Z$7;
    public boolean Z$8;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public long J$6;
    public long J$7;
    public long J$8;
    public long J$9;
    public long J$10;
    public long J$11;
    public long J$12;
    /**
     * label records the suspension point to resume from, and the sign bit set below marks a
     * re-entry from invokeSuspend.
     */
    public int label;
    public Object result;

    public ShareFlowState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The arguments here are only null, false and zero values, and the state that counts is
        // carried in this frame.
        return Animations.runPipeline(null, null, null, null, null, false, false, false, false, false, null, 0.0f, false, false, null, null, null, null, this);
    }
}
