// DpSize (packed long: width bits high, height bits low) width and height as the decompiled code reads them (dl0.b / dl0.a).
package unnamed

object dl0 {
    @JvmStatic fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun a(size: Long): Float = Float.fromBits(size.toInt())
}
