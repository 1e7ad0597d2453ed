package unnamed;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The media picker's video edit import (kind 13), launched by Dispatcher2.launch with the import scope as receiver. */
public final class EditorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Dispatcher2 editor;
    public final Uri uri;
    public final int kind;

    public EditorTask(Dispatcher2 editor, Uri uri, Continuation completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EditorTask task = new EditorTask(this.editor, this.uri, completion, this.kind);
        task.L$0 = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EditorTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.editor.openVideo((CoroutineScope) this.L$0, this.uri);
        return Unit.INSTANCE;
    }
}
