// Adapter: obfuscated `n75`'s foundation scroll members (l0 rememberScrollState, p0 verticalScroll, S horizontalScroll).
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object n75 {
    @JvmStatic
    fun l0(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)

    /** Scroll modifier with (state, enabled, vertical). */
    @JvmStatic
    fun p0(modifier: Modifier, state: ScrollState, enabled: Boolean, vertical: Boolean): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled, vertical)

    /** horizontalScroll(state, enabled); mask bit 2 takes the default enabled = true. */
    @JvmStatic
    fun S(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.horizontalScroll(state, if (mask and 2 != 0) true else enabled)
}
