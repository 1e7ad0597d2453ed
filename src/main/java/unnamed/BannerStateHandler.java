package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses the export controller's saved-result dialog (kind 0) or its error message (kind 1).
public final class BannerStateHandler implements Function0 {
    public final int kind;
    public final ExportController controller;

    public BannerStateHandler(ExportController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.controller.showDialog(null);
        } else {
            this.controller.getErrorMessage().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
