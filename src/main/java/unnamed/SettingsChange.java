// SettingsChange: one change of the liquid-merge settings, applied by the screen's update (DispatchFunction9 9, 10, 12): kind 7 the
// device name from the photo's EXIF or not, 8 the text rhythm, 10 one menu section shown or hidden.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SettingsChange implements Function1 {
    public final int kind;
    public final Object value;

    public SettingsChange(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        LiquidMergeSettings settings = (LiquidMergeSettings) obj;
        switch (this.kind) {
            case 7:
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false, null, false, null, false, (Boolean) this.value, -1, 1);
            case 8:
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, (Rhythm) this.value, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false, null, false, null, false, false, ~32, 3);
            default: {
                List sections = new ArrayList(settings.menuSections);
                if (!sections.remove(this.value)) {
                    sections.add(this.value);
                }
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0F, sections, null, false, 0.0F, 0.0F, null, false, null, false, null, false, false, ~4194304, 3);
            }
        }
    }
}
