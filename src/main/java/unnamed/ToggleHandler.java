package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Raises the Account page flag and opens Account over the Editor (kind 0) or LiquidMerge (kind 1) page.
public final class ToggleHandler implements Function0 {
    public final int kind;
    public final BoardController board;
    public final MutableState flag;

    public ToggleHandler(BoardController board, MutableState flag, int kind) {
        this.kind = kind;
        this.board = board;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        this.board.moveTo(ProfileMode.Account, this.kind == 0 ? ProfileMode.Editor : ProfileMode.LiquidMerge);
        return Unit.INSTANCE;
    }
}
