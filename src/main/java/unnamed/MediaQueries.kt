// MediaQueries: one column of a content Uri's row (MergedActions 3 reads the picked photo's relative_path).
package unnamed

import android.content.Context
import android.net.Uri

object MediaQueries {
    @JvmStatic
    fun queryString(context: Context, uri: Uri, column: String): String? =
        runCatching {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        }.getOrNull()
}
