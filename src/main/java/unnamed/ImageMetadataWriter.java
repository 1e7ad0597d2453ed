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

    public static final int VIVO_METADATA_ARRAY_MAX_BYTES = 8 * 1024 * 1024;

    public static final long VIVO_METADATA_BOX_SEARCH_START_BYTES = 4L;

    public static final boolean appendVideoMetadata(File sourceOriginal, File embeddedSource, String publicUuid,
                                                    String sessionId, boolean allowGenericContainer) throws IOException {
        try (RandomAccessFile sourceBytes = new RandomAccessFile(embeddedSource, "r")) {
            Charset tokenCharset = Charsets.UTF_8;
            byte[] markerBytes = "uuidvivoMediaExtInfo".getBytes(tokenCharset);
            long marker = ByteMatcher.indexOf(sourceBytes, markerBytes, 0L, 12);
            if (marker < VIVO_METADATA_BOX_SEARCH_START_BYTES) {
                kotlin.ranges.LongRange boxRange = findVideoMetadataBox(sourceBytes, publicUuid, 0L);
                if (boxRange != null) {
                    long start = boxRange.getFirst();
                    int bytes = (int) (boxRange.getLast() - start + 1L);
                    byte[] blockBytes = new byte[bytes];
                    sourceBytes.seek(start);
                    sourceBytes.readFully(blockBytes);
                    byte[] rewritten = ComposerHelper.replaceToken(publicUuid, sessionId, blockBytes);
                    try (RandomAccessFile output = new RandomAccessFile(sourceOriginal, "rw")) {
                        output.seek(output.length());
                        output.write(rewritten);
                    }
                    AppLog.info("vivo video metadata appended layout=legacy-box start=" + start + " bytes=" + bytes
                            + " renderedBytesAfter=" + sourceOriginal.length());
                    return true;
                }
            }
            if (marker < VIVO_METADATA_BOX_SEARCH_START_BYTES && !allowGenericContainer) {
                AppLog.info("embedded vivo source has no private video block; preserving image marker and generic container");
                return false;
            }
            if (marker >= VIVO_METADATA_BOX_SEARCH_START_BYTES) {
                // 标记前 4 字节为整个 box 的长度
                long start = marker - VIVO_METADATA_BOX_SEARCH_START_BYTES;
                sourceBytes.seek(start);
                long boxSize = sourceBytes.readInt() & 0xFFFF_FFFFL;
                long endExclusive = start + boxSize;
                if (boxSize < markerBytes.length + 4L || boxSize > Integer.MAX_VALUE
                        || endExclusive > sourceBytes.length()) {
                    throw new IllegalArgumentException("vivo 视频动态元数据 box 长度无效 start=" + start
                            + " size=" + boxSize + " sourceBytes=" + sourceBytes.length());
                }
                AppLog.info("vivo video metadata copy source=" + embeddedSource.getName()
                        + " marker=" + marker + " metadataStart=" + start + " boxSize=" + boxSize
                        + " trailingBytes=" + (sourceBytes.length() - endExclusive) + " sourceBytes=" + sourceBytes.length()
                        + " renderedBytesBefore=" + sourceOriginal.length());
                int bytes = (int) boxSize;
                byte[] blockBytes = new byte[bytes];
                sourceBytes.seek(start);
                sourceBytes.readFully(blockBytes);
                if (!allowGenericContainer
                        && ByteMatcher.indexOf(0, blockBytes, publicUuid.getBytes(tokenCharset)) < 0) {
                    try (RandomAccessFile output = new RandomAccessFile(sourceOriginal, "rw")) {
                        output.seek(output.length());
                        output.write(blockBytes);
                        ByteMatcher.copyTo(sourceBytes, endExclusive, sourceBytes.length() - endExclusive, output);
                    }
                    AppLog.info("vivo video metadata kept unchanged: token is not in this block bytes=" + bytes);
                    return false;
                }
                byte[] rewritten = ComposerHelper.replaceToken(publicUuid, sessionId, blockBytes);
                try (RandomAccessFile output = new RandomAccessFile(sourceOriginal, "rw")) {
                    output.seek(output.length());
                    output.write(rewritten);
                    ByteMatcher.copyTo(sourceBytes, endExclusive, sourceBytes.length() - endExclusive, output);
                }
                AppLog.info("vivo video metadata appended rendered=" + sourceOriginal.getName() + " metadataBytes="
                        + (sourceBytes.length() - start) + " renderedBytesAfter=" + sourceOriginal.length());
                return true;
            }
            throw new IllegalArgumentException("vivo 视频缺少动态照片元数据");
        }
    }

    public static void appendVideoMetadataForced(File sourceOriginal, File embeddedSource, String publicUuid, String sessionId)
            throws IOException {
        appendVideoMetadata(sourceOriginal, embeddedSource, publicUuid, sessionId, true);
    }

    public static final kotlin.ranges.LongRange findVideoMetadataBox(RandomAccessFile file, String token, long searchStart)
            throws IOException {
        long fileBytes = file.length();
        Charset tokenCharset = Charsets.UTF_8;
        byte[] markerBytes = "uuidvivoMediaExtInfo".getBytes(tokenCharset);
        long markerPosition = ByteMatcher.indexOf(file, markerBytes, searchStart, 8);
        if (markerPosition >= searchStart + 4L) {
            return RangesKt.until(markerPosition - 4L, fileBytes);
        }
        byte[] tokenBytes = token.getBytes(tokenCharset);
        long tokenPosition = ByteMatcher.indexOf(file, tokenBytes, searchStart, 8);
        if (tokenPosition < 0L) {
            return null;
        }
        long cursor = searchStart;
        byte[] typeBytes = new byte[4];
        Set globalBoxes = kotlin.collections.SetsKt.setOf(new String[]{"ftyp", "moov", "mdat", "moof", "mfra"});
        // 逐个遍历顶层 box，找到包含 token 的那个
        while (cursor + 8L <= fileBytes) {
            file.seek(cursor);
            long declaredSize = file.readInt() & 0xFFFF_FFFFL;
            file.readFully(typeBytes);
            int headerSize = 8;
            if (declaredSize == 1L) {
                headerSize = 16;
            }
            long boxSize = declaredSize;
            if (declaredSize == 1L) {
                boxSize = file.readLong();
            } else if (declaredSize == 0L) {
                boxSize = fileBytes - cursor;
            }
            if (boxSize < headerSize) {
                break;
            }
            long boxEnd = cursor + boxSize;
            if (boxEnd > fileBytes) {
                break;
            }
            if (cursor <= tokenPosition && tokenPosition < boxEnd) {
                String type = new String(typeBytes, tokenCharset);
                if (globalBoxes.contains(type) || boxSize > VIVO_METADATA_ARRAY_MAX_BYTES) {
                    return null;
                }
                AppLog.info("vivo video metadata legacy box type=" + type
                        + " start=" + cursor + " size=" + boxSize + " fileBytes=" + fileBytes);
                return RangesKt.until(cursor, boxEnd);
            }
            cursor = boxEnd;
        }
        if (tokenPosition < cursor) {
            return null;
        }
        long trailerBytes = fileBytes - cursor;
        if (trailerBytes < 1L || trailerBytes >= VIVO_METADATA_ARRAY_MAX_BYTES + 1L) {
            return null;
        }
        AppLog.info("vivo video metadata legacy trailer start=" + cursor + " bytes=" + trailerBytes);
        return RangesKt.until(cursor, fileBytes);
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
