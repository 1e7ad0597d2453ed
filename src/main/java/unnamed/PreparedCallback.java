// PreparedCallback: VideoSurfaceListener's player is prepared: marks it prepared, starts it while the owner is resumed, and reports true to the prepared flag's callback.
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PreparedCallback implements MediaPlayer.OnPreparedListener {
    public final Ref.BooleanRef prepared;
    public final LifecycleOwner scope;
    public final MutableState preparedFlag;
    public final MediaPlayer player;

    public PreparedCallback(Ref.BooleanRef prepared, LifecycleOwner scope, MutableState preparedFlag, MediaPlayer player) {
        this.prepared = prepared;
        this.scope = scope;
        this.preparedFlag = preparedFlag;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.prepared.element = true;
        if (this.scope.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.player.start();
        }
        ((Function1) this.preparedFlag.getValue()).invoke(Boolean.TRUE);
    }
}
