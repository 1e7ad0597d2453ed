// LiquidMergeRenderer: the SDR glass renderer of a photo's video (VideoFrameRenderer): an EGL (OpenGL ES 3) context on the encoder's input surface, the photo as a texture, and each frame drawn by LiquidMergeHdrGlRenderer's glass pass with HDR off (its shaders keep this renderer's layout), then stamped with its time and swapped into the encoder.
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt
import android.opengl.GLES20
import android.view.Surface

class LiquidMergeRenderer(surface: Surface, private val width: Int, private val height: Int, config: GlassInput, private val guard: () -> Unit) : AutoCloseable {
    private val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val context: android.opengl.EGLContext
    private val window: android.opengl.EGLSurface
    private val picture: Int
    private val glass: LiquidMergeHdrGlRenderer
    private var closed = false

    init {
        val version = IntArray(2)
        check(EGL14.eglInitialize(display, version, 0, version, 1)) { "EGL 初始化失败" }
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        val attributes = intArrayOf(EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE)
        check(EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) { "EGL 没有可录制的配置" }
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE), 0)
        window = EGL14.eglCreateWindowSurface(display, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
        check(EGL14.eglMakeCurrent(display, window, window, context)) { "EGL 无法绑定编码器画面" }
        picture = GlUtil.createTextureFromBitmap(config.picture)
        glass = LiquidMergeHdrGlRenderer(config, false)
        config.error?.let { throw it }
        glass.createRange(config.picture.width, config.picture.height)
    }

    /** Draws the frame at [timestampUs] into the encoder's surface. */
    fun renderFrame(timestampUs: Long) {
        guard()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, width, height)
        glass.emit(timestampUs, picture)
        EGLExt.eglPresentationTimeANDROID(display, window, timestampUs * 1000L)
        check(EGL14.eglSwapBuffers(display, window)) { "EGL 提交画面失败" }
    }

    override fun close() {
        if (closed) return
        closed = true
        ExceptionUtils.runAll(null, { glass.start() }, { GLES20.glDeleteTextures(1, intArrayOf(picture), 0) },
            { EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT) },
            { EGL14.eglDestroySurface(display, window) }, { EGL14.eglDestroyContext(display, context) })
    }
}
