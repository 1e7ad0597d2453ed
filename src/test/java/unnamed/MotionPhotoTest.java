package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A Live (motion) photo: a JPEG whose XMP gives the range of the MP4 after it; read back, watermarked and written again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionPhotoTest {
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) size += part.length;
        out.writeBytes(ByteBuffer.allocate(4).putInt(size).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    /** ftyp, a moov with one video track's handler, and an mdat. */
    static byte[] mp4() {
        byte[] hdlr = box("hdlr", new byte[8], "vide".getBytes(StandardCharsets.US_ASCII), new byte[12], "VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
        byte[] mdat = new byte[200];
        Arrays.fill(mdat, (byte) 7);
        return concat(box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), new byte[] {0, 0, 2, 0}, "isommp42".getBytes(StandardCharsets.US_ASCII)),
                box("moov", box("trak", box("mdia", hdlr))), box("mdat", mdat));
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** The JPEG with an XMP APP1 segment right after its SOI. */
    static byte[] withXmp(byte[] jpeg, String xmp) {
        byte[] payload = concat("http://ns.adobe.com/xap/1.0/\0".getBytes(StandardCharsets.US_ASCII), xmp.getBytes(StandardCharsets.UTF_8));
        int length = payload.length + 2;
        return concat(Arrays.copyOf(jpeg, 2), new byte[] {(byte) 0xFF, (byte) 0xE1, (byte) (length >> 8), (byte) length}, payload, Arrays.copyOfRange(jpeg, 2, jpeg.length));
    }

    static String xmp(String attributes) {
        return "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
                + "<rdf:Description rdf:about=\"\" xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\" " + attributes + "/></rdf:RDF></x:xmpmeta>";
    }

    private File file(String name, byte[] bytes) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    static byte[] read(File file, long start, long size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            FileCopy.copyRange(raf, start, size, out);
        }
        return out.toByteArray();
    }

    private static Bitmap still(int color) {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void aMicroVideoPhotoGivesItsVideoRangeAndIsWrittenBackWithTheWatermark() throws Exception {
        byte[] video = mp4();
        byte[] photo = withXmp(jpeg(still(Color.BLUE)), xmp("GCamera:MicroVideo=\"1\" GCamera:MicroVideoVersion=\"1\" GCamera:MicroVideoOffset=\"" + video.length + "\""));
        File source = file("live.jpg", concat(photo, video));

        EmbeddedVideoRange range = ColorUtils.parseXmpVideoRange(source);
        assertEquals(photo.length, range.start);
        assertEquals(video.length, range.size);
        assertEquals("video/mp4", range.mimeType);
        assertTrue(MotionPhotoBoxesKt.verifyHasVideoTrack(source, range));

        // The watermarked still (a white band drawn over the decoded photo) and the embedded video go back through the writer.
        Bitmap marked = BitmapFactory.decodeFile(source.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(marked).drawRect(0, 60, 120, 80, paint(Color.WHITE));
        File still = file("marked.jpg", jpeg(marked));
        File clip = file("clip.mp4", read(source, range.start, range.size));
        File output = new File(dir, "live-marked.jpg");
        MotionPhotoWriter.writeMotionPhoto(still, clip, output, "video/mp4", 0L, false, true);

        EmbeddedVideoRange written = ColorUtils.parseXmpVideoRange(output);
        assertEquals(output.length() - video.length, written.start);
        assertEquals(video.length, written.size);
        assertArrayEquals(video, read(output, written.start, written.size));
        assertTrue(MotionPhotoBoxesKt.verifyHasVideoTrack(output, written));
        Bitmap decoded = BitmapFactory.decodeFile(output.getPath());
        assertTrue(Color.red(decoded.getPixel(60, 70)) > 240 && Color.blue(decoded.getPixel(60, 10)) > 240 && Color.red(decoded.getPixel(60, 10)) < 20);
    }

    @Test
    public void theContainerItemLengthWinsAndARangeWithoutAnMp4IsRefused() throws Exception {
        byte[] video = mp4();
        String item = "><Container:Directory><rdf:Seq><rdf:li><Container:Item Item:Mime=\"video/mp4\" Item:Semantic=\"MotionPhoto\" Item:Length=\""
                + video.length + "\"/></rdf:li></rdf:Seq></Container:Directory></rdf:Description></rdf:RDF></x:xmpmeta>";
        String container = xmp("GCamera:MotionPhoto=\"1\" GCamera:MicroVideoOffset=\"" + (video.length + 40) + "\"").replace("/></rdf:RDF></x:xmpmeta>", item);
        byte[] photo = withXmp(jpeg(still(Color.BLUE)), container);
        EmbeddedVideoRange range = ColorUtils.parseXmpVideoRange(file("container.jpg", concat(photo, video)));
        assertEquals(photo.length, range.start);
        assertEquals(video.length, range.size);

        byte[] wrong = withXmp(jpeg(still(Color.BLUE)), xmp("GCamera:MicroVideoOffset=\"" + (video.length + 40) + "\""));
        assertNull(ColorUtils.parseXmpVideoRange(file("wrong.jpg", concat(wrong, video))));
    }

    /** Without video offsets in its XMP (a vivo or Honor style trailer), the first MP4 after the JPEG that holds a video track is the motion video; a trailer without one gives none. */
    @Test
    public void withoutXmpOffsetsTheFirstMp4WithAVideoTrackAfterTheJpegIsFound() throws Exception {
        byte[] still = jpeg(still(Color.BLUE));
        byte[] video = mp4();
        EmbeddedVideoRange range = ColorUtils.findMotionPhotoVideo(file("trailer.jpg", concat(still, video)));
        assertEquals(still.length, range.start);
        assertEquals(video.length, range.size);

        byte[] audioOnly = new String(video, StandardCharsets.ISO_8859_1).replace("vide", "soun").getBytes(StandardCharsets.ISO_8859_1);
        assertNull(ColorUtils.findMotionPhotoVideo(file("audio.jpg", concat(still, audioOnly))));
    }

    /** An MP4 whose ftyp header ends exactly where the first 1 MiB read after the JPEG ends is still found as the motion video. */
    @Test
    public void anMp4WhoseFtypHeaderEndsAtTheFirstReadsEndIsFound() throws Exception {
        byte[] still = jpeg(still(Color.BLUE));
        byte[] filler = new byte[(1 << 20) - 8];
        byte[] video = mp4();
        EmbeddedVideoRange range = ColorUtils.findMotionPhotoVideo(file("padded.jpg", concat(still, filler, video)));
        assertEquals(still.length + filler.length, range.start);
        assertEquals(video.length, range.size);
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }
}
