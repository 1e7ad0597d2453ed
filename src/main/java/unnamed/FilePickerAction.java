// FilePickerAction: 从文件导入 of the 照片缺少定位 notice (DispatchLambda 7, kind 1): the notice closes and the page's file import opens.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerAction implements Function0 {
    public final FilePickerState state;
    public final Function0 onClick;
    public final int kind;

    public FilePickerAction(FilePickerState state, Function0 onClick, int kind) {
        this.state = state;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.permissionDenied.setValue(Boolean.FALSE);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
