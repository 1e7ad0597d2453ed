/*
 * A single Function1 runs one of three callbacks, chosen by mode. Mode 0 runs two actions under a
 * lock while a generation number still matches. Mode 1 publishes a loaded bitmap or recycles it,
 * depending on whether its request is still current. Any other mode advances a wrapping counter
 * from elapsed clock values. Each mode casts source, target and the argument to its own types, so
 * the mode passed in must match the objects supplied.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref;

public final class ResultCallback2 implements Function1 {

    // Selects which of the three callbacks this instance performs.
    public final int mode;

    public final Object source;

    public final Object target;

    public final long generation;

    /**
     * Mode 0 constructor: source is the lock state, target is the action run before the generation
     * check, and generation is the version captured when the callback was made.
     */
    public ResultCallback2(final FileLockState source, final Function0 target, final long generation) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.generation = generation;
    }
    
    /**
     * Mode 1 expects an ActionHolder and an ObjectRef holding a String key. Any other mode expects
     * a LongRef clock and a MutableLongState, with generation used as the minimum gap.
     */
    public ResultCallback2(final Object source, final long generation, final Object target, final int mode) {
        this.mode = mode;
        this.source = source;
        this.generation = generation;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.mode) {
            case 0: {
                final FileLockState lockState = (FileLockState)this.source;
                final Function0 clickAction = (Function0)this.target;
                final long generation = this.generation;
                final Function0 clickAction2 = (Function0)obj;
                clickAction2.getClass();
                // Runs the second action only if no newer operation replaced the generation meanwhile.
                synchronized (lockState.monitor) {
                    // The first action runs before the version check, so it takes effect even when
                    // the generation is stale and the exception follows.
                    clickAction.invoke();
                    if (lockState.version != generation) {
                        throw new CancellationException("素材已被较新的操作替换");
                    }
                    clickAction2.invoke();
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                final ActionHolder actionHolder = (ActionHolder)this.source;
                final long generation = this.generation;
                final Ref.ObjectRef cacheStore = (Ref.ObjectRef)this.target;
                final Bitmap bitmap = (Bitmap)obj;
                final String key = (String)cacheStore.element;
                // The bitmap is recycled when the generation is stale, the captured key differs
                // from the holder's current key, or a bitmap arrives without a key. Otherwise a
                // non-null bitmap with a key is published. A null bitmap is never published, so
                // the earlier state value stays.
                if (!actionHolder.isCurrent(generation) || !Intrinsics.areEqual(key, (String)actionHolder.currentKey) || (bitmap != null && key == null)) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                else if (bitmap != null && key != null) {
                    ((MutableState)actionHolder.bitmapState).setValue(bitmap);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Ref.LongRef clock = (Ref.LongRef)this.source;
                final long generation2 = this.generation;
                final MutableLongState state = (MutableLongState)this.target;
                final long longValue = (Long)obj;
                // The gap since the last accepted value must reach generation2. Skipped calls
                // leave clock.element unchanged, so gaps keep adding up until one is accepted.
                final long difference = longValue - clock.element;
                if (difference >= generation2) {
                    // Example: a difference of 25,000,000 gives a step of 25. Anything under
                    // 1,000,000 still counts as 1, and large gaps are capped at 100. Adding 25 to
                    // 59,990 wraps the state to 15.
                    final long step = RangesKt.coerceIn(difference / 1000000L, 1L, 100L);
                    clock.element = longValue;
                    state.setLongValue((state.getLongValue() + step) % 60000L);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
