package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Releases one rendering resource chosen by mode and sets the flag to true afterwards.
 */
public final class ViewCleanupAction implements Function0 {
    public final int mode;
    public final GlassBackdropEncoder view;
    public final Builder flag;

    public ViewCleanupAction(GlassBackdropEncoder view, Builder flag, int mode) {
        this.mode = mode;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Builder flagRef = this.flag;
        GlassBackdropEncoder glassBackdropEncoder = this.view;
        switch (i) {
            case 0:
                glassBackdropEncoder.hardwareRenderer.stop();
                flagRef.value = true;
                return unit;
            case 1:
                glassBackdropEncoder.hardwareRenderer.destroy();
                flagRef.value = true;
                return unit;
            case 2:
                glassBackdropEncoder.backdropNode.discardDisplayList();
                flagRef.value = true;
                return unit;
            // Any mode above 2 discards the glass node display list.
            default:
                glassBackdropEncoder.glassNode.discardDisplayList();
                flagRef.value = true;
                return unit;
        }
    }
}
