// The account page's Email step (am1.j@ShareAccountContent): sends a code to the typed email (/v1/account/email-send) and confirms it (/v1/account/email-confirm), then reads the account again; 返回 runs the back action.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject

object EmailVerifyScreen {
    @JvmStatic
    @Composable
    fun screen(enabled: Boolean, authorize: Function2<*, *, *>, onBack: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val email = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        val challengeId = remember { mutableStateOf("") }
        val message = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        fun run(confirm: Boolean) {
            val token = AccountRepository.currentAccount(context)?.token ?: return
            loading.value = true
            scope.launch {
                try {
                    if (confirm) {
                        ApiHelper.postJson(token, context, "/v1/account/email-confirm", JSONObject().put("challengeId", challengeId.value).put("code", code.value))
                        CloudApi.fetchAccount(context)
                        code.value = ""
                        email.value = ""
                        challengeId.value = ""
                        message.value = "\u90ae\u7bb1\u9a8c\u8bc1\u6210\u529f\u3002"
                    } else {
                        val json = ApiHelper.postJson(token, context, "/v1/account/email-send", JSONObject().put("email", email.value.trim()))
                        challengeId.value = json.getString("challengeId")
                        code.value = ""
                        message.value = "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u81f3 " + json.optString("maskedEmail") + "\uff0c10 \u5206\u949f\u5185\u6709\u6548\u3002"
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    message.value = e.message ?: "\u90ae\u7bb1\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
                } finally {
                    loading.value = false
                }
            }
        }
        val active = enabled && !loading.value
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            AccountPageUi.panel(null) {
                AppControls.textField("邮箱", email.value, { email.value = it }, active)
                AppControls.button("发送验证码", enabled = active && email.value.isNotBlank(), secondary = true) { run(false) }
                AppControls.textField("验证码", code.value, { code.value = it }, active && challengeId.value.isNotEmpty(), placeholder = "6 位数字")
            }
            message.value?.let { AppControls.hintText(it) }
            AppControls.button("验证邮箱", enabled = active && challengeId.value.isNotEmpty() && code.value.isNotBlank(), loading = loading.value) { run(true) }
            AppControls.button("返回", secondary = true, onClick = onBack)
        }
    }
}
