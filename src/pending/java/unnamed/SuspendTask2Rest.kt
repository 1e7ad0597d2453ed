package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.LruCache
import android.view.View
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.concurrent.CancellationException
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.RecomposeScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Cases of SuspendTask2 that nothing in the tree constructs; kept out of the build. Library internals: 2 (Compose ui's text input
// session: InputSessionHost, InputMethodSession), 3 and 4 (Compose foundation's legacy text field: TextFieldState, TextInputService,
// the caret brought into view; 4 only PlayerStateHandler variant 0), 13 (Compose runtime's Recomposer.runRecomposeAndApplyChanges),
// 14 (Compose runtime's snapshotFlow), 16 (Compose foundation's drag loop: DragSession, ScrollLogic, AxisVelocityTracker; only
// ZoomSegmentLoader, which nothing constructs or calls). The app's own, written against classes the build holds in another version's
// form or not at all (about 440 errors in all): 1 (AccountViewModel's map membership redeem, CloudApi.request/fetchAccount), 5 (a
// diagnostic file copied into a connection: DiagnosticFile, SuspendUtils.copyStream), 6 (RouteHandler, RouteOptions), 7
// (PendingActionState, SubscriptionApi.postAction), 8 (AlbumStore, Album, AlbumItem),
// 10 and the default (Geocoding.reverseGeocode over GeoPoint; EditorViewModel, ImageInfo, ImageKey), 11 (RequestState,
// AppFlows.runWithCallback, RequestTask), 15 (ScopeHandle, StateSource,
// ConfigSource, ResultSink, ScopedBlockTask), 17 (FileTask, FileOps.process), 18 (ImportHost, FileUtils.importImage,
// ProgressReporter), 19 (CacheKey, BitmapFilter, BitmapTask). Cases 9 (a LoadRequest's bitmap through its loader) and 12 (a bitmap
// crossfade) are in SuspendTask2, with 21.
// Several suspend lambda bodies share this class: caseIndex picks the body,
// label is the resume point and the other fields hold captured values or
// state saved across suspensions.
class SuspendTask2Rest : SuspendLambda, Function2 {
    @JvmField var label: Int = 0
    @JvmField val caseIndex: Int
    @JvmField var stash: Any? = null
    @JvmField var input: Any? = null
    @JvmField var owner: Any? = null
    @JvmField val captured: Any?
    @JvmField var pending: Any? = null

    constructor(completion: Continuation<Any?>?, callback: Function2?, request: RequestState?, ref: Ref.ObjectRef<Any?>?, context: Context?) : super(2, completion) {
        caseIndex = 11
        stash = context
        owner = request
        captured = callback
        input = ref
    }

    constructor(host: InputSessionHost?, onSession: Function1?, state: InputSessionState?, request: InputRequest?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 2
        stash = host
        input = onSession
        owner = state
        captured = request
    }

    constructor(block: Function0?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 14
        captured = block
    }

    constructor(fetch: Function1?, viewModel: LoginViewModel?, onStatus: Function2?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 0
        input = fetch
        owner = viewModel
        captured = onStatus
    }

    constructor(context: Context?, onProgress: Function1?, callback: Function2?, handler: Function3?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 17
        stash = context
        input = onProgress
        captured = callback
        owner = handler
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        input = first
        captured = second
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        owner = first
        input = second
        captured = third
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        stash = first
        owner = second
        input = third
        captured = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        pending = first
        stash = second
        owner = third
        input = fourth
        captured = fifth
    }

    private fun animateLoop(result: Any?): Any? {
        // Runs on every resume, so locals are rebuilt from fields; label 0 starts the drag, label
        // 1 resumes after waiting on session.events.
        val logic = input as ScrollLogic
        val ref = captured as Ref.ObjectRef<Any?>
        val session = owner as DragSession
        val suspended: Any = COROUTINE_SUSPENDED
        val scope: ScrollScope
        var target: Ref.ObjectRef<Any?>
        var next: Any?
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = stash as Ref.ObjectRef<Any?>
            scope = pending as ScrollScope
            ResultChecks.throwOnFailure(result)
            next = result
        } else {
            ResultChecks.throwOnFailure(result)
            scope = pending as ScrollScope
            // First step: apply the delta already in ref before waiting for more events, so the
            // initial movement is not lost.
            val delta = logic.axisValue(logic.project((ref.element as DragDelta).offset))
            val sessionLogic = session.scrollLogic
            sessionLogic.dispatchConsumed(sessionLogic.project(scope.scrollBy(sessionLogic.reverseIfNeeded(sessionLogic.toOffset(delta)), 1)))
            // A final delta ends the loop without waiting for another event.
            if ((ref.element as DragDelta).isFinal) {
                return Unit
            }
            val events = session.events
            // scope and ref are saved because locals do not survive the suspension; the resume
            // branch reads them back from pending and stash.
            pending = scope
            stash = ref
            label = 1
            next = CoroutineHelpers.coroutineScope(SuspendTask(events, null, 29), this)
            if (next === suspended) {
                return suspended
            }
            target = ref
        }
        while (true) {
            // The awaited event replaces ref.element; target and ref are the same ObjectRef here.
            target.element = next
            val latest = ref.element as DragDelta
            val trackers = session.velocityTracker
            val time = latest.timeMillis
            val offset = latest.offset
            (trackers.first as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
            (trackers.second as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            // A delta already queued is merged into the current one, so a burst of events costs
            // one scrollBy instead of several.
            val queued = DragSession.pollDelta(session.events)
            if (queued != null) {
                val queuedTrackers = session.velocityTracker
                val queuedTime = queued.timeMillis
                val queuedOffset = queued.offset
                (queuedTrackers.first as AxisVelocityTracker).addDataPoint(Float.fromBits((queuedOffset shr 32).toInt()), queuedTime)
                (queuedTrackers.second as AxisVelocityTracker).addDataPoint(Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedTime)
                ref.element = (ref.element as DragDelta).plus(queued)
            }
            val delta = logic.axisValue(logic.project((ref.element as DragDelta).offset))
            val sessionLogic = session.scrollLogic
            sessionLogic.dispatchConsumed(sessionLogic.project(scope.scrollBy(sessionLogic.reverseIfNeeded(sessionLogic.toOffset(delta)), 1)))
            if ((ref.element as DragDelta).isFinal) {
                return Unit
            }
            val events = session.events
            pending = scope
            stash = ref
            label = 1
            next = CoroutineHelpers.coroutineScope(SuspendTask(events, null, 29), this)
            if (next === suspended) {
                // Suspended mid-loop; the next resume re-enters through label 1 and continues the
                // while loop.
                break
            }
            target = ref
        }
        return suspended
    }

    private fun runBlock(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = pending as CoroutineScope?
            val handle = stash as ScopeHandle?
            val task = ScopedBlockTask(scope, owner as StateSource?, input as ConfigSource?, captured as ResultSink?, null, 2)
            label = 1
            val outcome = SuspendUtils.runWith(handle, task, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun loadFile(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val task = pending as FileTask
        val context = stash as Context?
        val file: File = task.file
        val option = task.option
        val onProgress = input as Function1?
        val callback = captured as Function2?
        val handler = owner as Function3?
        val listener = IndexedCallback(22, handler, task)
        // pending held the FileTask; clearing it before suspending drops the reference while the
        // call is in progress.
        pending = null
        label = 1
        val outcome = FileOps.process(context, file, option, onProgress, callback, listener, this)
        val suspended: Any = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    private fun resolveUri(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val uri = pending as Uri?
        val env = (stash as ImportHost).env as PairHolder
        val mapped = (owner as Map<Any?, Any?>)[uri] as Uri?
        val known = (input as Set<Any?>).contains(uri)
        // The progress reporter is passed only when more than one item is being imported.
        val multiple = (captured as List<*>).size > 1
        // Cleared before suspending; the resume branch only needs the result.
        pending = null
        label = 1
        val context = env.first as Context?
        val reporter = env.second as ProgressReporter?
        val outcome = FileUtils.importImage(context, uri, mapped, known, if (multiple) reporter else null, this)
        val suspended: Any = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    private fun cacheBitmap(result: Any?): Any? {
        val source = pending as Bitmap
        val target = input as MutableState<Any?>
        var image: ImageBitmap? = null
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            ResultChecks.throwOnFailure(result)
            // Skips the work when an image is already set or the source bitmap has been recycled,
            // since a recycled bitmap cannot be read.
            if (target.getValue() as ImageBitmap? != null || source.isRecycled) {
                return Unit
            }
            val dispatcher = Dispatchers.Default
            val task = BitmapTask(source, captured as BitmapFilter?, null, 0)
            label = 1
            // The filter runs on Dispatchers.Default so bitmap work stays off the calling thread.
            loaded = AppHelpers.withContext(dispatcher, task, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        val bitmap = loaded as Bitmap?
        if (bitmap != null) {
            image = ImageBitmap(bitmap)
        }
        // A null result leaves both the cache and the state untouched.
        if (image != null) {
            val cache = stash as LruCache<Any, Any>?
            if (cache != null) {
                cache.put(owner as CacheKey, image)
            }
            target.value = image
        }
        return Unit
    }

    private fun applyRecognition(result: Any?): Any? {
        val viewModel = input as EditorViewModel
        val scope = pending as CoroutineScope?
        val suspended: Any = COROUTINE_SUSPENDED
        val holder: PairHolder
        var address: Any? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val info = owner as ImageInfo? ?: return Unit
            val uri = info.uri
            val bitmap = info.bitmap
            var created: PairHolder? = null
            if (!viewModel.disposed) {
                val shown = viewModel.getUiState().image
                // The address lookup starts only if the UI still shows this same bitmap instance
                // and uri and has no non-blank address yet, so results for a replaced image are
                // dropped.
                if ((if (shown != null) shown.bitmap else null) === bitmap) {
                    val shownAgain = viewModel.getUiState().image
                    if (Equality.areEqual(if (shownAgain != null) shownAgain.uri else null, uri)) {
                        val latest = viewModel.getUiState().image
                        val coordinates = info.coordinates
                        if (TextHelpers.nullIfBlank(if (latest != null) latest.address else null) == null && coordinates != null) {
                            val key = ImageKey(uri, bitmap)
                            created = PairHolder()
                            created.first = key
                            created.second = coordinates
                            // The pending key and coordinates are stored in the UI state before
                            // the lookup starts; every exit path after this point calls
                            // finishRecognition with the same holder.
                            viewModel.setUiState(UiState.copyDefault(viewModel.getUiState(), null, null, null, null, null, created, 0, 95))
                        }
                    }
                }
            }
            if (created == null) {
                return Unit
            }
            // From here on, any exception, including a failed resume, runs finishRecognition
            // before it is rethrown.
            holder = created
            try {
                val services = (captured as MutableState<Any?>).getValue() as Services
                val coordinates = holder.second as Pair?
                pending = scope
                stash = holder
                label = 1
                address = Geocoding.reverseGeocode(services.context, coordinates, false, null, this, 60)
            } catch (e: Throwable) {
                viewModel.finishRecognition(holder)
                throw e
            }
            if (address === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = stash as PairHolder
            try {
                ResultChecks.throwOnFailure(result)
                address = result
            } catch (e: Throwable) {
                viewModel.finishRecognition(holder)
                throw e
            }
        }
        try {
            val text = address as String?
            Utils.ensureActive(scope!!.getCoroutineContext())
            if (text != null) {
                viewModel.applyAddress(holder, text)
            }
        } catch (e: Throwable) {
            viewModel.finishRecognition(holder)
            throw e
        }
        viewModel.finishRecognition(holder)
        return Unit
    }

    private fun launchBanner(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val receiver = pending as Function1?
        val context = stash as Context?
        val request = owner as RequestState?
        val ref = input as Ref.ObjectRef<Any?>?
        val callback = CaseLambda(21, ref)
        val handler = captured as Function2?
        pending = null
        label = 1
        val outcome = AppFlows.runWithCallback(context, handler, callback, RequestTask(request, context, receiver, null), this)
        val suspended: Any = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    private fun runRecomposer(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val job: Job
        val handle: ObserverHandle

        // Undoes the registration done before running the recompose block.
        fun release() {
            handle.dispose()
            val recomposer = owner as Recomposer
            synchronized(recomposer.stateLock) {
                // Clears runnerJob only if it still belongs to this job, so it cannot clear a
                // newer runner.
                if (recomposer.runnerJob === job) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    ComposerErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            RecomposerInfo.removeRunning((owner as Recomposer).recomposerInfo)
        }

        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            job = Utils.job((pending as CoroutineScope).getCoroutineContext())
            val recomposer = owner as Recomposer
            synchronized(recomposer.stateLock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                // Any state at or below ShuttingDown refuses to start.
                if ((recomposer.stateFlow.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                // Only one runner job at a time; a second call fails here instead of sharing the
                // recomposer.
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = job
                if (recomposer.deriveStateLocked() != null) {
                    ComposerErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = CaseLambda(25, owner as Recomposer)
            // Advances the global snapshot before the observer is added so earlier changes are not
            // reported to it.
            GlobalSnapshots.advanceGlobal(GlobalSnapshots.emptyAction)
            synchronized(GlobalSnapshots.lock) {
                // The observer list is replaced with a new list under the lock; the old list is
                // never changed in place.
                GlobalSnapshots.applyObservers = ListOps.plus(GlobalSnapshots.applyObservers, observer)
            }
            handle = ObserverHandle(14, observer)
            val info = (owner as Recomposer).recomposerInfo
            var value: PersistentOrderedSet
            var updated: PersistentOrderedSet
            // Adds this recomposer's info to the set of running recomposers.
            do {
                val runners = Recomposer.runningRecomposers
                value = runners.getValue() as PersistentOrderedSet
                val end = EndOfChain.INSTANCE
                val map = value.hashMap
                if (map.containsKey(info)) {
                    updated = value
                } else if (value.isEmpty()) {
                    val links = map.add(info, Links(end, end))
                    updated = PersistentOrderedSet(info, info, links)
                } else {
                    val last = value.lastElement
                    val lastLinks = map.get(last) as Links
                    // Appends at the tail: the old last element's next link points to info, and
                    // info links back to it and forward to the end marker.
                    val links = map.add(last, Links(lastLinks.previous, info)).add(info, Links(last, end))
                    updated = PersistentOrderedSet(value.firstElement, info, links)
                }
            } while (value !== updated && !runners.compareAndSet(value, updated))
            try {
                val running = owner as Recomposer
                val compositions = synchronized(running.stateLock) {
                    running.getKnownCompositions()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    // Invalidates every recompose scope in the known compositions, so everything
                    // recomposes under the new runner.
                    for (slot in (compositions[index] as Composition).slotTable.slots) {
                        val scope: RecomposeScope?
                        if (slot is RecomposeScope) {
                            scope = slot
                        } else {
                            scope = null
                        }
                        if (scope != null) {
                            val composition = scope.owner
                            if (composition != null) {
                                composition.invalidate(scope, null)
                            }
                        }
                    }
                }
                val task = RecomposeBlockTask(input as RecomposeAction?, captured as FrameClock?, null, 0)
                // job and handle are saved so release() can run after the resume.
                pending = job
                stash = handle
                label = 1
                if (CoroutineHelpers.coroutineScope(task, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                release()
                throw e
            }
        } else {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = stash as ObserverHandle
            job = pending as Job
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                release()
                throw e
            }
        }
        release()
        return Unit
    }

    private fun collectWithRetry(result: Any?): Any? {
        val block = captured as Function0?
        val suspended: Any = COROUTINE_SUSPENDED
        val resumedAt = label
        val collector: FlowCollector
        val reader: ObserverFlow
        val channel: Channel
        var last: Any?
        if (resumedAt == 0) {
            ResultChecks.throwOnFailure(result)
            collector = input as FlowCollector
            // The reader records state reads; the channel with capacity 1 signals that some read
            // state changed, and extra signals merge into one.
            reader = ObserverFlow(15, false)
            reader.manager = ReadObserverManagerImpl()
            channel = CoroutineHelpers.channel(1, 6, null)
            last = null
        } else if (resumedAt == 1 || resumedAt == 2 || resumedAt == 3) {
            last = pending
            channel = owner as Channel
            reader = stash as ObserverFlow
            collector = input as FlowCollector
        } else {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (resumedAt == 0) {
                // The first value is always emitted, even if it is null.
                last = reader.read(channel, block)
                input = collector
                stash = reader
                owner = channel
                pending = last
                label = 1
                if (collector.emit(last, this) === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            // After a resume at label 2 the receive has already finished, so the loop is entered
            // directly.
            if (resumedAt != 2) {
                input = collector
                stash = reader
                owner = channel
                pending = last
                label = 2
                if (channel.receive(this) === suspended) {
                    return suspended
                }
            }
            // Each change signal re-reads the block; only new values are emitted.
            do {
                val next = reader.read(channel, block)
                // Values equal to the last emitted one are dropped, so a change signal without a
                // changed result emits nothing.
                if (!Equality.areEqual(next, last)) {
                    input = collector
                    stash = reader
                    owner = channel
                    pending = next
                    label = 3
                    if (collector.emit(next, this) === suspended) {
                        return suspended
                    }
                    // last is updated only after emit returns; after a resume at label 3 it comes
                    // from pending, which already holds the emitted value.
                    last = next
                }
                input = collector
                stash = reader
                owner = channel
                pending = last
                label = 2
            } while (channel.receive(this) !== suspended)
            return suspended
        } catch (e: Throwable) {
            // Unregisters the channel before disposing the manager. The manager is disposed on
            // every exception, including cancellation, and then set to null.
            val manager = reader.manager as ReadObserverManager?
            if (manager != null) {
                manager.unregister(channel)
            }
            val current = reader.manager as ReadObserverManager?
            if (current == null) {
                RuntimePreconditions.illegalState("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            reader.manager = null
            throw e
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh copy is built for each call, so captured values are never shared between two
        // runs.
        val outcome = (create(p2 as Continuation<Any?>?, p1) as SuspendTask2Rest).invokeSuspend(Unit)
        // These two bodies never complete normally, so they always report suspension.
        if (caseIndex == 2 || caseIndex == 14) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = this.captured
        when (caseIndex) {
            1 -> return SuspendTask2Rest(owner as AccountViewModel?, input as String?, captured as String?, completion, 1)
            2 -> {
                val task = SuspendTask2Rest(stash as InputSessionHost?, input as Function1?, owner as InputSessionState?, captured as InputRequest?, completion)
                // The value received by invoke (the coroutine scope, a connection, a path and so
                // on) is passed to the body through pending; body 14 reads it from input instead.
                task.pending = value
                return task
            }
            4 -> return SuspendTask2Rest(pending as BringIntoViewRequester?, stash as TextFieldValue?, owner as TextFieldState?, input as TextLayoutResultProxy?, captured as OffsetMapping?, completion, 4)
            3 -> return SuspendTask2Rest(pending as TextFieldState?, stash as MutableState<Any?>?, owner as TextInputService?, input as ImeOptions?, captured as ImeActionHandler?, completion, 3)
            5 -> {
                val task = SuspendTask2Rest(input as ContentResolver?, captured as DiagnosticFile?, completion, 5)
                task.pending = value
                return task
            }
            6 -> {
                val task = SuspendTask2Rest(stash as RouteHandler?, owner, input as RouteOptions?, captured as String?, completion, 6)
                task.pending = value
                return task
            }
            7 -> {
                val task = SuspendTask2Rest(stash as PendingActionState?, owner as String?, input as Context?, captured as String?, completion, 7)
                task.pending = value
                return task
            }
            8 -> return SuspendTask2Rest(input as AlbumStore?, captured as Album?, completion, 8)
            10 -> return SuspendTask2Rest(stash as Context?, owner as MutableState<Any?>?, input as MutableState<Any?>?, captured as MutableState<Any?>?, completion, 10)
            11 -> {
                val context = stash as Context?
                val request = owner as RequestState?
                val task = SuspendTask2Rest(completion, captured as Function2?, request, input as Ref.ObjectRef<Any?>?, context)
                task.pending = value
                return task
            }
            13 -> {
                val task = SuspendTask2Rest(owner as Recomposer?, input as RecomposeAction?, captured as FrameClock?, completion, 13)
                task.pending = value
                return task
            }
            14 -> {
                val task = SuspendTask2Rest(captured as Function0?, completion)
                task.input = value
                return task
            }
            15 -> {
                val task = SuspendTask2Rest(stash as ScopeHandle?, owner as StateSource?, input as ConfigSource?, captured as ResultSink?, completion, 15)
                task.pending = value
                return task
            }
            16 -> {
                val task = SuspendTask2Rest(owner as DragSession?, input as ScrollLogic?, captured as Ref.ObjectRef<Any?>?, completion, 16)
                task.pending = value
                return task
            }
            17 -> {
                val task = SuspendTask2Rest(stash as Context?, input as Function1?, captured as Function2?, owner as Function3?, completion)
                task.pending = value
                return task
            }
            18 -> {
                val task = SuspendTask2Rest(stash as ImportHost?, owner as Map<*, *>?, input as Set<*>?, captured as List<*>?, completion, 18)
                task.pending = value
                return task
            }
            19 -> return SuspendTask2Rest(pending as Bitmap?, stash as LruCache<*, *>?, owner as CacheKey?, input as MutableState<Any?>?, captured as BitmapFilter?, completion, 19)
            else -> {
                val task = SuspendTask2Rest(owner as ImageInfo?, input as EditorViewModel?, captured as MutableState<Any?>?, completion, 20)
                task.pending = value
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var done: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        return when (caseIndex) {
            1 -> {
                val token = captured as String?
                val viewModel = owner as AccountViewModel
                val context = viewModel.context
                if (label != 0 && label != 1 && label != 2) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val outcome: Any?
                    var redeemed: AccountViewModel? = null
                    if (label == 2) {
                        redeemed = stash as AccountViewModel
                        outcome = pending
                        ResultChecks.throwOnFailure(result)
                    } else {
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            outcome = (result as Result).value
                        } else {
                            // Labels: 0 posts the redeem code, 1 after the post, 2 after the
                            // account refresh.
                            val body = JSONObject().put("code", input as String?)
                            val headers = TokenLambda(token, 2)
                            label = 1
                            outcome = CloudApi.request(CloudApi, context, "/v1/account/map-redeem", body, headers, this, 24)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // The refresh runs only on success; a failed redeem still re-reads the
                        // user below so the UI matches the stored account.
                        if (outcome !is ResultFailure) {
                            val refreshHeaders = TokenLambda(token, 3)
                            pending = outcome
                            stash = viewModel
                            label = 2
                            if (CloudApi.fetchAccount(context, refreshHeaders, this, 2) === suspended) {
                                return suspended
                            }
                            redeemed = viewModel
                        }
                    }
                    if (redeemed != null) {
                        // The code input is cleared only after a successful redeem and refresh.
                        redeemed.codeInput.setValue("")
                        redeemed.setUser(AccountRepository.currentAccount())
                        redeemed.setRefreshCounter(redeemed.refreshCounter.getIntValue() + 1)
                        AppHelpers.showToast(
                            redeemed.context,
                            "\u8d26\u53f7\u4f1a\u5458\u5df2\u6fc0\u6d3b\uff0c\u6709\u6548\u671f\u5185\u5730\u56fe\u6c34\u5370\u3001\u878d\u5408\u73bb\u7483\u4e0e\u97f3\u4e50\u5c01\u9762\u5bfc\u51fa\u4e0d\u9650\u6b21\u6570\u3002"
                        )
                    }
                    val error = Result.exceptionOrNull(outcome)
                    if (error != null) {
                        viewModel.setUser(AccountRepository.currentAccount())
                        viewModel.setRefreshCounter(viewModel.refreshCounter.getIntValue() + 1)
                        val message = error.message
                        AppHelpers.showToast(
                            context,
                            if (message == null) "\u4f1a\u5458\u7801\u6fc0\u6d3b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" else message
                        )
                    }
                } catch (e: CancellationException) {
                    viewModel.setBusy(false)
                    throw e
                } catch (e: Exception) {
                    try {
                        AppHelpers.showToast(context, "\u4f1a\u5458\u7801\u6fc0\u6d3b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                    } catch (t: Throwable) {
                        viewModel.setBusy(false)
                        throw t
                    }
                } catch (e: Throwable) {
                    viewModel.setBusy(false)
                    throw e
                }
                viewModel.setBusy(false)
                return done
            }
            2 -> {
                val state = owner as InputSessionState
                val host = stash as InputSessionHost
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        // The input session never returns normally.
                        throw NothingValueError(0)
                    } catch (e: Throwable) {
                        state.activeSession = null
                        throw e
                    }
                }
                ResultChecks.throwOnFailure(result)
                val scope = pending as CoroutineScope?
                val view: View = host.view
                val manager = InputMethodManagerHolder(view)
                val session = InputMethodSession(host.view, InputRequestWrapper(captured as InputRequest?), manager)
                if (InputFlags.enabled) {
                    AppHelpers.launch(scope, null, null, SuspendTask(state, manager, null, 3), 3)
                }
                val onSession = input as Function1?
                if (onSession != null) {
                    onSession.invoke(session)
                }
                // activeSession is set before suspending; every failure or cancellation clears it.
                state.activeSession = session
                try {
                    label = 1
                    host.startInputMethod(session, this)
                    // Always reports suspension; the session ends only by throwing.
                    return suspended
                } catch (e: Throwable) {
                    state.activeSession = null
                    throw e
                }
            }
            3 -> {
                val textState = pending as TextFieldState?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        TextInputHelpers.release(textState)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = stash as MutableState<Any?>?
                        val flow = SnapshotFlows.snapshotFlow(SnapshotReadLambda(source, 25))
                        val collector = StateCollector(textState, owner as TextInputService?, input as ImeOptions?, captured as ImeActionHandler?, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextInputHelpers.release(textState)
                        throw e
                    }
                }
                // Released on both normal end and failure.
                TextInputHelpers.release(textState)
                return done
            }
            5 -> {
                val source: InputStream
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val sink = owner as OutputStream
                    source = stash as InputStream
                    try {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // Streams close innermost first: the sink, then the source, and each
                            // closeFinally gets the pending exception.
                            FileUtils.closeFinally(sink, e)
                            throw e
                        }
                        FileUtils.closeFinally(sink, null)
                    } catch (e: Throwable) {
                        FileUtils.closeFinally(source, e)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val connection: URLConnection = pending as HttpURLConnection
                    val opened = (input as ContentResolver).openInputStream((captured as DiagnosticFile).uri)
                    if (opened == null) {
                        error("\u65e0\u6cd5\u6253\u5f00\u8bca\u65ad\u6587\u4ef6")
                        return null
                    }
                    source = opened
                    try {
                        val sink = connection.getOutputStream()
                        try {
                            // The connection is no longer needed once its output stream is open.
                            pending = null
                            stash = source
                            owner = sink
                            label = 1
                            if (SuspendUtils.copyStream(source, sink, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            FileUtils.closeFinally(sink, e)
                            throw e
                        }
                        FileUtils.closeFinally(sink, null)
                    } catch (e: Throwable) {
                        FileUtils.closeFinally(source, e)
                        throw e
                    }
                }
                FileUtils.closeFinally(source, null)
                return done
            }
            6 -> {
                val handler = stash as RouteHandler
                val path = pending as String?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = owner
                    val options = input as RouteOptions?
                    pending = path
                    label = 1
                    if (handler.handle(target, options, this) === suspended) {
                        return suspended
                    }
                }
                handler.log.record((captured as String?) + path)
                return done
            }
            7 -> {
                val context = input as Context?
                val id = owner as String?
                val actionState = stash as PendingActionState
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as JSONObject
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The pending id is set before the account check, so it stays set when the
                    // check returns early.
                    actionState.setPendingId(id)
                    val account = AccountStore.load(context)
                    // Only the account that started the action may cancel it.
                    if (!Equality.areEqual(if (account != null) account.account.optString("id") else null, captured as String?)) {
                        return done
                    }
                    outcome = try {
                        // Both failed and cancelled posts are wrapped as ResultFailure rather than
                        // thrown, which leaves the pending id set.
                        pending = null
                        label = 1
                        val response = SubscriptionApi.postAction(context, "cancel", id, this)
                        if (response === suspended) {
                            return suspended
                        }
                        response as JSONObject
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                if (outcome !is ResultFailure) {
                    // The pending id is cleared only after a successful cancel.
                    actionState.setPendingId(null)
                }
                return done
            }
            8 -> {
                val store: AlbumStore
                val lock: Mutex
                val album: Album
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    store = owner as AlbumStore
                    album = stash as Album
                    lock = pending as Mutex
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    store = input as AlbumStore
                    lock = store.lock
                    album = captured as Album
                    // Fields are saved before lock() because it may suspend; the unlock in finally
                    // runs only once the lock is held.
                    pending = lock
                    stash = album
                    owner = store
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // Bitmaps are keyed by item id; items without a bitmap are left out of the map
                    // but still kept in the list.
                    val map = HashMap<Any?, Bitmap>()
                    val items = album.items
                    val list = ArrayList<Any?>(IterableOps.collectionSizeOrDefault(items, 10))
                    for (item in items as Iterable<AlbumItem>) {
                        val bitmap = store.repository.loadBitmap(item, null)
                        if (bitmap != null) {
                            map.put(item.id, bitmap)
                        }
                        list.add(store.repository.normalize(item))
                    }
                    val updated = Album.copyDefault(album, list, 0, false, 0L, 30)
                    store.repository.save(updated, true)
                    return Pair(updated, map)
                } finally {
                    lock.unlock(null)
                }
            }
            10 -> {
                val address = captured as MutableState<Any?>
                val target: MutableState<Any?>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = pending as MutableState<Any?>
                    loaded = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        address.value = null
                        return done
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val point = (owner as MutableState<Any?>).getValue() as GeoPoint?
                    if (point == null || !((input as MutableState<Any?>).getValue() as Boolean)) {
                        return done
                    }
                    loaded = try {
                        val context = stash as Context?
                        val coordinates = Pair(point.latitude, point.longitude)
                        pending = address
                        label = 1
                        val found = Geocoding.reverseGeocode(context, coordinates, false, null, this, 52)
                        if (found === suspended) {
                            return suspended
                        }
                        found
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown; any other failure clears the address.
                        throw e
                    } catch (e: Exception) {
                        address.value = null
                        return done
                    }
                    target = address
                }
                try {
                    target.value = loaded as String?
                    return done
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                address.value = null
                return done
            }
            11 -> launchBanner(result)
            13 -> runRecomposer(result)
            14 -> collectWithRetry(result)
            15 -> runBlock(result)
            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = pending as BringIntoViewRequester
                    val value = stash as TextFieldValue
                    val delegate = (owner as TextFieldState).textDelegate
                    val layout = (input as TextLayoutResultProxy).value
                    val mapping = captured as OffsetMapping
                    // The label is set before the call because bringIntoView may suspend.
                    label = 1
                    val offset = mapping.originalToTransformed(TextRanges.getEnd(value.selection))
                    val rect: Rect
                    // A caret past the last character uses the rect of the previous character.
                    // Example: text of length 5 with offset 5 gives getCursorRect(4).
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.getCursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.getCursorRect(offset - 1)
                    } else {
                        // Empty text: use the height of a default line.
                        val size = TextMeasuring.defaultTextSize(delegate.style, delegate.density, delegate.fontFamilyResolver)
                        // The low 32 bits of the packed size hold the height, so the rect is 1 px
                        // wide and one default line tall.
                        rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(rect, this)
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            16 -> animateLoop(result)
            17 -> loadFile(result)
            18 -> resolveUri(result)
            19 -> cacheBitmap(result)
            else -> applyRecognition(result)
        }
    }
}
