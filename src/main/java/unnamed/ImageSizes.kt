// ImageSizes: the home layout mode (主页风格) kept in the veltabex_workspace_home preferences.
package unnamed

import android.content.Context

object ImageSizes {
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
