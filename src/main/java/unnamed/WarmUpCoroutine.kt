/*
 * Only when the content is locked, playback has started and a day key exists does it pass the
 * summed levels, prefs and key to CurrencyTransactionCoroutine with fixed-argument helpers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal suspend fun warmUpCoroutine(
    isUnlocked: Boolean,
    playbackStarted: Boolean,
    currentDayKey: String?,
    prefs: SharedPreferences,
    previousLevel: Int,
    currentLevel: Int,
    context: Context,
) {
    val prev = previousLevel
    val cur = currentLevel
    if (!isUnlocked && playbackStarted) {
        val key = currentDayKey ?: return
        val currentXp = prev + cur
        val callback = ProgressCallback(10)
        val mmss = MapTaskCoroutine(context, null, 8)
        CurrencyTransactionCoroutine(prefs, key, currentXp, callback, mmss)
    }
}
