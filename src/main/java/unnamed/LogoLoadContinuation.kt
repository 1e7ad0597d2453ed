/*
 * Runs one of two logo imports as a coroutine body and hands the imported state to
 * NavigationController.applyState: a caseId of 0 imports source as a LogoDetail, and any other
 * caseId imports it as a Uri. Both paths rethrow cancellation, show an error message for any other
 * failure, and clear the owner's loading flag.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class LogoLoadContinuation(
    private val caseId: Int,
    private val owner: NavigationController,
    private val source: Any,
    private val cacheable: Boolean,
    private val forceReload: Boolean,
    private val strict: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A caseId of 0 takes the LogoDetail path, and every other value takes the Uri path.
        if (caseId == 0) importRn(scope) else importUri(scope)
    }

    private suspend fun importRn(scope: CoroutineScope) {
        val store = owner.eventSink
        try {
            val state = store.importMedia(source as LogoDetail, cacheable)
            // Throws if the scope was cancelled during the import, so a late result is never
            // applied.
            scope.coroutineContext.ensureActive()
            NavigationController.applyState(owner, state, cacheable, forceReload, strict)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // An IllegalArgumentException shows its own message, and any other failure shows a
            // fixed message.
            owner.navigator.setErrorMessage((e as? IllegalArgumentException)?.message ?: "无法使用这个 Logo，请换一个")
            ExceptionUtils.logError("liquid merge library logo failed", e)
        } finally {
            // Runs on success, failure and cancellation alike.
            owner.state.setLoading(false)
        }
    }

    private suspend fun importUri(scope: CoroutineScope) {
        val uri = source as Uri
        val store = owner.eventSink
        val state = owner.state
        try {
            val logo = store.importUri(uri, cacheable)
            scope.coroutineContext.ensureActive()
            NavigationController.applyState(owner, logo, cacheable, forceReload, strict)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            owner.navigator.setErrorMessage((e as? IllegalArgumentException)?.message ?: "无法读取这张图片，请换一张 Logo")
            ExceptionUtils.logError("liquid merge logo import failed", e)
            // After the error is reported, the store gets this Uri and the failure for its
            // fallback handling.
            store.loadLogoFallback(uri, e)
        } finally {
            state.setLoading(false)
        }
    }

}
