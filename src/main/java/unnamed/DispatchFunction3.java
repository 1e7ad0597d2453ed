/*
 * Works as a bound function reference that forwards two arguments to a method on its receiver,
 * with kind choosing both the receiver type and the target method. Kinds 0 to 3 and 12 call a
 * LoginViewModel, and kind 7 updates a MapDetailViewModel's navigation. Kind 13 starts a batch
 * share on a SyncWorker after several checks. Kinds 8 and 9 call a WatermarkStateManager, 10 and
 * 11 a VideoFrameExtractor, and 6 a MediaPathChecker, while any other kind activates a LogoDetail
 * through ConfigLibraryKt. Kinds 0 and 2 match each other, as do 1 and 3, and 10 and 11.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DispatchFunction3 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which exposes the bound object as
     * this.receiver. kind is kept so that invoke can pick its branch.
     */
    public DispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String message = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                // Calls to getClass on arguments act as null checks, so a null argument throws
                // NullPointerException before the receiver is used.
                message.getClass();
                loginViewModel.showError(message, booleanValue);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Function1 request = (Function1) p1;
                Function2 callback = (Function2) p2;
                LoginViewModel loginViewModel2 = (LoginViewModel) this.receiver;
                request.getClass();
                callback.getClass();
                loginViewModel2.launchRequest(request, callback);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                String message2 = (String) p1;
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                LoginViewModel loginViewModel3 = (LoginViewModel) this.receiver;
                message2.getClass();
                loginViewModel3.showError(message2, booleanValue2);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                Function1 request2 = (Function1) p1;
                Function2 callback2 = (Function2) p2;
                LoginViewModel loginViewModel4 = (LoginViewModel) this.receiver;
                request2.getClass();
                callback2.getClass();
                loginViewModel4.launchRequest(request2, callback2);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 7:
                StreetPanorama streetPanorama = (StreetPanorama) p1;
                boolean booleanValue3 = ((Boolean) p2).booleanValue();
                streetPanorama.getClass();
                MapDetailViewModel mapDetailViewModel = (MapDetailViewModel) this.receiver;
                mapDetailViewModel.getClass();
                // A closed view model ignores the call and still returns Unit.
                if (!mapDetailViewModel.closed) {
                    MapState state = mapDetailViewModel.getState();
                    MapCreationNavigation navigation = mapDetailViewModel.getState().navigation;
                    navigation.getClass();
                    MapCreationNavigation tab = navigation;
                    // The selection is replaced only when the flag is false, the item is not a
                    // panorama according to PanoramaUtils, the page is HOME, and the item differs
                    // from the current selection. In every other case the same navigation object
                    // is written back.
                    if (!booleanValue3 && !PanoramaUtils.isPanorama(streetPanorama) && tab.page == RouteKind.HOME && tab.selected != streetPanorama) {
                        tab = MapCreationNavigation.copy(navigation, streetPanorama, null, 2);
                    }
                    // setState runs even when tab is unchanged, copying the rest of the state.
                    mapDetailViewModel.setState(MapState.copy(state, null, tab, null, null, null, null, 0, 125));
                }
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 13:
                List versions = (List) p1;
                String target = (String) p2;
                versions.getClass();
                target.getClass();
                SyncWorker uploader = (SyncWorker) this.receiver;
                uploader.getClass();
                // A share that is already running, or a busy worker, makes the call return at once
                // without any message.
                if (uploader.running || uploader.isBusy()) {
                    Unit unit9 = Unit.INSTANCE;
                    return unit9;
                }
                // When no one is logged in, only requestLogin runs and the selection is not
                // checked.
                if (!AccountRepository.isLoggedIn()) {
                    uploader.requestLogin();
                } else {
                    // Keep only the first item for each key
                    HashSet<Object> targetKeys = new HashSet<>();
                    ArrayList<Object> filteredVersions = new ArrayList<>();
                    // The list is deduplicated by ShareItem id, keeping order. For example, ids a,
                    // b, a, c become a, b, c.
                    for (Object item : versions) {
                        if (targetKeys.add(((ShareItem) item).id)) {
                            filteredVersions.add(item);
                        }
                    }
                    // The limits apply after deduplication, and between 2 and 10 items are
                    // accepted. Ids a, a count as 1 and are rejected with an error message.
                    if (filteredVersions.size() < 2) {
                        uploader.showError("批量分享至少选择 2 个配置");
                    } else if (filteredVersions.size() > 10) {
                        uploader.showError("单次批量分享最多支持 10 个配置");
                    } else {
                        // The previous result, items and errors are cleared before launchTask, so
                        // the earlier run's values are replaced before the new task starts.
                        uploader.resultState.setValue(null);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        uploader.itemsState.setValue(emptyList);
                        uploader.errorsState.setValue(emptyList);
                        uploader.launchTask("批量分享失败", true, new BundleShareUploader(uploader, (ArrayList) filteredVersions, target));
                    }
                }
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 8:
                String text = (String) p1;
                Continuation continuation2 = (Continuation) p2;
                // The suspending call's return value is passed back unchanged, and it may be the
                // coroutine suspension marker.
                return ((WatermarkStateManager) this.receiver).renderWatermark(text, continuation2);
            case 9:
                LogoDetail logoDetail = (LogoDetail) p1;
                Continuation continuation3 = (Continuation) p2;
                return ((WatermarkStateManager) this.receiver).saveAndRender(logoDetail, continuation3);
            case 10:
                FootprintMedia media = (FootprintMedia) p1;
                // p2 is read as Number, so any boxed numeric type is accepted and converted to
                // long.
                long longValue = ((Number) p2).longValue();
                return ((VideoFrameExtractor) this.receiver).frameAt(media, longValue);
            case 11:
                FootprintMedia media2 = (FootprintMedia) p1;
                long longValue2 = ((Number) p2).longValue();
                return ((VideoFrameExtractor) this.receiver).frameAt(media2, longValue2);
            case 6:
                MediaItem mediaItem = (MediaItem) p1;
                Continuation continuation = (Continuation) p2;
                return ((MediaPathChecker) this.receiver).isInDirectory(mediaItem, continuation);
            case 12:
                String deviceId = (String) p1;
                Function1 onLoginSuccess = (Function1) p2;
                deviceId.getClass();
                onLoginSuccess.getClass();
                LoginViewModel loginViewModel5 = (LoginViewModel) this.receiver;
                loginViewModel5.getClass();
                // Login goes through the session object that getSession returns, and the callback
                // is handed on with it.
                loginViewModel5.getSession().login(deviceId, onLoginSuccess);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            default:
                LogoDetail detail = (LogoDetail) p1;
                Continuation continuation4 = (Continuation) p2;
                return ConfigLibraryKt.activate((SyncWorker) this.receiver, detail, continuation4);
        }
    }
}
