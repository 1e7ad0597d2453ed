package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Map creation page: raises the Account page flag and opens Account over MapWatermark; the argument is not read.
public final class ExpandHandler implements Function1 {
    public final int kind;
    public final BoardController board;
    public final MutableState flag;

    public ExpandHandler(BoardController board, MutableState flag, int kind) {
        this.kind = kind;
        this.board = board;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        this.flag.setValue(Boolean.TRUE);
        this.board.moveTo(ProfileMode.Account, ProfileMode.MapWatermark);
        return Unit.INSTANCE;
    }
}
