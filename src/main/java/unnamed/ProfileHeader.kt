// The Profile screen's header card (vm4@ShareAccountContent body): avatar (tap picks a new one), name (tap opens the nickname dialog), member mark and the account number (tap copies it).
package unnamed

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ProfileHeader {
    private fun packed(value: Long): Color = Color(value.toULong())

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun header(label: String, member: Boolean, bitmap: Bitmap?, viewModel: LoginViewModel, picker: ActivityResultLauncher<*>, accountId: String, username: String, copy: Function3<*, *, *, *>, dialogState: MutableState<Any?>) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val enabled = !viewModel.isLoading()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            val avatarModifier = Modifier.size(56.dp).clip(CircleShape).clickable(enabled = enabled) {
                (picker as ActivityResultLauncher<PickVisualMediaRequest>).launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), null, avatarModifier, contentScale = ContentScale.Crop)
            } else {
                Box(avatarModifier.background(packed(colors.surfaceVariant)), contentAlignment = Alignment.Center) {
                    BasicText(label.take(1), style = TextStyle(color = packed(colors.onBackground), fontSize = 20.sp, fontWeight = FontWeight.SemiBold))
                }
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                BasicText(label, Modifier.clickable(enabled = enabled) { dialogState.value = true }, style = TextStyle(color = packed(colors.onBackground), fontSize = 17.sp, fontWeight = FontWeight.SemiBold))
                if (member) {
                    BasicText("会员", style = TextStyle(color = packed(colors.accent), fontSize = 13.sp))
                }
                if (accountId.isNotBlank()) {
                    BasicText(
                        "账号 " + AccountValidator.formatNineDigits(accountId),
                        Modifier.clickable { (copy as Function3<Any?, Any?, Any?, Any?>).invoke("账号", accountId, "账号已复制") },
                        style = TextStyle(color = packed(colors.hint), fontSize = 13.sp),
                    )
                } else if (username.isNotBlank()) {
                    BasicText(username, style = TextStyle(color = packed(colors.hint), fontSize = 13.sp))
                }
            }
        }
    }
}
