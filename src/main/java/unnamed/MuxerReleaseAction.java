/*
 * Recorder cleanup callback whose kind picks the step. Kind 0 closes the encoder session if one
 * exists, kind 1 releases the muxer, and any other kind stops the muxer only if it was started.
 * Each path returns Unit.
 */
package unnamed;

import android.media.MediaMuxer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MuxerReleaseAction implements Function0 {
    public final int kind;
    public final LiveVideoEncoder recorder;

    public MuxerReleaseAction(LiveVideoEncoder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LiveVideoEncoder recorder = this.recorder;
        switch (kind) {
            case 0:
                EncoderSession encoderSession = recorder.session;
                if (encoderSession != null) {
                    encoderSession.close();
                }
                return unit;
            case 1:
                MediaMuxer muxer = recorder.muxer;
                // A null muxer means the property was never assigned, so release throws
                // UninitializedPropertyAccessException instead of being skipped.
                if (muxer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("muxer");
                    throw null;
                }
                muxer.release();
                return unit;
            default:
                // MediaMuxer.stop throws IllegalStateException on a muxer that was never started,
                // so the started flag gates the call.
                if (recorder.muxerStarted) {
                    MediaMuxer startedMuxer = recorder.muxer;
                    if (startedMuxer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("muxer");
                        throw null;
                    }
                    startedMuxer.stop();
                }
                return unit;
        }
    }
}
