// A configuration of the local library as it is uploaded to the private cloud: its identity and its JSON.
package unnamed

import org.json.JSONObject

data class LocalConfig(val meta: Meta, val configuration: JSONObject) {
    data class Meta(val id: String, val name: String)

    val name: String
        get() = meta.name
}
