// SaveClickHandler: the editor's save button (UpdateDialogContent 1): clears the last save's result, then opens the save mode where several photos are saved, else saves.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class SaveClickHandler implements Function0 {
    public final Function5 saveAction;
    public final Function0 save;
    public final boolean several;
    public final Function0 openSaveMode;
    public final MutableState resultState;

    public SaveClickHandler(Function5 saveAction, Function0 save, boolean several, Function0 openSaveMode, MutableState resultState) {
        this.saveAction = saveAction;
        this.save = save;
        this.several = several;
        this.openSaveMode = openSaveMode;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        this.resultState.setValue(null);
        if (this.several) {
            this.openSaveMode.invoke();
        } else {
            this.save.invoke();
        }
        return Unit.INSTANCE;
    }
}
