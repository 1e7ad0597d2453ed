// AppUtilsLeftOut: members of AppUtils.kt that nothing calls (library internals: Compose foundation's text-field gesture and selection loops, ui-text's hasLinkAnnotations over its internal annotation list, and networkType, the Alipay security SDK's network probe); kept out of the build.
@file:JvmName("AppUtilsLeftOut")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream
import kotlin.math.atan2
import kotlin.math.min
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

fun networkType(context: Context?): String {
    if (context != null) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        if (networkInfo != null) {
            val type: Int = networkInfo.getType()
            // Type 0 is mobile and type 1 is Wi-Fi. The result is "1" for mobile, "2" for Wi-Fi,
            // "3" for Wi-Fi with mobile data usable, and "0" when there is no context or no
            // network.
            if (type == 0) {
                return "1"
            }
            if (type == 1) {
                try {
                    val simState: Int = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
                    var z = true
                    // A SIM state of 1 means there is no SIM, so mobile data cannot be considered
                    // usable.
                    val z2: Boolean = 1 != simState
                    if (CoverFiles.checkSelfPermission(context, "android.permission.CHANGE_NETWORK_STATE") != 0) {
                        z = false
                    }
                    // getMobileDataEnabled is not public API and is reached by reflection. Any
                    // failure falls through to "2".
                    val getMobileDataEnabled: Method = ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled", *arrayOfNulls<Class<*>>(0))
                    getMobileDataEnabled.setAccessible(true)
                    val bool = getMobileDataEnabled.invoke(connectivityManager, *arrayOfNulls<Any>(0)) as Boolean
                    if (z2 && z && bool) {
                        return "3"
                    }
                } catch (ex: Throwable) {
                    WatermarkRenderer.logStackTrace(ex)
                }
                return "2"
            }
        }
    }
    return "0"
}

suspend fun waitForIdle(scope: AwaitPointerEventScope): PointerEvent {
    while (true) {
        val wh: PointerEvent = scope.awaitPointerEvent(PointerEventPass.Main) as PointerEvent
        val pointers = wh.changes
        val size = pointers.size
        var i = 0
        // The loop only returns an event in which every pointer is up. Any event with a pressed
        // pointer keeps it waiting.
        while (i < size && HdrVideoUtils.isUp(pointers.get(i))) {
            i++
        }
        if (i >= size) {
            return wh
        }
    }
}

