// A map export trial ticket ("commit|cancel:<key>:<id>") as parseMapExportTicket reads it, and the map trial types the server counts separately.
package unnamed

/** The map export trial buckets; Legacy is the one for tickets written without a key. */
enum class MapExportTrialType(@JvmField val key: String) {
    Legacy("legacy"),
    SingleVideo("single_video"),
    SingleLive("single_live"),
    MagazineLive("magazine_live"),
    Chapter("chapter"),
}

/** A pending commit or cancel of one map export trial operation. */
data class MapExportTicket(@JvmField val action: String, @JvmField val operationId: String, @JvmField val trialType: MapExportTrialType)
