package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 删除云端备份 of a cloud row's sheet (BackupSectionContent variant 0): closes the sheet and holds the backup for the delete's confirmation (deleteCloudBackup);
 *  暂不读取位置 of the location-read prompt (variant 2): the prompt closes and the picked media load again (the load generation goes up) without the location. */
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
    public final MutableIntState generation;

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
        this.generation = null;
    }

    public UploadLauncher(MutableState prompt, MediaSelector selector, CoroutineScope scope, MutableState items, MutableIntState generation, MutableState key, MediaPathChecker repository, Lifecycle lifecycle, MutableState denied) {
        this.entry = null;
        this.sheet = prompt;
        this.cloud = null;
        this.list = null;
        this.pendingDelete = null;
        this.selection = null;
        this.localConfigs = null;
        this.account = null;
        this.quota = null;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        if (this.generation != null) {
            this.sheet.setValue(Boolean.FALSE);
            this.generation.setIntValue(this.generation.getIntValue() + 1);
            return Unit.INSTANCE;
        }
        this.sheet.setValue(null);
        this.pendingDelete.setValue(this.entry);
        return Unit.INSTANCE;
    }
}
