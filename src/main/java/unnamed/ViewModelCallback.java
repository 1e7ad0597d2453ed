package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the editor's saved-result screen (kind 2): clears the export controller's liveExport. */
public final class ViewModelCallback implements Function0 {
    public final ExportController controller;
    public final int kind;

    public ViewModelCallback(ExportController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.controller.getLiveExport().setValue(null);
        return Unit.INSTANCE;
    }
}
