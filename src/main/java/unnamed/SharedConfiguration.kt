// A watermark configuration as it is shared to the community (/v1/community/share): its name, settings and optional attachment.
package unnamed

import org.json.JSONObject

data class SharedConfiguration(val name: String, val settings: JSONObject, val attachment: String? = null)
