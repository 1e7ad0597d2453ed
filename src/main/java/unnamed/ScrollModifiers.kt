// Adapter: the decompiled code's `ScrollModifiers` facade, delegating to foundation's rememberScrollState and verticalScroll.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    private val remembered: @Composable () -> ScrollState = { rememberScrollState() }

    /** rememberScrollState() in the caller's composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = (remembered as (Composer, Int) -> ScrollState)(composer, 0)

    /** rememberScrollState(initial) in the caller's composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberScrollState(initial: Int, composer: Composer): ScrollState {
        val remembered: @Composable () -> ScrollState = { rememberScrollState(initial) }
        return (remembered as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** The scroll modifier with (state, enabled, vertical): verticalScroll, or horizontalScroll when not vertical. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state, enabled) else modifier.horizontalScroll(state, enabled)
}
