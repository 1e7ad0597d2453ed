package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** LocationWatermarkDialog's 从文件导入原图 (kind 5): the dialog closes, then the original is picked from files. */
public final class ImportAction implements Function0 {
    public final Function0 onImport;
    public final MutableState visible;
    public final int kind;

    public ImportAction(Function0 onImport, MutableState visible, int kind) {
        this.onImport = onImport;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(false);
        this.onImport.invoke();
        return Unit.INSTANCE;
    }
}
