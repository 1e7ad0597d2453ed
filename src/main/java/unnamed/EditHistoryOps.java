package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** An edit of the watermark's settings committed: kept in the edit holder and the settings state, then handed on (EditorActionTask's finished text). */
public final class EditHistoryOps {
    public static void commit(ContextHolder2 edits, Function1 onEdit, MutableState state, Object settings) {
        edits.load(settings);
        state.setValue(settings);
        onEdit.invoke(settings);
    }
}
