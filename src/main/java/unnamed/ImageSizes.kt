// ImageSizes: the home layout mode (主页风格) kept in the veltabex_workspace_home preferences.
package unnamed

import android.content.Context

object ImageSizes {
    /** The membership tier a status badge's text names (UiHelpersKt.renderStatusBadge): 会员 a member, 免费 free, any other a quota. */
    @JvmStatic fun parseTier(badge: String): MembershipTier = when {
        badge.contains("会员") -> MembershipTier.Member
        badge.contains("免费") -> MembershipTier.Free
        else -> MembershipTier.Quota
    }

    /** The watermark's horizontal offset setting as a bias from the centre, -1 (left) to 1 (right). */
    @JvmStatic fun horizontalBias(offset: Float): Float = if (offset.isNaN()) 0.0f else offset.coerceIn(-1.0f, 1.0f)

    /** The watermark's vertical offset setting as a bias up from the bottom, 0 to 1 (a negative setting stays at the bottom). */
    @JvmStatic fun verticalBias(offset: Float): Float = if (offset.isNaN()) 0.0f else offset.coerceIn(0.0f, 1.0f)

    /** True for a portrait photo (taller than wide); the light watermark style takes only these. */
    @JvmStatic fun isPortrait(width: Int, height: Int): Boolean = height > width

    private const val PREFS = "veltabex_workspace_home"
    private const val KEY_LAYOUT_MODE = "layout_mode"

    @JvmStatic fun getLayoutMode(context: Context): LayoutMode {
        val name = context.applicationContext.getSharedPreferences(PREFS, 0).getString(KEY_LAYOUT_MODE, null)
        return LayoutMode.entries.firstOrNull { it.name == name } ?: LayoutMode.List
    }

    @JvmStatic fun setLayoutMode(context: Context, mode: LayoutMode) {
        context.applicationContext.getSharedPreferences(PREFS, 0).edit().putString(KEY_LAYOUT_MODE, mode.name).apply()
    }
}
