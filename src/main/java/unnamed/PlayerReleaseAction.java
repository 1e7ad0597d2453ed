// PlayerReleaseAction: releases a preview player and its surface (LiveVideoSurfaceListener's cleanup when a player cannot be set up).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class PlayerReleaseAction implements Function0 {
    public final Ref.ObjectRef playerRef;
    public final Ref.ObjectRef surfaceRef;
    public final MutableState playerFlow;
    public final PlaybackState playbackState;
    public final int kind;

    public PlayerReleaseAction(Ref.ObjectRef playerRef, Ref.ObjectRef surfaceRef, MutableState playerFlow, PlaybackState playbackState, int kind) {
        this.playerRef = playerRef;
        this.surfaceRef = surfaceRef;
        this.playerFlow = playerFlow;
        this.playbackState = playbackState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ColorUtils.releasePlayer(this.playbackState, this.playerFlow, this.playerRef, this.surfaceRef);
        return Unit.INSTANCE;
    }
}
