// The rest of object GlUtil (src/main/java/unnamed/GlUtil.kt): its home-screen Live widget members, to be moved into GlUtil when LiveWidgetStore and LiveWidgetCropSpec reach src/main.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object GlUtil {
    private val widgetScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs a widget broadcast's work off the main thread with access granted (true), then finishes the goAsync result. */
    @JvmStatic fun runAsync(result: BroadcastReceiver.PendingResult?, callback: Function1<Boolean, Any?>): Job =
        widgetScope.launch {
            try {
                callback(true)
            } finally {
                if (result != null) {
                    try {
                        result.finish()
                    } catch (e: IllegalStateException) {
                        LogUtil.e("live widget pending result already finished", e)
                    }
                }
            }
        }

    @JvmStatic fun buildWidgetViews(context: Context, state: WidgetState, widgetId: Int): RemoteViews = LiveWidgetStore.buildViews(context, state, widgetId)

    @JvmStatic fun updateWidgets(context: Context, manager: AppWidgetManager, ids: IntArray, refreshFrames: Boolean) =
        LiveWidgetStore.updateWidgets(context, manager, ids, refreshFrames)

    @JvmStatic fun clearWidgetState(context: Context) = LiveWidgetStore.clear(context)

    @JvmStatic fun setWidgetEnabled(context: Context, enabled: Boolean) = LiveWidgetStore.setEnabled(context, enabled)

    @JvmStatic fun handleUserPresent(context: Context, result: BroadcastReceiver.PendingResult?): Job =
        runAsync(result) { LiveWidgetStore.resetPlayback(context) }

    @JvmStatic fun updateScreenReceiver(context: Context, receiver: BroadcastReceiver?, register: Boolean): BroadcastReceiver? =
        LiveWidgetStore.updateScreenReceiver(context, receiver, register)

    @JvmStatic fun shouldRegisterReceiver(context: Context): Boolean = LiveWidgetStore.shouldRegisterReceiver(context)
}
