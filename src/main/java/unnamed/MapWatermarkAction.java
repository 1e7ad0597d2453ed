package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Accepts a map-export upgrade prompt: closes it (kind 0 enabled, kind 1 visible), raises the Account page flag and opens Account over MapWatermark.
public final class MapWatermarkAction implements Function0 {
    public final int kind;
    public final MapWatermarkState state;
    public final BoardController board;
    public final MutableState flag;

    public MapWatermarkAction(MapWatermarkState state, BoardController board, MutableState flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.board = board;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.state.enabled.setValue(Boolean.FALSE);
        } else {
            this.state.visible.setValue(Boolean.FALSE);
        }
        this.flag.setValue(Boolean.TRUE);
        this.board.moveTo(ProfileMode.Account, ProfileMode.MapWatermark);
        return Unit.INSTANCE;
    }
}