suspend fun runGesture(scope: AwaitPointerEventScope, observer: ContentState, event: PointerEvent, clicks: Int) {
    try {
        val down = CollectionUtils.first(event.changes) as PointerInputChange
        val pointerId = down.id
        observer.onStart(down.position, if (clicks > 2) PurchaseStore.tripleClick else PurchaseStore.doubleClick)
        val dragOffset = LongHolder(0)
        // packed (NaN, NaN): no offset yet
        dragOffset.value = 9205357640488583168L
        val timeout = scope.viewConfiguration().timeoutMillis()
        var result = scope.withTimeoutOrNull(timeout, DragStartWaiter(pointerId, dragOffset, null)) as PressResult?
        if (result == null) {
            result = PressResult.Timeout
        }
        if (result == PressResult.Cancel) {
            observer.onCancel()
            return
        }
        if (result == PressResult.Up) {
            observer.onEnd()
            return
        }
        if (result == PressResult.Drag) {
            observer.onDrag(dragOffset.value)
        }
        // drag returns true when the pointer lifted normally. Moved changes are then consumed so
        // that other detectors ignore the final event.
        if (DragUtils.drag(scope, pointerId, DragForwarder(observer, 2)) as Boolean) {
            for (change in scope.owner.currentEvent.changes) {
                if (HdrVideoUtils.hasMoved(change)) {
                    change.consume()
                }
            }
            observer.onEnd()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

suspend fun runWithFlow(
    input: PointerInputScope,
    mouseObserver: SampleQueue,
    textObserver: ContentState
) {
    val viewConfiguration = NodeUtils.requireNode(input as RenderLambdaBase).viewConfiguration
    val clicks = StatusLine(viewConfiguration)

    GestureUtils.awaitEachGesture(input, ActionDispatcherCollector(clicks, mouseObserver, textObserver, null))
}

fun averageOffset(event: PointerEvent, flag: Boolean): Long {
    var sum = 0L
    var n = 0
    for (p in event.changes) {
        // Only pointers pressed in both this and the previous event count. Newly pressed or lifted
        // pointers would skew the centroid.
        if (p.pressed && p.previousPressed) {
            sum = Geometry2.plus(sum, if (flag) p.position else p.previousPosition)
            n++
        }
    }
    // packed (NaN, NaN): no offset
    if (n == 0) return 9205357640488583168L
    return Geometry2.divide(n, sum)
}

fun averageDistance(event: PointerEvent, flag: Boolean): Float {
    val avg = averageOffset(event, flag)
    // Without a valid centroid there are no qualifying pointers, and 0 avoids dividing by a zero
    // count.
    if (Geometry2.equalsOffset(avg, 9205357640488583168L)) return 0.0f
    var s = 0.0f
    var n = 0
    for (p in event.changes) {
        if (p.pressed && p.previousPressed) {
            s = s.plus(Geometry2.distance(Geometry2.minus(if (flag) p.position else p.previousPosition, avg)))
            n++
        }
    }
    val dS = n
    return s / dS
}

fun hasLinkSpan(text: AnnotatedString): Boolean {
    val length = text.text.length
    val list = text.ranges
    if (list != null) {
        var i = 0
        val size = list.size
        while (i < size) {
            val range = list.get(i) as AnnotatedString.Range<*>
            if (range.item is Paragraph && AnnotatedStringUtils.intersects(0, length, range.start, range.end)) {
                return true
            }
            i++
        }
    }
    return false
}

suspend fun runSelectionLoop(scope: AwaitPointerEventScope, observer: SampleQueue, clicks: StatusLine, event: PointerEvent) {
    val mode = PurchaseStore.singleClick
    val down = event.changes[0]
    // first modifier bit set: extend the current selection
    if ((event.modifierFlags and 1) != 0) {
        if (!observer.onExtend(down.position)) return
        try {
            down.consume()
            if (DragUtils.drag(scope, down.id, ExtendDragHandler(14, observer)) as Boolean) {
                for (change in scope.owner.currentEvent.changes) {
                    if (HdrVideoUtils.hasMoved(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            // onDragDone runs even if the drag is cancelled or throws.
            observer.onDragDone()
        }
        return
    }
    val clickCount = clicks.clickCount
    val anchor = when (clickCount) {
        1 -> mode
        2 -> PurchaseStore.doubleClick
        else -> PurchaseStore.tripleClick
    }
    if (!observer.onStart(down.position, anchor, clickCount)) return
    try {
        val consumeMoves = Builder(0)
        // A single click does not consume moves, so scrolling parents can still take the gesture.
        consumeMoves.value = anchor != mode
        val dragged = DragUtils.drag(scope, down.id, SelectionDragHandler(observer, anchor, consumeMoves, 26)) as Boolean
        if (dragged && consumeMoves.value) {
            for (change in scope.owner.currentEvent.changes) {
                if (HdrVideoUtils.hasMoved(change)) {
                    change.consume()
                }
            }
        }
    } finally {
        observer.onDragDone()
    }
}

suspend fun runTouchDrag(scope: AwaitPointerEventScope, observer: ContentState, event: PointerEvent) {
    try {
        val down = CollectionUtils.first(event.changes) as PointerInputChange
        val moved = DragUtils.awaitPress(scope, down.id) as PointerInputChange? ?: return
        val position = moved.position
        val slop = DragUtils.pointerSlop(scope.viewConfiguration(), down.type)
        // only start while the pointer stays within the touch slop
        if (!(Geometry2.distance(Geometry2.minus(down.position, position)) < slop)) return
        observer.onStart(position, PressAdjustment.instance)
        if (DragUtils.drag(scope, moved.id, DragForwarder(observer, 1)) as Boolean) {
            for (change in scope.owner.currentEvent.changes) {
                if (HdrVideoUtils.hasMoved(change)) {
                    change.consume()
                }
            }
            observer.onEnd()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}
