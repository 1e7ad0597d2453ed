// Cofactor terms of the 4x4 inverse in ComposeHelpersKt.invertMatrix (as in Compose's Matrix.invert).
package unnamed

object Ops {
    @JvmStatic
    fun scaleDiff(a: Float, b: Float, rest: Float, scale: Float): Float = (rest + a * b) * scale
}

object MiscOps {
    @JvmStatic
    fun scaleSum(a: Float, b: Float, rest: Float, scale: Float): Float = (rest - a * b) * scale
}
