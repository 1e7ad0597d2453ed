package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;

import java.util.concurrent.CountDownLatch;
import kotlin.Pair;

/**
 * Work posted to a thread, chosen by kind; 13 (BackgroundJob 2): HdrFeeder's GL set-up on its own thread: an ES 3 context on a
 * placeholder surface, the P010 to RGB program, the luma and chroma textures and four target textures with their framebuffers,
 * all free for the first frames; a failure is kept as the feeder's set-up error. The latch is released either way.
 */
public final class BuilderAdapter implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BuilderAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        CountDownLatch latch = (CountDownLatch) this.first;
        HdrFeeder feeder = (HdrFeeder) this.second;
        try {
            EGLDisplay display = androidx.media3.common.util.GlUtil.getDefaultEglDisplay();
            EGLContext context = androidx.media3.common.util.GlUtil.createEglContext(EGL14.EGL_NO_CONTEXT, display, 3, androidx.media3.common.util.GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_8888);
            feeder.display = display;
            feeder.surface = androidx.media3.common.util.GlUtil.createFocusedPlaceholderEglSurface(context, display);
            feeder.context = context;
            feeder.program = linkProgram(
                    "#version 300 es\n"
                    + "in vec4 aFramePosition;\n"
                    + "out vec2 vTexCoord;\n"
                    + "void main() { gl_Position = aFramePosition; vTexCoord = aFramePosition.xy * 0.5 + 0.5; }\n",
                    "#version 300 es\n"
                    + "precision highp float;\n"
                    + "precision highp usampler2D;\n"
                    + "uniform usampler2D uY;\n"
                    + "uniform usampler2D uUV;\n"
                    + "uniform vec2 uCoded;\n"
                    + "uniform float uRotation;\n"
                    + "uniform float uFullRange;\n"
                    + "in vec2 vTexCoord;\n"
                    + "out vec4 outColor;\n"
                    + "void main() {\n"
                    + "  vec2 uv = vec2(vTexCoord.x, 1.0 - vTexCoord.y);\n"
                    + "  if (uRotation == 1.0) uv = vec2(uv.y, 1.0 - uv.x);\n"
                    + "  else if (uRotation == 2.0) uv = vec2(1.0 - uv.x, 1.0 - uv.y);\n"
                    + "  else if (uRotation == 3.0) uv = vec2(1.0 - uv.y, uv.x);\n"
                    + "  ivec2 size = ivec2(uCoded);\n"
                    + "  ivec2 p = clamp(ivec2(uv * uCoded), ivec2(0), size - 1);\n"
                    + "  float y = float(texelFetch(uY, p, 0).r >> 6u) / 1023.0;\n"
                    + "  vec2 c = vec2(texelFetch(uUV, p / 2, 0).rg >> 6u) / 1023.0;\n"
                    + "  if (uFullRange < 0.5) { y = (y * 1023.0 - 64.0) / 876.0; c = (c * 1023.0 - 64.0) / 896.0; }\n"
                    + "  c -= 0.5;\n"
                    + "  vec3 rgb = vec3(y + 1.4746 * c.y, y - 0.16455 * c.x - 0.57135 * c.y, y + 1.8814 * c.x);\n"
                    + "  outColor = vec4(clamp(rgb, 0.0, 1.0), 1.0);\n"
                    + "}\n");
            feeder.attribLocation = GLES20.glGetAttribLocation(feeder.program, "aFramePosition");
            feeder.yTexture = HdrFeeder.createTexture();
            feeder.uvTexture = HdrFeeder.createTexture();
            for (int i = 0; i < feeder.textureIds.length; i++) {
                int texture = GlUtil.createTexture(feeder.width, feeder.height, true);
                feeder.textureIds[i] = texture;
                feeder.framebuffers[i] = GlUtil.createFramebuffer(texture);
                feeder.queue.offer(new Pair(texture, 0L));
            }
        } catch (Throwable error) {
            feeder.syncRef.set(error);
        }
        latch.countDown();
    }

    private static int linkProgram(String vertex, String fragment) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertex));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("HDR feeder program: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("HDR feeder shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
