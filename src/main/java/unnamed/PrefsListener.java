package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;

/**
 * Theme preferences listener: a change in software-ui-theme-v1 reloads the preset into the first
 * state and the appearance into the second.
 */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState presetState;
    public final MutableState appearanceState;

    public PrefsListener(MutableState presetState, MutableState appearanceState) {
        this.presetState = presetState;
        this.appearanceState = appearanceState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.presetState.setValue(GlUtil.readListState(preferences));
        this.appearanceState.setValue(GlUtil.readItemState(preferences));
    }
}
