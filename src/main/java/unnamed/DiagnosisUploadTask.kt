/*
 * Runs one of two suspend jobs, picked by the kind code that each public constructor fixes: code 1
 * refreshes a scroll animation state with a loaded entitlement quota, and code 4 asks a
 * Dispatcher2 to open a photo. Each constructor stores its own arguments in the shared target,
 * source, detail and extra slots, and invoke casts them back by position.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DiagnosisUploadTask private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val source: Any?,
    private val detail: Any?,
    private val extra: Any?,
    private val count: Int = 0,
    private val dialogState: Any? = null,
) : suspend (Any?) -> Unit {
    constructor(
        dispatcher: Dispatcher2,
        uri: Uri,
        uri1: Uri?,
        flag: Boolean,
        diagnosisType: ProfileMode,
    ) : this(4, flag, dispatcher, uri, uri1, diagnosisType)

    constructor(
        state: ScrollAnimationState,
        flag: Boolean,
        style: GlassStyle,
        context: Context,
        badge: BadgeType,
    ) : this(1, flag, state, style, badge, context)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            // Both state values are cleared before the early return, so a disabled or animated
            // style still drops the old quota and error.
            1 -> {
                val state = target as ScrollAnimationState
                val messageState = state.maxState
                state.offsetState.value = null
                messageState.value = null
                if (!flag || (source as GlassStyle).isAnimated()) {
                    return
                }
                try {
                    val quota = EntitlementManager.loadEntitlement(extra as Context, detail as BadgeType) as LiquidMergeQuota
                    state.offsetState.value = quota
                } catch (t: CancellationException) {
                    throw t
                } catch (t: Exception) {
                    // An exception with a null message falls back to a fixed text.
                    messageState.value = t.message ?: "无法读取可用次数"
                }
            }

            else -> {
                // Any kind other than 1 is treated as the photo-opening job; the receiver must be
                // the CoroutineScope the work runs in.
                val exporter = target as Dispatcher2
                exporter.openPhoto(receiver as CoroutineScope, source as Uri, detail as Uri?, flag, extra as ProfileMode)
            }
        }
    }
}
