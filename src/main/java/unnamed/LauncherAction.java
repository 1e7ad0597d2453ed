package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the song picker of the liquid-merge screen after clearing the page's message (SongInfoEditorContent). */
public final class LauncherAction implements Function0 {
    public final int kind;
    public final ActivityResultLauncher launcher;
    public final FilePickerState pickerState;

    public LauncherAction(int kind, ActivityResultLauncher launcher, FilePickerState pickerState) {
        this.kind = kind;
        this.launcher = launcher;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke() {
        this.pickerState.setErrorMessage(null);
        this.launcher.launch(new String[]{"audio/*"});
        return Unit.INSTANCE;
    }
}
