package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 恢复到本机 of a cloud row's sheet (BackupSectionContent variant 0): closes the sheet and holds the backup for its restore dialog (ControlState.pendingCloud). */
public final class EntryAction implements Function0 {
    public final int kind;
    public final CloudConfigEntry entry;
    public final MutableState sheet;
    public final ControlState cloud;
    public final ControlState list;

    public EntryAction(CloudConfigEntry entry, MutableState sheet, ControlState cloud, ControlState list, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.sheet = sheet;
        this.cloud = cloud;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        this.sheet.setValue(null);
        this.cloud.setPendingCloud(this.entry);
        return Unit.INSTANCE;
    }
}
