/*
 * One-argument callback that applies a chosen option: it stores the value in the shared
 * MutableState and persists the value's name field to SharedPreferences. Kind 0 handles a
 * ListState under the key preset; any other kind handles an ItemState under the key appearance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresetAppearanceSaver implements Function1 {
    public final MutableState state;
    public final SharedPreferences preferences;
    public final int kind;

    public PresetAppearanceSaver(SharedPreferences preferences, MutableState state, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        final Unit unit = Unit.INSTANCE;
        final MutableState state = this.state;
        final SharedPreferences preferences = this.preferences;
        switch (kind) {
            case 0: {
                final ListState preset = (ListState) value;
                preset.getClass();
                // The state is updated before the preference write, and apply writes
                // asynchronously without reporting failure.
                state.setValue(preset);
                preferences.getClass();
                preferences.edit()
                    .putString("preset", preset.name)
                    .apply();
                return unit;
            }
            default: {
                final ItemState appearance = (ItemState) value;
                appearance.getClass();
                state.setValue(appearance);
                preferences.getClass();
                preferences.edit()
                    .putString("appearance", appearance.name)
                    .apply();
                return unit;
            }
        }
    }
}
