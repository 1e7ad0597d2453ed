package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** MediaSelectionScreen's play button (kind 10): pauses while playing; after the end or an error replays from the start (the replay counter steps); else plays. */
public final class PlaybackAction implements Function0 {
    public final MutableState ended;
    public final MutableState error;
    public final MutableIntState replay;
    public final MutableState playing;
    public final int kind;

    public PlaybackAction(MutableState ended, MutableState error, MutableIntState replay, MutableState playing, int kind) {
        this.ended = ended;
        this.error = error;
        this.replay = replay;
        this.playing = playing;
        this.kind = kind;
    }

    public PlaybackAction(ItemMetadata2 item, MutableState playing, MutableState ended, MutableState error, MutableIntState replay, boolean flag) {
        this(ended, error, replay, playing, 0);
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.playing.getValue()) {
            this.playing.setValue(Boolean.FALSE);
        } else {
            if ((Boolean) this.ended.getValue() || this.error.getValue() != null) {
                this.ended.setValue(Boolean.FALSE);
                this.error.setValue(null);
                this.replay.setIntValue(this.replay.getIntValue() + 1);
            }
            this.playing.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
