// Java entry to Media3's GL helpers (androidx.media3.common.util.GlUtil, whose checked GlException Java callers don't declare) and the app's Activity lookup.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.opengl.GLES20
import androidx.media3.common.util.GlUtil as Media3GlUtil

object GlUtil {
    @JvmStatic fun quadVertices(): FloatArray = Media3GlUtil.getNormalizedCoordinateBounds()

    @JvmStatic fun genTexture(): Int = Media3GlUtil.generateTexture()

    @JvmStatic fun createTexture(width: Int, height: Int, highPrecision: Boolean): Int = Media3GlUtil.createTexture(width, height, highPrecision)

    @JvmStatic fun createTexture(width: Int, height: Int, format: Int, type: Int): Int =
        Media3GlUtil.createTexture(width, height, type != GLES20.GL_UNSIGNED_BYTE)

    @JvmStatic fun createTextureFromBitmap(bitmap: Bitmap): Int = Media3GlUtil.createTexture(bitmap)

    @JvmStatic fun uploadBitmap(bitmap: Bitmap): Int = Media3GlUtil.createTexture(bitmap)

    @JvmStatic fun updateTexture(bitmap: Bitmap, texture: Int) = Media3GlUtil.setTexture(texture, bitmap)

    @JvmStatic fun updateBitmap(bitmap: Bitmap, texture: Int) = Media3GlUtil.setTexture(texture, bitmap)

    @JvmStatic fun createFramebuffer(texture: Int): Int = Media3GlUtil.createFboForTexture(texture)

    @JvmStatic fun bindFramebuffer(framebuffer: Int, width: Int, height: Int) =
        Media3GlUtil.focusFramebufferUsingCurrentContext(framebuffer, width, height)

    @JvmStatic fun checkGlError() = Media3GlUtil.checkGlError()

    @JvmStatic fun checkError() = Media3GlUtil.checkGlError()

    /** The Activity that the context wraps, or null. */
    @JvmStatic fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
