// FontWeights: the named font weights the code uses, delegating to androidx FontWeight.
package unnamed

import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

object FontWeights {
    @JvmField val bold: ComposeFontWeight = ComposeFontWeight.Bold
    @JvmField val medium: ComposeFontWeight = ComposeFontWeight.Medium
    @JvmField val semiBold: ComposeFontWeight = ComposeFontWeight.SemiBold
}
