@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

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
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.RecomposeScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Several suspend lambda bodies share this class: caseIndex picks the body,
// label is the resume point and the other fields hold captured values or
// state saved across suspensions.
class SuspendTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val caseIndex: Int
    @JvmField var stash: Any? = null
    @JvmField var input: Any? = null
    @JvmField var owner: Any? = null
    @JvmField val captured: Any?
    @JvmField var pending: Any? = null

    constructor(fetch: Function1<Any?, Any?>?, viewModel: LoginViewModel?, onStatus: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 0
        input = fetch
        owner = viewModel
        captured = onStatus
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        owner = first
        input = second
        captured = third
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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh copy is built for each call, so captured values are never shared between two
        // runs.
        val outcome = (create(p1, p2 as Continuation<*>) as SuspendTask2).invokeSuspend(Result.success(Unit))
        // These two bodies never complete normally, so they always report suspension.
        if (caseIndex == 2 || caseIndex == 14) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }

    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> {
        val completion = c as Continuation<Any?>
        val captured = this.captured
        when (caseIndex) {
            0 -> return SuspendTask2(input as Function1<Any?, Any?>?, owner as LoginViewModel?, captured as Function2<Any?, Any?, Any?>?, completion) as Continuation<Unit>
            4 -> return SuspendTask2(pending as BringIntoViewRequester?, stash as TextFieldValue?, owner as TextFieldState?, input as TextLayoutResultProxy?, captured as OffsetMapping?, completion, 4) as Continuation<Unit>
            else -> {
                val task = SuspendTask2(owner as DragSession?, input as ScrollLogic?, captured as Ref.ObjectRef<Any?>?, completion, 16)
                task.pending = value
                return task as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        var done: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                val viewModel = owner as LoginViewModel
                // Labels: 0 fetch, 1 after fetch, 2 after onStatus.
                if (label != 0 && label != 1 && label != 2) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The result is checked here only at label 0; labels 1 and 2 check it inside the
                // try, so a failed resume still reaches the busy reset.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val outcome: Any?
                    var refreshed: LoginViewModel? = null
                    if (label == 2) {
                        refreshed = stash as LoginViewModel
                        outcome = pending
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val response: Any?
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } else {
                            val fetch = input as Function1<Any?, Any?>
                            label = 1
                            response = fetch.invoke(this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        outcome = (response as Result<Any?>).value
                        val onStatus = captured as Function2<Any?, Any?, Any?>
                        // onStatus runs only for a successful JSON result; a failure goes on to
                        // the error handling below with refreshed left null.
                        if (outcome !is Result.Failure) {
                            val status = outcome as JSONObject
                            pending = outcome
                            stash = viewModel
                            label = 2
                            if (onStatus.invoke(status, this) === suspended) {
                                return suspended
                            }
                            refreshed = viewModel
                        }
                    }
                    if (refreshed != null) {
                        refreshed.setAccount(AccountRepository.currentAccount())
                        refreshed.setAttempts(refreshed.`loginAttempts$delegate`.intValue + 1)
                    }
                    val error = Result<Any?>(outcome).exceptionOrNull()
                    if (error != null) {
                        if (viewModel.getAccount() != null) {
                            // The session was lost while signed in here: fall back to the login tab.
                            if (AccountRepository.currentAccount() == null) {
                                if (viewModel.getScreen() == LoginStep.Membership) {
                                    viewModel.membershipPending = true
                                }
                                if (viewModel.getScreen() == LoginStep.Email) {
                                    viewModel.emailPending = true
                                }
                                viewModel.setAccount(null)
                                viewModel.clearInputs()
                                viewModel.setScreen(LoginStep.Login)
                                viewModel.setAttempts(viewModel.`loginAttempts$delegate`.intValue + 1)
                            }
                        }
                        val message = error.message
                        // A null message shows the fixed fallback text.
                        viewModel.showError(if (message == null) "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" else message, true)
                    }
                } catch (e: CancellationException) {
                    viewModel.setLoading(false)
                    throw e
                } catch (e: Exception) {
                    try {
                        viewModel.showError("\u672c\u673a\u72b6\u6001\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u6216\u5237\u65b0\u8d26\u53f7\u72b6\u6001", true)
                    } catch (t: Throwable) {
                        viewModel.setLoading(false)
                        throw t
                    }
                } catch (e: Throwable) {
                    viewModel.setLoading(false)
                    throw e
                }
                viewModel.setLoading(false)
                return done
            }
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
            else -> animateLoop(result)
        }
    }
}
