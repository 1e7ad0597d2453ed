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

// Members of ImageMetadataWriter that nothing in the build calls, written against classes of another version that no file holds: the vivo metadata writers (only WatermarkUtilsLeftOut uses them) and resolveFrameRotation; kept out of the build.
/**
 * Vivo 图片/视频元数据复制及相关工具方法。
 */
public abstract class ImageMetadataWriterLeftOut {
    private static final long JPEG_METADATA_SLOP_BYTES = 2L;

    private static final int VIVO_METADATA_ARRAY_MAX_BYTES = 8 * 1024 * 1024;

    private static final long VIVO_METADATA_BOX_SEARCH_START_BYTES = 4L;

    public static String getCloudUuid() {
        int mode = UuidValidator.MODE;
        String uuid = SysProps.get("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = SysProps.get("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = "";
            try {
                uuid = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", null)
                        .invoke(null, null);
            } catch (Exception e) {
                // 系统未提供 CloudUUID 服务时使用下方的随机值
            }
        }
        if (UuidValidator.isInvalid(uuid)) {
            // 由时间、纳秒计数和两个随机数拼出 16 字节标识
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            int nanos = (int) System.nanoTime();
            int firstRandom = new Random().nextInt();
            int secondRandom = new Random().nextInt();
            byte[] secondsBytes = IntBytes.toBytes(seconds);
            byte[] nanosBytes = IntBytes.toBytes(nanos);
            byte[] firstRandomBytes = IntBytes.toBytes(firstRandom);
            byte[] secondRandomBytes = IntBytes.toBytes(secondRandom);
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
            System.arraycopy(firstRandomBytes, 0, idBytes, 8, 4);
            System.arraycopy(secondRandomBytes, 0, idBytes, 12, 4);
            uuid = HexCodec.encode(idBytes);
        }
        return uuid;
    }

    public static final void appendImageTrailer(File sourceOriginal, File embeddedSource, String publicUuid, String sessionId)
            throws IOException {
        if (MediaFileUtils.detectImageFormat(embeddedSource) == ImageFormat2.Heif) {
            byte[] vivoMetadata;
            try (FileInputStream input = new FileInputStream(embeddedSource)) {
                vivoMetadata = MediaFileUtils.readVivoMetadata(input);
            }
            if (vivoMetadata != null) {
                byte[] rewritten = ComposerHelper.replaceToken(publicUuid, sessionId, vivoMetadata);
                try (FileOutputStream output = new FileOutputStream(sourceOriginal, true)) {
                    output.write(rewritten);
                }
                AppLog.info("vivo image trailer appended from heif trailerBytes=" + rewritten.length
                        + " outputColorMode=SDR");
                return;
            }
            Logger2.reportError("vivo 图片缺少动态照片元数据");
            return;
        }
        StructuredFileJpeg primary = JpegStructureReader.read(embeddedSource);
        if (primary == null) {
            Logger2.reportParseFailure("无法解析 vivo 图片主 JPEG 结构");
            return;
        }
        TrailerBoundary trailerRange;
        try (RandomAccessFile input = new RandomAccessFile(embeddedSource, "r")) {
            // 扫描所有内嵌 JPEG，私有尾块从最后一个 EOI 之后开始
            byte[] soiMarker = {-1, -40};
            byte[] buffer = new byte[65536];
            int imageCount = 0;
            long lastImageEnd = -1L;
            long position;
            for (long searchFrom = 0L; searchFrom <= input.length() - 2L; searchFrom = position + 2L) {
                position = ByteMatcher.indexOf(input, soiMarker, searchFrom, 8);
                if (position < 0L) {
                    break;
                }
                StructuredFileJpeg image = JpegStructureReader.readAt(input, buffer, position);
                if (image != null) {
                    long imageEnd = image.eoiOffset + 2L;
                    if (imageEnd > lastImageEnd) {
                        lastImageEnd = imageEnd;
                    }
                    imageCount++;
                }
            }
            trailerRange = null;
            if (2L <= lastImageEnd && lastImageEnd <= input.length()) {
                trailerRange = new TrailerBoundary(lastImageEnd, imageCount);
            }
        }
        if (trailerRange == null) {
            Logger2.reportParseFailure("无法解析 vivo 图片私有尾块边界");
            return;
        }
        long trailerStart = trailerRange.start;
        int trailerLength = (int) (embeddedSource.length() - trailerStart);
        byte[] trailer = new byte[trailerLength];
        try (RandomAccessFile input = new RandomAccessFile(embeddedSource, "r")) {
            input.seek(trailerStart);
            input.readFully(trailer);
        }
        if (trailerLength == 0) {
            Logger2.reportError("vivo 图片缺少动态照片元数据");
            return;
        }
        byte[] rewritten = ComposerHelper.replaceToken(publicUuid, sessionId, trailer);
        try (FileOutputStream output = new FileOutputStream(sourceOriginal, true)) {
            output.write(rewritten);
        }
        AppLog.info("vivo image trailer appended primaryEoi=" + primary.eoiOffset
                + " trailerStart=" + trailerStart + " strippedAuxiliaryBytes="
                + (trailerStart - (primary.eoiOffset + JPEG_METADATA_SLOP_BYTES))
                + " trailerBytes=" + rewritten.length + " outputColorMode=SDR");
    }

