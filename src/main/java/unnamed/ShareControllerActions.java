package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** A shared configuration's detail closed back to its list (EditorActionTask 0 and 1): the detail is hidden and its entry no longer selected. */
public final class ShareControllerActions {
    public static void returnToList(ViewStateHolder shareState, Function1 onResult, MutableState withWatermark, MutableState photoWidth, MutableState photoHeight, MutableState watermarkAlpha) {
        shareState.visibleState.setValue(Boolean.FALSE);
        shareState.selectedState.setValue(null);
    }
}
