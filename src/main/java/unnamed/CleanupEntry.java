package unnamed;

import android.media.MediaCodec;
import android.view.Surface;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One release step of a Live encoder attempt: kind 0 releases the codec, 1 its input surface, 2 stops it, 3 closes the EGL renderer. */
public final class CleanupEntry implements Function0 {
    public final int kind;
    public final Object target;

    public CleanupEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MediaCodec) this.target).release();
                break;
            case 1:
                ((Surface) this.target).release();
                break;
            case 2:
                ((MediaCodec) this.target).stop();
                break;
            default:
                ((EglFrameRenderer) this.target).close();
                break;
        }
        return Unit.INSTANCE;
    }
}
