// Account page parts: the notice line, the Login screen form (collapsed behind a button until used), quick login, links, cards and titles, the Recover form and the Profile rows.
package unnamed

import com.veltabex.mask.ui.AccountLookupResult

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AccountPageUi {
    @Composable
    private fun colors(): AppThemeColors = ThemeKt.themeColors.current as AppThemeColors

    private fun packed(value: Long): Color = Color(value.toULong())

    /** The view model's notice: shown while text is set; tapping the text runs action (when given), 关闭 dismisses it. */
    @JvmStatic
    @Composable
    fun notice(text: String?, isError: Boolean, action: ((String) -> Unit)? = null, onDismiss: () -> Unit) {
        if (text == null) return
        val colors = colors()
        Row(
            Modifier.fillMaxWidth()
                .background(packed(colors.surfaceVariant), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            BasicText(
                text,
                Modifier.weight(1f).clickable(enabled = action != null) { action?.invoke(text) },
                style = TextStyle(color = packed(if (isError) colors.error else colors.onBackground), fontSize = 13.sp, lineHeight = 19.sp),
            )
            BasicText(
                "关闭",
                Modifier.clickable(role = Role.Button, onClick = onDismiss),
                style = TextStyle(color = packed(colors.accent), fontSize = 13.sp),
            )
        }
    }

    @JvmStatic
    @Composable
    fun loginTop() {
        Spacer(Modifier.height(8.dp))
    }

    @JvmStatic
    @Composable
    fun sectionGap() {
        Spacer(Modifier.height(16.dp))
    }

    /** The account/password form; until expanded it is one button that opens it. */
    @JvmStatic
    @Composable
    fun loginSection(expanded: Boolean, enabled: Boolean, onExpand: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        if (expanded) {
            Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                content()
            }
        } else {
            Column(modifier.fillMaxWidth()) {
                AppControls.button("账号密码登录", enabled = enabled, onClick = onExpand)
            }
        }
    }

    /** Account and password inputs, the login button (LoginViewModel.submitLogin) and 注册 (the same form sent as "register"). */
    @JvmStatic
    @Composable
    fun loginForm(viewModel: LoginViewModel) {
        val account = viewModel.`accountInput$delegate`.value as String
        ComposableUtils.inputField("账号", account, viewModel, "9 位账号或用户名") { viewModel.`accountInput$delegate`.value = it }
        ComposableUtils.inputField("密码", viewModel.password, viewModel, "输入密码") { viewModel.`passwordInput$delegate`.value = it }
        Spacer(Modifier.height(4.dp))
        AppControls.button("登录", enabled = !viewModel.isLoading(), loading = viewModel.isLoading()) { viewModel.submitLogin() }
        AppControls.button("注册", enabled = !viewModel.isLoading(), secondary = true) { viewModel.submitLogin("register") }
    }

    /** WeChat and QQ login buttons, shown only where quick login is available. */
    @JvmStatic
    @Composable
    fun quickLogin(enabled: Boolean, available: Boolean, onWechat: () -> Unit, onQq: () -> Unit) {
        if (!available) return
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AppControls.button("微信登录", enabled = enabled, secondary = true, onClick = onWechat)
            AppControls.button("QQ 登录", enabled = enabled, secondary = true, onClick = onQq)
        }
    }

    /** A row of text links (label to action). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun links(enabled: Boolean, links: List<*>) {
        val colors = colors()
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for (link in links) {
                val (label, action) = link as Pair<String, () -> Unit>
                BasicText(
                    label,
                    Modifier.clickable(enabled = enabled, role = Role.Button, onClick = action),
                    style = TextStyle(color = packed(if (enabled) colors.accent else colors.hint), fontSize = 14.sp),
                )
            }
        }
    }

    /** Rounded card around a column of account page content. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
        panel(modifier, content)
    }

    @JvmStatic
    @Composable
    fun panel(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
        val colors = colors()
        Column(
            (modifier ?: Modifier).fillMaxWidth()
                .background(packed(colors.surface), RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun sectionTitle(text: String) {
        val colors = colors()
        BasicText(
            text,
            Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp),
            style = TextStyle(color = packed(colors.hint), fontSize = 13.sp, fontWeight = FontWeight.SemiBold),
        )
    }

    @JvmStatic
    @Composable
    fun subTitle(text: String, modifier: Modifier? = null, first: Boolean = false) {
        val colors = colors()
        BasicText(
            text,
            (modifier ?: Modifier).fillMaxWidth().padding(top = if (first) 0.dp else 8.dp),
            style = TextStyle(color = packed(colors.onBackground), fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
        )
    }

    @JvmStatic
    @Composable
    fun hint(text: String) {
        AppControls.hintText(text, muted = true)
    }

    /** Opens the deactivation step (注销账号). */
    @JvmStatic
    @Composable
    fun deactivateButton(enabled: Boolean, onClick: () -> Unit) {
        Spacer(Modifier.height(8.dp))
        AppControls.button("注销账号", enabled = enabled, secondary = true, destructive = true, onClick = onClick)
    }

    @JvmStatic
    @Composable
    fun textLink(text: String, enabled: Boolean, onClick: () -> Unit) {
        links(enabled, listOf(text to onClick))
    }

    /** The new-password rule the typed password breaks, if any. */
    @JvmStatic
    @Composable
    fun passwordRule(password: String) {
        if (password.isEmpty()) return
        val message = AccountValidator.checkPassword(password, "") ?: return
        val colors = colors()
        BasicText(message, Modifier.fillMaxWidth(), style = TextStyle(color = packed(colors.error), fontSize = 13.sp))
    }

    /** Membership status of the signed-in account and the way to the membership centre. */
    @JvmStatic
    @Composable
    fun membershipRow(member: Boolean, viewModel: LoginViewModel, onMembership: () -> Unit) {
        val profile = viewModel.account?.account
        val expiresAt = profile?.optLong("memberExpiresAt", 0L) ?: 0L
        val status = when {
            !member -> "未开通会员"
            profile?.optBoolean("lifetime") == true -> "永久会员"
            expiresAt > 0L -> "会员有效期至 " + java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date(expiresAt))
            else -> "会员有效"
        }
        AppControls.bodyText(status)
        AppControls.button("会员中心", enabled = !viewModel.isLoading(), secondary = true, onClick = onMembership)
    }

    /** 退出登录: opens the logout confirmation held in confirmState. */
    @JvmStatic
    @Composable
    fun logoutRow(viewModel: LoginViewModel, confirmState: MutableState<Boolean>) {
        AppControls.button("退出登录", enabled = !viewModel.isLoading(), secondary = true) { confirmState.value = true }
    }

    /**
     * The Recover screen: a new password set with the recovery code (LoginViewModel.submitLogin sends "recover"), or the account
     * looked up by its bound email: the mailed code confirms the lookup (emailLookup holds the send, then the confirm answer), each
     * found account can be used to log in or have its password reset with the answer's resetToken.
     */
    @JvmStatic
    @Composable
    fun passwordReset(
        viewModel: LoginViewModel,
        enabled: Boolean,
        openSheet: (Any?) -> Unit,
        useAccount: (AccountLookupResult) -> Unit,
        resetPassword: (AccountLookupResult) -> Unit,
        onLookup: () -> Unit,
    ) {
        panel(null) {
            ComposableUtils.loginHeader(viewModel, null)
            val account = viewModel.`accountInput$delegate`.value as String
            ComposableUtils.inputField("账号", account, viewModel, "9 位账号或用户名") { viewModel.`accountInput$delegate`.value = it }
            val code = viewModel.`recoveryCodeInput$delegate`.value as String
            ComposableUtils.inputField("恢复码", code, viewModel, "输入恢复码") { viewModel.`recoveryCodeInput$delegate`.value = it }
            ComposableUtils.inputField("新密码", viewModel.password, viewModel, "请设置 8–16 位密码", 32) { viewModel.`passwordInput$delegate`.value = it }
        }
        Spacer(Modifier.height(12.dp))
        AppControls.button("重置密码", enabled = enabled && !viewModel.isLoading(), loading = viewModel.isLoading()) {
            if (viewModel.resetTarget != null) resetByEmail(viewModel) else viewModel.submitLogin()
        }
        links(!viewModel.isLoading(), listOf("通过绑定邮箱找回账号" to onLookup))
        val lookup = viewModel.`emailLookup$delegate`.value as org.json.JSONObject? ?: return
        val found = lookup.optJSONArray("accounts")
        if (found == null) {
            val code = viewModel.`captchaInput$delegate`.value as String
            ComposableUtils.inputField("邮箱验证码", code, viewModel, "6 位数字") { viewModel.`captchaInput$delegate`.value = it }
            AppControls.button("验证并查询账号", enabled = !viewModel.isLoading() && code.isNotBlank(), secondary = true) { confirmEmailFind(viewModel) }
            return
        }
        // Each found account is the first commit's MultiScreenComposable kind 0: 复制 its number, 使用此账号登录, and with the lookup's
        // reset token 顺便重置密码 (DispatchTask2 2 opens one account's reset), whose 新密码 (DispatchLambda 1) 确认重置密码 sets.
        val dialog = remember(lookup) { LoginDialogState().also { it.resetToken.value = lookup.optString("resetToken") } }
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val copy = remember(viewModel) { LoginInputHandler(viewModel, 9) }
        val confirm = remember(viewModel, dialog) {
            { entry: AccountLookupResult ->
                resetPassword(entry)
                viewModel.`passwordInput$delegate`.value = dialog.passwordState.value
                dialog.message.value = AccountValidator.checkPassword(viewModel.password, entry.username)
                resetByEmail(viewModel)
            }
        }
        for (i in 0 until found.length()) {
            val result = AccountLookupResult.fromJson(found.getJSONObject(i))
            val rows = MultiScreenComposable(result, colors, viewModel, useAccount, dialog, dialog.query.value == result.id,
                (dialog.passwordState.value as String).isNotBlank(), confirm, copy) as @Composable ColumnScope.() -> Unit
            Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { rows() }
        }
    }

    /** Confirms the mailed code (CloudApi.confirmEmailFind with the email and the sent challenge); the answer lists the accounts. */
    @JvmStatic
    fun confirmEmailFind(viewModel: LoginViewModel) {
        val sent = viewModel.`emailLookup$delegate`.value as org.json.JSONObject? ?: return
        val context = viewModel.appContext
        val email = (viewModel.`accountInput$delegate`.value as String).trim()
        val code = viewModel.`captchaInput$delegate`.value as String
        val fetch: suspend () -> Result<org.json.JSONObject> = { CloudApi.confirmEmailFind(context, email, sent.optString("challengeId"), code) }
        val onStatus: suspend (org.json.JSONObject) -> Unit = {
            viewModel.`emailLookup$delegate`.value = it
            viewModel.`captchaInput$delegate`.value = ""
            viewModel.showError(if ((it.optJSONArray("accounts")?.length() ?: 0) > 0) "身份验证通过，可直接使用账号登录或重置密码。" else "该邮箱未绑定账号", false)
        }
        viewModel.launchRequest(fetch as Function1<*, *>, onStatus as Function2<*, *, *>)
    }

    /** Sets the new password of the chosen found account (/v1/account/email-reset-confirm with the lookup's resetToken). */
    @JvmStatic
    fun resetByEmail(viewModel: LoginViewModel) {
        val target = viewModel.resetTarget ?: return
        val error = AccountValidator.checkPassword(viewModel.password, target.username)
        if (error != null) {
            viewModel.showError(error, true)
            return
        }
        val lookup = viewModel.`emailLookup$delegate`.value as org.json.JSONObject? ?: return
        val context = viewModel.appContext
        val body = org.json.JSONObject().put("resetToken", lookup.optString("resetToken")).put("targetUserId", target.id).put("newPassword", viewModel.password)
        val fetch: suspend () -> Result<org.json.JSONObject> = { CloudApi.request(context, "/v1/account/email-reset-confirm", body, false, false) }
        val onStatus: suspend (org.json.JSONObject) -> Unit = {
            viewModel.resetTarget = null
            viewModel.clearInputs()
            viewModel.setScreen(LoginStep.Login)
            viewModel.showError("密码已重置，请使用新密码登录。", false)
        }
        viewModel.launchRequest(fetch as Function1<*, *>, onStatus as Function2<*, *, *>)
    }

    /**
     * Password, QQ, WeChat and email rows of the Profile screen's account management card; the QQ and WeChat rows open that
     * channel's sheet. The stored account, once read again (after email verification or payment), is taken into the view model.
     */
    @JvmStatic
    @Composable
    fun accountManagement(viewModel: LoginViewModel, onPassword: () -> Unit, onQq: () -> Unit, onWechat: () -> Unit, onEmail: () -> Unit) {
        val stored = AccountRepository.rememberCurrentAccount(viewModel.appContext, androidx.compose.runtime.currentComposer)
        androidx.compose.runtime.LaunchedEffect(stored) { if (stored != null && stored !== viewModel.account) viewModel.syncAccount() }
        val profile = viewModel.account?.account
        val enabled = !viewModel.isLoading()
        panel(null) {
            AppControls.button(if (viewModel.hasPassword()) "修改登录密码" else "设置登录密码", enabled = enabled, secondary = true, onClick = onPassword)
            AppControls.button(if (profile?.optBoolean("qqBound") == true) "QQ 已绑定" else "绑定 QQ", enabled = enabled, secondary = true, onClick = onQq)
            AppControls.button(if (profile?.optBoolean("wechatBound") == true) "微信 已绑定" else "绑定微信", enabled = enabled, secondary = true, onClick = onWechat)
            val email = profile?.optString("maskedEmail").orEmpty()
            AppControls.button(if (profile?.optBoolean("emailBound") == true && email.isNotEmpty()) "邮箱 $email" else "绑定邮箱", enabled = enabled, secondary = true, onClick = onEmail)
        }
    }

    /** The Deactivate screen's card: a pending request can be cancelled; otherwise the current password confirms the request for this account, sent from a confirm dialog by the first commit's DispatchFunction8 19. */
    @JvmStatic
    @Composable
    fun deactivateForm(deactivateAfter: Long, viewModel: LoginViewModel, accountName: String) {
        val enabled = !viewModel.isLoading()
        if (deactivateAfter > 0L) {
            AppControls.bodyText("已申请注销，将于 " + java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(deactivateAfter)) + " 后执行。")
            AppControls.button("撤销注销", enabled = enabled) { ActionRunner(viewModel, 8).invoke() }
        } else {
            AppControls.bodyText("注销账号：$accountName")
            if (viewModel.hasPassword()) {
                ComposableUtils.inputField("当前密码", viewModel.password, viewModel, "输入当前密码") { viewModel.`passwordInput$delegate`.value = it }
            }
            val confirm = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
            AppControls.button("提交注销申请", enabled = enabled, destructive = true, loading = viewModel.isLoading()) { confirm.value = true }
            if (confirm.value == true) {
                val submit = remember(viewModel) { DispatchFunction8(19, DialogController(confirm), viewModel) }
                Card.card({ confirm.value = false }) {
                    AppControls.bodyText("确认提交注销申请？")
                    AppControls.button("确认注销", destructive = true) { submit.invoke(null) }
                    AppControls.button("取消", secondary = true) { confirm.value = false }
                }
            }
        }
    }

    /** 会员中心: the account page's view model (kept by the activity under "hm-user-account-pages", as AccountPasswordScreen gets it) shows its membership screen. */
    @JvmStatic
    fun membershipAction(context: android.content.Context): () -> Unit = {
        val owner = DynamicPhotoValidator.findActivity(context) as androidx.activity.ComponentActivity
        androidx.lifecycle.ViewModelProvider(owner.viewModelStore, LoginViewModelFactory(context, 0.toShort())).get("hm-user-account-pages", LoginViewModel::class.java)
            .navigate(LoginStep.Membership)
    }
}
