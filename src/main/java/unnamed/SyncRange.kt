// The visible window of the cloud config list kept in a SyncSnapshot: first and last position and the page size.
package unnamed

data class SyncRange(val first: Int, val last: Int, val pageSize: Int)
