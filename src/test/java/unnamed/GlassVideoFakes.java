package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMuxer;

/**
 * What the glass exports need of GL, the codec and the muxer to run under Robolectric, which has none of them: GL programs
 * that report the attributes and uniforms their sources declare, the bitmaps uploaded as textures, a codec that gives one
 * sample for each frame drawn to its input surface (at the frame's time, in the configured format), and a muxer whose
 * tracks and samples are kept and read back by the extractor (Robolectric's muxer writes no MP4).
 */
public final class GlassVideoFakes {
    public static final Class<?>[] SHADOWS = {ProgramNames.class, Uploads.class, SurfaceCodec.class, MapWatermarkSaveTest.DrawnFrames.class,
            VideoWatermarkEditorTest.EncoderEgl.class, WrittenTracks.class, TrackReader.class};

    static void reset() {
        ProgramNames.sources.clear();
        ProgramNames.attached.clear();
        Uploads.count = 0;
        Uploads.bitmaps.clear();
        MapWatermarkSaveTest.DrawnFrames.times.clear();
        WrittenTracks.files.clear();
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> { }));
    }

    /** A muxed file: its tracks' formats and each track's samples as {time, size, flags}. */
    static final class Written {
        final List<MediaFormat> formats = new ArrayList<>();
        final List<List<long[]>> samples = new ArrayList<>();

        int track(String mimePrefix) {
            for (int i = 0; i < formats.size(); i++) if (formats.get(i).getString(MediaFormat.KEY_MIME).startsWith(mimePrefix)) return i;
            return -1;
        }
    }

    @Implements(GLES20.class)
    public static class ProgramNames extends ShadowGLES20 {
        static final Map<Integer, String> sources = new HashMap<>();
        static final Map<Integer, Integer> types = new HashMap<>();
        static final Map<Integer, List<Integer>> attached = new HashMap<>();
        private static final Pattern UNIFORM = Pattern.compile("uniform\\s+(\\w+)\\s+(\\w+)\\s*;");
        private static final Pattern ATTRIBUTE = Pattern.compile("(?m)^\\s*in\\s+(\\w+)\\s+(\\w+)\\s*;");

        @Implementation
        protected static int glCreateShader(int type) {
            int shader = ShadowGLES20.glCreateShader(type);
            types.put(shader, type);
            return shader;
        }

        /** GL's limits as a device reports them (the texture size media3 checks). */
        @Implementation
        protected static void glGetIntegerv(int pname, int[] params, int offset) {
            if (pname == GLES20.GL_MAX_TEXTURE_SIZE) params[offset] = 8192;
        }

        @Implementation
        protected static void glShaderSource(int shader, String source) {
            sources.put(shader, source);
        }

        @Implementation
        protected static void glAttachShader(int program, int shader) {
            attached.computeIfAbsent(program, k -> new ArrayList<>()).add(shader);
        }

        /** The program's declared names and types: the vertex shader's inputs, or the uniforms of both shaders. */
        static List<String[]> declared(int program, boolean attributes) {
            List<String[]> out = new ArrayList<>();
            for (int shader : attached.getOrDefault(program, List.of())) {
                if (attributes && types.get(shader) != GLES20.GL_VERTEX_SHADER) continue;
                Matcher m = (attributes ? ATTRIBUTE : UNIFORM).matcher(sources.get(shader));
                while (m.find()) out.add(new String[] {m.group(1), m.group(2)});
            }
            return out;
        }

        @Implementation
        protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
            switch (pname) {
                case GLES20.GL_ACTIVE_ATTRIBUTES: params[offset] = declared(program, true).size(); break;
                case GLES20.GL_ACTIVE_UNIFORMS: params[offset] = declared(program, false).size(); break;
                case GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH:
                case GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH: params[offset] = 64; break;
                default: params[offset] = 1;
            }
        }

        private static void name(String[] entry, int[] type, int typeOffset, byte[] name, int nameOffset) {
            byte[] bytes = entry[1].getBytes();
            System.arraycopy(bytes, 0, name, nameOffset, bytes.length);
            switch (entry[0]) {
                case "float": type[typeOffset] = GLES20.GL_FLOAT; break;
                case "vec2": type[typeOffset] = GLES20.GL_FLOAT_VEC2; break;
                case "vec3": type[typeOffset] = GLES20.GL_FLOAT_VEC3; break;
                case "sampler2D": type[typeOffset] = GLES20.GL_SAMPLER_2D; break;
                default: type[typeOffset] = GLES20.GL_FLOAT_VEC4;
            }
        }

        @Implementation
        protected static void glGetActiveAttrib(int program, int index, int bufsize, int[] length, int lengthOffset, int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
            name(declared(program, true).get(index), type, typeOffset, name, nameOffset);
        }

        @Implementation
        protected static void glGetActiveUniform(int program, int index, int bufsize, int[] length, int lengthOffset, int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
            name(declared(program, false).get(index), type, typeOffset, name, nameOffset);
        }
    }

    /** The bitmaps uploaded as textures (the photo, the overlays): how many, and the last of each size. */
    @Implements(GLUtils.class)
    public static class Uploads {
        static int count;
        static final Map<String, Bitmap> bitmaps = new HashMap<>();

        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            count++;
            bitmaps.put(bitmap.getWidth() + "x" + bitmap.getHeight(), bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }

    /** A codec that gives one encoded sample for each frame drawn to its input surface, at its time, in the format it was configured with. */
    @Implements(MediaCodec.class)
    public static class SurfaceCodec extends VideoWatermarkEditorTest.NamedCodec {
        private boolean formatGiven;
        private boolean inputEnded;

        @Implementation
        protected int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            if (!formatGiven) {
                formatGiven = true;
                return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
            }
            Long time = MapWatermarkSaveTest.DrawnFrames.times.poll();
            if (time != null) {
                info.set(0, 16, time, 0);
                return 0;
            }
            if (!inputEnded) return MediaCodec.INFO_TRY_AGAIN_LATER;
            info.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return 0;
        }

        @Implementation
        protected ByteBuffer getOutputBuffer(int index) {
            return ByteBuffer.allocate(16);
        }

        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
        }

        @Implementation
        protected void signalEndOfInputStream() {
            inputEnded = true;
        }
    }

    /** The muxer: each file's tracks and samples are kept. */
    @Implements(MediaMuxer.class)
    public static class WrittenTracks extends ShadowMediaMuxer {
        static final Map<String, Written> files = new HashMap<>();
        private Written written;

        @Implementation
        protected void __constructor__(String path, int format) throws IOException {
            super.__constructor__(path, format);
            written = new Written();
            files.put(path, written);
        }

        @Implementation
        protected int addTrack(MediaFormat format) {
            written.formats.add(format);
            written.samples.add(new ArrayList<>());
            return written.formats.size() - 1;
        }

        @Implementation
        protected void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            written.samples.get(track).add(new long[] {info.presentationTimeUs, info.size, info.flags});
        }
    }

    /** The extractor: a muxed file reads back as its kept tracks and samples; any other source as Robolectric's extractor has it. */
    @Implements(MediaExtractor.class)
    public static class TrackReader extends ShadowMediaExtractor {
        private Written written;
        private int selected = -1;
        private int position;

        @Implementation
        protected void setDataSource(String path) {
            written = WrittenTracks.files.get(path);
            if (written == null) super.setDataSource(path);
        }

        @Implementation
        protected int getTrackCount() {
            return written != null ? written.formats.size() : super.getTrackCount();
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            return written != null ? written.formats.get(index) : super.getTrackFormat(index);
        }

        @Implementation
        protected void selectTrack(int index) {
            if (written == null) super.selectTrack(index);
            selected = index;
            position = 0;
        }

        private long[] sample() {
            List<long[]> samples = written.samples.get(selected);
            return position < samples.size() ? samples.get(position) : null;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (written == null) return super.readSampleData(buffer, offset);
            long[] sample = sample();
            return sample == null ? -1 : (int) sample[1];
        }

        @Implementation
        protected boolean advance() {
            if (written == null) return super.advance();
            position++;
            return sample() != null;
        }

        @Implementation
        protected long getSampleTime() {
            if (written == null) return 0L;
            long[] sample = sample();
            return sample == null ? -1L : sample[0];
        }

        @Implementation
        protected int getSampleFlags() {
            if (written == null) return 0;
            long[] sample = sample();
            return sample == null ? 0 : (int) sample[2];
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
        }
    }
}
