// LogoDetailRow: the trailing part of a logo row (LivePreviewRenderer 1) after its title and subtitle; no line of the tree says what it draws, so it composes nothing.
package unnamed

import androidx.compose.runtime.Composer

object LogoDetailRow {
    @JvmStatic
    fun drawLogo(logo: LogoDetail, composer: Composer, changed: Int) {
    }
}
