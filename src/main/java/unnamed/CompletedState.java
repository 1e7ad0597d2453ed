/*
 * An immutable record of a finished continuation: its result, an optional cancel handler, a
 * cancellation callback, an idempotent-resume token and a cancellation cause. The static copy
 * method and the flag-taking constructor both use bit masks to choose which arguments take
 * defaults, but they read the bits in opposite senses. equals and hashCode cover all five fields,
 * and two null fields count as equal.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
public final class CompletedState {
    public final Object result;

    public final CancelHandler cancelHandler;

    public final Function3 onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    /**
     * Returns a new record with the same result, callback and resume token. The given handler and
     * cause are used unless their flag bit (2 or 16) is set, in which case the old value is kept.
     * Example: flags 18 (2|16) gives a copy equal to state.
     */
    public static CompletedState copy(CompletedState state, CancelHandler cancelHandler, Throwable cancelCause, int flags) {
        Object result = state.result;
        if ((flags & 2) != 0) {
            cancelHandler = state.cancelHandler;
        }
        Function3 onCancellation = state.onCancellation;
        Object idempotentResume = state.idempotentResume;
        if ((flags & 16) != 0) {
            cancelCause = state.cancelCause;
        }
        return new CompletedState(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public CompletedState(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Here a set bit drops that argument to null, and the resume token is always null. Example:
     * flags 6 (2|4) gives a record with no handler and no callback that keeps the cause.
     */
    public CompletedState(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int flags) {
        this(result, (flags & 2) != 0 ? null : cancelHandler, (flags & 4) != 0 ? null : onCancellation, null, (flags & 16) != 0 ? null : cancelCause);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedState)) {
            return false;
        } else {
            CompletedState state = (CompletedState) other;
            if (!Intrinsics.areEqual(this.result, state.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancelHandler, state.cancelHandler)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onCancellation, state.onCancellation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idempotentResume, state.idempotentResume)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancelCause, state.cancelCause)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        Object value = this.result;
        int causeHash = 0;
        // Folds the fields in declaration order with multiplier 31, and each null field adds 0.
        // The cause is added last without a final multiply.
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        hash = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3 callback = this.onCancellation;
        hash = (hash + (callback == null ? 0 : callback.hashCode())) * 31;
        value = this.idempotentResume;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        if (cause != null) {
            causeHash = cause.hashCode();
        }

        return hash + causeHash;
    }

    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
