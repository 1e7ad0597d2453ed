@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.CancellationSignal
import androidx.core.location.LocationManagerCompat
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import org.json.JSONObject
import org.maplibre.android.snapshotter.MapSnapshotter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import androidx.compose.ui.semantics.SemanticsNode

// Kinds of CoroutineTask that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
// Kinds 1 (a JSON result handed on while the same account is signed in) and 22 (a video copied into the gallery, its unfinished entry
// deleted on failure) are in CoroutineTask.
// Shared body for several suspend blocks; kind selects which block runs.
class CoroutineTaskRest : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var mutableNumberMap = 0

    @JvmField
    val kind: Int

    @JvmField
    val third: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * All constructors report arity 2 to the base class, because each block takes a receiver and a
     * continuation.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.third = third
    }

    private fun analyzeBitmap(depthComputerCond: Any?): Any? {
        val target: MutableState<Any?>?
        val value: Any?
        when (mutableNumberMap) {
            0 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                target = third as MutableState<Any?>?
                val task = BitmapTask(second as Bitmap?, null, 6)
                first = target
                mutableNumberMap = 1
                value = CoroutineHelpers.withContext(kotlinx.coroutines.Dispatchers.Default, task, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                target = first as MutableState<Any?>?
                ResultChecks.throwOnFailure(depthComputerCond)
                value = depthComputerCond
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The analysis result, which may be null, replaces the target's value. A null target fails
        // here.
        target!!.value = value as BitmapAnalysis?
        return Unit
    }

    private fun takeSnapshot(depthComputerCond: Any?): Any? {
        when (mutableNumberMap) {
            0 -> {
            }
            1 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                return depthComputerCond
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ResultChecks.throwOnFailure(depthComputerCond)
        val snapshotter = second as MapSnapshotter
        val ref = third as ValueRef?
        first = snapshotter
        mutableNumberMap = 1
        // A cancellable continuation wraps the callback API. Its getResult returns the suspension
        // marker until a callback resumes it.
        val continuation = SuspendedContinuation(1, CoroutineBuilders.intercepted(this))
        continuation.initCancellability()
        // Cancelling the awaiting coroutine runs SnapshotCancel on this snapshotter, so the native
        // work does not outlive its caller.
        continuation.invokeOnCancellation(SnapshotCancel(snapshotter, 0))
        val readyCallback = ReadyResumer(29, continuation)
        val errorHandler = SnapshotFailure(ref, continuation, 0)
        // A snapshotter can be started once. The ready and error callbacks are set before
        // nativeStart so that an immediate callback already finds its continuation.
        if (snapshotter.d == null) {
            // The thread check runs before any callback field is touched.
            ThreadChecks.checkThread("Mbgl-MapSnapshotter")
            snapshotter.d = readyCallback
            snapshotter.e = errorHandler
            snapshotter.nativeStart()
            val value = continuation.getResult()
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return value
        }
        error("Snapshotter was already started")
        return null
    }

    private fun consumeApplyRequests(depthComputerCond: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val channel: ReceivingChannel
        var cursor: ChannelCursor? = null
        var hasNext: Any? = depthComputerCond
        when (mutableNumberMap) {
            0 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                channel = third as QueueChannel
            }
            1 -> {
                cursor = second as ChannelCursor
                channel = first as ReceivingChannel
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (mutableNumberMap == 0) {
                cursor = ChannelCursor(channel as QueueChannel)
                first = channel
                second = cursor
                mutableNumberMap = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(depthComputerCond)
            }
            // Each received element is only a wake-up signal. Its value is ignored, and the global
            // snapshot is checked for pending changes.
            while (hasNext as Boolean) {
                cursor!!.next()
                val pending = ApplyState.pending
                var notify = false
                // The pending flag is reset before the check, so a request that arrives during the
                // check sets it again and is not lost.
                pending.set(false)
                // The change set is read under the snapshot lock. Notification happens outside the
                // lock, only when the set is non-empty.
                synchronized(SnapshotState.lock) {
                    val changes = SnapshotState.global.changes
                    if (changes != null) {
                        if (changes.isNotEmpty()) {
                            notify = true
                        }
                    }
                }
                if (notify) {
                    SnapshotState.notifyChanges()
                }
                // The channel and cursor are saved before every hasNext, because it may suspend
                // and the locals are lost.
                first = channel
                second = cursor
                mutableNumberMap = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // Any failure cancels the channel. Cancellation keeps its own cause, and other errors
            // are wrapped, so producers see why consumption stopped.
            channel.cancel(if (e is CancellationException) e else Cancellations.withCause("Channel was consumed, consumer had failed", e))
            throw e
        }
        // On normal end of iteration the channel is cancelled with no cause, which matches
        // consumeEach semantics.
        channel.cancel(null)
        return Unit
    }

    private fun loadPlaceholder(depthComputerCond: Any?): Any? {
        var target = third as MutableState<Any?>?
        when (mutableNumberMap) {
            0 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                // The placeholder loads only when there is no custom image and the target has no
                // bitmap yet. Otherwise the existing value stays.
                if ((second as CustomImage?) == null && (target!!.getValue() as Bitmap?) == null) {
                    first = target
                    mutableNumberMap = 1
                    val value = PlaceholderSource.loader.load(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target.value = CoroutineHelpers.toBitmap(value as ImageData?)
                }
            }
            1 -> {
                target = first as MutableState<Any?>?
                ResultChecks.throwOnFailure(depthComputerCond)
                target!!.value = CoroutineHelpers.toBitmap(depthComputerCond as ImageData?)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun loadWidgetSnapshot(depthComputerCond: Any?): Any? {
        val editor: WidgetEditor
        val lock: AsyncLock
        when (mutableNumberMap) {
            0 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                editor = third as WidgetEditor
                lock = editor.lock
                first = lock
                // The lock and editor are stored in the task's fields so they survive suspension
                // while waiting for the lock.
                second = editor
                mutableNumberMap = 1
                // The editor lock is taken before the try, so the finally below releases it only
                // after the lock was acquired.
                if (lock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                editor = second as WidgetEditor
                lock = first as AsyncLock
                ResultChecks.throwOnFailure(depthComputerCond)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val store = editor.store
            val config = store.loadConfig(store.currentKey())
            val items = config.items
            val list = ArrayList<Any?>()
            // Items without a stored thumbnail are left out of the map, so the map may have fewer
            // entries than items.
            for (item in items as List<WidgetItem>) {
                val bitmap = store.loadThumbnail(item.id)
                val entry: Pair<*, *>?
                if (bitmap != null) {
                    val id = item.id
                    entry = Pair(id, bitmap)
                } else {
                    entry = null
                }
                if (entry != null) {
                    list.add(entry)
                }
            }
            val map = MapOps.toMap(list)
            val index = config.selectedIndex
            val last = items.size - 1
            // The saved index is clamped into range, for example 5 with 2 items gives 1. With no
            // items, last is -1, the upper bound becomes 0, and getOrNull then returns null.
            var selected = ListOps.getOrNull(items, index.coerceIn(0, if (last < 0) 0 else last)) as WidgetItem?
            val preview = if (selected != null) store.loadPreview(selected.id) else null
            var file: File?
            if (selected != null) {
                // A live file is looked up only for a live selected item, and only when that path
                // is an existing regular file. Otherwise file is null.
                if (!selected.live) {
                    selected = null
                }
                if (selected != null) {
                    file = store.liveFile(selected.id)
                    if (!file.isFile) {
                        file = null
                    }
                } else {
                    file = null
                }
            } else {
                file = null
            }
            return WidgetSnapshot(config, map, preview, file)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Every kind builds a fresh task for each call and runs it at once with Unit, so state from
     * one call never leaks into another.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        return when (kind) {
            0 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            2 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            3 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            6 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            7 -> {
                val producer = value as ValueProducerScope?
                (create(producer, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            8 -> {
                val sample = value as TimedSample?
                (create(sample, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            9 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            10 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            11 -> {
                val producer = value as ValueProducerScope?
                (create(producer, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            12 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            13 -> {
                val requestScope = value as RequestScope?
                (create(requestScope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            14 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            15 -> {
                val gestureScope = value as GestureScope?
                (create(gestureScope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            16 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            17 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            18 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            19 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            20 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            21 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            23 -> {
                val bitmap = value as Bitmap?
                (create(bitmap, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            24 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            25 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            27 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            28 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTaskRest).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Each kind copies its own captured fields into a fresh task. Kinds that take a receiver store
     * it in first, or in second for kind 11.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val captured = this.third
        return when (kind) {
            0 -> CoroutineTaskRest(first as InteractionSource?, second as PressEvent?, captured as CompletionHandle?, completion, 0)
            2 -> CoroutineTaskRest(first as AccountViewModel?, second as AccountKey?, captured as String?, completion, 2)
            3 -> CoroutineTaskRest(first as AccountViewModel?, second as String?, captured as Uri?, completion, 3)
            6 -> CoroutineTaskRest(first as ContextHolder?, second as List<*>?, captured as ProcessSettings?, completion, 6)
            7 -> {
                val task = CoroutineTaskRest(second as ObservedState?, captured as MutableState<Any?>?, completion, 7)
                task.first = value
                task
            }
            8 -> {
                val task = CoroutineTaskRest(second as ValueRef?, captured as Function2<Any?, Any?, Any?>?, completion, 8)
                task.first = value
                task
            }
            9 -> CoroutineTaskRest(first as SemanticsNode?, second as NodeLayout?, captured as RectSource?, completion, 9)
            10 -> {
                val task = CoroutineTaskRest(second as FlowSink?, captured as BufferedFlow?, completion, 10)
                task.first = value
                task
            }
            11 -> {
                val task = CoroutineTaskRest(captured as String?, completion, 11)
                task.second = value
                task
            }
            12 -> CoroutineTaskRest(first as LocationManager?, second as String?, captured as Context?, completion, 12)
            13 -> {
                val task = CoroutineTaskRest(second as RefreshState?, captured as Function2<Any?, Any?, Any?>?, completion, 13)
                task.first = value
                task
            }
            14 -> CoroutineTaskRest(first as RefreshState?, second as TaskPriority?, captured as Function2<Any?, Any?, Any?>?, completion, 14)
            15 -> {
                val task = CoroutineTaskRest(second as GestureHandler?, captured as DraggableNode?, completion, 15)
                task.first = value
                task
            }
            16 -> {
                val task = CoroutineTaskRest(second as DraggableNode?, captured as DragVelocity?, completion, 16)
                task.first = value
                task
            }
            17 -> CoroutineTaskRest(captured as ItemRepository?, completion, 17)
            18 -> CoroutineTaskRest(second as ClosableSession?, captured as SessionHandler?, completion, 18)
            19 -> CoroutineTaskRest(first as InteractionSource?, second as HoverEvent?, captured as CompletionHandle?, completion, 19)
            20 -> CoroutineTaskRest(captured as QueueChannel?, completion, 20)
            21 -> CoroutineTaskRest(first as MutableState<Any?>?, second as MutableState<Any?>?, captured as ScreenState?, completion, 21)
            23 -> {
                val task = CoroutineTaskRest(second as Context?, captured as RenderSpec?, completion, 23)
                task.first = value
                task
            }
            24 -> CoroutineTaskRest(second as CustomImage?, captured as MutableState<Any?>?, completion, 24)
            25 -> CoroutineTaskRest(captured as WidgetEditor?, completion, 25)
            27 -> CoroutineTaskRest(second as Bitmap?, captured as MutableState<Any?>?, completion, 27)
            28 -> CoroutineTaskRest(second as MapSnapshotter?, captured as ValueRef?, completion, 28)
            else -> CoroutineTaskRest(first as RequestRunner?, second as RunRequest?, captured as Context?, completion, 29)
        } as Continuation<Unit>
    }

    /**
     * The kind chosen at construction selects the block. Within a block, mutableNumberMap records
     * which suspension point to resume from.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val depthComputerCond: Any? = result.value
        val kind = this.kind
        var outcome: Any? = Unit
        val captured = this.third
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val source = first as InteractionSource
                        val event = second as PressEvent?
                        mutableNumberMap = 1
                        if (source.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val handle = captured as CompletionHandle?
                handle?.complete()
                return outcome
            }
            2 -> {
                val model = first as AccountViewModel
                val refreshed: Any?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val context = model.appContext
                        val accountId = captured as String?
                        val request = RefreshRequest(accountId, 4)
                        mutableNumberMap = 1
                        refreshed = AccountService.refresh(context, request, this, 2)
                        if (refreshed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        refreshed = (depthComputerCond as Result<*>).value
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cancellation from the refresh is rethrown. Other failures stay in error and are
                // reported below.
                val error = ResultChecks.exceptionOrNull(refreshed)
                if (error is CancellationException) {
                    throw error
                }
                val account = AccountRepository.currentAccount()
                val key = second as AccountKey
                val generation = model.generation
                val current = model.currentAccount()
                val currentId = current?.id
                val sessionId = account?.id
                val sessionExpired = error is AccountException && error.sessionExpired
                val keyId = key.accountId
                // The result is applied only if the view model's generation still matches the key
                // and the shown account is the one the refresh was for. The session must also hold
                // that account, or have none because it expired. This drops stale refresh results.
                if (key.generation == generation && kotlin.jvm.internal.Intrinsics.areEqual(currentId, keyId) &&
                    (kotlin.jvm.internal.Intrinsics.areEqual(sessionId, keyId) || sessionId == null && sessionExpired)
                ) {
                    // No session account means the user is signed out locally, and a message is
                    // shown, using the error's text when it has one.
                    if (account == null) {
                        model.clearAccount()
                        val message = error?.message
                            ?: "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002"
                        model.showMessage(message, true)
                    } else {
                        model.setAccount(account)
                        // The revision is bumped after the account is set, so observers reload
                        // derived data such as the avatar.
                        model.setRevision(model.revision.intValue() + 1)
                        if (error != null) {
                            val message = error.message
                            model.showMessage(
                                message
                                    ?: "\u65e0\u6cd5\u8fde\u63a5\u8d26\u53f7\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                                true
                            )
                        }
                    }
                }
                return outcome
            }
            3 -> {
                val model = first as AccountViewModel
                val fallback = "\u5934\u50cf\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
                when (mutableNumberMap) {
                    0 -> ResultChecks.throwOnFailure(depthComputerCond)
                    1, 2 -> {
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        val uploaded: Any?
                        if (mutableNumberMap != 2) {
                            val encoded: Any?
                            if (mutableNumberMap == 1) {
                                ResultChecks.throwOnFailure(depthComputerCond)
                                encoded = depthComputerCond
                            } else {
                                val task = ContentTask(model, captured as Uri?, null, 2)
                                mutableNumberMap = 1
                                encoded = CoroutineHelpers.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                                if (encoded === suspended) {
                                    return suspended
                                }
                            }
                            // A null encoding result is turned into an IOException with a
                            // user-facing message, which the catch below shows.
                            val path = encoded as String?
                                ?: throw IOException("\u65e0\u6cd5\u8bfb\u53d6\u8fd9\u5f20\u56fe\u7247\uff0c\u8bf7\u6362\u4e00\u5f20\u8bd5\u8bd5")
                            val context = model.appContext
                            val accountId = second as String?
                            mutableNumberMap = 2
                            uploaded = RemoteOps.uploadAvatar(context, path, accountId, this)
                            if (uploaded === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(depthComputerCond)
                            uploaded = (depthComputerCond as Result<*>).value
                        }
                        // A failed Outcome skips the success update, and its message is shown
                        // instead.
                        if (uploaded !is Result.Failure) {
                            model.setAccount(AccountRepository.currentAccount())
                            model.setRevision(model.revision.intValue() + 1)
                            model.showMessage(
                                "\u5934\u50cf\u5df2\u66f4\u65b0\uff0c\u4f1a\u663e\u793a\u5728\u4e3b\u9875\u53f3\u4e0a\u89d2\u3002",
                                false
                            )
                        }
                        val error = ResultChecks.exceptionOrNull(uploaded)
                        if (error != null) {
                            val message = error.message
                            model.showMessage(message ?: "\u5934\u50cf\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", true)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val message = e.message
                        model.showMessage(message ?: fallback, true)
                    }
                } catch (e: Throwable) {
                    // Busy is cleared on every exit, including cancellation, which is rethrown
                    // after the flag is reset.
                    model.setBusy(false)
                    throw e
                }
                model.setBusy(false)
                return outcome
            }
            6 -> {
                val value: Any?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val context = (first as ContextHolder).context as Context?
                        val items = second as List<*>?
                        val settings = captured as ProcessSettings?
                        mutableNumberMap = 1
                        value = BatchProcessor.process(context, items, settings, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        value = depthComputerCond
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        return depthComputerCond as List<*>?
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return value as List<*>?
            }
            7 -> {
                val state = second as ObservedState?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val producer = first as ValueProducerScope?
                        val flow = SnapshotFlows.snapshotFlow(StateReader(2, state))
                        val collector = ValueCollector(producer, state, captured as MutableState<Any?>?, 0)
                        mutableNumberMap = 1
                        if (flow.collect(collector, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            8 -> {
                val sample = first as TimedSample?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val ref = second as ValueRef
                        val timestamp = sample!!.timestamp
                        // A sample without a timestamp keeps the previous reference value instead
                        // of clearing it.
                        ref.element = timestamp ?: ref.element as Long?
                        val callback = captured as Function2<Any?, Any?, Any?>
                        // The sample reference is dropped before the callback may suspend, so the
                        // task does not keep it alive.
                        first = null
                        mutableNumberMap = 1
                        if (callback.invoke(sample, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            9 -> {
                val node = first as SemanticsNode
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val viewport = node.viewportNode
                        val provider = BoundsProvider(node, second as NodeLayout?, captured as RectSource?)
                        mutableNumberMap = 1
                        val target = provider.bounds() as Bounds?
                        var awaited: Any?
                        if (target != null && !ViewportNode.isVisibleDefault(viewport, target, 0L, 0L, 3)) {
                            val continuation = SuspendedContinuation(1, CoroutineBuilders.intercepted(this))
                            continuation.initCancellability()
                            val request = PendingRequest(provider, continuation)
                            val queue = viewport.requests
                            val vector = queue.items
                            val bounds = provider.bounds() as Bounds?
                            if (bounds == null) {
                                continuation.resumeWith(outcome)
                            } else {
                                // Cancelling the waiting caller runs this action against the queue
                                // and this request.
                                continuation.invokeOnCancellation(PairAction(9, queue, request))
                                // The scan runs from the last queued request back to the first, so
                                // the innermost matching request is found first.
                                val span = 0 until vector.size
                                val start = span.first
                                var index = span.last
                                // Requests are kept ordered so that each one lies within the one before it.
                                var inserted = false
                                if (start <= index) {
                                    while (true) {
                                        val existing = (vector.content[index] as PendingRequest).provider.bounds() as Bounds?
                                        if (existing != null) {
                                            val overlap = bounds.intersect(existing)
                                            // When the new bounds lie wholly inside an existing
                                            // request's bounds, the new request goes right after
                                            // it. This keeps each entry inside the one before it.
                                            if (overlap == bounds) {
                                                vector.insert(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cancelIndex = vector.size - 1
                                                if (cancelIndex <= index) {
                                                    while (true) {
                                                        (vector.content[index] as PendingRequest).continuation.cancel(cause)
                                                        // Every request from the found position to the end
                                                        // of the queue gets the same cause, so newer calls
                                                        // win over older ones whose bounds do not contain
                                                        // them.
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                if (!inserted) {
                                    // If no queued request contains the new bounds, the request
                                    // becomes the outermost entry at the head of the queue.
                                    vector.insert(0, request)
                                }
                                // One animation serves the whole queue, so a new one starts only
                                // when none is running.
                                if (!viewport.animating) {
                                    viewport.launchAnimation(0L)
                                }
                            }
                            awaited = continuation.getResult()
                            // Any non-suspended result is turned into Unit, so callers of this
                            // block always see Unit when it completes without suspending.
                            if (awaited !== suspended) {
                                awaited = outcome
                            }
                        } else {
                            awaited = outcome
                        }
                        if (awaited === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            10 -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val scope = first as CoroutineScope?
                        val sink = second as FlowSink?
                        val source = captured as BufferedFlow
                        val context = source.context
                        val capacity = source.capacity
                        // A capacity of -3 is mapped to -2 before the channel is built, and every
                        // other capacity passes through unchanged.
                        val adjusted = if (capacity == -3) -2 else capacity
                        val overflow = source.overflow
                        val producer = ProduceTask(source, null, 0)
                        val channel = CoroutineBuilders.channel(adjusted, 4, overflow)
                        val combined = ContextOps.newContext(scope, context)
                        val job = ProducerJob(combined, channel)
                        // Atomic start makes the producer run even if cancellation comes right
                        // after launch, so the channel always gets closed.
                        job.start(CoroutineStart.ATOMIC, job, producer)
                        mutableNumberMap = 1
                        val emitted = SequenceOps.emitAll(sink, job, true, this)
                        if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            11 -> {
                var producer = second as ValueProducerScope?
                var content: LoadedContent? = null
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val path = captured as String?
                        if (path != null) {
                            val task = PathLoadTask(path, null, 1)
                            // The producer moves from second to first before suspending, so the
                            // resume branch reads it from first.
                            second = null
                            first = producer
                            mutableNumberMap = 1
                            val value = CoroutineHelpers.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                            if (value === suspended) {
                                return suspended
                            }
                            content = value as LoadedContent?
                        }
                    }
                    1 -> {
                        producer = first as ValueProducerScope?
                        ResultChecks.throwOnFailure(depthComputerCond)
                        content = depthComputerCond as LoadedContent?
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null path still publishes null content to the producer, so observers see the
                // load as finished.
                producer!!.setValue(content)
                return outcome
            }
            12 -> {
                val value: Any?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val manager = first as LocationManager?
                        val provider = second as String?
                        val context = captured as Context
                        mutableNumberMap = 1
                        val continuation = SuspendedContinuation(1, CoroutineBuilders.intercepted(this))
                        continuation.initCancellability()
                        val signal = CancellationSignal()
                        // Cancelling the waiter fires the cancellation signal, which stops the
                        // platform location request.
                        continuation.invokeOnCancellation(SignalCanceller(signal, 0))
                        // A synchronous failure from the location request resumes the continuation
                        // with that failure, but only if cancellation has not already completed
                        // it.
                        try {
                            LocationManagerCompat.getCurrentLocation(manager, provider, signal, context.mainExecutor, LocationReceiver(continuation))
                        } catch (e: Exception) {
                            if (continuation.isActive()) {
                                continuation.resumeWith(Result.Failure(e))
                            }
                        }
                        value = continuation.getResult()
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        value = depthComputerCond
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            13 -> {
                val refreshing = (second as RefreshState).refreshing
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val requestScope = first as RequestScope?
                        refreshing.setValue(java.lang.Boolean.TRUE)
                        try {
                            val action = captured as Function2<Any?, Any?, Any?>
                            mutableNumberMap = 1
                            if (action.invoke(requestScope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            refreshing.setValue(java.lang.Boolean.FALSE)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(depthComputerCond)
                        } catch (e: Throwable) {
                            refreshing.setValue(java.lang.Boolean.FALSE)
                            throw e
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                refreshing.setValue(java.lang.Boolean.FALSE)
                return outcome
            }
            14 -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val state = first as RefreshState
                        val mutex = state.mutex
                        val receiver = state.receiver
                        val priority = second as TaskPriority?
                        val block = CoroutineTaskRest(state, captured as Function2<Any?, Any?, Any?>?, null, 13)
                        mutableNumberMap = 1
                        if (CoroutineBuilders.coroutineScope(MutateTask(priority, mutex, block, receiver, null), this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            15 -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val gestureScope = first as GestureScope?
                        val handler = second as GestureHandler
                        val node = captured as DraggableNode?
                        val action = PairAction(17, gestureScope, node)
                        mutableNumberMap = 1
                        if (handler.invoke(action, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            16 -> {
                val node = second as DraggableNode
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val scope = first as CoroutineScope?
                        val onStopped = node.onStopped
                        val velocity = PackedOffsets.scale(1.0f, (captured as DragVelocity).velocity)
                        val axis = node.orientation
                        // Only the velocity component along the node's axis is passed on, for
                        // example y for vertical.
                        val amount = if (axis == Axis.Vertical) PackedOffsets.y(velocity) else PackedOffsets.x(velocity)
                        mutableNumberMap = 1
                        if (onStopped.invoke(scope, amount, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            17 -> {
                val repository = captured as ItemRepository
                val entry = mutableNumberMap
                val ref: ValueRef
                val previous: List<*>?
                when (entry) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        previous = repository.snapshot()
                        // The reference starts as the empty item set, so release and merge get a
                        // valid list even if loading fails first.
                        ref = ValueRef(0)
                        ref.element = NoItems.instance
                    }
                    1, 2 -> {
                        ref = second as ValueRef
                        previous = first as List<*>?
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (entry != 2) {
                        if (entry == 0) {
                            val dispatcher = repository.dispatcher
                            val task = BackgroundTask(ref, repository, previous, null, 7)
                            first = previous
                            second = ref
                            mutableNumberMap = 1
                            if (CoroutineHelpers.withContext(dispatcher, task, this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(depthComputerCond)
                        }
                        first = previous
                        second = ref
                        mutableNumberMap = 2
                        if (repository.awaitIdle(this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(depthComputerCond)
                    }
                    // Items are merged from the snapshot taken before loading, the current
                    // snapshot and the loaded list. Changes made during loading are kept.
                    repository.applyItems(ListMerges.merge(previous, repository.snapshot(), ref.element as List<*>?))
                    repository.loaded = true
                    repository.notifyLoaded()
                } catch (e: Throwable) {
                    // Release runs on both paths with the same arguments, so loaded and previous
                    // lists are always handed back.
                    repository.release(ref.element as List<*>?, previous)
                    throw e
                }
                repository.release(ref.element as List<*>?, previous)
                return outcome
            }
            18 -> {
                val session: ClosableSession
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        session = second as ClosableSession
                        val handler = captured as SessionHandler
                        // The session is closed through closeFinally on every path. A failure
                        // during close is attached to the handler's error.
                        try {
                            val payload = session.payload
                            first = session
                            mutableNumberMap = 1
                            if (handler.invoke(payload, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            RemoteOps.closeFinally(session, e)
                            throw e
                        }
                    }
                    1 -> {
                        session = first as ClosableSession
                        try {
                            ResultChecks.throwOnFailure(depthComputerCond)
                        } catch (e: Throwable) {
                            RemoteOps.closeFinally(session, e)
                            throw e
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                RemoteOps.closeFinally(session, null)
                return outcome
            }
            19 -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val source = first as InteractionSource
                        val event = second as HoverEvent?
                        mutableNumberMap = 1
                        if (source.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val handle = captured as CompletionHandle?
                handle?.complete()
                return outcome
            }
            20 -> return consumeApplyRequests(depthComputerCond)
            21 -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val firstValue = first as MutableState<Any?>?
                        val secondValue = second as MutableState<Any?>?
                        val flow = SnapshotFlows.snapshotFlow(StatePairReader(firstValue, secondValue, 5))
                        val collector = CollectTask(captured as ScreenState?, null, 7)
                        mutableNumberMap = 1
                        // collectLatest cancels the previous collector when either value changes.
                        if (CommonOps.collectLatest(flow, collector, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            23 -> {
                val source = first as Bitmap?
                val value: Any?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val context = second as Context?
                        val spec = captured as RenderSpec?
                        first = null
                        mutableNumberMap = 1
                        value = BitmapRenderer.render(context, spec, source, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        value = depthComputerCond
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The result is paired with a recycler for the rendered bitmap, so whoever owns
                // the RenderedImage can free it.
                val bitmap = value as Bitmap?
                return RenderedImage(bitmap, ImageFactory(3), BitmapRecycler(bitmap, 4))
            }
            24 -> return loadPlaceholder(depthComputerCond)
            25 -> return loadWidgetSnapshot(depthComputerCond)
            27 -> return analyzeBitmap(depthComputerCond)
            28 -> return takeSnapshot(depthComputerCond)
            else -> {
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val runner = first as RequestRunner
                        val request = second as RunRequest?
                        val task = ContextTask(captured as Context?, null, 4)
                        mutableNumberMap = 1
                        if (runner.run(request, task, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
