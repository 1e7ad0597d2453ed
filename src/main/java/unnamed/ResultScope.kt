/*
 * Holds one result for a single waiter. await joins job, then under the instance lock takes the
 * stored result once, marks the scope closed, and returns the value or throws its failure. If
 * close runs first, it cancels job and hands any stored non-failure value to parent instead. So a
 * value is either returned by await or passed to parent, never both.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.Job

class ResultScope(
    val parent: (Any) -> Unit,
) : AutoCloseable {
    @JvmField val job = Job()
    @JvmField var result: Result<Any?>? = null
    @JvmField var closed: Boolean = false

    /**
     * Any error, including a failed closed check or a missing result, goes through
     * LogUtil.fatalCause (falling back to the error itself) before being rethrown. The finally
     * block then calls close, which returns at once if closed was already set; an error from close
     * is added as suppressed unless it resolves to the same object.
     */
    public suspend fun await(): Any? {
        try {
            job.join()
            val value = synchronized(this) {
                if (closed) {
                    throw IllegalStateException("Check failed.")
                }
                val current = result ?: throw IllegalArgumentException("Required value was null.")
                val stored = current.value
                result = null
                closed = true
                ResultChecks.throwOnFailure(stored)
                stored
            }
            return value
        } catch (th: Throwable) {
            var thrown: Throwable? = null
            try {
                thrown = LogUtil.fatalCause(th) ?: th
                throw thrown
            } finally {
                if (thrown != null) {
                    try {
                        this.close()
                    } catch (closeError: Throwable) {
                        val unwrapped = LogUtil.fatalCause(closeError) ?: closeError
                        if (unwrapped !== thrown) {
                            thrown.addSuppressed(unwrapped)
                        }
                    }
                }
            }
        }
    }

    public override fun close() {
        val current = synchronized(this) {
            if (closed) {
                return
            }
            this.closed = true
            job.cancel(null)
            val stored = result
            result = null
            stored
        }
        // Example: with a stored success "x" and close called before await, parent receives "x",
        // and a later await fails the closed check.
        if (current != null) {
            val value = current.value
            val undelivered = if (value !is Result.Failure) value else null
            if (undelivered != null) {
                parent(undelivered)
            }
        }
    }
}
