/*
 * Forwards each mapOffset call to the Function1 currently held in callbackState, passing the sum
 * of the float values packed in the two offsets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class OffsetAccumulator implements FrameTimer
{
    public final MutableState callbackState;
    
    public OffsetAccumulator(final MutableState callbackState) {
        this.callbackState = callbackState;
    }
    
    @Override
    public final long mapOffset(final int type, final long first, final long second) {
        // The low 32 bits of each packed offset hold a float.
        ((Function1)this.callbackState.getValue()).invoke(Float.intBitsToFloat((int)second) + Float.intBitsToFloat((int)first));
        // The type argument is never read, and every call returns 0.
        return 0L;
    }
}
