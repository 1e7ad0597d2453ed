// Compose Color (a packed long) as the decompiled code calls it: boxing, alpha copy, equality, text and constants.
package unnamed

import androidx.compose.ui.graphics.Color

object SolidColor {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()
    const val HASH_SEED: Int = 0

    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun isSameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = isSameColor(a, b)

    @JvmStatic
    fun format(color: Long): String = colorToString(color)

    /** The colour moved toward white by the fraction. */
    @JvmStatic
    fun blend(fraction: Float, color: Long): Long = androidx.compose.ui.graphics.lerp(Color(color.toULong()), Color.White, fraction).value.toLong()

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Color(red, green, blue, alpha, colorSpace) as a packed long. */
    @JvmStatic
    fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}
