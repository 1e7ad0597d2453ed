package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Kind 0: 删除云端备份 of a cloud row's sheet (BackupSectionContent variant 0): closes the sheet and holds the backup for the delete's confirmation (deleteCloudBackup). Kind 1: the sample banner's 提交样本 (WatermarkPickerContent 0): the picked original goes up as an adaptation sample (UploadCoroutine.submitSample).
 *  Kind 2: 暂不读取位置 of the location-read prompt (variant 2): the prompt closes and the picked media load again (the load generation goes up) without the location. */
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
    public final int kind;
    public final Context context;
    public final MutableState image;
    public final MutableState video;
    public final MutableState metadata;
    public final CoroutineScope scope;
    public final MutableState uploading;
    public final MutableState note;
    public final ShareState share;
    public final MutableState error;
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
        this.kind = 0;
        this.context = null;
        this.image = null;
        this.video = null;
        this.metadata = null;
        this.scope = null;
        this.uploading = null;
        this.note = null;
        this.share = null;
        this.error = null;
        this.generation = null;
    }

    public UploadLauncher(Context context, MutableState image, MutableState video, MutableState metadata, CoroutineScope scope, MutableState uploading, MutableState note, ShareState share, MutableState error) {
        this.entry = null;
        this.sheet = null;
        this.cloud = null;
        this.list = null;
        this.pendingDelete = null;
        this.selection = null;
        this.localConfigs = null;
        this.account = null;
        this.quota = null;
        this.kind = 1;
        this.context = context;
        this.image = image;
        this.video = video;
        this.metadata = metadata;
        this.scope = scope;
        this.uploading = uploading;
        this.note = note;
        this.share = share;
        this.error = error;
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
        this.kind = 2;
        this.context = null;
        this.image = null;
        this.video = null;
        this.metadata = null;
        this.scope = scope;
        this.uploading = null;
        this.note = null;
        this.share = null;
        this.error = null;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            UploadCoroutine.submitSample(this.scope, this.context, this.image, this.video, this.metadata, this.uploading, this.note, this.share, this.error);
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            this.sheet.setValue(Boolean.FALSE);
            this.generation.setIntValue(this.generation.getIntValue() + 1);
            return Unit.INSTANCE;
        }
        this.sheet.setValue(null);
        this.pendingDelete.setValue(this.entry);
        return Unit.INSTANCE;
    }
}
