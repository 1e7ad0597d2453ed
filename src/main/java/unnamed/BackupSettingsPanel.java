// BackupSettingsPanel: the backup overview card's click (BackupSettingsContent): syncs the section again, list and quota, unless it is busy.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class BackupSettingsPanel implements Function0 {
    public final ControlState sessionState;
    public final BackupViewModel viewModel;
    public final ControlState memberState;
    public final ControlState backupItemsState;
    public final ControlState backupListState;
    public final ControlState cloudBackupState;
    public final CoroutineScope scope;
    public final MutableState autoBackupState;
    public final MutableState syncingState;
    public final int kind;

    public BackupSettingsPanel(ControlState sessionState, BackupViewModel viewModel, MutableState localConfigState, MutableState cloudConfigState, Context context, MutableIntState navigator, MutableState restoreState, ControlState memberState, ControlState backupItemsState, ControlState backupListState, ControlState cloudBackupState, boolean isRestoring, CoroutineScope scope, MutableState autoBackupState, MutableState syncingState, MutableState fallbackTitle, MutableState uploadAllowedState, MutableState restoreAllowedState, MutableState syncBusyState, int kind) {
        this.sessionState = sessionState;
        this.viewModel = viewModel;
        this.memberState = memberState;
        this.backupItemsState = backupItemsState;
        this.backupListState = backupListState;
        this.cloudBackupState = cloudBackupState;
        this.scope = scope;
        this.autoBackupState = autoBackupState;
        this.syncingState = syncingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.autoBackupState.getValue()).booleanValue() && !((Boolean) this.syncingState.getValue()).booleanValue()) {
            this.viewModel.launchRefresh(this.scope, this.sessionState, this.cloudBackupState, this.backupListState, this.backupItemsState, this.memberState, this.syncingState);
        }
        return Unit.INSTANCE;
    }
}
