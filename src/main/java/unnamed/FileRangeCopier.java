/*
 * Writes a composed file to the given OutputStream in four steps. First comes an XMP segment built
 * from $xmpFile and $xmpName. Next come $videoLength bytes of $videoSource starting at
 * $videoOffset, then all of $videoPart, then the $motionPart bytes of $videoSource that end just
 * before $motionStart. One read-only RandomAccessFile serves both ranges. Each input stream is
 * closed on success, or closed with the failure attached on error; the output stream belongs to
 * the caller and is not closed here.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class FileRangeCopier implements Function1 {
    public final File $xmpFile;
    public final String $xmpName;
    public final File $videoSource;
    public final long $videoOffset;
    public final long $videoLength;
    public final File $videoPart;
    public final long $motionStart;
    public final long $motionPart;

    public FileRangeCopier(File file, String str, File file2, long j, long j2, File file3, long j3, long j4) {
        this.$xmpFile = file;
        this.$xmpName = str;
        this.$videoSource = file2;
        this.$videoOffset = j;
        this.$videoLength = j2;
        this.$videoPart = file3;
        this.$motionStart = j3;
        this.$motionPart = j4;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            OutputStream outputStream = (OutputStream) obj;
            // Null check: a null stream throws before any byte is written.
            outputStream.getClass();
            MotionPhotoUtils.writeXmpSegment(this.$xmpFile, this.$xmpName, outputStream);
            RandomAccessFile randomAccessFile = new RandomAccessFile(this.$videoSource, "r");
            try {
                FileCopy.copyRange(randomAccessFile, this.$videoOffset, this.$videoLength, outputStream);
                FileInputStream fileInputStream = new FileInputStream(this.$videoPart);
                try {
                    // Copies the whole part file through an 8192-byte buffer.
                    ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                } catch (Throwable th) {
                    // closeFinally closes the stream and attaches any close error to th as
                    // suppressed, so the original failure is the one rethrown.
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                fileInputStream.close();
                // The start is $motionStart minus $motionPart. Example: $motionStart 5000 and
                // $motionPart 1200 copy 1200 bytes starting at offset 3800, ending just before
                // 5000.
                FileCopy.copyRange(randomAccessFile, this.$motionStart - this.$motionPart, this.$motionPart, outputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Function1.invoke cannot declare IOException, so sneakyThrow rethrows any failure
            // unchanged instead of wrapping it; the throw statement is never completed normally.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original throwable object is thrown
        // whatever T is.
        throw (T) thrown;
    }
}
