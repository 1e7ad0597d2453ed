/*
 * Runs suspend blocks and folds any throwable they raise into one pending error, which starts as
 * the primary given at construction. A throwable is first replaced by LogUtil.fatalCause when that
 * is non-null. Callers run collectFrom for each block and throwPending last, which throws only
 * when no primary was supplied.
 */
package unnamed

class ExceptionCollector {

    @JvmField
    var pendingError: Throwable?

    @JvmField
    val primary: Throwable?

    constructor(primary: Throwable?) {
        this.primary = primary
        this.pendingError = primary
    }

    suspend fun collectFrom(o: suspend () -> Unit): Unit {
        try {
            o()
        } catch (e1: Throwable) {
            var e: Throwable = e1
            val e2 = LogUtil.fatalCause(e)
            if (e2 != null) {
                e = e2
            }
            val b = this.pendingError
            if (b == null) {
                this.pendingError = e
            } else if (e !== b) {
                // With no primary, a new error that has a fatal cause takes over from a pending
                // error that has none, keeping the old one as suppressed; in every other case the
                // new error is attached to the pending one.
                if (this.primary == null && LogUtil.fatalCause(b) == null && LogUtil.fatalCause(e) != null) {
                    e.addSuppressed(b)
                    this.pendingError = e
                } else {
                    b.addSuppressed(e)
                }
            }
        }
        return Unit
    }

    fun throwPending() {
        if (this.primary == null) {
            val b = this.pendingError
            if (b != null) {
                throw b
            }
        }
    }
}
