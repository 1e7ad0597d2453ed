/*
 * Lazily creates and caches one value per instance, checking the volatile cached field both before
 * and after taking a lock. getLogger holds a monitor and builds a java.util.logging.Logger named
 * by the stored class-name string. loadCached holds a coroutine Mutex and builds a CachedResource
 * on Dispatchers.Default. Because the mutex field's type depends on mode, loadCached needs mode 1
 * and getLogger needs any other mode.
 */
package unnamed

import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

// Mode 1 guards a lazily loaded resource with a mutex; any other mode lazily creates a logger.
class LazyLogger(mode: Int) {
    /**
     * Volatile so the unlocked first read sees a value published by another thread.
     */
    @Volatile
    var cached: Any? = null
    val lock: Any
    val mutex: Any

    init {
        when (mode) {
            1 -> {
                lock = WaiterNode(5)
                mutex = Mutex()
            }
            else -> {
                lock = Any()
                mutex = LoggerOwner::class.java.name
            }
        }
    }

    fun getLogger(): Logger {
        val current = cached as Logger?
        if (current != null) return current
        synchronized(lock) {
            // Checked again inside the lock so two racing callers create only one logger.
            val inLock = cached as Logger?
            if (inLock == null) {
                val logger = Logger.getLogger(mutex as String)
                cached = logger
                return logger
            }
            return inLock
        }
    }

    suspend fun loadCached(): CachedResource {
        (cached as CachedResource?)?.let { return it }
        val d = mutex as Mutex
        d.lock()
        try {
            (cached as CachedResource?)?.let { return it }
            val result = withContext(Dispatchers.Default) {
                CachedResource(lock).also { cached = it }
            }
            return result
        } finally {
            // Unlocking in finally releases the mutex even if creation throws or is cancelled.
            d.unlock(null)
        }
    }
}
