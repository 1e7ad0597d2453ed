// AccountSheets: the account page's dialog and sheet bodies (nickname, logout, QQ/WeChat binding, result sheets, image preview) and the avatar upload.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AccountSheets {
    private fun packed(value: Long): Color = Color(value.toULong())

    /** The dialog opened from the header's name (the first commit names it passwordDialog): the first commit's nickname form
     * (ComposeRenderLambda 1) over LoginViewModel's draft, which starts as the stored name; 保存 sends it (saveNickname). */
    @JvmStatic
    @Composable
    fun passwordDialog(viewModel: LoginViewModel, onDismiss: () -> Unit) {
        remember { viewModel.`token$delegate`.value = viewModel.account?.account?.optString("displayName").orEmpty() }
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Card.card(onDismiss) {
            ComposeRenderLambda(RoundedShape(14f), colors, viewModel, onDismiss, viewModel.appContext, 1).invoke(this, currentComposer, 0)
        }
    }

    /** Sends the nickname (CloudApi.updateDisplayName), then closes the dialog and shows the stored account. */
    @JvmStatic
    fun saveNickname(viewModel: LoginViewModel, context: android.content.Context, name: String, onDismiss: () -> Any?) {
        val fetch: suspend () -> Result<JSONObject> = { CloudApi.updateDisplayName(context, name.trim()) }
        val onStatus: suspend (JSONObject) -> Unit = {
            onDismiss()
            viewModel.syncAccount()
        }
        viewModel.launchRequest(fetch as Function1<*, *>, onStatus as Function2<*, *, *>)
    }

    /** Body of the logout sheet: 退出登录 ends the session (LoginViewModel.logoutSession), 取消 closes the sheet. */
    @JvmStatic
    @Composable
    fun logoutSheet(color: Long, viewModel: LoginViewModel, state: MutableState<Any?>) {
        Column(
            Modifier.fillMaxWidth().background(packed(color), RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AccountPageUi.sectionTitle("退出登录")
            AppControls.button("退出登录", enabled = !viewModel.isLoading(), destructive = true) {
                state.value = false
                logout(viewModel)
            }
            AppControls.button("取消", secondary = true) { state.value = false }
        }
    }

    /** Body of the QQ/WeChat sheet: binds the channel named by tag (QqBindingAction 0 for qq, 1 for wechat), unbinds a bound one (UnbindAccountAction), or closes. */
    @JvmStatic
    @Composable
    fun channelSheet(channelName: String, color: Long, viewModel: LoginViewModel, tag: String, state: MutableState<Any?>) {
        Column(
            Modifier.fillMaxWidth().background(packed(color), RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AccountPageUi.sectionTitle(channelName)
            val kind = if (tag == "qq") 0 else 1
            if (viewModel.account?.account?.optBoolean(tag + "Bound") == true) {
                AppControls.button("解绑$channelName", enabled = !viewModel.isLoading(), destructive = true) {
                    state.value = null
                    val session = viewModel.session
                    val token = viewModel.account?.token ?: return@button
                    session.loginCallback.invoke(UnbindAccountAction(session, token, null, kind), AccountUnbindContinuation(session, null, kind))
                }
            } else {
                AppControls.button("绑定$channelName", enabled = !viewModel.isLoading()) {
                    state.value = null
                    QqBindingAction(false, { Unit }, viewModel, kind).invoke()
                }
            }
            AppControls.button("取消", secondary = true) { state.value = null }
        }
    }

    /** The WeChat password and renew result sheets, each shown while its flag is set. */
    @JvmStatic
    @Composable
    fun successSheets(viewModel: LoginViewModel, passwordSheet: MutableState<Any?>, renewSheet: MutableState<Any?>, photo: MutableState<Any?>) {
        if (passwordSheet.value == true) {
            Card.card({ passwordSheet.value = false }) {
                AppControls.bodyText("密码设置成功")
                AppControls.button("确定") { passwordSheet.value = false }
            }
        }
        if (renewSheet.value == true) {
            Card.card({ renewSheet.value = false }) {
                AppControls.bodyText("续费成功")
                AppControls.button("确定") { renewSheet.value = false }
            }
        }
    }

    /** Full-width image over the page; a tap or back closes it. */
    @JvmStatic
    @Composable
    fun showPreview(preview: PhotoPreview, onDismiss: () -> Unit, modifier: Modifier? = null) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Image(preview.bitmap.asImageBitmap(), null, (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onDismiss))
        }
    }

    /** Ends the session through the view model (ignored while a request runs). */
    @JvmStatic
    fun logout(viewModel: LoginViewModel) {
        if (viewModel.isLoading()) return
        val token = viewModel.account?.token
        viewModel.setLoading(true)
        Dimensions2.viewModelScope(viewModel).launch { viewModel.logoutSession(token) }
    }

    /** Posts the picked image (centre square, 256 px PNG) to /v1/account/avatar; the stored account is then re-read. */
    @JvmStatic
    fun uploadAvatar(viewModel: LoginViewModel, uri: Uri) {
        val token = viewModel.account?.token ?: return
        val context = viewModel.appContext
        val fetch: suspend () -> Result<JSONObject> = {
            withContext(Dispatchers.IO) {
                val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                if (source == null) {
                    Result.failure(IllegalArgumentException("无法读取图片"))
                } else {
                    val side = minOf(source.width, source.height)
                    val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
                    val scaled = Bitmap.createScaledBitmap(square, 256, 256, true)
                    val out = ByteArrayOutputStream()
                    scaled.compress(Bitmap.CompressFormat.PNG, 100, out)
                    MotionPhotoUtils.submitAvatar(context, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), token)
                }
            }
        }
        val onStatus: suspend (JSONObject) -> Unit = { viewModel.syncAccount() }
        viewModel.launchRequest(fetch as Function1<*, *>, onStatus as Function2<*, *, *>)
    }
}
