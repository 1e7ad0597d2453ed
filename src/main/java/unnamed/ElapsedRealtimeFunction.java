/*
 * Kotlin function reference wrapping SystemClock.elapsedRealtime as a Function0 that returns the
 * time boxed as a Long.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared singleton. The arguments give arity 0, the owner class, the name and the JVM
     * descriptor, which Kotlin uses for reflection and reference equality.
     */
    public static final ElapsedRealtimeFunction ELAPSED_REALTIME = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override // unnamed.ClickAction
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
