package unnamed;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ranges.LongRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Read-only MP4/JPEG structure summaries. */
public final class MediaStructureParser {

    public static void inspect(File file, String phase) {
        recordStructure(file, phase, WatermarkRenderer.cachedValue);
    }

    public static void recordStructure(File file, String phase, String buildTag) {
        try {
            long t0 = SystemClock.uptimeMillis();
            JSONObject info;
            try {
                info = file.isFile()
                    ? probeMedia(file, buildTag)
                    : new JSONObject().put("missing", true);
            } catch (Exception e) {
                info = new JSONObject().put("error", e.getClass().getSimpleName());
            }
            // Copy at most 22 keys; names and non-scalar values are truncated.
            JSONObject out = new JSONObject();
            for (Iterator<String> it = info.keys(); it.hasNext() && out.length() < 22; ) {
                String key = it.next();
                Object value = info.opt(key);
                if (value instanceof Number || value instanceof Boolean) out.put(StringsKt.take(key, 32), value);
                else out.put(StringsKt.take(key, 32), StringsKt.take(TraceRecorder.redact(value.toString()), 360));
            }
            // Keep the latest structure for each phase, at most 12 phases.
            synchronized (TraceRecorder.lock) {
                TraceRecorder.liveStructures.remove(phase);
                TraceRecorder.liveStructures.put(StringsKt.take(phase, 24), out);
                while (TraceRecorder.liveStructures.size() > 12) {
                    TraceRecorder.liveStructures.remove(CollectionsKt.first(TraceRecorder.liveStructures.keySet()));
                }
            }
            long size = file.length();
            long ms = SystemClock.uptimeMillis() - t0;
            ExceptionUtils.logInfo("stage=structure-" + phase + " bytes=" + size + " elapsedMs=" + ms);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final Set containerBoxTypes = SetsKt.setOf(new String[]{
        "moov", "trak", "mdia", "minf", "stbl", "udta", "edts", "dinf",
        "meta", "moof", "traf", "mvex", "ilst", "sinf", "schi"
    });

    public static JSONObject probeMedia(File file, String token) {
        try {
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                long size = raf.length();
                int headLen = (int) Math.min(size, 16L);
                byte[] head = new byte[headLen];
                raf.readFully(head);
                JSONObject info = new JSONObject().put("bytes", size);
                // Labelled byte ranges, used to place token hits.
                ArrayList spans = new ArrayList<>();
                Long mp4;
                if (headLen >= 2 && head[0] == (byte) 0xFF && head[1] == (byte) 0xD8) {
                    info.put("kind", "jpeg");
                    Object probeResult;
                    try {
                        probeResult = ColorUtils.findMotionPhotoVideo(file);
                    } catch (Throwable e) {
                        Throwable fatal = ExceptionUtils.findCause(e);
                        if (fatal != null) throw fatal;
                        probeResult = new Result.Failure(e);
                    }
                    EmbeddedVideoRange embedded = (EmbeddedVideoRange) (probeResult instanceof Result.Failure ? null : probeResult);
                    if (embedded != null) {
                        mp4 = embedded.start;
                        info.put("videoStart", embedded.start)
                            .put("videoBytes", embedded.size)
                            .put("videoMime", embedded.mimeType);
                    } else {
                        mp4 = null;
                    }
                    long jpegLimit = mp4 != null ? mp4 : size;
                    if (jpegLimit <= 48L * 1024 * 1024) {
                        int jpegLen = (int) jpegLimit;
                        byte[] jpeg = new byte[jpegLen];
                        raf.seek(0L);
                        raf.readFully(jpeg);
                        StructuredJpeg parsed = MediaScanUtils.parseSegments(jpeg);
                        if (parsed != null) {
                            int shown = Math.min(parsed.segments.size(), 32);
                            String markerText = CollectionUtils.joinToString(CollectionsKt.take(parsed.segments, shown), " ", null, null, new OperationDispatcher(20), 30);
                            String extra = parsed.segments.size() > shown
                                ? " +" + (parsed.segments.size() - shown) : "";
                            info.put("segments", markerText + extra);
                            for (int i = 0, c = parsed.segments.size(); i < c; i++) {
                                MarkerSpec marker = (MarkerSpec) parsed.segments.get(i);
                                spans.add(new Pair(RangesKt.until(marker.start, marker.end),
                                    String.format("jpeg:%02X", marker.marker)));
                            }
                            spans.add(new Pair(RangesKt.until(parsed.scanDataStart, parsed.eoi + 2L), "jpeg:scan"));
                            long primaryEnd = parsed.eoi + 2L;
                            if (mp4 == null) {
                                // No embedded video offset: look for an MP4 "ftyp" box after the primary image.
                                byte[] ftyp = "ftyp".getBytes(Charsets.UTF_8);
                                long found = ByteMatcher.indexOf((int) primaryEnd + 4, jpeg, ftyp);
                                if (found >= primaryEnd + 4) {
                                    mp4 = found - 4L;
                                    info.put("videoStart", mp4.longValue())
                                        .put("videoBytes", size - mp4.longValue())
                                        .put("videoDetect", "ftyp-scan");
                                }
                            }
                            long videoStart = mp4 != null ? mp4 : size;
                            info.put("primaryEnd", primaryEnd).put("trailerBytes", videoStart - primaryEnd);
                            if (videoStart > primaryEnd) {
                                spans.add(new Pair(RangesKt.until(primaryEnd, videoStart), "jpeg:trailer"));
                                int trailerStart = (int) primaryEnd;
                                info.put("trailerHead", CollectionUtils.joinToString(RangesKt.until(trailerStart, Math.min(jpegLen, trailerStart + 12)), "", null, null, new ArrayElementFormatter(16, jpeg), 30));
                            }
                        } else {
                            info.put("segments", "unparsed");
                        }
                        // Marker signatures are searched outside the entropy-coded scan data.
                        if (parsed != null) {
                            jpeg = ArraysKt.plus(ArraysKt.copyOfRange(jpeg, 0, parsed.scanDataStart), ArraysKt.copyOfRange(jpeg, parsed.eoi + 2, jpegLen));
                        }
                        info.put("markers", markerNames(jpeg));
                    }
                } else if (headLen >= 8 && new String(head, 4, 4, Charsets.UTF_8).equals("ftyp")) {
                    info.put("kind", "bmff:" + StringsKt.trim(new String(head, 8, Math.min(4, headLen - 8), Charsets.UTF_8)).toString());
                    mp4 = 0L;
                } else {
                    info.put("kind", "other:" + CollectionUtils.joinToString(ArraysKt.take(head, 4), "", null, null, new OperationDispatcher(21), 30));
                    mp4 = null;
                }
                if (mp4 != null) info.put("boxes", describeVideoBoxes(raf, mp4.longValue(), size, spans));
                if (token != null && !StringsKt.isBlank(token)) addTokenInfo(file, raf, token, spans, info);
                return info;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String describeVideoBoxes(RandomAccessFile raf, long start, long size, ArrayList spans) throws IOException {
        ArrayList out = new ArrayList<>();
        long offset = start;
        while (offset + 8 <= size && out.size() < 24) {
            BoxHeader header = readBoxHeader(raf, offset, size);
            if (header == null) break;
            Collection children = containerBoxTypes.contains(header.type)
                ? collectChildBoxes(raf, header, "video:" + header.type, spans, 1)
                : EmptyList.INSTANCE;
            long end = offset + header.size;
            spans.add(new Pair(RangesKt.until(offset, end), "video:" + header.label));
            out.add(header.label + ":" + header.size + (!children.isEmpty() ? CollectionUtils.joinToString(CollectionsKt.take(children, 12), " ", "[", "]", null, 56) : ""));
            offset = end;
        }
        if (offset < size) {
            spans.add(new Pair(RangesKt.until(offset, size), "video:tail"));
            out.add("tail:" + (size - offset));
        }
        return CollectionUtils.joinToString(out, " ", null, null, null, 62);
    }

    public static void addTokenInfo(File file, RandomAccessFile raf, String token, ArrayList spans, JSONObject info) {
        try {
            byte[] bytes = token.getBytes(Charsets.UTF_8);
            ArrayList hits = new ArrayList<>();
            // Each hit is labelled with the smallest recorded range that contains it.
            long at = ByteMatcher.indexOf(raf, bytes, 0L, 12);
            while (at >= 0 && hits.size() < 8) {
                ArrayList matches = new ArrayList<>();
                for (int i = 0, c = spans.size(); i < c; i++) {
                    Object span = spans.get(i);
                    LongRange range = (LongRange) ((Pair) span).getFirst();
                    if (at <= range.getLast() && range.getFirst() <= at) {
                        matches.add(span);
                    }
                }
                Iterator iterator = matches.iterator();
                Object best = null;
                if (iterator.hasNext()) {
                    best = iterator.next();
                    LongRange bestRange = (LongRange) ((Pair) best).getFirst();
                    long bestLength = bestRange.getLast() - bestRange.getFirst();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        LongRange candidateRange = (LongRange) ((Pair) candidate).getFirst();
                        long candidateLength = candidateRange.getLast() - candidateRange.getFirst();
                        if (bestLength > candidateLength) {
                            best = candidate;
                            bestLength = candidateLength;
                        }
                    }
                }
                String name = best != null ? (String) ((Pair) best).getSecond() : null;
                hits.add((name != null ? name : "unboxed") + "@" + at);
                long next = at + 1L;
                at = next < raf.length() ? ByteMatcher.indexOf(raf, bytes, next, 8) : -1L;
            }
            info.put("token", ExceptionUtils.tokenHash(token));
            info.put("tokenAt", hits.isEmpty() ? "absent" : CollectionUtils.joinToString(hits, " ", null, null, null, 62));
            Object probeResult;
            try {
                probeResult = LivePhotoIdScanner.scanFile(file);
            } catch (Throwable e) {
                Throwable fatal = ExceptionUtils.findCause(e);
                if (fatal != null) throw fatal;
                probeResult = new Result.Failure(e);
            }
            String parsed = (String) (probeResult instanceof Result.Failure ? null : probeResult);
            info.put("tokenScanner", Intrinsics.areEqual(parsed, token) ? "reads" : parsed == null ? "none" : "other");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Byte signatures of known metadata blocks, each with the label reported for it.
    public static final List knownMarkers = CollectionsKt.listOf(new Pair[]{
        new Pair("MotionPhoto", "MotionPhoto"),
        new Pair("MicroVideo", "MicroVideo"),
        new Pair("Container:Directory", "Container"),
        new Pair("hdrgm", "hdrgm"),
        new Pair("GainMap", "GainMap"),
        new Pair("MPF\u0000", "MPF"),
        new Pair("OPlus", "oplus"),
        new Pair("oplus", "oplus"),
        new Pair("vivo", "vivo"),
        new Pair("HONOR", "honor"),
        new Pair("Honor", "honor"),
        new Pair("Xiaomi", "xiaomi"),
        new Pair("SEFH", "sef"),
        new Pair("ICC_PROFILE", "icc")
    });

    public static String markerNames(byte[] head) {
        ArrayList matches = new ArrayList<>();
        for (Object marker : knownMarkers) {
            byte[] bytes = ((String) ((Pair) marker).getFirst()).getBytes(Charsets.UTF_8);
            if (ByteMatcher.indexOf(0, head, bytes) >= 0) {
                matches.add(marker);
            }
        }
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (int i = 0, c = matches.size(); i < c; i++) {
            names.add((String) ((Pair) matches.get(i)).getSecond());
        }
        String joined = CollectionUtils.joinToString(CollectionsKt.distinct(names), " ", null, null, null, 62);
        return joined.length() == 0 ? "none" : joined;
    }

    public static BoxHeader readBoxHeader(RandomAccessFile raf, long offset, long limit) throws IOException {
        raf.seek(offset);
        long size = raf.readInt() & 0xFFFFFFFFL;
        byte[] rawType = new byte[4];
        raf.readFully(rawType);
        String type = new String(rawType, Charsets.UTF_8);
        for (int i = 0; i < type.length(); i++) {
            char c = type.charAt(i);
            if (c < ' ' || c > 126) return null;
        }
        long headerSize = 8;
        if (size == 1) {
            if (offset + 16 > limit) return null;
            size = raf.readLong();
            headerSize = 16;
        } else if (size == 0) {
            size = limit - offset;
        }
        if (size < headerSize || offset + size > limit) return null;
        String label = type;
        if (type.equals("uuid") && size >= headerSize + 16) {
            byte[] id = new byte[16];
            raf.seek(offset + headerSize);
            raf.readFully(id);
            boolean printable = true;
            for (int i = 0; i < 16; i++) {
                int b = id[i] & 0xFF;
                if (b < 0x20 || b > 0x7E) {
                    printable = false;
                    break;
                }
            }
            String uuid = printable ? new String(id, Charsets.UTF_8)
                : CollectionUtils.joinToString(ArraysKt.take(id, 4), "", null, null, new OperationDispatcher(22), 30);
            label = EaseUtil.wrap("uuid(", uuid, ")");
        }
        return new BoxHeader(type, label, offset, size, headerSize);
    }

    public static List collectChildBoxes(RandomAccessFile raf, BoxHeader parent, String prefix, ArrayList spans, int depth) throws IOException {
        long offset = parent.start;
        long size = parent.size;
        long headerSize = parent.headerSize;
        // Recursion stops beyond six levels of nesting.
        if (depth > 6) return EmptyList.INSTANCE;
        long pos = offset + headerSize;
        if (parent.type.equals("meta") && pos + 4 <= offset + size) {
            raf.seek(pos);
            if (raf.readInt() == 0) pos += 4;
        }
        ArrayList names = new ArrayList<>();
        while (pos + 8 <= offset + size) {
            BoxHeader child = readBoxHeader(raf, pos, offset + size);
            if (child == null) break;
            long end = pos + child.size;
            spans.add(new Pair(RangesKt.until(pos, end), EaseUtil.joinPath(prefix, "/", child.label)));
            names.add(child.label);
            if (containerBoxTypes.contains(child.type)) {
                collectChildBoxes(raf, child, EaseUtil.joinPath(prefix, "/", child.label), spans, depth + 1);
            }
            pos = end;
        }
        return names;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
