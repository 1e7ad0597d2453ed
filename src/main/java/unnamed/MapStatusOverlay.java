/*
 * Compose content for the map status area. From the captured load flags, map state, draft and
 * progress pairs, it decides which notice texts and retry buttons to show. Three independent
 * checks run in order: the map not being ready, detail progress once the base map is ready, and
 * route errors. Each check emits its widgets inside its own replace group. Retry buttons either
 * pass scope, mapState, the draft, session and onRetryStreet to DetailRetryAction, or wrap onRetry
 * in ClickForwarder. A kind number tells the forwarded actions apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class MapStatusOverlay implements Function2 {

    public final boolean isActive;

    public final ThumbnailSource error;

    public final boolean isVisible;

    public final MapLoadState mapState;

    public final boolean isDownloading;

    public final FootprintImmersiveDraft buildingInfo;

    public final boolean isBusy;

    public final boolean isBuilding;

    public final Pair buildingProgress;

    public final boolean isRouting;

    public final Pair routeProgress;

    public final boolean isStreetLoading;

    public final boolean hasRetry;

    public final ThumbnailSource routeError;

    public final boolean isRouteLoading;

    public final Function0 onRetry;

    public final ActionHolder scope;

    public final Handler3 session;

    public final Function0 onRetryStreet;

    public MapStatusOverlay(boolean isActive, ThumbnailSource error, boolean isVisible, MapLoadState mapState, boolean isDownloading, FootprintImmersiveDraft buildingInfo, boolean isBusy, boolean isBuilding, Pair buildingProgress,
            boolean isRouting, Pair routeProgress, boolean isStreetLoading, boolean hasRetry, ThumbnailSource routeError, boolean isRouteLoading, Function0 onRetry, ActionHolder scope, Handler3 session,
            Function0 onRetryStreet) {
        this.isActive = isActive;
        this.error = error;
        this.isVisible = isVisible;
        this.mapState = mapState;
        this.isDownloading = isDownloading;
        this.buildingInfo = buildingInfo;
        this.isBusy = isBusy;
        this.isBuilding = isBuilding;
        this.buildingProgress = buildingProgress;
        this.isRouting = isRouting;
        this.routeProgress = routeProgress;
        this.isStreetLoading = isStreetLoading;
        this.hasRetry = hasRetry;
        this.routeError = routeError;
        this.isRouteLoading = isRouteLoading;
        this.onRetry = onRetry;
        this.scope = scope;
        this.session = session;
        this.onRetryStreet = onRetryStreet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bits 3 hold the changed state; a value of 2 with the low force bit clear lets the
        // composer skip the whole overlay.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean isActive = this.isActive;
            boolean isVisible = this.isVisible;
            MapLoadState mapState = this.mapState;
            boolean isDownloading = this.isDownloading;
            FootprintImmersiveDraft buildingInfo = this.buildingInfo;
            boolean isBusy = this.isBusy;
            Function0 onRetry = this.onRetry;
            ActionHolder scope = this.scope;
            Handler3 session = this.session;
            Function0 onRetryStreet = this.onRetryStreet;
            // The readiness card appears only when the overlay is active, has no error, is
            // visible, has a map handle and is not downloading.
            if (isActive && this.error == null && isVisible && mapState.getMapHandle() != null && !isDownloading) {
                composer.startReplaceGroup(-472564998);
                // The message follows a fixed order: base map not ready first, then a finished
                // draft, otherwise a still-preparing text. The buttons below use the same order.
                String status = !mapState.isBaseMapReady() ? "底图暂未就绪，请重试地图。" : (buildingInfo != null && buildingInfo.finished) ? "沉浸地图暂未就绪，请重试。" : "正在准备森林绿地图…";
                AppControls.noticeCard(status, false, composer, 0, 6);
                if (!mapState.isBaseMapReady()) {
                    composer.startReplaceGroup(261859000);
                    // Enabled only when not busy; ClickForwarder kind 0 forwards the click to
                    // onRetry.
                    AppControls.button("重试地图", !isBusy, true, false, false, false, new ClickForwarder(onRetry, 0), composer, 390, 56);
                    composer.endReplaceGroup();
                } else if (buildingInfo != null && buildingInfo.finished) {
                    composer.startReplaceGroup(261862921);
                    // Kind 0 sets this button apart from the DetailRetryAction kinds 1 and 2 used
                    // further down.
                    AppControls.button("重试沉浸地图", !isBusy, true, false, false, false, new DetailRetryAction(scope, mapState, buildingInfo, session, onRetryStreet, 0), composer, 390, 56);
                    composer.endReplaceGroup();
                } else {
                    // Empty start/end pairs with their own keys make every branch emit a group, so
                    // the composer can match slots when the chosen branch changes between
                    // recompositions.
                    composer.startReplaceGroup(-471898622);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-471880766);
                composer.endReplaceGroup();
            }
            // Detail notices need the overlay to be active and the base map to be ready.
            if (!isActive || !mapState.isBaseMapReady()) {
                composer.startReplaceGroup(-469897758);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-471764981);
                boolean isBuilding = this.isBuilding;
                boolean isRouting = this.isRouting;
                boolean isStreetLoading = this.isStreetLoading;
                Pair buildingProgress = this.buildingProgress;
                Pair routeProgress = this.routeProgress;
                String notice;
                // Notices are tried in order: building progress, route progress, street loading,
                // then missing street patches. Progress prints as first/second, so a pair (3, 10)
                // gives 3/10 followed by an ellipsis.
                if (isBuilding) {
                    notice = "正在准备立体建筑 " + buildingProgress.getFirst() + '/' + buildingProgress.getSecond() + '…';
                } else if (isRouting) {
                    notice = "正在准备沿途地图 " + routeProgress.getFirst() + '/' + routeProgress.getSecond() + '…';
                } else if (isStreetLoading) {
                    notice = "正在准备街道细节，完成后即可播放…";
                } else {
                    // a missing draft counts as having no street tiles
                    List streetTiles = buildingInfo != null ? buildingInfo.atlas.patches : null;
                    // No notice is shown when the draft has at least one patch.
                    notice = (streetTiles == null ? EmptyList.INSTANCE : streetTiles).isEmpty() ? "街道细节暂不可用，当前使用整程概览" : null;
                }
                // The two keys differ only so the group with a hint and the empty group are told
                // apart.
                if (notice == null) {
                    composer.startReplaceGroup(-471301408);
                } else {
                    composer.startReplaceGroup(-471301407);
                    AppControls.hintText(notice, true, composer, 48, 0);
                }
                composer.endReplaceGroup();
                boolean hasRetry = this.hasRetry;
                // The street retry appears only for a finished draft with a positive failed count.
                // It is enabled only when not busy, not downloading, and hasRetry is false.
                if (buildingInfo == null || !buildingInfo.finished || buildingInfo.failed <= 0) {
                    composer.startReplaceGroup(-470849086);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(261895258);
                    AppControls.button("重试街道细节", !isBusy && !isDownloading && !hasRetry, true, false, false, false, new DetailRetryAction(scope, mapState, buildingInfo, session, onRetryStreet, 1), composer, 390, 56);
                    composer.endReplaceGroup();
                }
                if (buildingInfo == null || !buildingInfo.buildingsFinished) {
                    composer.startReplaceGroup(-469915614);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-470759372);
                    // A positive buildingsFailed takes precedence over buildingsLimited; with
                    // neither, no hint is drawn.
                    String buildingNotice = buildingInfo.buildingsFailed > 0 ? "部分建筑数据暂不可用，缺失区域保留平面地图。" : buildingInfo.buildingsLimited ? "建筑细节已按容量精简，其余区域保留平面地图。" : null;
                    if (buildingNotice == null) {
                        composer.startReplaceGroup(-470355040);
                    } else {
                        composer.startReplaceGroup(-470355039);
                        AppControls.hintText(buildingNotice, true, composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    // The building retry uses the same enable rule as the street retry, with kind
                    // 2.
                    if (buildingInfo.buildingsFailed <= 0) {
                        composer.startReplaceGroup(-469937438);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(261925193);
                        AppControls.button("重试建筑细节", (isBusy || isDownloading || hasRetry) ? false : true, true, false, false, false, new DetailRetryAction(scope, mapState, buildingInfo, session, onRetryStreet, 2), composer, 390, 56);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            ThumbnailSource routeError = this.routeError;
            // A route error while the base map is not ready and no route is loading shows a map
            // retry. Otherwise, if the route is not yet shown, a route retry appears. Both buttons
            // need the overlay visible, not busy and not downloading, and they use ClickForwarder
            // kinds 1 and 2 over the same onRetry.
            if (routeError != null && !mapState.isBaseMapReady() && !this.isRouteLoading) {
                composer.startReplaceGroup(261939422);
                AppControls.button("重试地图", isVisible && !isBusy && !isDownloading, false, false, false, false, new ClickForwarder(onRetry, 1), composer, 6, 60);
                composer.endReplaceGroup();
            } else if (routeError == null || ((Boolean) mapState.routeShown.getValue()).booleanValue()) {
                composer.startReplaceGroup(-469624958);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(261943488);
                AppControls.button("重试道路路线", isVisible && !isBusy && !isDownloading, false, false, false, false, new ClickForwarder(onRetry, 2), composer, 6, 60);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
