package unnamed;

import kotlin.Result;

/**
 * Computes coroutine stack-trace recovery names once at class load; recoveryMode is always 0.
 */
public abstract class StackTraceRecoveryHelper {
    public static final int recoveryMode;

    static {
        recoveryMode = 0;
        Throwable exception = new Exception();
        String simpleName = "_BOUNDARY"; // simple name of kotlinx _COROUTINE._BOUNDARY (package-private)
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        // Builds a synthetic frame whose class name is the _BOUNDARY simple name with the
        // _COROUTINE. prefix, reusing the file and line of this initializer.
        StackTraceElement stackTraceElement2 = new StackTraceElement("_COROUTINE." + simpleName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            baseContinuationName = new Result.Failure(th);
        }
        // Falls back to the fixed Kotlin class name when reflection fails, so the name is never
        // null from a thrown lookup.
        String baseContinuationClassName = (String) (Results.exceptionOrNull(baseContinuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = StackTraceRecoveryHelper.class.getCanonicalName();
        } catch (Throwable th) {
            recoveryName = new Result.Failure(th);
        }
        String recoveryClassName = (String) (Results.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
    }
}
