// CurrencyTransactionCoroutine: the day's warm-up points kept under the day's key in the session's preferences (warmUpCoroutine).
package unnamed

import android.content.SharedPreferences

fun CurrencyTransactionCoroutine(prefs: SharedPreferences, dayKey: String, points: Int, callback: ProgressCallback, task: MapTaskCoroutine) {
    prefs.edit().putInt(dayKey, points).apply()
}
