// TextRange (packed long: start high 32 bits, end low 32 bits) helpers as the decompiled code calls them.
package unnamed

import androidx.compose.ui.text.TextRange

object TextRanges {
    const val DEFAULT: Int = 0
    @JvmStatic fun unbox(range: Any?): Long = (range as TextRange).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
    @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()
    @JvmStatic fun end(packed: Long): Int = packed.toInt()
    @JvmStatic fun min(packed: Long): Int = TextRange(start(packed), end(packed)).min
    @JvmStatic fun max(packed: Long): Int = TextRange(start(packed), end(packed)).max
    @JvmStatic fun length(packed: Long): Int = TextRange(start(packed), end(packed)).length
    @JvmStatic fun collapsed(packed: Long): Boolean = TextRange(start(packed), end(packed)).collapsed
    @JvmStatic fun isSame(a: Long, b: Long): Boolean = TextRange(start(a), end(a)) == TextRange(start(b), end(b))
    @JvmStatic @JvmName("box") fun box(start: Int, end: Int): TextRange? = TextRange(start, end)
}
