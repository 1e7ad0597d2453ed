/*
 * Recognises MP4 and QuickTime video from the brands in its leading ftyp box, and logs a warning
 * when a video content URI runs longer than the limit. isSupportedVideo checks the box size, the
 * ftyp tag, the major brand and the compatible brands: every brand must be known, and at least one
 * must be a video brand. validateVideoDuration checks the MIME type and that the URI resolves only
 * to itself, reads a header through StateTask, loads metadata through MetadataLoader, then
 * compares the duration. Any exception except cancellation ends the check without a warning.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.ranges.IntProgression;

public abstract class Mp4BrandChecker {

    /**
     * Brands are exactly four characters, so the QuickTime brand keeps its two trailing spaces.
     */
    public static final Set VIDEO_BRANDS = SetsKt.setOf(new String[]{"mp41", "mp42", "avc1", "avc3", "hvc1", "hev1", "qt  "});
    /**
     * The ISO brands are accepted alongside the video brands, but on their own they do not make a
     * file pass.
     */
    public static final LinkedHashSet COMPATIBLE_BRANDS = SetUtils.unionSets(VIDEO_BRANDS, SetsKt.setOf(new String[]{"isom", "iso2", "iso3", "iso4", "iso5", "iso6"}));

    public static final boolean isSupportedVideo(byte[] data) {
        data.getClass();
        // 16 bytes is the smallest possible box: size, type, major brand and minor version, four
        // bytes each. The whole header may be at most 4096 bytes.
        boolean lengthOk = data.length >= 16;
        if (!lengthOk) return false;
        boolean maxLengthOk = data.length <= 4096;
        if (!maxLengthOk) return false;

        Charset charset = Charsets.UTF_8;
        String afterSize = new String(data, 4, 4, charset);
        boolean hasFtyp = afterSize.equals("ftyp");
        if (!hasFtyp) return false;

        // Big-endian size of the leading ftyp box.
        long rawSize = 0;
        int index = 0;
        // Example: bytes 00 00 00 20 give a size of 32.
        while (index < 4) {
            long shifted = rawSize << 8;
            byte b = data[index];
            // Masking stops bytes of 0x80 and above from sign-extending into the upper bits.
            long maskedByte = b & 0xFF;
            rawSize = shifted | maskedByte;
            index++;
        }
        boolean headerSizeOk = rawSize >= 16L;
        if (!headerSizeOk) return false;
        boolean declaredSizeOk = rawSize <= data.length;
        if (!declaredSizeOk) return false;
        long tail = rawSize - 16L;
        // After the fixed 16 bytes, compatible brands take four bytes each; a size of 32 leaves 16
        // bytes, which is four brands at offsets 16, 20, 24 and 28.
        boolean tailAligned = tail % 4L == 0L;
        if (!tailAligned) return false;
        // Fits in an int, since the size is at most data.length, which is at most 4096.
        int size = (int) rawSize;

        // The major brand is at bytes 8 to 11; the minor version at bytes 12 to 15 is not read.
        List major = CollectionsKt.listOf(new String(data, 8, 4, charset));
        // Offsets run 16, 20, … up to but not including size, so a 16-byte box has no compatible
        // brands.
        IntProgression brandOffsets = RangesKt.step(RangesKt.until(16, size), 4);
        ArrayList compatible = new ArrayList(CollectionsKt.collectionSizeOrDefault(brandOffsets, 10));
        Iterator offsetIterator = brandOffsets.iterator();
        while (((StepIterator) offsetIterator).hasMore) {
            int offset = ((StepIterator) offsetIterator).nextInt();
            compatible.add(new String(data, offset, 4, charset));
        }

        ArrayList allBrands = (ArrayList) CollectionsKt.plus(major, compatible);
        boolean hasBrands = !allBrands.isEmpty();
        if (hasBrands) {
            Iterator brandIterator = allBrands.iterator();
            boolean allKnown = true;
            while (brandIterator.hasNext()) {
                Object value = brandIterator.next();
                String brand = (String) value;
                // A single unknown brand rejects the whole header.
                if (COMPATIBLE_BRANDS.contains(brand)) continue;
                allKnown = false;
                break;
            }
            if (!allKnown) return false;
        }

        boolean isEmptyBrands = allBrands.isEmpty();
        if (isEmptyBrands) return false;

        // Passes on the first video brand; a header with only "isom" and "iso2" returns false.
        Iterator videoBrandIterator = allBrands.iterator();
        while (videoBrandIterator.hasNext()) {
            Object value = videoBrandIterator.next();
            String brand = (String) value;
            boolean isVideoBrand = VIDEO_BRANDS.contains(brand);
            if (isVideoBrand) return true;
        }
        return false;
    }

    public static final void validateVideoDuration(Context context, Uri contentUri, ProgressListener callback) {
        context.getClass();
        contentUri.getClass();
        // Both tasks are built up front but only invoked after the cheaper checks pass.
        StateTask headerTask = new StateTask(callback, contentUri, context, 9);
        MetadataLoader audioTrackResolverTask = new MetadataLoader(context, contentUri, 1);
        VideoMetadata metadata;
        try {
            ContentResolver resolver = context.getContentResolver();
            String mimeType = resolver.getType(contentUri);
            // A missing or non-video MIME type ends the check silently.
            if (mimeType == null) return;
            boolean startsWithVideo = StringsKt.startsWith(mimeType, "video/", false);
            if (!startsWithVideo) return;

            List extractedUris = BackgroundModifier.collectSourceUris(context, contentUri, null);
            // The URI must resolve to exactly itself; a list of other sources or several sources
            // skips the check.
            boolean sameResource = extractedUris.equals(CollectionsKt.listOf(contentUri));
            if (!sameResource) return;

            byte[] header = (byte[]) headerTask.invoke();
            boolean supported = isSupportedVideo(header);
            if (!supported) return;

            metadata = (VideoMetadata) audioTrackResolverTask.invoke();
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception ignored) {
            return;
        }
        Long durationUs = metadata.duration;
        // With an unknown duration there is nothing to compare, so no warning is given.
        if (durationUs == null) return;

        long duration = durationUs.longValue();

        boolean isVideo = metadata.isVideo;
        // Exempt items and items that are not video are never warned about.
        if (!isVideo || metadata.isExempt) return;

        long MAX_DURATION = 30000L;
        boolean withinLimit = duration <= MAX_DURATION;
        // Example: a duration of 30000 passes, while 30001 builds the warning below.
        if (withinLimit) return;

        // The message states the formatted actual duration and names the limit twice, then is
        // logged through Logger2.
        StringBuilder sb = new StringBuilder();
        sb.append("\u89c6\u9891\u65f6\u957f ");
        sb.append(DeviceInfo.formatDuration(duration));
        sb.append("\uff0c\u5f53\u524d\u7248\u672c\u4ec5\u652f\u6301\u5bfc\u51fa ");
        sb.append(DeviceInfo.formatDuration(MAX_DURATION));
        sb.append(" \u4ee5\u5185\u7684\u89c6\u9891\uff1b\u8bf7\u5148\u5728\u7cfb\u7edf\u76f8\u518c\u88c1\u526a\u5230 ");
        sb.append(DeviceInfo.formatDuration(MAX_DURATION));
        sb.append(" \u4ee5\u5185\u518d\u5bfc\u5165");
        String msg = sb.toString();
        Logger2.log(msg);
    }
}
