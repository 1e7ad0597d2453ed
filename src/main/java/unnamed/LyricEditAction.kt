// LyricEditAction: the lyrics section of the music panel (LyricsPanelContent): paste, import an LRC file, or edit the lines.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class LyricEditAction(
    @JvmField val busy: Boolean,
    @JvmField val onPaste: () -> Unit,
    @JvmField val onImport: () -> Unit,
    @JvmField val lyricCount: Int,
    @JvmField val onEdit: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        menuRow("粘贴歌词", null, !busy, false, null, onPaste, composer, 6, 24)
        menuRow("导入 LRC", null, !busy, false, null, onImport, composer, 6, 24)
        menuRow("手动填写", if (lyricCount > 0) "$lyricCount 句" else null, !busy, false, null, onEdit, composer, 6, 24)
    }
}
