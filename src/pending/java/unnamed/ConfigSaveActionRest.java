package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Cases of ConfigSaveAction that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
/**
 * One Transform whose behavior depends on mode: 0 and 1 write a preference, any other value
 * subscribes to one.
 */
public final class ConfigSaveActionRest implements Function1 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public ConfigSaveActionRest(Context context, MutableState state, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            // The listener is registered before the first load, so a change between the two is not
            // lost; the returned Unsubscriber undoes the registration.
            default -> {
                SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("veltabex_workspace_home", 0);
                WorkspacePrefsListener listener = new WorkspacePrefsListener(context, state);
                preferences.registerOnSharedPreferenceChangeListener(listener);
                state.setValue(ImageSizes.loadWorkspaceHome(context));
                return new Unsubscriber(1, preferences, listener);
            }
        }
    }
}
