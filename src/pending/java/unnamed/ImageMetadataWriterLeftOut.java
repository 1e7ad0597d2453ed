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

// Members of ImageMetadataWriter that nothing in the build calls and that need more than small mends, written against classes of another
// version that no file holds: getCloudUuid (UuidValidator, SysProps, IntBytes, HexCodec), appendImageTrailer (readVivoMetadata,
// JpegStructureReader, TrailerBoundary) and resolveFrameRotation (RotationProbe, RotationDecision, FrameExtractor, BitmapCompare); kept out of the build.
/**
 * Vivo 图片/视频元数据复制及相关工具方法。
 */
public abstract class ImageMetadataWriterLeftOut {
    private static final long JPEG_METADATA_SLOP_BYTES = 2L;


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
