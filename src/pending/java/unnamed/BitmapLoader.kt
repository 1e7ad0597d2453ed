/*
 * Loads bitmaps by key, first from the cache, otherwise through one shared deferred load per key
 * kept in jobs under lock. Callers for a key already loading join it by raising its reference
 * count; the await happens outside the lock, and when waiters are cancelled only the last one
 * removes and cancels the load.
 */
package unnamed

import android.graphics.Bitmap
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

class BitmapLoader : AutoCloseable {

    val scope = CompositionPolicy.createScope(
        WatermarkUtils.createHolder() + Dispatchers.IO
    )

    // Bitmap cache limited to 24 MiB
    val cache = BitmapLruCache2(25165824)

    // Loads in progress, shared by all callers waiting on the same key
    val jobs = HashMap<String, LoadJob>()

    val lock = Any()

    suspend fun loadBitmap(
        key: String,
        loader: PlaceSearch
    ): Bitmap? {

        getCachedBitmap(key)?.let {
            return it
        }

        val job = synchronized(lock) {

            // Rechecked under the lock, since another caller may have filled the cache after the
            // first check.
            getCachedBitmap(key)?.let {
                return it
            }

            jobs[key]?.also {
                it.refCount += 1
            } ?: run {
                // The holder is passed to the lifecycle block before the job exists and is filled
                // in afterwards.
                val createdRef = Ref.ObjectRef<LoadJob>()
                val deferred = CoroutineDispatch.createDeferred(
                    scope,
                    CoroutineLifecycle(loader, this, key, createdRef, null),
                    1
                )
                val created = LoadJob(deferred)
                createdRef.element = created
                jobs[key] = created
                createdRef.element!!
            }
        }

        // Called outside the lock for new and joined jobs alike; starting an already started
        // deferred has no effect.
        job.deferred.start()

        return try {

            job.deferred.await() as Bitmap?

        } catch (error: CancellationException) {

            // The last waiter to give up cancels the shared load
            val shouldCancel = synchronized(lock) {
                job.refCount -= 1
                if (job.refCount < 0) job.refCount = 0
                if (job.refCount == 0) {
                    // Removes only if the key still maps to this job, so a newer load for the same
                    // key is kept.
                    jobs.remove(key, job)
                    true
                } else {
                    false
                }
            }

            if (shouldCancel) job.deferred.cancel(error)

            throw error
        }
    }

    fun getCachedBitmap(
        key: String
    ): Bitmap? {
        (cache[key] as Bitmap?)?.let {
            if (!it.isRecycled) {
                return it
            }
        }
        return null
    }

    override fun close() {

        CompositionPolicy.cancel(scope, null)

        synchronized(lock) {
            jobs.clear()
        }
    }
}
