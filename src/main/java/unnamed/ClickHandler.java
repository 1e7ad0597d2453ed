package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click lambda of the main window: opens a page through the navigation board; kind picks the page (MainScreenContent).
public final class ClickHandler implements Function0 {
    public final int kind;
    public final BoardController board;

    public ClickHandler(BoardController board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final Object invoke() {
        BoardController board = this.board;
        switch (this.kind) {
            case 0:
                board.select(ProfileMode.Profile);
                return Unit.INSTANCE;
            case 1:
                board.select(ProfileMode.GlassSettings);
                return Unit.INSTANCE;
            case 2:
                board.select(ProfileMode.Editor);
                return Unit.INSTANCE;
            case 3:
                board.select(ProfileMode.Editor);
                return Unit.INSTANCE;
            case 4:
                board.select(ProfileMode.Empty);
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 7:
                // Theme, Labs and SampleSubmit close back to Profile, as the back handler does.
                board.select(ProfileMode.Profile);
                return Unit.INSTANCE;
            case 8:
                board.select(ProfileMode.Account);
                return Unit.INSTANCE;
            case 9:
                board.select(ProfileMode.LiquidMerge);
                return Unit.INSTANCE;
            default:
                board.select(ProfileMode.MapWatermark);
                return Unit.INSTANCE;
        }
    }
}
