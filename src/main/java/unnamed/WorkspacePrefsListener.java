// WorkspacePrefsListener: a change in the veltabex_workspace_home preferences reloads the home layout mode into the state (ConfigSaveAction's subscription).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class WorkspacePrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final MutableState state;

    public WorkspacePrefsListener(Context context, MutableState state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.state.setValue(ImageSizes.getLayoutMode(this.context));
    }
}
