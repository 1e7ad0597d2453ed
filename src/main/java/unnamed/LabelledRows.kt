// LabelledRows: labelledRow, the labelled settings row of a LabeledCount (LabelledContent 0), restarted by LabelledContent 1.
package unnamed

import androidx.compose.runtime.Composer

object LabelledRows {
    /** The row over the theme's primary colour with its label and [content] as the item's action. Java passes the composer and one changed word. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun labelledRow(model: LabeledCount, content: () -> Unit, composer: Composer, changed: Int) {
        (LabelledContent(model, content) as (Composer, Int) -> Unit)(composer, changed)
    }
}
