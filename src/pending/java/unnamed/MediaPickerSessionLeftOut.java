// MediaPickerSessionLeftOut: members of MediaPickerSession that nothing calls (hasSelection and pickUri: only the unreferenced ComposeLambda2 and UriPermissionCallback), written against classes of another version that the program lacks; kept out of the build.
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
