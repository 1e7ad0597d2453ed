/*
 * Runs one suspend call with two arguments, chosen by kind, and captured holds what each branch
 * needs: a transform for kind 0, or a Context for the other kinds. Kind 0 emits into a flow
 * collector. Kind 1 fetches an account and fails if the token no longer equals first. Kind 2
 * exports a photo. Any other kind loads an entitlement, but only while the current token still
 * matches.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class ApiCallCoroutine(
    val captured: Any?,
    val kind: Int
) {
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Emits the transformed value to the collector
                val collector = first as FlowCollector<Any?>;
                val transform = captured as suspend (Any?) -> Any?;
                collector.emit(transform(second));
                return Unit;
            }
            1 -> {
                // The token-check lambda throws through error(), so a token that differs from
                // first fails the fetch.
                val result = CloudApi.fetchAccount(captured as Context, second as () -> Unit) { token -> if (token != first as String) error("账号已变化") };
                // The mapped value is dropped to Unit, so callers learn only whether the fetch
                // succeeded.
                return result.map { };
            }
            2 -> {
                return StaticPhotoExporter(captured as Context).export(first as PhotoItem, second as suspend () -> String?);
            }
            else -> {
                val account = AccountRepository.current();
                // The request only goes ahead if the current quota account's token still equals
                // first; a null account never matches.
                if (account?.token == first as String) {
                    return EntitlementManager.loadEntitlement(captured as Context, second as BadgeType);
                }
                LogUtil.w("\u914d\u989d\u8d26\u53f7\u5df2\u53d8\u5316", null);
                return null;
            }
        }
    }
}
