// DetailRetryAction: MapStatusOverlay's 重试沉浸地图 (kind 0), 重试街道细节 (1) and 重试建筑细节 (2): the detail load of the shown
// map is started again through its retry callback.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailRetryAction implements Function0 {
    public final ActionHolder scope;
    public final MapLoadState mapState;
    public final FootprintImmersiveDraft draft;
    public final Handler3 session;
    public final Function0 onRetry;
    public final int kind;

    public DetailRetryAction(ActionHolder scope, MapLoadState mapState, FootprintImmersiveDraft draft, Handler3 session, Function0 onRetry, int kind) {
        this.scope = scope;
        this.mapState = mapState;
        this.draft = draft;
        this.session = session;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
