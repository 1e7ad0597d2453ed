// JsonFields: strict reads of required string fields from a server JSON answer (WeChat pay parameters).
package unnamed

import org.json.JSONObject

object JsonFields {
    @JvmStatic
    fun requireString(json: JSONObject, key: String, maxLength: Int): String {
        val value = if (json.isNull(key)) "" else json.optString(key, "").trim()
        require(value.length != 0 && value.length <= maxLength) { "invalid field: " + key }
        return value
    }
}
