package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend block of the editor's single-photo export task (MergedActions 22, kind 16): exports the item through ExportController.exportWithFallback once the registry runs the task. */
public final class CaptureTask implements Function2 {
    public final ExportController controller;
    public final PhotoItem item;
    public final int kind;

    public CaptureTask(ExportController controller, PhotoItem item, Continuation continuation, int kind) {
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object task, Object continuation) {
        return this.controller.exportWithFallback((EditorSaveTask) task, this.item, (Continuation) continuation);
    }
}
