/*
 * Collects the interaction source into a collector chosen by kind.
 */
package unnamed
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class FlowCollectorCoroutine(
    private val kind: Int,
    private val flow: MutableInteractionSource,
    private val collector: FlowCollectorSource,
) {
    suspend fun run() {
        when (kind) {
            // Only kind 0 wraps the collector in an adapter; every other kind passes it directly.
            0 -> flow.collect(FlowCollectorAdapter(collector))
            1 -> flow.collect(collector)
            else -> flow.collect(collector)
        }
    }
}
