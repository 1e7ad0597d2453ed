package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click lambda of the main window: opens a page through the navigation board; kind picks the page (MainScreenContent); 24 is a session's ready callback.
public final class ClickHandler implements Function0 {
    public final int kind;
    public final BoardController board;

    public final android.net.Uri[] uris;
    public final java.util.List items;

    public ClickHandler(BoardController board, int kind) {
        this.kind = kind;
        this.board = board;
        this.uris = null;
        this.items = null;
    }

    public ClickHandler(int kind, android.net.Uri[] uris, java.util.List items) {
        this.kind = kind;
        this.board = null;
        this.uris = uris;
        this.items = items;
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
            case 24:
                // A session's ready callback (ActionDispatcher3 12): the listed uris fill the array, as far as it holds them.
                for (int i = 0; i < this.uris.length && i < this.items.size(); i++) {
                    this.uris[i] = (android.net.Uri) this.items.get(i);
                }
                return Unit.INSTANCE;
            default:
                board.select(ProfileMode.MapWatermark);
                return Unit.INSTANCE;
        }
    }
}
