/*
 * Signs the account out or requests its deactivation through the cloud API, then resets the view
 * model's inputs, account, screen and attempt counter and shows a status message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun LoginViewModel.logoutSession(actorToken: String?) {
    try {
        CloudApi.request(
            appContext,
            "/v1/account/logout",
        ).getOrThrow()
        // Local data is only cleared when the logout belongs to the account that is still signed in.
        if (actorToken == null || AccountRepository.currentAccount()?.token == actorToken) {
            withContext(Dispatchers.IO) { AccountRepository.clearSession(appContext, actorToken) }
        }
        clearInputs()
        setAccount(AccountRepository.currentAccount())
        // After clearing, the profile screen stays only if another account is still signed in.
        setScreen(if (AccountRepository.currentAccount() != null) LoginStep.Profile else LoginStep.Login)
        setAttempts(`loginAttempts$delegate`.intValue + 1)
        showError("已退出登录。", false)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of showing it as a logout error.
        throw e
    } catch (e: Exception) {
        showError(e.message ?: "退出登录失败，请重试", true)
    } finally {
        // Loading is cleared on success, failure and cancellation alike.
        setLoading(false)
    }
}

private suspend fun LoginViewModel.requestDeactivation(actorToken: String?) {
    // Unlike logout, a failure here propagates to the caller, and the account is dropped locally
    // without comparing tokens.
    withContext(Dispatchers.IO) { CloudApi.request(appContext, "/v1/account/deactivate-request").getOrThrow() }
    clearInputs()
    setAccount(null)
    setScreen(LoginStep.Login)
    setAttempts(`loginAttempts$delegate`.intValue + 1)
    showError(
        "注销申请已提交，24 小时缓冲期结束后执行注销，清理登录凭据和个人资料；交易和安全记录按隐私政策保留。缓冲期内可登录撤销。",
        false,
    )
}
