package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The local library picker's row badge (ImportFeedbackContent 0): 待更新 when the local copy is newer than its cloud backup, 已备份 when backed up, nothing without a backup. */
public final class BackupStatusBadge implements Function2 {
    public final CloudConfigEntry backup;
    public final boolean localNewer;

    public BackupStatusBadge(CloudConfigEntry backup, boolean localNewer) {
        this.backup = backup;
        this.localNewer = localNewer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.backup != null) {
                composer.startReplaceGroup(-1546013212);
                AppControls.hintText(this.localNewer ? "\u5f85\u66f4\u65b0" : "\u5df2\u5907\u4efd", false, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1545893009);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
