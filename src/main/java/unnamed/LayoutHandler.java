package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the configurations page (fresh revision) over the Editor (kind 0) or WatermarkSettings (kind 1) page.
public final class LayoutHandler implements Function0 {
    public final int kind;
    public final SyncWorker configurations;
    public final BoardController board;

    public LayoutHandler(SyncWorker configurations, BoardController board, int kind) {
        this.kind = kind;
        this.configurations = configurations;
        this.board = board;
    }

    @Override
    public final Object invoke() {
        this.configurations.prepare();
        this.board.moveTo(ProfileMode.Configurations, this.kind == 0 ? ProfileMode.Editor : ProfileMode.WatermarkSettings);
        return Unit.INSTANCE;
    }
}
