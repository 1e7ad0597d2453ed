/*
 * Single-argument callback whose behaviour is chosen by mode. Modes 0 and 1 put a Boolean into the
 * Compose state and into shared preferences and return Unit. Any other mode subscribes the state
 * to a preferences file and returns a handle that undoes the subscription.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public final class ConfigSaveAction implements Function1 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public ConfigSaveAction(Context context, MutableState state, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0 -> {
                Boolean boxed = (Boolean) value;
                boolean enabled = boxed;
                state.setValue(boxed);
                // All keys go through one editor and one apply, so the master flag, each
                // experiment flag and their "-running" companions, reset to false, are written
                // together.
                SharedPreferences.Editor editor = context.getSharedPreferences("live-export", 0).edit()
                        .putBoolean("gpu-experiment", enabled).putBoolean("gpu-experiment-running", false);

                EnumEntries experiments = LiveExportExperiment.entries;
                Iterator iterator = experiments.iterator();
                while (iterator.hasNext()) {
                    LiveExportExperiment experiment = (LiveExportExperiment) iterator.next();
                    // For an experiment key "x", this writes x=enabled and x-running=false.
                    editor.putBoolean(experiment.key, enabled).putBoolean(experiment.key.concat("-running"), false);
                }

                editor.apply();
                return Unit.INSTANCE;
            }

            case 1 -> {
                Boolean boxed = (Boolean) value;
                boolean enabled = boxed;
                state.setValue(boxed);
                context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0).edit()
                        .putBoolean("lab_export_exif_writeback", enabled).apply();
                return Unit.INSTANCE;
            }

            default -> {
                // In this branch the argument is ignored.
                SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("veltabex_workspace_home", 0);
                WorkspacePrefsListener listener = new WorkspacePrefsListener(context, state);
                preferences.registerOnSharedPreferenceChangeListener(listener);
                // The state is filled right away because the listener only reacts to later
                // changes; it is registered before the current layout mode is read.
                state.setValue(ImageSizes.getLayoutMode(context));
                // The Unsubscriber holds both the preferences and the listener, so the caller can
                // unregister the listener later.
                return new Unsubscriber(1, preferences, listener);
            }
        }
    }
}
