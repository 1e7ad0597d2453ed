/*
 * Zero-argument cleanup step for a GlassBackdropEncoder. The mode selects one of four release
 * calls, and each marks a shared BooleanRef after that call returns. A caller holding the same
 * BooleanRef can read it afterwards to see that the step completed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
public final class ViewCleanupAction implements Function0 {
    public final int mode;
    public final GlassBackdropEncoder view;
    public final Ref.BooleanRef flag;

    public ViewCleanupAction(GlassBackdropEncoder view, Ref.BooleanRef flag, int mode) {
        this.mode = mode;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Ref.BooleanRef flagRef = this.flag;
        GlassBackdropEncoder glassBackdropEncoder = this.view;
        switch (i) {
            case 0:
                // Mode 0 stops the hardware renderer and mode 1 destroys it. Mode 2 and every
                // other value discard a render node's display list.
                glassBackdropEncoder.hardwareRenderer.stop();
                // The flag is set only after the call returns, so a call that throws leaves it
                // unchanged.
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
            default:
                glassBackdropEncoder.glassNode.discardDisplayList();
                flagRef.element = true;
                return unit;
        }
    }
}
