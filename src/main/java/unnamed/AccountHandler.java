package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Close lambda of the About, WatermarkSettings and Account pages (kind 0, 1, 2): back to the editor while a photo is open, else home.
public final class AccountHandler implements Function0 {
    public final int kind;
    public final BoardController board;
    public final PhotoItem photo;

    public AccountHandler(BoardController board, PhotoItem photo, int kind) {
        this.kind = kind;
        this.board = board;
        this.photo = photo;
    }

    @Override
    public final Object invoke() {
        this.board.select(this.photo != null ? ProfileMode.Editor : ProfileMode.Empty);
        return Unit.INSTANCE;
    }
}
