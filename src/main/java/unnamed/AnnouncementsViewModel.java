// AnnouncementsViewModel: the announcements a panel shows (ComposeBlockRenderer 4, SharedUtils.panelContent).
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class AnnouncementsViewModel {
    public final MutableState items = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
}
