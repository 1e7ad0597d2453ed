package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import com.google.common.base.Preconditions;

/**
 * Vivo 图片/视频元数据复制及相关工具方法。
 */
public abstract class ImageMetadataWriter {
    public static final boolean isIccProfileSegment(JpegSegment segment) {
        byte[] iccHeader = "ICC_PROFILE\u0000".getBytes(Charsets.UTF_8);
        if (segment.marker == 0xE2) {
            byte[] data = segment.data;
            if (data.length >= iccHeader.length
                    && Arrays.equals(ArraysKt.copyOfRange(data, 0, iccHeader.length), iccHeader)) {
                return true;
            }
        }
        return false;
    }

    public static final void copyJpegMetadata(File sourceOriginal, File candidate) throws IOException {
        ExifReader sourceExif = new ExifReader(sourceOriginal.getAbsolutePath());
        ExifReader candidateExif = new ExifReader(candidate.getAbsolutePath());
        int attributeCount = PhotoUtilKt.copyAttributes(sourceExif, candidateExif);
        BitmapFactory.Options dimensionOptions = new BitmapFactory.Options();
        dimensionOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(candidate.getAbsolutePath(), dimensionOptions);
        if (dimensionOptions.outWidth <= 0 || dimensionOptions.outHeight <= 0) {
            Logger2.reportError("无法读取 vivo 输出封面尺寸");
            return;
        }
        candidateExif.setAttribute("Orientation", "1");
        candidateExif.setAttribute("ImageWidth", String.valueOf(dimensionOptions.outWidth));
        candidateExif.setAttribute("ImageLength", String.valueOf(dimensionOptions.outHeight));
        candidateExif.setAttribute("PixelXDimension", String.valueOf(dimensionOptions.outWidth));
        candidateExif.setAttribute("PixelYDimension", String.valueOf(dimensionOptions.outHeight));
        candidateExif.saveAttributes();
        List sourceSegments = ByteMatcher.readSegments(sourceOriginal);
        ArrayList sourceIccSegments = new ArrayList<>();
        for (Object segment : sourceSegments) {
            if (isIccProfileSegment((JpegSegment) segment)) {
                sourceIccSegments.add(segment);
            }
        }
        Iterable outputSegments = ByteMatcher.readSegments(candidate);
        ArrayList outputIccSegments = new ArrayList<>();
        for (Object segment : outputSegments) {
            if (isIccProfileSegment((JpegSegment) segment)) {
                outputIccSegments.add(segment);
            }
        }
        ArrayList sourceIccProfiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceIccSegments, 10));
        for (Object segment : sourceIccSegments) {
            sourceIccProfiles.add(((JpegSegment) segment).data);
        }
        ArrayList expectedIccProfiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outputIccSegments, 10));
        for (Object segment : outputIccSegments) {
            expectedIccProfiles.add(((JpegSegment) segment).data);
        }
        ExifReader verificationExif = new ExifReader(candidate.getAbsolutePath());
        if (verificationExif.getAttributeInt(0, "Orientation") != 1) {
            Logger2.reportError("vivo 输出 EXIF 方向未归一化");
            return;
        }
        for (String tag : (List<String>) CollectionsKt.listOf(new String[]{"Make", "Model", "DateTimeOriginal"})) {
            String expected = sourceExif.getAttribute(tag);
            if (expected != null && !Intrinsics.areEqual(verificationExif.getAttribute(tag), expected)) {
                Logger2.reportCheckFailure("vivo 输出 EXIF 字段未保留 tag=".concat(tag));
                return;
            }
        }
        ArrayList outputIccProfiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outputIccSegments, 10));
        for (Object segment : outputIccSegments) {
            outputIccProfiles.add(((JpegSegment) segment).data);
        }
        if (expectedIccProfiles.size() != outputIccProfiles.size()) {
            Logger2.reportCheckFailure("vivo 输出 ICC 内容不一致 expected=" + expectedIccProfiles.size()
                    + " output=" + outputIccSegments.size());
            return;
        }
        Iterator indices = CollectionsKt.getIndices(expectedIccProfiles).iterator();
        while (indices.hasNext()) {
            int index = ((Number) indices.next()).intValue();
            if (!Arrays.equals((byte[]) expectedIccProfiles.get(index), (byte[]) outputIccProfiles.get(index))) {
                Logger2.reportCheckFailure("vivo 输出 ICC 内容不一致 expected=" + expectedIccProfiles.size()
                        + " output=" + outputIccSegments.size());
                return;
            }
        }
        AppLog.info("vivo ICC policy=rendered-srgb sourceSegments=" + sourceIccSegments.size()
                + " outputSegments=" + outputIccSegments.size());
        List<String> xmp = ByteMatcher.readXmpLines(sourceOriginal);
        boolean gainMap = xmp != null && xmp.stream().anyMatch(line ->
                StringsKt.contains(line, "Semantic=\"GainMap\"", true)
                        || StringsKt.contains(line, "Semantic='GainMap'", true)
                        || StringsKt.contains(line, "hdrgm:", true));
        boolean mpf = ((List<JpegSegment>) sourceSegments).stream().anyMatch(segment ->
                segment.marker == 0xE2
                        && segment.data.length >= 4
                        && Arrays.equals(
                        ArraysKt.copyOfRange(segment.data, 0, 4),
                        "MPF\u0000".getBytes(Charsets.UTF_8)
                ));
        boolean degs;
        try (RandomAccessFile source = new RandomAccessFile(sourceOriginal, "r")) {
            degs = ByteMatcher.indexOf(source, "DEGS".getBytes(Charsets.UTF_8), 0L, 12) >= 0L;
        }
        AppLog.info("vivo jpeg metadata restored"
                + " exifAttributes=" + attributeCount
                + " size=" + dimensionOptions.outWidth + "x" + dimensionOptions.outHeight
                + " iccSegments=" + sourceIccSegments.size()
                + " sourceGainMap=" + gainMap
                + " sourceMpf=" + mpf
                + " sourceDegs=" + degs
                + " outputColorMode=SDR"
                + " gainMapPolicy=drop-stale");
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static byte checkedCast(long value) {
        Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte) (int) value;
    }

    public static final int lineEndIndex(CharSequence text, int from) {
        int length = text.length();
        for (; from < length; from++) {
            if (text.charAt(from) == '\n') {
                return from;
            }
        }
        return text.length();
    }

    public static final int lineStartIndex(CharSequence text, int from) {
        for (; from > 0; from--) {
            if (text.charAt(from - 1) == '\n') {
                return from;
            }
        }
        return 0;
    }

    /** 将打包在一个 long 中的两个 float 各自减半。 */
    public static final long halvePackedFloats(long packed) {
        float first = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (packed & 0xFFFF_FFFFL)) / 2.0F;
        long firstBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xFFFF_FFFFL | firstBits << 32;
    }

    /** 将单个位标志类型转换为其位序号。 */
    public static int typeIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                Logger2.reportError("type needs to be >= FIRST and <= LAST, type=" + type);
                return 0;
        }
    }

    public static final String readText(Reader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            return writer.toString();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }
}
