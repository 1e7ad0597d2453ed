package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Releases one rendering resource chosen by mode and sets the flag to true afterwards.
 */
public final class ViewCleanupAction implements ClickAction {
    public final int mode;
    public final GlassBackdropEncoder view;
    public final Ref.BooleanRef flag;

    public ViewCleanupAction(GlassBackdropEncoder view, Ref.BooleanRef flag, int mode) {
        this.mode = mode;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final Object run() {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Ref.BooleanRef flagRef = this.flag;
        GlassBackdropEncoder glassBackdropEncoder = this.view;
        switch (i) {
            case 0:
                glassBackdropEncoder.hardwareRenderer.stop();
                flagRef.element = true;
                return unit;
            case 1:
                glassBackdropEncoder.hardwareRenderer.destroy();
                flagRef.element = true;
                return unit;
            case 2:
                glassBackdropEncoder.backdropNode.discardDisplayList();
                flagRef.element = true;
                return unit;
            // Any mode above 2 discards the glass node display list.
            default:
                glassBackdropEncoder.glassNode.discardDisplayList();
                flagRef.element = true;
                return unit;
        }
    }
}
