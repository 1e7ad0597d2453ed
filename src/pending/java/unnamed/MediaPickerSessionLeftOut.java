// MediaPickerSessionLeftOut: members of MediaPickerSession that nothing calls, kept out of the build: isCurrent(ContentKind), openSession and the
// first commit's hasSelection read another version's ImportState (a nullable selection slot compared with a ContentKind; the build's ImportState
// keeps an int index) and need ContentKind, LayerStyles and a constructible PickerSession: more than small mends. The build's hasSelection
// (pending != null) stays, as ComposeLambda2's glass page reads it.
package unnamed;

import android.net.Uri;
import kotlin.Pair;

public abstract class MediaPickerSessionLeftOut {
    public final boolean isCurrent(ContentKind slot) {
        slot.getClass();
        return !closed && getState().selectedIndex == slot;
    }

    public final PickerSession openSession(GlassStyle request, SupplierRef property, DispatchFunction9 activity) {
        Pair d = pending;
        // The pending session is reused only for the same request object and while open; otherwise
        // a new one is built.
        if (d == null || d.getFirst() != request || closed) {
            d = null;
        }

        if (d != null) {
            return (PickerSession) d.getSecond();
        }

        LiquidMergeSettings config = (LiquidMergeSettings) property.get();
        MediaKind2 mode = request.key;
        if (mode != null) {
            config = LayerStyles.applyLayerStyle(config, mode);
        } else if (!MotionUtils.allowedModes.contains(config.kind)) {
            config = LiquidMergeSettings.copy(config, null, null, null, null, null, null, MediaKind2.Merge, null, false, null, null, null, null, 0L, null,
                    null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false, null, false,
                    null, false, false, -65, 3);
        }

        return new PickerSession(config, activity);
    }

    public final boolean hasSelection() {
        return getState().selectedIndex != null;
    }
}
