// PreferenceStore: the quota recovery marker of one account in a *-recovery preferences file, with the time it was written.
package unnamed

import android.content.SharedPreferences

class PreferenceStore(
    private val prefs: SharedPreferences,
    private val accountId: String,
    private val clock: () -> Long,
    private val errorMessage: String,
) {
    fun readActive(): String? = prefs.getString(accountId, null)

    fun write(value: String?) {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove(accountId).remove("$accountId.at")
        } else {
            editor.putString(accountId, value).putLong("$accountId.at", clock())
        }
        // The marker must be on disk before the quota call that it guards.
        if (!editor.commit()) throw IllegalStateException(errorMessage)
    }
}
