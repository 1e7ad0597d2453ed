/*
 * WebpAssembler rebuilds a standalone WebP byte array from a span of RIFF chunks inside a larger
 * array. The chunk scan builds the body, the alpha flag it records decides whether a VP8X header
 * goes first, and a RIFF header wraps the result. width and height are only used for that header.
 * The stream calls declare IOException, and sneakyThrow rethrows it unchecked.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;

public final class WebpAssembler implements Function0 {
    public final byte[] data;
    public final int start;
    public final int end;
    public final int width;
    public final int height;

    public WebpAssembler(byte[] data, int start, int end, int width, int height) {
        this.data = data;
        this.start = start;
        this.end = end;
        this.width = width;
        this.height = height;
    }

    /**
     * 从 data 的 [start, end) 中挑出 VP8 / VP8L / ALPH 块，重新封装为 RIFF/WEBP 字节；
     * 含 ALPH 块时补一个 VP8X 头。
     */
    @Override
    public final Object invoke() {
        try {
            ByteArrayOutputStream chunks = new ByteArrayOutputStream();
            int pos = start;
            boolean hasAlpha = false;
            // Each chunk needs its whole 8-byte header inside the span; a trailing fragment
            // shorter than that is dropped.
            while (pos + 8 <= end) {
                Charset charset = Charsets.UTF_8;
                String fourCC = new String(data, pos, 4, charset);
                int chunkSize = CoverFiles.readInt(data, pos + 4);
                int padding = chunkSize & 1;
                // Chunk payloads are padded to an even length, so an odd size adds one byte. For
                // example, size 11 takes 8 + 11 + 1 = 20 bytes.
                int chunkTotal = chunkSize + 8 + padding;
                if (chunkSize < 0) {
                    break;
                }
                int next = pos + chunkTotal;
                // A chunk may end one pad byte past end but no further. For example, with end 100,
                // pos 81 and size 11, next is 101, which passes, and the copy below is cut to 19
                // bytes.
                if (next > padding + end) {
                    break;
                }
                if (fourCC.equals("ALPH")) {
                    hasAlpha = true;
                }
                // Only the image and alpha chunks are copied, in their source order; every other
                // chunk is skipped but still stepped over.
                switch (fourCC) {
                    case "VP8 ":
                    case "VP8L":
                    case "ALPH":
                        chunks.write(data, pos, Math.min(chunkTotal, end - pos));
                        break;
                    default:
                        break;
                }
                pos = next;
            }

            ByteArrayOutputStream vp8x = new ByteArrayOutputStream();
            if (hasAlpha) {
                vp8x.write("VP8X".getBytes(Charsets.UTF_8));
                // Under the WebP container format, the VP8X payload is 10 bytes: a flags byte with
                // the alpha bit, three reserved zero bytes, then canvas width minus one and height
                // minus one in 3 bytes each.
                CoverFiles.writeInt(vp8x, 10, 4);
                vp8x.write(0b00010000);
                CoverFiles.writeInt(vp8x, 0, 3);
                CoverFiles.writeInt(vp8x, width - 1, 3);
                CoverFiles.writeInt(vp8x, height - 1, 3);
            }
            // The kept chunks are appended after the optional header, so the stream named vp8x
            // ends up holding the whole body.
            chunks.writeTo(vp8x);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("RIFF".getBytes(Charsets.UTF_8));
            // The RIFF size counts everything after the size field, which is the 4-byte WEBP tag
            // plus the body, written low byte first. For example, a single 20-byte VP8L chunk with
            // no alpha gives 24.
            int v = vp8x.size() + 4;
            for (int i = 0; i < 4; i++) {
                out.write(v >>> i * 8 & 0xFF);
            }
            out.write("WEBP".getBytes(Charsets.UTF_8));
            vp8x.writeTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
