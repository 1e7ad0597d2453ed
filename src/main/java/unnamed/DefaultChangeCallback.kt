// The default "account changed" callback of CloudApi.fetchAccount: does nothing.
package unnamed

class DefaultChangeCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
