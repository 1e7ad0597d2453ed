package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Close lambda of the About, WatermarkSettings and Account pages (kind 0, 1, 2): back to the page's return origin (as MenuActionsFlow routes it), home when that is the page itself or an editor page with no photo open.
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
        ProfileMode page = this.kind == 0 ? ProfileMode.About : this.kind == 1 ? ProfileMode.WatermarkSettings : ProfileMode.Account;
        ProfileMode origin = this.board.resolveNext(page);
        this.board.select(origin == page || ((origin == ProfileMode.Editor || origin == ProfileMode.GlassSettings) && this.photo == null) ? ProfileMode.Empty : origin);
        return Unit.INSTANCE;
    }
}
