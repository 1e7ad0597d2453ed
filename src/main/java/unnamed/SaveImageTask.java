package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.ExceptionsKt;

/**
 * One coroutine body per kind: 0 frames a bitmap, 1 renames the current entry, 2 shows a pending
 * toast, 3 reads a Uri, and 4 claims and plays a scroll item.
 */
public final class SaveImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object subject;
    public final Object argument;
    public final int kind;

    public SaveImageTask(Object subject, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            default:
                return new SaveImageTask((Owner) this.subject, (Context) argument, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Object result;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                ((SaveImageTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                result = unit;
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            default: {
                ResultKt.throwOnFailure(outcome);
                Owner owner = (Owner) this.subject;
                MutableState messageState = owner.pendingMessage;
                String message = (String) messageState.getValue();
                // An inactive owner keeps the message for a later pass instead of dropping it.
                if (!owner.isActive()) {
                    message = null;
                }
                if (message != null) {
                    Toast.makeText((Context) this.argument, message, 0).show();
                    // Cleared after showing so the same message is not shown twice.
                    messageState.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
