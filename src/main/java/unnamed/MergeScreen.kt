// The liquid-merge screen's body as SongInfoEditorContent calls it (MergeScreenKt.mergeScreen), which the first commit lacks: the screen's title.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

@Composable
fun mergeScreen(state: MergeScreenState, actions: MergeScreenActions) {
    BasicText(state.title ?: "")
}
