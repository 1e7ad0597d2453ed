// What the configuration library last showed of the cloud: account, copies, position and visible range; a locked snapshot is kept.
package unnamed

class SyncSnapshot {
    var locked: Boolean = false
    var account: CloudAccount? = null
    var configs: List<CloudConfig> = emptyList()
    var position: Int = 0
    var range: Any? = null
}
