/*
 * Runs the block over every item with at most concurrency workers that pull indices from a shared
 * counter, and returns the results in input order. Successful values are also appended to the
 * collector in the order they finish.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 并行映射：使用原子计数器 + 工作协程控制并发上限，成功的结果同时写入 [collector]
 */
suspend fun <T, R> parallelMap(
    items: List<T>,
    concurrency: Int,
    block: suspend (T) -> R,
    collector: OwnedBuffer
): List<Result<R>> = coroutineScope {
    val workQueue = AtomicInteger()
    val results = ArrayList<Result<R>?>(items.size)
    // The null-filled slots let workers store each result by its index in any order.
    repeat(items.size) { results.add(null) }

    // 启动固定数量的工作协程
    List(minOf(concurrency, items.size)) {
        async {
            while (true) {
                currentCoroutineContext().ensureActive()
                // Each index is claimed once. E.g. with three items and two workers, indices 0, 1
                // and 2 are handed out, and the next claim of 3 ends a worker.
                val index = workQueue.getAndIncrement()
                if (index >= items.size) break

                val result = try {
                    Result.success(block(items[index]))
                } catch (error: Throwable) {
                    // Errors with a fatal cause abort the whole scope, and other errors become
                    // failed results.
                    fatalCauseOrNull(error)?.let { throw it }
                    Result.failure(error)
                }

                result.onSuccess { value ->
                    synchronized(collector.lock) {
                        check(collector.state == OwnershipState.Owned)
                        collector.items.add(value)
                    }
                }

                currentCoroutineContext().ensureActive()
                synchronized(results) {
                    results[index] = result
                }
            }
        }
    }.awaitAll()

    // Every index below the list size was claimed and stored, so no slot is null.
    results.map { checkNotNull(it) }
}
