/*
 * Maps a float to a copy of the watermark settings, with the variant choosing which float field
 * takes the value. Variant 0 fills the first float slot; any other variant fills the second, each
 * paired with its own final argument to copyWithDefaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextStyleUpdater implements Function1 {
    public final WatermarkSettings style;
    public final int variant;

    public TextStyleUpdater(WatermarkSettings style, int variant) {
        this.variant = variant;
        this.style = style;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                float floatValue = (Float) value;
                return WatermarkSettings.copyWithDefaults(this.style, null, null, null, null, null, floatValue, 0.0f, false, 223);
            }
            default: {
                float floatValue = (Float) value;
                // The first float slot is passed as 0.0f here and the new value goes into the
                // second.
                return WatermarkSettings.copyWithDefaults(this.style, null, null, null, null, null, 0.0f, floatValue, false, 191);
            }
        }
    }
}