    public static final boolean appendVideoMetadata(File sourceOriginal, File embeddedSource, String publicUuid,
                                                    String sessionId, boolean allowGenericContainer) throws IOException {
        try (RandomAccessFile sourceBytes = new RandomAccessFile(embeddedSource, "r")) {
            Charset tokenCharset = Charsets.UTF_8;
            byte[] markerBytes = "uuidvivoMediaExtInfo".getBytes(tokenCharset);
            long marker = ByteMatcher.indexOf(sourceBytes, markerBytes, 0L, 12);
            if (marker < VIVO_METADATA_BOX_SEARCH_START_BYTES) {
                JpegStructuredEnd boxRange = findVideoMetadataBox(sourceBytes, publicUuid, 0L);
                if (boxRange != null) {
                    long start = boxRange.first;
                    int bytes = (int) (boxRange.last - start + 1L);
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
                        && ByteArraySearch.indexOf(0, blockBytes, publicUuid.getBytes(tokenCharset)) < 0) {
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

    public static final JpegStructuredEnd findVideoMetadataBox(RandomAccessFile file, String token, long searchStart)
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
        Set globalBoxes = StringSets.of(new String[]{"ftyp", "moov", "mdat", "moof", "mfra"});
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

    public static final RotationDecision resolveFrameRotation(MediaMetadataRetriever retriever, Bitmap cover,
                                                              Bitmap reference, RotationProbe probe, Long targetTimestamp) {
        Bitmap coverFrame = cover;
        Integer firstIndex = 0;
        int rotation = (probe.declaredRotation % 360 + 360) % 360;
        if (rotation == 0) {
            return new RotationDecision(0, null, null, null, CollectionsKt.listOf(firstIndex), "declared-zero-guard");
        }
        if (rotation != 90 && rotation != 270) {
            List timestamps = probe.frameTimestamps;
            if (timestamps.isEmpty()) {
                return new RotationDecision(rotation, null, null, null, NoItems.LIST, "no-frame-timestamps");
            }
            int lastIndex = timestamps.size() - 1;
            LinkedHashSet candidates = new LinkedHashSet<>();
            if (targetTimestamp != null) {
                Number validTarget;
                if (targetTimestamp.longValue() >= 0L) {
                    validTarget = targetTimestamp;
                } else {
                    validTarget = null;
                }
                if (validTarget != null) {
                    long target = validTarget.longValue();
                    // 找出时间戳最接近目标的帧
                    Iterator indices = CollectionsKt.getIndices(timestamps).iterator();
                    Object nearest;
                    if (!indices.hasNext()) {
                        nearest = null;
                    } else {
                        nearest = indices.next();
                        if (indices.hasNext()) {
                            long bestDistance = Math.abs(
                                    ((Number) timestamps.get(((Number) nearest).intValue())).longValue() - target);
                            do {
                                Object candidate = indices.next();
                                long distance = Math.abs(
                                        ((Number) timestamps.get(((Number) candidate).intValue())).longValue() - target);
                                if (bestDistance > distance) {
                                    nearest = candidate;
                                    bestDistance = distance;
                                }
                            } while (indices.hasNext());
                        }
                    }
                    Number nearestIndex = (Integer) nearest;
                    if (nearestIndex != null) {
                        int index = nearestIndex.intValue();
                        candidates.add(index);
                        if (index > 0) {
                            candidates.add(index - 1);
                        }
                        if (index < lastIndex) {
                            candidates.add(index + 1);
                        }
                    }
                }
            }
            candidates.add(firstIndex);
            candidates.add(lastIndex / 2);
            candidates.add(lastIndex);
            Bitmap scaledReference = Bitmap.createScaledBitmap(reference, 48, 48, true);
            float appliedMargin;
            float sourceMargin;
            float minDirectDiff;
            float minRotatedDiff;
            try {
                Iterator iterator = candidates.iterator();
                appliedMargin = Float.NEGATIVE_INFINITY;
                sourceMargin = Float.NEGATIVE_INFINITY;
                minDirectDiff = Float.MAX_VALUE;
                minRotatedDiff = Float.MAX_VALUE;
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    Bitmap frame;
                    if (index == 0) {
                        frame = coverFrame;
                    } else {
                        frame = FrameExtractor.extractFrame(retriever, index,
                                ((Number) timestamps.get(index)).longValue(), null);
                    }
                    try {
                        // 分别比较原帧与旋转 180° 后的帧和参考图的差异
                        Bitmap scaledFrame = Bitmap.createScaledBitmap(frame, 48, 48, true);
                        float directDiff = BitmapCompare.difference(scaledReference, scaledFrame);
                        minDirectDiff = Math.min(minDirectDiff, directDiff);
                        scaledFrame.recycle();
                        Bitmap rotatedFrame = BitmapCompare.rotate(frame, 180);
                        Bitmap scaledRotated = Bitmap.createScaledBitmap(rotatedFrame, 48, 48, true);
                        float rotatedDiff = BitmapCompare.difference(scaledReference, scaledRotated);
                        minRotatedDiff = Math.min(minRotatedDiff, rotatedDiff);
                        if (Math.abs(directDiff) <= Float.MAX_VALUE && Math.abs(rotatedDiff) <= Float.MAX_VALUE) {
                            if (directDiff <= 0.45F) {
                                appliedMargin = Math.max(appliedMargin, rotatedDiff - directDiff);
                            }
                            sourceMargin = Math.max(sourceMargin, directDiff - rotatedDiff);
                        }
                        scaledRotated.recycle();
                        rotatedFrame.recycle();
                    } finally {
                        if (frame != cover && !frame.isRecycled()) {
                            frame.recycle();
                        }
                    }
                }
            } finally {
                scaledReference.recycle();
            }
            Float directDiff = minDirectDiff;
            if (!(Math.abs(minDirectDiff) <= Float.MAX_VALUE)) {
                directDiff = null;
            }
            Float rotatedDiff = minRotatedDiff;
            if (!(Math.abs(minRotatedDiff) <= Float.MAX_VALUE)) {
                rotatedDiff = null;
            }
            Float diffGap = directDiff != null && rotatedDiff != null
                    ? Float.valueOf(Math.abs(directDiff.floatValue() - rotatedDiff.floatValue())) : null;
            int decoderApplied;
            if (directDiff != null && rotatedDiff != null && directDiff <= 0.45F && directDiff + 0.025F < rotatedDiff
                    || appliedMargin > 0.005F && appliedMargin > sourceMargin) {
                decoderApplied = 1;
            } else {
                decoderApplied = 0;
            }
            return new RotationDecision(decoderApplied != 0 ? 0 : rotation, directDiff, rotatedDiff, diffGap,
                    CollectionsKt.toList(candidates),
                    decoderApplied != 0
                            ? "half-turn-decoder-applied "
                            .concat("frameMargin="
                                    .concat(CollectionUtils.joinToString(CollectionsKt.listOf(
                                            new Float[]{Float.valueOf(appliedMargin), Float.valueOf(sourceMargin)}),
                                            "/", null, null, value -> String.valueOf(value), 30)))
                            : "half-turn-source-matrix-fallback "
                            .concat("frameMargin="
                                    .concat(CollectionUtils.joinToString(CollectionsKt.listOf(
                                            new Float[]{Float.valueOf(appliedMargin), Float.valueOf(sourceMargin)}),
                                            "/", null, null, value -> String.valueOf(value), 30))));
        }
        return new RotationDecision(FrameExtractor.quarterTurnRotation(cover, reference, rotation), null, null, null,
                CollectionsKt.listOf(firstIndex), "quarter-turn-dimensions");
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
