// Small pieces of the cloud backup section (BackupSettingsContent): its loading and empty list contents and the overview card's fill bar.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BackupContent {
    /** The cloud list while it loads. */
    @JvmField
    val loadingContent: ComposableLambda = composableLambdaInstance(-1467120571, false, { _: ColumnScope, composer: Composer, _: Int -> MembershipWidgets.label("读取中…", true, composer, 0, 0) })

    /** The cloud list with no backup. */
    @JvmField
    val emptyContent: ComposableLambda = composableLambdaInstance(-1467120572, false, { _: ColumnScope, composer: Composer, _: Int -> MembershipWidgets.label("云端暂无备份", true, composer, 0, 0) })

    @Composable
    fun progressBar(progress: Float) {
        val shape = RoundedCornerShape(2.dp)
        Box(Modifier.fillMaxWidth().height(4.dp).background(Color(0x1F000000), shape)) {
            Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(Color(0xFF3478F6), shape))
        }
    }
}
