/*
 * Builds suspend lambdas that do nothing until a caller runs them in a coroutine scope. Each one
 * captures its arguments, such as Compose states, a mutex, a lease pool or a player slot. They
 * drain a request channel, load a preview or a parsed source into state, open a music player and
 * hand it to a slot, run blocks under a MutatorMutex, detect taps, or run a map task while holding
 * a lease. The error paths use LogUtil.fatalCause to pick the error to rethrow. Errors from
 * releasing or closing are attached to it as suppressed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutationInterruptedException
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

internal fun <T> consumeLatestRequests(
    requests: Channel<T>,
    handler: RequestHandler,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>
): suspend CoroutineScope.() -> Unit = {
    for (request in requests) {
        // Skip ahead to the newest queued request, if one is waiting
        val latest = requests.tryReceive().getOrNull() ?: request
        // Each chosen request runs in its own child coroutine, and earlier ones are not cancelled.
        // tryReceive takes at most one extra element per pass. With A, B and C queued, A is
        // dropped, B is launched, and the next pass receives C.
        launch { handleRequest(latest, handler, firstState, secondState) }
    }
}

internal fun loadPreviewOnce(
    existing: LoadedPreview?,
    request: PreviewRequest,
    visibility: PreviewVisibility,
    loader: PreviewLoader,
    loadedRef: Ref.ObjectRef<LoadedPreview>,
    sink: PreviewSink
): suspend CoroutineScope.() -> Unit = {
    if (existing == null) {
        val value =
            awaitWithTimeout(600L, { visibility.isVisible() }, { loader.load(request.key) })
        // A null result leaves loadedRef untouched and nothing reaches the sink.
        if (value != null) {
            // The ref is set before the sink is called, so the sink and later readers of the ref
            // see the same object.
            loadedRef.element = LoadedPreview(request, value)
            sink.accept(loadedRef.element)
        }
    }
}

internal fun openMusicPreview(
    slot: MusicPlayerSlot,
    context: Context,
    track: MusicTrack
): suspend CoroutineScope.() -> Unit = {
    var player: MusicPlayer? = null
    var handedOver = false
    try {
        val opening: Result<Unit> =
            try {
                // The player is stored in the captured var so that both catch paths below can
                // release it if it is not handed over.
                withContext(Dispatchers.IO) { player = createPreviewPlayer(context, track) }
                // A cancellation during the IO switch throws here, before the slot is touched.
                // Either way handedOver stays false and the player is released.
                coroutineContext.ensureActive()
                val opened = player
                handedOver =
                    synchronized(slot) {
                        if (slot.closed) {
                            false
                        } else {
                            if (slot.activePlayer.value != null) {
                                // If the slot already holds a player, this throw is caught just
                                // below like any other failure.
                                throw IllegalStateException("\u914d\u4e50\u64ad\u653e\u5668\u5df2\u63a5\u7ba1")
                            }
                            slot.activePlayer.value = opened
                            true
                        }
                    }
                Result.success(Unit)
            } catch (t: Throwable) {
                // Fatal causes escape to the outer catch. Any other error becomes a failure that
                // is only logged.
                LogUtil.fatalCause(t)?.let { throw it }
                Result.failure(t)
            }
        opening.exceptionOrNull()?.let { logWarning("music preview open failed", it) }
    } catch (t: Throwable) {
        val error = LogUtil.fatalCause(t) ?: t
        // A player the slot took over belongs to the slot and is not released here.
        if (!handedOver) {
            try {
                closeAfter(error) { player?.release() }
            } catch (c: Throwable) {
                val closeError = LogUtil.fatalCause(c) ?: c
                // The close error is suppressed onto the main error unless it is the same object.
                if (closeError !== error) {
                    error.addSuppressed(closeError)
                }
            }
        }
        throw error
    }
    // The player stays open only once the slot has taken it over
    if (!handedOver) {
        try {
            closeAfter(null) { player?.release() }
        } catch (c: Throwable) {
            throw LogUtil.fatalCause(c) ?: c
        }
    }
}

internal fun streamFromSource(
    context: Context,
    config: SourceConfig,
    repository: SourceRepository
): suspend FeedScope.() -> Any? = {
    val mode = resolveSourceMode(config, context, repository, this)
    streamContent(context, this, mode == SourceMode.Live)
}

internal fun loadSource(
    source: String,
    context: Context,
    loadedState: MutableState<ParsedSource?>,
    selectionState: MutableState<Any?>,
    successState: MutableState<Boolean>,
    errorState: MutableState<String?>
): suspend CoroutineScope.() -> Unit = {
    if (!source.isBlank()) {
        try {
            val parsed = withContext(Dispatchers.IO) { parseSource(context, source) }
            // A different source invalidates the current selection
            if (parsed != loadedState.value) {
                selectionState.value = null
            }
            loadedState.value = parsed
            successState.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            successState.value = false
            errorState.value = e.message
        }
    }
}

internal fun <R> mutateExclusively(
    gate: MutatorMutex,
    block: suspend () -> R
): suspend CoroutineScope.() -> R = {
    val mutator = MutatorMutex.Mutator(MutatePriority.Default, coroutineContext[Job]!!)
    gate.tryMutateOrCancel(mutator)
    gate.mutex.withLock {
        try {
            block()
        } finally {
            // The mutator field is cleared only if it still holds this mutator. A newer mutator
            // that took over is left in place.
            gate.currentMutator.compareAndSet(mutator, null)
        }
    }
}

internal fun <R> mutateWithLock(
    lock: MutatorMutex,
    block: suspend () -> R
): suspend CoroutineScope.() -> R = {
    val mutator = LockMutator(coroutineContext[Job]!!)
    while (true) {
        val previous = lock.currentMutator.get()
        if (previous != null && MutatePriority.Default < MutatePriority.Default) {
            throwCancellation("Current mutation had a higher priority")
        }
        // The loop retries whenever another mutator is swapped in between the read and the set.
        if (lock.currentMutator.compareAndSet(previous, mutator)) {
            // The newer mutation takes over from the running one
            if (previous != null) {
                // The interrupted job still holds the mutex until its finally runs. The new block
                // then waits for it in withLock.
                previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
            }
            break
        }
    }
    lock.mutex.withLock {
        try {
            block()
        } finally {
            lock.currentMutator.compareAndSet(mutator, null)
        }
    }
}

internal fun tapGestureDetector(
    pointerScope: PointerInputScope,
    onDoubleTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: ((Offset) -> Unit)?
): suspend CoroutineScope.() -> Unit = {
    val scope = this
    val pressScope = PressGestureScopeImpl(pointerScope)
    pointerScope.awaitEachGesture {
        // The same press scope is reused for every gesture in the loop.
        awaitTapGesture(scope, pressScope, onDoubleTap, onLongPress, onPress, onTap)
    }
}

internal fun runMapTask(
    controller: MapController,
    prepare: () -> Unit,
    action: suspend (MapLease) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val lease = controller.tasks.acquire(TaskKind.Map)
    if (lease != null) {
        try {
            // Starting lazily keeps the task from running before it is attached to the lease.
            val job = launch(start = CoroutineStart.LAZY) { runLeasedTask(prepare, controller, lease, action) }
            // If binding fails the job never starts; it is cancelled and the lease is given back.
            if (controller.tasks.attach(lease, job)) {
                job.start()
                // The lambda suspends until the task finishes.
                job.join()
            } else {
                job.cancel()
                controller.tasks.release(lease)
            }
        } catch (t: Throwable) {
            val error = LogUtil.fatalCause(t) ?: t
            // On failure the lease is handed back before the error propagates
            try {
                // Any throw from launch, attach, start or join, including cancellation, returns
                // the lease here.
                controller.tasks.release(lease)
            } catch (r: Throwable) {
                val releaseError = LogUtil.fatalCause(r) ?: r
                if (releaseError !== error) {
                    error.addSuppressed(releaseError)
                }
            }
            throw error
        }
    }
}
