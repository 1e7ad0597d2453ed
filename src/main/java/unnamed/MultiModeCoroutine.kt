/*
 * Runs one UI effect chosen by mode and returns Unit. Mode 0 writes the wall-clock time into a
 * MutableLongState once a second while flag is true. Mode 2 sets a boolean state false at once, or
 * true after 240 ms. Other modes do nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun multiModeCoroutine(
    mode: Int,
    ctx: Any,
    flag: Boolean,
): Any = when (mode) {
    0 -> {
        val nowValue = ctx as MutableLongState
        // flag is a fixed parameter, so once true this loop ends only through cancellation at
        // delay.
        while (flag) {
            val current = System.currentTimeMillis()
            nowValue.longValue = current
            delay(1000L)
        }
        Unit
    }

    2 -> {
        val showState = ctx as MutableState<Boolean>
        if (!flag) {
            showState.value = false
        } else {
            delay(240L)
            showState.value = true
        }
        Unit
    }

    else -> Unit
}

/** The coroutine of one mode of multiModeCoroutine, as a LaunchedEffect block (MembershipUi: mode 0, the once-a-second clock). */
class MultiModeCoroutine(private val flag: Boolean, private val ctx: Any, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        multiModeCoroutine(mode, ctx, flag)
    }
}
