// WatermarkHelper: the stored library of the user's watermark configurations (the Configurations page's local library, a ShareItem list), kept as JSON in files/user_watermark_configs.json.
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object WatermarkHelper {
    @JvmField
    val VARIANT_TWENTY_SIX: WatermarkHelper = this

    /** The first drag mode of a plane projection (LambdaDispatcher2 7). */
    @JvmField
    val FIRST_MODE = 0

    private fun file(context: Context) = File(context.filesDir, "user_watermark_configs.json")

    fun loadUserWatermarkConfigs(context: Context): List<ShareItem> {
        val file = file(context)
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return List(array.length()) { i ->
            val item = array.getJSONObject(i)
            ShareItem(item.getString("id"), item.getString("name"), ConfigParser.parse(item.getJSONObject("configuration")), item.getLong("updatedAt"))
        }
    }

    fun load(context: Context, profileId: String?): List<ShareItem> = loadUserWatermarkConfigs(context)

    @JvmStatic
    fun saveUserWatermarkConfigs(context: Context, configs: List<ShareItem>) {
        val array = JSONArray()
        for (item in configs) {
            array.put(JSONObject().put("id", item.id).put("name", item.name).put("configuration", SystemPropertyReader.toJson(item.config)).put("updatedAt", item.updatedAt))
        }
        file(context).writeText(array.toString())
    }
}
