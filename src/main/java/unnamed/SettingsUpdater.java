/*
 * Boolean callback that rebuilds a WatermarkSettings with a modified ParameterSettings and hands
 * the copy to callback; kind chooses which fields the boolean controls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdater implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final WatermarkSettings config;
    public final ParameterSettings settings;

    public SettingsUpdater(Function1 callback, WatermarkSettings config, ParameterSettings parameterSettings, int i) {
        this.kind = i;
        this.callback = callback;
        this.config = config;
        this.settings = parameterSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (i) {
            // Kind 0 writes the value into the third copy argument and sets the fifth to
            // locationFirst && value. Passing false clears both; true sets the fifth only if
            // locationFirst was already true.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ParameterSettings current = this.settings;
                function1.invoke(WatermarkSettings.copyWithDefaults(this.config, null, ParameterSettings.copy(current, null, null, booleanValue, null, current.locationFirst && booleanValue, 11), null, null, null, 0.0f, 0.0f, false, 0xFD));
                return unit;
            // Any other kind forces the third argument to false and writes the value into the
            // fifth.
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                function1.invoke(WatermarkSettings.copyWithDefaults(this.config, null, ParameterSettings.copy(this.settings, null, null, false, null, enabled, 15), null, null, null, 0.0f, 0.0f, false, 0xFD));
                return unit;
        }
    }
}
