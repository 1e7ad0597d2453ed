/*
 * Callback bound to a UriRequestHandler, with two modes. Mode 0 receives a picked Uri and passes
 * it on when it is non-null. The other mode receives a permission result and either resumes or
 * rejects the handler's pending Uri.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.net.Uri;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriPermissionCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final UriRequestHandler owner;

    public /* synthetic */ UriPermissionCallback(UriRequestHandler uriRequestHandler, int i) {
        this.$r8$classId = i;
        this.owner = uriRequestHandler;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        UriRequestHandler uriRequestHandler = this.owner;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    uriRequestHandler.handleUri(false, uri);
                }
                return unit;
            default:
                boolean granted = ((Boolean) obj).booleanValue();
                MediaPickerSession mediaPickerSession = uriRequestHandler.loader;
                Pair pair2 = uriRequestHandler.pending;
                if (pair2 != null) {
                    Object pendingUri = pair2.getFirst();
                    // pending is cleared before anything else, so each pending request is acted on
                    // at most once.
                    uriRequestHandler.pending = null;
                    // The result applies only while the handler's scope is active and the loader
                    // still holds this same pair by identity; otherwise the pair is dropped
                    // without notice.
                    if (CoroutineScopeKt.isActive(uriRequestHandler.scope) && mediaPickerSession.pending == pair2) {
                        if (granted) {
                            uriRequestHandler.handleUri(false, (Uri) pendingUri);
                        } else {
                            // When permission is denied, the Uri goes to the loader with an error
                            // whose message explains that video permission is off, and the UI's
                            // permissionDenied flag is set.
                            mediaPickerSession.pickUri((Uri) pendingUri, new ServiceException("视频权限已关闭。到系统设置开启照片和视频权限，回来后会自动继续；也可以按静态图打开。", true));
                            uriRequestHandler.uiState.permissionDenied.setValue(Boolean.TRUE);
                        }
                    }
                }
                return unit;
        }
    }
}
