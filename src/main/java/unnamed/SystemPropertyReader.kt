// Helpers for shared configurations: the JSON uploaded for a share, and share codes parsed from user text.
package unnamed

import org.json.JSONObject

object SystemPropertyReader {
    @JvmStatic
    fun toJson(configuration: SharedConfiguration): JSONObject {
        val json = JSONObject(configuration.settings.toString()).put("name", configuration.name)
        if (configuration.attachment != null) json.put("attachment", configuration.attachment)
        return json
    }

    @JvmStatic
    fun parseShareCode(text: String?): String? {
        val digits = text?.filter { it in '0'..'9' } ?: return null
        return if (digits.length == 9) digits else null
    }
}
