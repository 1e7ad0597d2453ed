// SupportSheet: the profile's 帮助与反馈 sheet (常见问题 · 样本与诊断), a Card dialog whose rows call the given actions and then close it.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SupportSheet {
    @Composable
    @JvmStatic
    fun show(promoVisible: Boolean, premium: Boolean, live: Boolean, onFirst: () -> Unit, onSecond: () -> Unit, onDismiss: () -> Unit) {
        Card.card(onDismiss) {
            BasicText("帮助与反馈", Modifier.padding(16.dp), style = TextStyle(fontSize = 18.sp))
            BasicText("常见问题 · 样本与诊断", Modifier.fillMaxWidth().clickable { onDismiss(); onFirst() }.padding(16.dp), style = TextStyle(fontSize = 15.sp))
            BasicText("诊断上传", Modifier.fillMaxWidth().clickable { onDismiss(); onSecond() }.padding(16.dp), style = TextStyle(fontSize = 15.sp))
        }
    }
}
