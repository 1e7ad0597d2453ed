// ShareState: the root's notice state (a message banner shown over every page), its CompositionLocal (ShareLocals) and the banner (ShareLayout).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

data class ShareMessage(val id: Int, val text: String, val isError: Boolean)

class ShareState {
    @JvmField
    val message: MutableState<ShareMessage?> = mutableStateOf(null)

    @JvmField
    var nextId: Int = 0
}

object ShareLocals {
    @JvmField
    val local: ProvidableCompositionLocal<ShareState?> = staticCompositionLocalOf { null }
}

object ShareLayout {
    @Composable
    @JvmStatic
    fun shareContent(state: ShareState) {
        val current = state.message.value ?: return
        LaunchedEffect(current.id) {
            delay(2500L)
            if (state.message.value?.id == current.id) {
                state.message.value = null
            }
        }
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
            BasicText(
                current.text,
                Modifier
                    .background(if (current.isError) Color(0xE6B3261E) else Color(0xE6202024), RoundedCornerShape(18.dp))
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}
