/*
 * Zero-argument callback that clears the controller's dialog and then runs the holder's callbacks.
 * Kind 0 runs primary and then secondary, while any other kind runs only primary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final ExportController owner;
    public final ActionHolder holder;

    public DismissAction(ExportController owner, ActionHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionHolder actionHolder = this.holder;
        ExportController exportController = this.owner;
        switch (i) {
            case 0:
                // The dialog is cleared before any callback runs. Each callback field is cast to
                // Function0 when it is called, so a value of another type throws a
                // ClassCastException at that point.
                exportController.showDialog(null);
                ((Function0) actionHolder.primary).invoke();
                ((Function0) actionHolder.secondary).invoke();
                return unit;
            default:
                exportController.showDialog(null);
                ((Function0) actionHolder.primary).invoke();
                return unit;
        }
    }
}
