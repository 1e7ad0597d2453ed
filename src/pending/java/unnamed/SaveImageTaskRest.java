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

// Kinds of SaveImageTask that nothing in the tree constructs (code from other versions); kept out of the build. Kind 4 (the share panel's claim) is in SaveImageTask.
/**
 * One coroutine body per kind: 0 frames a bitmap, 1 renames the current entry, 2 shows a pending
 * toast, 3 reads a Uri, and 4 claims and plays a scroll item.
 */
public final class SaveImageTaskRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object subject;
    public final Object argument;
    public final int kind;

    public SaveImageTaskRest(Object subject, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Kind 3 leaves subject unset here; q fills it with the Uri.
     */
    public SaveImageTaskRest(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.argument = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                // Each copy keeps its kind so t takes the same branch.
                return new SaveImageTaskRest((Bitmap) this.subject, (FrameConfig) argument, continuation, 0);
            case 1:
                return new SaveImageTaskRest((EntryRef) this.subject, (String) argument, continuation, 1);
            case 3:
                SaveImageTaskRest saveImageTask = new SaveImageTaskRest((Context) argument, continuation);
                // The value handed to q becomes the Uri read in t.
                saveImageTask.subject = value;
                return saveImageTask;
            default:
                throw new IllegalStateException("Unsupported kind: " + kind);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Object result;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Only kinds 0 and 3 return the body's result; the others always return unit.
                result = ((SaveImageTaskRest) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                break;
            case 1:
                ((SaveImageTaskRest) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                result = unit;
                break;
            case 3:
                result = ((SaveImageTaskRest) create((Uri) value, (Continuation) completion)).invokeSuspend(unit);
                break;
            default:
                throw new IllegalStateException("Unsupported kind: " + kind);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                Bitmap bitmap = (Bitmap) this.subject;
                FrameConfig config = (FrameConfig) this.argument;
                Bitmap framed = null;
                // A recycled bitmap gives null instead of a framed copy.
                if (!bitmap.isRecycled()) {
                    // The output is always 440 by 440 at scale 1.0.
                    framed = FrameRenderer.render(bitmap, config.style, config.background, 440, 440, config.padding,
                            1.0F, null, config.shadow);
                    framed.prepareToDraw();
                }
                return framed;
            }
            case 1: {
                ResultKt.throwOnFailure(outcome);
                EntryRef entryRef = (EntryRef) this.subject;
                EntryStore store = entryRef.store;
                EntryKey key = entryRef.key;
                String name = (String) this.argument;
                // The rename is applied only if the key is still the current entry, so a stale
                // request does nothing.
                if (store.isCurrent(key)) {
                    EntryInfo current = store.current();
                    if (current == null) {
                        ErrorUtil.illegalState("Required value was null.");
                        return null;
                    }
                    EntryInfo updated = EntryInfo.copy(current, null, name, 3);
                    store.entryState.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) this.subject;
                ResultKt.throwOnFailure(outcome);
                return MediaLoader.read((Context) this.argument, uri);
            }
            default:
                throw new IllegalStateException("Unsupported kind: " + this.kind);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
