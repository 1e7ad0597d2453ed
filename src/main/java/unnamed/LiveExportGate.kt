// ExportGate and LiveExportAction: the step that runLiveExport hands to the Live export gate.
package unnamed

/** One Live export step: the action code, the server operation id (null before consume) and its flags. */
data class LiveExportAction(@JvmField val action: Int, @JvmField val operationId: String?, @JvmField val flags: Int)

/** Runs a Live export step against the account's Live export quota. */
fun interface ExportGate {
    suspend fun run(action: LiveExportAction): Any?
}
