// PollingCoroutineLeftOut: functions of PollingCoroutine.kt that nothing calls, library internals of Compose foundation (an interaction's start and end emitted after a job, text classification, a fling step over ComposeContent2 12, which waits in ComposeContent2Rest, and a gesture dispatch) over classes the tree lacks; kept out of the build.
@file:JvmName("PollingCoroutineLeftOut")

package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset

suspend fun pollSessionToken(holderToken: Job, s: MutableInteractionSource) {
    // The events are emitted only after the given job has finished.
    holderToken.join()

    // Emits a start event, then the matching end event.
    val start = InteractionStart()
    val end = InteractionEnd(start)
    s.emit(start)
    s.emit(end)
}

suspend fun pollTextClassification(
    anchor: TextClassifierHelper,
    text: CharSequence,
    timestamp: Long,
    textClassifier: TextClassifier?,
) {
    anchor.classifyWithCache(text, timestamp, textClassifier)
}

suspend fun pollLayout(
    expandableState: Layout2,
    time: Long,
    parentOffset: FloatValue,
    juice: Pointer,
) {
    val bounceFraction = expandableState.fractionAt(time)
    StateHelper.animate(bounceFraction, null, ComposeContent2(parentOffset, expandableState, juice, 12), 12)
}

suspend fun pollDefault(
    frameIntent: GestureNode,
    nowMs: Long,
    vToolkit: GestureDispatcher,
    mKey: GestureEvent,
) {
    val intent = frameIntent.onPosition
    intent?.let {
        it(Offset(nowMs))
    }

    vToolkit.dispatch(mKey)
}
