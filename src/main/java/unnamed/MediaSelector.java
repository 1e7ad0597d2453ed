/*
 * Keeps the current media selection in a Compose state list and applies the picking rules. Tapping
 * a selected item removes it, video and photo must each be allowed by the SelectionLimits, kinds
 * may not be mixed, and each kind has a count limit. selectItem returns null on success or a
 * message to show when the pick is refused, and retainSelected drops items whose uri is no longer
 * in a given set.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

public final class MediaSelector {
    public final SelectionLimits config;
    public final MutableState selectedItems;

    public MediaSelector(SelectionLimits selectionLimits) {
        this.config = selectionLimits;
        // Starts empty; with structural equality, setting an equal list does not count as a
        // change.
        this.selectedItems = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final List getSelectedItems() {
        return (List) this.selectedItems.getValue();
    }

    /**
     * Keeps only the items whose uri is in the set; items match by uri alone.
     */
    public final void retainSelected(Set set) {
        set.getClass();
        Iterable iterable = getSelectedItems();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            if (set.contains(((MediaItem) obj).uri)) {
                arrayList.add(obj);
            }
        }
        this.selectedItems.setValue(arrayList);
    }

    public final String selectItem(MediaItem mediaItem) {
        mediaItem.getClass();
        Uri uri = mediaItem.uri;
        MediaKind mediaKind = mediaItem.kind;
        Iterable iterable = getSelectedItems();
        MutableState mutableState = this.selectedItems;
        boolean alreadySelected = false;
        for (Object obj : iterable) {
            // Items are matched by uri, not by the whole MediaItem.
            if (Intrinsics.areEqual(((MediaItem) obj).uri, uri)) {
                alreadySelected = true;
                break;
            }
        }
        if (alreadySelected) {
            // Selecting an already selected item deselects it
            Iterable iterable2 = getSelectedItems();
            ArrayList remaining = new ArrayList<>();
            for (Object obj : iterable2) {
                if (!Intrinsics.areEqual(((MediaItem) obj).uri, uri)) {
                    remaining.add(obj);
                }
            }
            mutableState.setValue(remaining);
            return null;
        }
        MediaKind videoKind = MediaKind.Video;
        SelectionLimits selectionLimits = this.config;
        if (mediaKind == videoKind && !selectionLimits.allowVideo) {
            return "这里只能选择照片或 Live";
        }
        if (mediaKind == MediaKind.Photo && !selectionLimits.allowPhoto) {
            return "这里只能选择视频";
        }
        // The selection is checked against the new item's kind, so a video that is already
        // selected blocks any photo.
        Iterable iterable3 = getSelectedItems();
        for (Object obj : iterable3) {
            if (((MediaItem) obj).kind != mediaKind) {
                return "照片和视频请分开导入，请先取消已选素材";
            }
        }
        // Video allows one item; photos allow maxPhotos, raised to 1 when it is zero or negative.
        int limit = mediaKind == videoKind ? 1 : selectionLimits.maxPhotos;
        int maxCount = limit < 1 ? 1 : limit;
        // With a single slot, the new item replaces the current selection instead of being
        // refused.
        if (maxCount == 1) {
            mutableState.setValue(CollectionsKt.listOf(mediaItem));
            return null;
        } else if (getSelectedItems().size() < maxCount) {
            mutableState.setValue(CollectionsKt.plus(getSelectedItems(), mediaItem));
            return null;
        } else {
            // The selection is full, and the message embeds maxCount.
            return TextUtils2.joinIntBetween(maxCount, "最多选择 ", " 张照片");
        }
    }
}
