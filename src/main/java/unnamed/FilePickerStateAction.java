// FilePickerStateAction: 知道了 of the 照片缺少定位 notice (DispatchLambda 7, kind 4): the notice closes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerStateAction implements Function0 {
    public final FilePickerState state;
    public final int kind;

    public FilePickerStateAction(FilePickerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.permissionDenied.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
