package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Exports one editor photo (MultiTaskRunnable kind 22 of WatermarkRenderer): starts a save task whose block runs ExportController.exportWithFallback for the item. */
public final class ItemExportAction implements Function0, Function2 {
    public final int kind;
    public final ExportController controller;
    public final PhotoItem item;

    public ItemExportAction(int kind, ExportController controller, PhotoItem item) {
        this.kind = kind;
        this.controller = controller;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.controller.startTask(new SaveTaskRequest(), this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object task, Object continuation) {
        return this.controller.exportWithFallback((EditorSaveTask) task, this.item, (Continuation) continuation);
    }
}
