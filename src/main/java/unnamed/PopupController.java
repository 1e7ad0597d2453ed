// PopupController: a popup's holder that ActionDispatcher2 4 and 5 drive (its anchor, visibility, request token and state); no
// line says more of it: a request shows where one is given, the scope it was asked from must still be active.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PopupController {
    public PopupAnchor anchor;
    public Object token;
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static final boolean canShow(PopupController controller, PopupAnchor anchor, PopupRequest request) {
        return controller.anchor == anchor && request != null;
    }

    public final boolean isActiveIn(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public final void update(PopupState popupState) {
        this.state.setValue(popupState);
    }
}
