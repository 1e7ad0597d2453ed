// WatermarkCallback: the editor model's two actions in WatermarkRenderer (kind 1: the glass page puts the glass back to its defaults; kind 2: the list item's icon row starts loading the custom icons).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WatermarkCallback implements Function0 {
    public final WatermarkStateManager model;
    public final int kind;

    public WatermarkCallback(WatermarkStateManager model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WatermarkStateManager model = this.model;
        switch (this.kind) {
            case 1:
                model.updateGlassParams(new GlassParams(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, ThemeStyle.CLASSIC, null, 0.0F, 511));
                return Unit.INSTANCE;
            case 2:
                model.setVisible(true);
                model.setActive(true);
                model.scheduleRefresh();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }
}
