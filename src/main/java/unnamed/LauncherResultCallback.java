// Result callback of one picker launcher (MediaHelper.registerPickerLaunchers): kind is the launcher index; picked URIs go to MediaHelper.discardItem, permission results to MediaPickerState.onFinished.
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LauncherResultCallback implements Function1 {
    public final SnapshotStateMap pendingMap;
    public final MediaPickerState state;
    public final int kind;

    public LauncherResultCallback(SnapshotStateMap pendingMap, MediaPickerState state, int kind) {
        this.pendingMap = pendingMap;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.PhotoSingle, uris(result));
                break;
            case 1:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.Photos, uris(result));
                break;
            case 2:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.FootprintDocuments, uris(result));
                break;
            case 3:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.MapDocument, uris(result));
                break;
            case 4:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.Video, uris(result));
                break;
            case 5:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.DocumentPhoto, uris(result));
                break;
            case 6:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.Documents, uris(result));
                break;
            case 7:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.VideoDocument, uris(result));
                break;
            case 8:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.ContentPhoto, uris(result));
                break;
            case 9:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.Contents, uris(result));
                break;
            case 10:
                permissionResult(ImportMode.OriginalPermissions, result);
                break;
            case 11:
                permissionResult(ImportMode.VivoBatchPermission, result);
                break;
            case 12:
                permissionResult(ImportMode.VivoRecoveryPermission, result);
                break;
            case 13:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.IconDocument, uris(result));
                break;
            case 14:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.MergeDocument, uris(result));
                break;
            case 15:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.MergeImage, uris(result));
                break;
            default:
                MediaHelper.discardItem(this.pendingMap, this.state, ImportMode.MergeMedia, uris(result));
                break;
        }
        return Unit.INSTANCE;
    }

    // Single pickers answer a nullable Uri, multiple pickers a list; a cancelled pick gives an empty list.
    private static List uris(Object result) {
        if (result instanceof List) {
            return (List) result;
        }
        return CollectionsKt.listOfNotNull((Uri) result);
    }

    // The pending request of this mode is finished with whether every asked permission was granted.
    private void permissionResult(ImportMode mode, Object result) {
        PreviewSpec spec = (PreviewSpec) this.pendingMap.remove(mode);
        if (spec == null) {
            return;
        }
        boolean granted;
        if (result instanceof Map) {
            Map grants = (Map) result;
            granted = !grants.isEmpty();
            Iterator iterator = grants.values().iterator();
            while (iterator.hasNext()) {
                if (!Boolean.TRUE.equals(iterator.next())) {
                    granted = false;
                }
            }
        } else {
            granted = Boolean.TRUE.equals(result);
        }
        this.state.onFinished(spec, granted);
    }
}
