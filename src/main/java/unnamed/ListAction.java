// ListAction: the location-read prompt's 继续 (BackupSectionContent variant 2, kind 5): the media location permission is asked through the prompt's launcher.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListAction implements Function0 {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public ListAction(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("android.permission.ACCESS_MEDIA_LOCATION");
        return Unit.INSTANCE;
    }
}
