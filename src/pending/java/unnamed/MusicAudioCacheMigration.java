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
     * state selects the body: 0 opens the cache under a lock, 1 saves through AccountRepository.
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

    @Override 
    public final Object invoke(Object scope, Object completion) {
        switch (state) {
            default:
                return ((MusicAudioCacheMigration) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation prompt) {
        switch (state) {
            default:
                return new MusicAudioCacheMigration(appContext, cacheHolder, prompt);
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        switch (state) {
            default:
                ResultKt.throwOnFailure(result);
                Context context = this.appContext;
                try {
                    // Save failures are swallowed unless they are fatal, which are rethrown
                    // unchanged.
                    AccountRepository.INSTANCE.save(context, (String) cacheHolder.element);
                } catch (Throwable t) {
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
