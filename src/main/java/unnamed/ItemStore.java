package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

// ItemStore: the items placed on the editor's canvas (WatermarkComposable offers the map watermark outside the single and magazine layouts only while it is empty).
public final class ItemStore {
    public final MutableState state = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());

    public final List items() {
        return (List) this.state.getValue();
    }
}
