// ExportRequest: one export run of a glass page (MergeExportCoordinator.runExport): the items to save, the template settings and style, the items the page showed when it began, and the resource it needs.
package unnamed

class ExportRequest(
    val items: List<ExportItem>,
    val settings: LiquidMergeSettings,
    val token: GlassStyle,
    val snapshotItems: List<ExportItem>,
    val needsResource: Boolean,
    val resource: Any?,
)
