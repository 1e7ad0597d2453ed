/*
 * Runs several coroutine bodies through one resumable state machine. invoke makes a fresh copy
 * through create and runs its invokeSuspend, which picks a body by caseIndex. Body 9 loads a
 * bitmap into an empty state and then raises a flag state. Body 12 crossfades from the shown
 * bitmap to a new one with an Animatable. Body 21 fetches a promo banner image on the IO
 * dispatcher into a produce-state scope, and the default body runs a login status fetch and
 * updates a LoginViewModel. Before any call that may suspend, a body saves its locals into the
 * shared fields and sets label, then reads them back when it resumes.
 */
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
import androidx.compose.runtime.ProduceStateScope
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
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Several suspend lambda bodies share this class: caseIndex picks the body,
// label is the resume point and the other fields hold captured values or
// state saved across suspensions.
class SuspendTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set to the next resume point before each call that may suspend; any value
     * a body does not expect ends in illegalState.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed when the object is built: 9, 12 and 21 have their own bodies, and every other value
     * runs the login body.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds the loader in body 9, the incoming bitmap in body 12, the produce-state scope in body
     * 21 after it suspends, and the view model across the status callback in the login body.
     */
    @JvmField var stash: Any? = null
    /**
     * Holds the target bitmap state in body 9, the previous-bitmap state in body 12, the PromoInfo
     * in body 21 and the fetch function in the login body.
     */
    @JvmField var input: Any? = null
    /**
     * Holds the LoadRequest in body 9, the Animatable in body 12, the produce-state scope in body
     * 21 and the LoginViewModel in the login body.
     */
    @JvmField var owner: Any? = null
    /**
     * Holds the flag state in body 9, the current-bitmap state in body 12, the Context in body 21
     * and the status callback in the login body.
     */
    @JvmField val captured: Any?
    @JvmField var pending: Any? = null

    /**
     * Builds the login body with caseIndex 0; create also uses it for every index other than 9, 12
     * and 21, so those copies run with caseIndex 0.
     */
    constructor(fetch: Function1<Any?, Any?>?, viewModel: LoginViewModel?, onStatus: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 0
        input = fetch
        owner = viewModel
        captured = onStatus
    }

    /**
     * Used by create for body 21 with the PromoInfo and the Context, leaving stash and owner null
     * until the body fills them.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        input = first
        captured = second
    }

    /**
     * Maps first to stash, second to owner, third to input and fourth to captured, matching the
     * argument order create passes for bodies 9 and 12.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        stash = first
        owner = second
        input = third
        captured = fourth
    }

    /**
     * Example: if A is shown and B arrives, A moves to the previous state and alpha snaps to 0
     * (label 2). Alpha then animates to 1 (label 3), and finally the previous state is cleared and
     * B becomes current.
     */
    private fun crossfadeBitmap(result: Any?): Any? {
        val animation = owner as Animatable<Float, *>
        val current = captured as MutableState<Any?>
        val previous = input as MutableState<Any?>
        val suspended: Any = COROUTINE_SUSPENDED
        val bitmap: Bitmap?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                bitmap = stash as Bitmap?
                if (bitmap == null) {
                    previous.value = null
                    current.value = null
                    pending = null
                    label = 1
                    // The snap runs directly on this continuation, so its completion re-enters
                    // this method with label 1.
                    if ((suspend { animation.snapTo(1.0f) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                val shown = current.value as Bitmap?
                if (shown == null || shown === bitmap || shown.isRecycled) {
                    current.value = bitmap
                    return Unit
                }
                previous.value = shown
                pending = bitmap
                label = 2
                if ((suspend { animation.snapTo(0.0f) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            2 -> {
                // Resumed after the snap to 0; the bitmap is recovered from pending because locals
                // do not survive suspension, then control falls through to the fade.
                bitmap = pending as Bitmap?
                ResultChecks.throwOnFailure(result)
            }
            3 -> {
                val shownBitmap = pending as Bitmap?
                ResultChecks.throwOnFailure(result)
                previous.value = null
                current.value = shownBitmap
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // tween's first argument is the duration in milliseconds, so the fade lasts 260 ms.
        val fade = owner as Animatable<Float, *>
        val spec = tween<Float>(260)
        // Saved again so that label 3 can publish the bitmap after the fade resumes.
        pending = bitmap
        label = 3
        if ((suspend { fade.animateTo(1.0f, spec) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) === suspended) {
            return suspended
        }
        previous.value = null
        current.value = bitmap
        return Unit
    }

    /**
     * Each call gets its own copy, with label 0 and its own fields, so concurrent launches do not
     * share resume state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = (create(p1, p2 as Continuation<*>) as SuspendTask2).invokeSuspend(Result.success(Unit))
        // These two bodies never complete normally, so they always report suspension.
        if (caseIndex == 2 || caseIndex == 14) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }

    /**
     * For body 21 the first argument, the produce-state receiver, goes into pending, where label 0
     * reads it as the target scope.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> {
        val completion = c as Continuation<Any?>
        val captured = this.captured
        when (caseIndex) {
            9 -> return SuspendTask2(stash as Function3<*, *, *, *>?, owner as LoadRequest?, input as MutableState<Any?>?, captured as MutableState<Any?>?, completion, 9) as Continuation<Unit>
            12 -> return SuspendTask2(stash as Bitmap?, owner as Animatable<*, *>?, input as MutableState<Any?>?, captured as MutableState<Any?>?, completion, 12) as Continuation<Unit>
            21 -> {
                val task = SuspendTask2(input as PromoInfo?, captured as Context?, completion, 21)
                task.pending = value
                return task as Continuation<Unit>
            }
            else -> return SuspendTask2(input as Function1<Any?, Any?>?, owner as LoginViewModel?, captured as Function2<Any?, Any?, Any?>?, completion) as Continuation<Unit>
        }
    }

    /**
     * Each body calls throwOnFailure on the resumed result, so a failure from a suspended call is
     * thrown at its resume point.
     */
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        var done: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        return when (caseIndex) {
            9 -> {
                var target = input as MutableState<Any?>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The target state was saved in pending before the loader suspended.
                    target = pending as MutableState<Any?>
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When a bitmap is already present, the body returns without calling the
                    // loader and without setting the flag state.
                    if (target.value as Bitmap? != null) {
                        return done
                    }
                    val loader = stash as Function3<Any?, Any?, Any?, Any?>
                    val request = owner as LoadRequest?
                    pending = target
                    label = 1
                    // The loader gets the request, false and this continuation; it either returns
                    // the bitmap or suspends and later resumes here with label 1.
                    loaded = loader.invoke(request, false, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                target.value = loaded as Bitmap?
                (captured as MutableState<Any?>).value = true
                return done
            }
            12 -> crossfadeBitmap(result)
            21 -> {
                val banner = input as PromoInfo
                var target: ProduceStateScope<Any?>
                var bitmap: Bitmap? = null
                // On resume, a failed fetch is thrown by throwOnFailure and caught below. IO and
                // security errors are logged and leave bitmap null, and cancellation is rethrown
                // unchanged.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = owner as ProduceStateScope<Any?>
                    val saved = stash as ProduceStateScope<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                        bitmap = result as Bitmap?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: IOException) {
                        target = saved
                        ExceptionUtils.logWarning("promo banner image fetch failed", e)
                    } catch (e: SecurityException) {
                        target = saved
                        ExceptionUtils.logWarning("promo banner image security error", e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = pending as ProduceStateScope<Any?>
                    // A null or blank URL publishes null without any fetch.
                    if (StringUtils.isNullOrBlank(banner.imageUrl)) {
                        target.value = null
                        return done
                    }
                    val loaded: Any?
                    try {
                        // The fetch runs on Dispatchers.IO through withContext. The scope is
                        // stored in stash and owner first, so the resume path can publish to it.
                        val task = IoTask(captured as Context?, banner, null, 16)
                        pending = null
                        stash = target
                        owner = target
                        label = 1
                        loaded = CoroutineHelpers.withContext(Dispatchers.IO, task, this)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: IOException) {
                        ExceptionUtils.logWarning("promo banner image fetch failed", e)
                        target.value = bitmap
                        return done
                    } catch (e: SecurityException) {
                        ExceptionUtils.logWarning("promo banner image security error", e)
                        target.value = bitmap
                        return done
                    }
                    if (loaded === suspended) {
                        return suspended
                    }
                    // withContext finished without suspending, so the bitmap is used directly.
                    bitmap = loaded as Bitmap?
                }
                // Reached on success and after a logged failure; in the failure case the published
                // value is null.
                target.value = bitmap
                return done
            }
            else -> {
                val viewModel = owner as LoginViewModel
                if (label != 0 && label != 1 && label != 2) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val outcome: Any?
                    var refreshed: LoginViewModel? = null
                    // Resumed after the status callback; the fetched value was kept in pending and
                    // the view model in stash.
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
                        // The fetch returns a Result. Its raw value is a Result.Failure on
                        // failure, or the status JSONObject on success.
                        outcome = (response as Result<Any?>).value
                        val onStatus = captured as Function2<Any?, Any?, Any?>
                        if (outcome !is Result.Failure) {
                            val status = outcome as JSONObject
                            pending = outcome
                            stash = viewModel
                            label = 2
                            if (onStatus.invoke(status, this) === suspended) {
                                return suspended
                            }
                            // Set only once the callback has returned, so the account refresh
                            // below runs only for a successful fetch.
                            refreshed = viewModel
                        }
                    }
                    if (refreshed != null) {
                        refreshed.setAccount(AccountRepository.currentAccount())
                        // Example: with 3 recorded attempts the counter becomes 4.
                        refreshed.setAttempts(refreshed.`loginAttempts$delegate`.intValue + 1)
                    }
                    // Wrapping the raw value again gives a non-null exception only for the failure
                    // case.
                    val error = Result<Any?>(outcome).exceptionOrNull()
                    if (error != null) {
                        if (viewModel.getAccount() != null) {
                            // The session was lost while signed in here: fall back to the login tab.
                            if (AccountRepository.currentAccount() == null) {
                                // Records which screen was open before the view model is moved to
                                // the login step.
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
                        // A null message falls back to a fixed text.
                        val message = error.message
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
                // Every normal completion, with or without an error shown, ends with loading
                // cleared.
                viewModel.setLoading(false)
                return done
            }
        }
    }
}
