// CancelLambda: the cancel button of the upload confirm dialog (kind 0): drops the configuration picked for upload, which closes the dialog.
package unnamed

class CancelLambda(private val state: ControlState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.setPendingShare(null)
    }
}
