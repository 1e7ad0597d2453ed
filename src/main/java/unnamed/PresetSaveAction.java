package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A save row of the editor's menu (kind 0 保存当前这张, kind 1 保存全部): runs its save only when the editor is
 * Ready, after clearing the notice of the last save held in the state.
 */
public final class PresetSaveAction implements Function0 {
    public final int kind;
    public final UpdateStatus status;
    public final Function0 save;
    public final MutableState notice;

    public PresetSaveAction(UpdateStatus status, Function0 save, MutableState notice, int kind) {
        this.kind = kind;
        this.status = status;
        this.save = save;
        this.notice = notice;
    }

    @Override
    public final Object invoke() {
        if (this.status == UpdateStatus.Ready) {
            this.notice.setValue(null);
            this.save.invoke();
        }
        return Unit.INSTANCE;
    }
}
