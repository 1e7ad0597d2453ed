/*
 * The state field picks one of two coroutine bodies, and it is set by constructor argument order
 * alone: context first gives 1, holder first gives 0. invoke builds a fresh instance through
 * create and runs invokeSuspend on it, and create keeps the same body by reusing the matching
 * constructor. Body 0 resolves the music_audio directory under the app's files dir, runs a
 * StateTask under FileLocks.callLocked for that directory and stores the returned resource in the
 * shared ObjectRef. Body 1 reads a String from that same ObjectRef and saves it through
 * AccountRepository.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;

/** Two coroutine bodies: opening the music audio cache under a file lock, and saving a value through AccountRepository. */
public final class MusicAudioCacheMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the cache-opening body and any other value selects the save body; only 0 and 1 are
     * ever assigned.
     */
    public final int state;
    public final Context appContext;
    public final Ref.ObjectRef cacheHolder;

    public MusicAudioCacheMigration(Context appContext, Ref.ObjectRef cacheHolder, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.appContext = appContext;
        this.cacheHolder = cacheHolder;
    }

    public MusicAudioCacheMigration(Ref.ObjectRef cacheHolder, Context appContext, Continuation completion) {
        super(2, completion);
        this.state = 0;
        this.cacheHolder = cacheHolder;
        this.appContext = appContext;
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        switch (state) {
            case 0:
                // Both branches are identical; which body runs is decided later in invokeSuspend
                // from the new instance's state.
                return ((MusicAudioCacheMigration) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MusicAudioCacheMigration) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation prompt) {
        switch (state) {
            case 0:
                // The argument order is swapped between the branches so that the new instance gets
                // the same state as this one.
                return new MusicAudioCacheMigration(cacheHolder, appContext, prompt);
            default:
                return new MusicAudioCacheMigration(appContext, cacheHolder, prompt);
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                // Rethrows if the resumed result holds a failure; the body never suspends, so this
                // runs once on entry.
                ResultKt.throwOnFailure(result);
                CoroutineContext modifier = getContext();
                modifier.getClass();
                ExceptionHandler drawCallback = new ExceptionHandler(10, modifier);
                Context appContext = this.appContext;
                appContext.getClass();
                File base = appContext.getFilesDir();
                LinkedHashMap locks = FileLocks.locks;
                File dir = new File(new File(base, "liquid_merge"), "music_audio");
                // The lock-guarded StateTask result is written into the caller-owned ObjectRef,
                // which is how the opened resource reaches the code that launched this coroutine.
                cacheHolder.element = (CloseableResource) FileLocks.callLocked(dir, new StateTask(drawCallback, appContext, null));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                Context context = this.appContext;
                try {
                    // The ObjectRef element must hold a String here; a value of another type makes
                    // the cast throw, and that throw then passes through the same fatal filter
                    // below.
                    AccountRepository.INSTANCE.save(context, (String) cacheHolder.element);
                } catch (Throwable t) {
                    // Only a throwable that ExceptionUtils.fatalOrNull returns is rethrown; when
                    // it returns null the failure is dropped and the body still completes with
                    // Unit.
                    Throwable fatalOrNull = ExceptionUtils.fatalOrNull(t);
                    if (fatalOrNull != null) {
                        throw sneakyThrow(fatalOrNull);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
