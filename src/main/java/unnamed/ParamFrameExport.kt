// ParamFrameExport: a 动感实况 photo drawn by ParamFrameRenderer: an EGL (OpenGL ES 3) context, the photo as a texture, the settled frame (its animation's end) drawn into a framebuffer of the card's size, read back.
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ParamFrameExport {
    /** [photo] on the page's card ([settings]' layout, tiles, glass) with the tiles of [parameters] ("27mm · f/1.8 · 1/120s · ISO 100"). */
    @JvmStatic
    fun render(photo: Bitmap, settings: LiquidMergeSettings, parameters: String?): Bitmap {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        check(EGL14.eglInitialize(display, version, 0, version, 1)) { "EGL 初始化失败" }
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        EGL14.eglChooseConfig(display, intArrayOf(EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE), 0, configs, 0, 1, count, 0)
        check(count[0] > 0) { "EGL 没有可用的配置" }
        val context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE), 0)
        val surface = EGL14.eglCreatePbufferSurface(display, configs[0], intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0)
        try {
            check(EGL14.eglMakeCurrent(display, surface, surface, context)) { "EGL 无法绑定画面" }
            val session = RenderSession(FrameConfig(settings.paramLayout, settings.paramSquareSideTiles, settings.paramAnimate, settings.glass, CardLayouts.parseExifSpecs(parameters.orEmpty()), null), photo, 1L)
            val renderer = ParamFrameRenderer(session, false)
            val picture = GlUtil.createTextureFromBitmap(photo)
            var target = 0
            var framebuffer = 0
            try {
                session.error?.let { throw it }
                val size = renderer.createRange(photo.width, photo.height)
                target = GlUtil.createTexture(size.width, size.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE)
                framebuffer = GlUtil.createFramebuffer(target)
                GlUtil.bindFramebuffer(framebuffer, size.width, size.height)
                renderer.emit(0L, picture)
                renderer.emit(1000L, picture)
                val pixels = ByteBuffer.allocateDirect(size.width * size.height * 4).order(ByteOrder.nativeOrder())
                GLES20.glReadPixels(0, 0, size.width, size.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
                GlUtil.checkGlError()
                val upsideDown = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
                upsideDown.copyPixelsFromBuffer(pixels)
                val frame = Bitmap.createBitmap(upsideDown, 0, 0, size.width, size.height, Matrix().apply { preScale(1f, -1f) }, false)
                upsideDown.recycle()
                return frame
            } finally {
                ExceptionUtils.runAll(null, { renderer.start() }, { GLES20.glDeleteTextures(2, intArrayOf(picture, target), 0) },
                    { GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0) })
            }
        } finally {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
        }
    }
}
