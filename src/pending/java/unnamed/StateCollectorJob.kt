/*
 * Loads one of two results for a StateController and publishes it. Mode 0 uses the analysis's
 * primary source and writes primaryResult, and any other mode uses the secondary source and writes
 * secondaryResult. Both branches check isActiveFor before loading and again before publishing, so
 * a result that arrives after the scope or task stopped being active is not written. Excluded keys
 * and failed loads are published as null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class StateCollectorJob(
    private val owner: StateController,
    private val scope: CoroutineScope,
    private val flowJob: DispatchTask2,
    private val mode: Int
) {
    suspend fun run() {
        val analysis = owner.analysis
        if (mode == 0) {
            try {
                if (owner.isActiveFor(scope, flowJob)) {
                    val result = analysis.primarySource.load()
                    coroutineContext.ensureActive()
                    val error = result.exceptionOrNull()
                    // A cancellation carried inside the Result is rethrown rather than treated
                    // like an ordinary failure.
                    if (error != null && error is CancellationException) {
                        throw error
                    }
                    if (owner.isActiveFor(scope, flowJob)) {
                        val item = result.getOrNull()
                        owner.primaryResult.value =
                            if (item == null || analysis.isPrimaryExcluded(item.key)) null else item
                    }
                }
            } finally {
                // The slot is cleared only if it still holds this coroutine's Job, so a newer job
                // started meanwhile keeps its slot.
                if (owner.primaryJob === coroutineContext[Job]) {
                    owner.primaryJob = null
                }
            }
        } else {
            try {
                if (owner.isActiveFor(scope, flowJob)) {
                    val result = analysis.secondarySource.load()
                    coroutineContext.ensureActive()
                    val error = result.exceptionOrNull()
                    if (error != null && error is CancellationException) {
                        throw error
                    }
                    if (owner.isActiveFor(scope, flowJob)) {
                        val item = result.getOrNull()
                        owner.secondaryResult.value =
                            if (item == null || item.filterable && analysis.isSecondaryExcluded(item.key)) null else item
                    }
                }
            } finally {
                if (owner.secondaryJob === coroutineContext[Job]) {
                    owner.secondaryJob = null
                }
            }
        }
    }
}
