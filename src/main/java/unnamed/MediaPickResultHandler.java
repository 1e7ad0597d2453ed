/*
 * Handles results from pick and permission launchers, one instance per kind. Each kind is tied to
 * a fixed ImportMode and passes the received result to MediaHelper.discardItem, together with the
 * pending-request map and the MediaPickerState. Single-item results arrive as a nullable Uri and
 * become a list of zero or one element. Multi-item results arrive as a List<Uri>. Kinds 10 to 12
 * are permission results: each removes the pending PreviewSpec stored under its mode and reports
 * it to onFinished with a grant flag.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MediaPickResultHandler implements Function1 {
    public final int kind;
    /**
     * Pending requests keyed by ImportMode. As a snapshot state map, removals here are seen by
     * Compose readers.
     */
    public final SnapshotStateMap requests;
    public final MediaPickerState permissionManager;

    public MediaPickResultHandler(SnapshotStateMap requests, MediaPickerState permissionManager, int i) {
        this.kind = i;
        this.requests = requests;
        this.permissionManager = permissionManager;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaPickerState listener = this.permissionManager;
        SnapshotStateMap snapshotStateMap = this.requests;
        switch (i) {
            case 0:
                // listOfNotNull turns a null Uri, such as a cancelled pick, into an empty list, so
                // discardItem gets [] and never [null].
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.PhotoSingle, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 1:
                List<Uri> list1 = (List) obj;
                // The multi-item kinds reject a null list with NullPointerException, while the
                // single-Uri kinds accept null.
                list1.getClass();
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.Photos, list1);
                return unit;
            case 2:
                List<Uri> list = (List) obj;
                list.getClass();
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.FootprintDocuments, list);
                return unit;
            case 3:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.MapDocument, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 4:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.Video, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 5:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.DocumentPhoto, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 6:
                List<Uri> list2 = (List) obj;
                list2.getClass();
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.Documents, list2);
                return unit;
            case 7:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.VideoDocument, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 8:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.ContentPhoto, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 9:
                List<Uri> list3 = (List) obj;
                list3.getClass();
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.Contents, list3);
                return unit;
            case 10:
                ((Map) obj).getClass();
                // remove both fetches and clears the pending entry, so a second result for the
                // same mode finds nothing. onFinished is called only when a request was pending.
                PreviewSpec previewSpec = (PreviewSpec) snapshotStateMap.remove(ImportMode.OriginalPermissions);
                if (previewSpec != null) {
                    listener.onFinished(previewSpec, false);
                }
                return unit;
            case 11:
                // Unboxing a null Boolean would throw NullPointerException here.
                boolean granted = ((Boolean) obj).booleanValue();
                PreviewSpec previewSpec2 = (PreviewSpec) snapshotStateMap.remove(ImportMode.VivoBatchPermission);
                if (previewSpec2 != null) {
                    listener.onFinished(previewSpec2, granted);
                }
                return unit;
            case 12:
                boolean granted2 = ((Boolean) obj).booleanValue();
                PreviewSpec previewSpec3 = (PreviewSpec) snapshotStateMap.remove(ImportMode.VivoRecoveryPermission);
                if (previewSpec3 != null) {
                    listener.onFinished(previewSpec3, granted2);
                }
                return unit;
            case 13:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.IconDocument, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 14:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.MergeDocument, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            case 15:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.MergeImage, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
            // Covers kind 16 and any other kind not listed above.
            default:
                MediaHelper.discardItem(snapshotStateMap, listener, ImportMode.MergeMedia, CollectionsKt.listOfNotNull((Uri) obj));
                return unit;
        }
    }
}
