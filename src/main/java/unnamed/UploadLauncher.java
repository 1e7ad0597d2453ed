package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 删除云端备份 of a cloud row's sheet (BackupSectionContent variant 0): closes the sheet and holds the backup for the delete's confirmation (deleteCloudBackup). */
public final class UploadLauncher implements Function0 {
    public final CloudConfigEntry entry;
    public final MutableState sheet;
    public final ControlState cloud;
    public final ControlState list;
    public final MutableState pendingDelete;
    public final ControlState selection;
    public final List localConfigs;
    public final ControlState account;
    public final ControlState quota;

    public UploadLauncher(CloudConfigEntry entry, MutableState sheet, ControlState cloud, ControlState list, MutableState pendingDelete, ControlState selection, List localConfigs, ControlState account, ControlState quota) {
        this.entry = entry;
        this.sheet = sheet;
        this.cloud = cloud;
        this.list = list;
        this.pendingDelete = pendingDelete;
        this.selection = selection;
        this.localConfigs = localConfigs;
        this.account = account;
        this.quota = quota;
    }

    @Override
    public final Object invoke() {
        this.sheet.setValue(null);
        this.pendingDelete.setValue(this.entry);
        return Unit.INSTANCE;
    }
}
