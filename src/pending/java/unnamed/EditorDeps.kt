// EditorDeps: the editor's dependencies that ExportController takes from its DepsProvider: the save events and the exporter (SaveEvents, EditorExporter by D3).
package unnamed

class EditorDeps(@JvmField val saveEvents: SaveEvents, @JvmField val exporter: EditorExporter)
