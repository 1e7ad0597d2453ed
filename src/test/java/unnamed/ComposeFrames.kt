package unnamed

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Test helper: Compose's main-thread dispatcher is one per sandbox and posts its frame and trampoline callbacks only when
 * it believes none is pending; Robolectric drops the main looper's and Choreographer's queues between tests, so a test
 * that ends with one pending leaves the next ones without recomposition. Clears those two flags before a Compose test,
 * and unbinds the app's services (ServiceLocator, bound once to the Application, which Robolectric makes anew for each test).
 */
object ComposeFrames {
    @JvmStatic
    fun resetMainDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            val field = dispatcher.javaClass.getDeclaredField(name)
            field.isAccessible = true
            field.setBoolean(dispatcher, false)
        }
        ServiceLocator.INSTANCE.context = null
    }
}
