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

/**
 * A callback whose behaviour depends on mode: 1 publishes a loaded bitmap, 0 runs an action pair
 * under a lock, and any other value advances a clock.
 */
public final class ResultCallback2 implements Function1 {

    // Selects which of the three callbacks this instance performs.
    public final int mode;

    public final Object source;

    public final Object target;

    public final long generation;

    public ResultCallback2(final FileLockState source, final Function0 target, final long generation) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.generation = generation;
    }
    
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
                    // The first action always runs; the generation is checked only afterwards, so
                    // a replaced operation still runs that step but not the second.
                    clickAction.invoke();
                    if (lockState.version != generation) {
                        throw new CancellationException("素材已被较新的操作替换");
                    }
                    clickAction2.invoke();
                    return Unit.INSTANCE;
                }
            }
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
