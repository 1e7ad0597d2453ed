package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend lambda (kind 8, run on IO by CoroutineTask kind 26): saves the widget playlist and frames, and yields the saved state with its previews by photo id. */
public final class SaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectedPhotosViewModel editor;
    public final WidgetState config;
    public final int kind;

    public SaveTask(SelectedPhotosViewModel editor, WidgetState config, Continuation completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveTask(this.editor, this.config, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveWidgetStore store = this.editor.scope;
        LiveWidgetStore.saveSelection(store.context, this.config);
        HashMap previews = new HashMap();
        for (Object obj : this.config.items) {
            PhotoEntry entry = (PhotoEntry) obj;
            Bitmap bitmap = store.loadPreview(entry.id);
            if (bitmap != null) {
                previews.put(entry.id, bitmap);
            }
        }
        return new Pair(this.config, previews);
    }
}
