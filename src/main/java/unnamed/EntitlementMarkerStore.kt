// EntitlementMarkerStore: reads and writes the pending "commit:<id>"/"cancel:<id>" quota marker of one account and badge type.
package unnamed

class EntitlementMarkerStore(
    @JvmField val read: () -> String?,
    @JvmField val writer: (String?) -> Unit,
)
