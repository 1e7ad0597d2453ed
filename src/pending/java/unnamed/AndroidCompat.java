package unnamed;

import android.graphics.Typeface;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.view.KeyEvent;

import androidx.compose.ui.text.font.FontWeight;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping_androidKt;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.MapsKt;

/**
 * Implements several interfaces at once. variant only affects mapKeyEvent, where 7 selects one key
 * table and every other value selects the other. The no-argument constructor uses 17 and the
 * two-int constructor uses 9.
 */
public final class AndroidCompat implements PageProvider, FormatChecker, SampleWriter, ty0, TrackSink, Releasable2, yg3 {
    public final int variant;

    public AndroidCompat() {
        this.variant = 17;
        LogSink sink = AbstractList2.DEFAULT;
        Resource2 empty = Resource2.EMPTY;
    }

    /**
     * Decodes percent escapes in input[start, end) as UTF-8. Mask bit 1 resets start to 0 and bit
     * 2 resets end to input.length(). Bit 4 set keeps '+' literal instead of turning it into a
     * space.
     */
    public static String urlDecode(String input, int start, int end, int mask) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = input.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        int pos = start;
        while (pos < end) {
            char charAt = input.charAt(pos);
            // Fast path: with no '%', and no '+' when '+' means space, the substring is returned
            // as is.
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                pos++;
            } else {
                ByteBuffer2 byteBuffer2 = new ByteBuffer2();
                byteBuffer2.writeSubstring(start, pos, input);
                while (pos < end) {
                    int codePointAt = input.codePointAt(pos);
                    int lowIndex;
                    // An escape needs both hex digits before end. "%4" at the end, or "%zz", falls
                    // through and is written as a literal '%'.
                    if (codePointAt == 37 && (lowIndex = pos + 2) < end) {
                        int high = HexDigits.parseHexDigit(input.charAt(pos + 1));
                        int low = HexDigits.parseHexDigit(input.charAt(lowIndex));
                        if (high != -1 && low != -1) {
                            // Two hex digits form one byte: "%41" gives (4 << 4) + 1 = 65, which
                            // is 'A'.
                            byteBuffer2.writeByte((high << 4) + low);
                            // '%' is one char, so this moves pos just past the second hex digit,
                            // to pos + 3.
                            pos = Character.charCount(codePointAt) + lowIndex;
                            continue;
                        }
                    } else if (codePointAt == 43 && plusIsSpace) {
                        byteBuffer2.writeByte(32);
                        pos++;
                        continue;
                    }
                    byteBuffer2.writeCodePoint(codePointAt);
                    pos += Character.charCount(codePointAt);
                }
                // Bytes are decoded together, so a multi-byte sequence such as "%C3%A9" becomes a
                // single character.
                return byteBuffer2.readUtf8();
            }
        }
        return input.substring(start, end);
    }

    /**
     * Reserves files by their normalized absolute paths. Owned files get one new lease sized by
     * their byte lengths. Shared files only have their existing leases referenced. Returns an
     * ItemSource over every lease that touches the paths, or null if none does.
     */
    public static ItemSource reserveFiles(List ownedFiles, List sharedFiles, Function0 clickAction) {
        List ownedList = CollectionsKt.toList(ownedFiles);
        Iterable sharedList = CollectionsKt.toList(sharedFiles);
        ArrayList ownedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownedList, 10));
        Iterator it = ownedList.iterator();
        while (it.hasNext()) {
            File absoluteFile = ((File) it.next()).getAbsoluteFile();
            ownedPaths.add(FilesKt.normalize(absoluteFile));
        }
        ArrayList sharedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sharedList, 10));
        for (File file : (Iterable<File>) sharedList) {
            File absoluteFile = file.getAbsoluteFile();
            sharedPaths.add(FilesKt.normalize(absoluteFile));
        }
        ArrayList allPaths = (ArrayList) CollectionsKt.plus(ownedPaths, sharedPaths);
        ReservationResult result;
        // This is an optimistic retry loop. The first locked pass snapshots the generation, file
        // sizes are read without the lock, and the second locked pass commits. If the generation
        // moved, result stays null and the loop starts over with the same paths.
        do {
            int heldIndex;
            long generation;
            synchronized (ItemSource.lock) {
                boolean noPaths = allPaths.isEmpty();
                heldIndex = 0;
                if (!noPaths) {
                    int size = allPaths.size();
                    int index = 0;
                    while (index < size) {
                        File file = (File) allPaths.get(index);
                        index++;
                        FileLease fileLease = (FileLease) ItemSource.leasesByFile.get(file);
                        // A path whose lease is already releasing aborts the whole call, before
                        // any lease is created or counted.
                        if (fileLease != null && fileLease.releasing) {
                            throw new IllegalStateException("素材正在释放，请重新选择");
                        }
                    }
                }
                generation = ItemSource.generation;
            }
            boolean noOwned = ownedList.isEmpty();
            ItemSource source = null;
            result = null;
            if (!noOwned) {
                for (File file : (List<File>) ownedList) {
                    // Every owned entry must be an existing regular file and not a symbolic link.
                    // One bad entry rejects the call before any lease is taken.
                    if (file.isFile() && !Files.isSymbolicLink(file.toPath())) {
                        continue;
                    }
                    Logger2.requireFailed("Only newly created regular import files may be owned");
                    return null;
                }
            }
            ArrayList pairs = (ArrayList) CollectionsKt.zip(ownedList, ownedPaths);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map sizes = new LinkedHashMap<>(capacity);
            int pairCount = pairs.size();
            int pairIndex = 0;
            long bytes;
            while (true) {
                // bytes is reset on every pass, so it is 0 when the loop breaks. The sum further
                // down starts from that 0.
                bytes = 0L;
                if (pairIndex >= pairCount) {
                    break;
                }
                Pair pair2 = (Pair) pairs.get(pairIndex);
                pairIndex++;
                File original = (File) pair2.getFirst();
                File normalized = (File) pair2.getSecond();
                long length = original.length();
                // File.length() reports 0 for a missing file, and any negative value is recorded
                // as 0 too.
                if (length >= 0L) {
                    bytes = length;
                }
                // Keys are normalized paths, the same keys the lease table uses, so the lookup
                // below always hits for a fresh path.
                sizes.put(normalized, bytes);
            }
            synchronized (ItemSource.lock) {
                // Only commit when no other reservation happened since the first check
                if (ItemSource.generation == generation) {
                    ArrayList freshPaths = new ArrayList<>();
                    int ownedCount = ownedPaths.size();
                    int ownedIndex = 0;
                    while (ownedIndex < ownedCount) {
                        Object path = ownedPaths.get(ownedIndex);
                        ownedIndex++;
                        // Only owned paths with no lease yet join the new lease. Owned paths
                        // already leased keep their lease, and shared paths never get a new one.
                        if (!ItemSource.leasesByFile.containsKey((File) path)) {
                            freshPaths.add(path);
                        }
                    }
                    Set freshSet = CollectionsKt.toSet(freshPaths);
                    if (!((Collection) freshSet).isEmpty()) {
                        for (File file : (Set<File>) freshSet) {
                            long longValue = ((Number) ComposeHelpersKt.getValueOrThrow(file, sizes)).longValue();
                            // This sum saturates. With bytes at Long.MAX_VALUE - 10 and a 20-byte
                            // file, the total sticks at Long.MAX_VALUE instead of wrapping
                            // negative.
                            if (longValue > Long.MAX_VALUE - bytes) {
                                bytes = Long.MAX_VALUE;
                                continue;
                            }
                            bytes += longValue;
                        }
                        // One lease covers all fresh paths and carries clickAction. Every fresh
                        // path maps to that same lease object.
                        FileLease fileLease = new FileLease(freshSet, bytes, clickAction);
                        for (File file : (Set<File>) freshSet) {
                            ItemSource.leasesByFile.put(file, fileLease);
                        }
                        // Bumping the generation makes any other reservation that took its
                        // snapshot before this commit retry.
                        ItemSource.generation += 1L;
                    }
                    // heldIndex is still 0 here. This pass gathers the lease of every owned and
                    // shared path, new or old, and duplicates collapse in the set.
                    ArrayList heldLeases = new ArrayList<>();
                    int pathCount = allPaths.size();
                    while (heldIndex < pathCount) {
                        File file = (File) allPaths.get(heldIndex);
                        heldIndex++;
                        FileLease fileLease = (FileLease) ItemSource.leasesByFile.get(file);
                        if (fileLease != null) {
                            heldLeases.add(fileLease);
                        }
                    }
                    Set heldSet = CollectionsKt.toSet(heldLeases);
                    if (!heldSet.isEmpty()) {
                        Object lock = ItemSource.lock;
                        // wrapOwners adds one reference to each lease. It runs under
                        // ItemSource.lock, which guards refCount.
                        source = wrapOwners(heldSet);
                    }
                    boolean nothingReserved = freshSet.isEmpty();
                    result = new ReservationResult(source, nothingReserved);
                }
            }
        } while (result == null);
        // When no new lease was created, clickAction is not attached to any lease. It goes to
        // CallbackQueue at once, outside the lock.
        if (result.nothingReserved) {
            CallbackQueue.enqueue(clickAction);
        }
        // This is null when none of the paths has a lease, for example when both lists are empty.
        return result.source;
    }

    /**
     * Splits a query into a flat list that alternates names and values. A pair without '=' gets a
     * null value, and "name=" gets "". For example, "a=1&b&c=" gives [a, 1, b, null, c, ""].
     * Nothing is percent-decoded here.
     */
    public static ArrayList parseQuery(String str) {
        int end;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // The <= lets an empty string, or a trailing '&', produce one more empty name with a null
        // value.
        while (i <= str.length()) {
            end = StringsKt.indexOf(str, '&', i, false);
            if (end == -1) {
                end = str.length();
            }
            int separator = StringsKt.indexOf(str, '=', i, false);
            // An '=' beyond the next '&' belongs to a later pair, so it is ignored for this one.
            if (separator != -1 && separator <= end) {
                arrayList.add(str.substring(i, separator));
                arrayList.add(str.substring(separator + 1, end));
            } else {
                arrayList.add(str.substring(i, end));
                arrayList.add(null);
            }
            i = end + 1;
        }
        return arrayList;
    }

    /**
     * Checks the files against the lease table and against the leases the caller already holds
     * through sources. The result is Failed when a file's lease is releasing. It is also Failed
     * when a held lease lists the file but the file now maps to another lease, or the held lease
     * is releasing. It is Idle when no file has a lease. Otherwise it is a LoadSuccess whose
     * ItemSource holds one new reference to every owning lease.
     */
    public static ImportResult queryFileStatus(ArrayList files, Collection sources) {
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File absoluteFile = ((File) it.next()).getAbsoluteFile();
            paths.add(FilesKt.normalize(absoluteFile));
        }
        // Duplicate paths collapse here, so each file is checked once.
        Set pathSet = CollectionsKt.toSet(paths);
        Iterator sourceIterator = CollectionsKt.toList((Iterable) sources).iterator();
        ArrayList heldLeases = new ArrayList();
        while (sourceIterator.hasNext()) {
            ListOps.addAll((Iterable) ((ItemSource) sourceIterator.next()).leases, heldLeases);
        }
        // Held leases are gathered before the lock is taken; the comparison itself happens under
        // the lock.
        Set heldSet = CollectionsKt.toSet(heldLeases);
        synchronized (ItemSource.lock) {
            LinkedHashSet owners = new LinkedHashSet();
            Iterator pathIterator = pathSet.iterator();
            while (pathIterator.hasNext()) {
                File file = (File) pathIterator.next();
                FileLease fileLease = (FileLease) ItemSource.leasesByFile.get(file);
                if (fileLease != null && fileLease.releasing) {
                    return FailedResult2.INSTANCE;
                }
                Iterable iterable = heldSet;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator heldIterator = iterable.iterator();
                    while (heldIterator.hasNext()) {
                        FileLease heldLease = (FileLease) heldIterator.next();
                        if (heldLease.files.contains(file) && (heldLease != fileLease || heldLease.releasing)) {
                            return FailedResult2.INSTANCE;
                        }
                    }
                }
                if (fileLease != null) {
                    owners.add(fileLease);
                }
            }
            if (owners.isEmpty()) {
                return IdleResult.INSTANCE;
            }
            Object lock = ItemSource.lock;
            ItemSource wrapOwners = wrapOwners(owners);
            return new LoadSuccess(wrapOwners);
        }
    }

    /**
     * Piecewise-linear lookup with odd symmetry: it works on |value| and reapplies the sign.
     * inputs must be non-empty and sorted ascending, and outputs at least as long. An implicit
     * point (0, 0) sits before the first input. With inputs {1, 2} and outputs {10, 30}, 1.5 gives
     * 20, -0.5 gives -5 and 4 gives 60.
     */
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(inputs, abs);
        if (binarySearch >= 0) {
            return signum * outputs[binarySearch];
        }
        int upperIndex = -(binarySearch + 1);
        int lowerIndex = upperIndex - 1;
        // Past the last input, the result follows the line from the origin through the last point.
        // value already carries its sign here, so signum is not applied again.
        if (lowerIndex >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            return lastInput == 0.0f ? 0.0f : lastOutput / lastInput * value;
        }
        float lowerInput = lowerIndex == -1 ? 0.0f : inputs[lowerIndex];
        float upperInput = inputs[upperIndex];
        float lowerOutput = lowerIndex == -1 ? 0.0f : outputs[lowerIndex];
        float upperOutput = outputs[upperIndex];
        // Equal neighbouring inputs give t = 0 instead of dividing by zero, and t is clamped to
        // [0, 1].
        return (Math.max(0.0f, Math.min(1.0f, lowerInput == upperInput ? 0.0f : (abs - lowerInput) / (upperInput - lowerInput))) * (upperOutput - lowerOutput) + lowerOutput) * signum;
    }

    /**
     * Takes references on whatever leases currently own the files, with no held sources to compare
     * against. Returns null when no file is leased, and throws CancelledImport when a lease is
     * releasing.
     */
    public static ItemSource acquireOwned(ArrayList arrayList) throws CancelledImport {
        ImportResult queryFileStatus = queryFileStatus(arrayList, EmptyList.INSTANCE);
        if (queryFileStatus.equals(IdleResult.INSTANCE)) {
            return null;
        }
        if (queryFileStatus instanceof LoadSuccess) {
            return ((LoadSuccess) queryFileStatus).source;
        }
        if (queryFileStatus.equals(FailedResult2.INSTANCE)) {
            throw new CancelledImport();
        }
        Diagnostics.unreachable();
        return null;
    }

    /**
     * HTTP_1_0 entries are dropped, and the rest keep their order.
     */
    public static ArrayList toProtocolNames(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((bm3) next) != bm3.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator protocolIterator = arrayList.iterator();
        while (protocolIterator.hasNext()) {
            names.add(((bm3) protocolIterator.next()).a);
        }
        return names;
    }

    /**
     * Percent-encodes str[start, end) as UTF-8. Mask bit 1 resets start to 0 and bit 2 resets end
     * to str.length(). Bit 8 set escapes every '%'; with bit 8 clear, bit 16 set keeps every '%'.
     * Bit 32 set treats '+' like any other character. Bit 64 set escapes all non-ASCII code
     * points. Control characters below 32, DEL and members of encodeSet are escaped, except that
     * with bit 8 clear tab, LF, FF and CR are dropped.
     */
    public static String urlEncode(String str, int start, int end, String encodeSet, int mask) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 16) == 0;
        boolean plusIsSpace = (mask & 32) == 0;
        boolean unicodeAllowed = (mask & 64) == 0;
        int pos = start;
        while (pos < end) {
            int codePointAt = str.codePointAt(pos);
            // Fast path: if no code point needs escaping or dropping, the substring is returned
            // without building a buffer.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed)
                    && !StringsKt.contains(encodeSet, (char) codePointAt, false)
                    && (codePointAt != 37 || alreadyEncoded && (!strict || isPercentEncoded(pos, end, str)))
                    && (codePointAt != 43 || !plusIsSpace)) {
                pos += Character.charCount(codePointAt);
                continue;
            }
            ByteBuffer2 byteBuffer2 = new ByteBuffer2();
            // From the first code point that needs work onward, the string is rebuilt. The part
            // before it is copied unchanged.
            byteBuffer2.writeSubstring(start, pos, str);
            ByteBuffer2 utf8Buffer = null;
            while (pos < end) {
                int codePointAt2 = str.codePointAt(pos);
                // With bit 8 clear, tab, LF, FF and CR are skipped and produce no output.
                if (!alreadyEncoded || (codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13)) {
                    // With bit 32 clear, '+' stays "+" when bit 8 is clear and becomes "%2B" when
                    // bit 8 is set.
                    if (codePointAt2 == 43 && plusIsSpace) {
                        byteBuffer2.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (codePointAt2 >= 32 && codePointAt2 != 127 && (codePointAt2 < 128 || unicodeAllowed)
                            && !StringsKt.contains(encodeSet, (char) codePointAt2, false)
                            && (codePointAt2 != 37 || alreadyEncoded && (!strict || isPercentEncoded(pos, end, str)))) {
                        byteBuffer2.writeCodePoint(codePointAt2);
                    } else {
                        // Escaped code points pass through a scratch buffer to get their UTF-8
                        // bytes. The buffer is drained each time, so one serves the whole string.
                        if (utf8Buffer == null) {
                            utf8Buffer = new ByteBuffer2();
                        }
                        utf8Buffer.writeCodePoint(codePointAt2);
                        while (!utf8Buffer.exhausted()) {
                            byte readByte = utf8Buffer.readByte();
                            // Each byte becomes '%' plus two hex digits, high nibble first. A
                            // space listed in encodeSet yields "%20", and "é" yields two triplets.
                            byteBuffer2.writeByte(37);
                            byteBuffer2.writeByte(HexChars.DIGITS[((readByte & 255) >> 4) & 15]);
                            byteBuffer2.writeByte(HexChars.DIGITS[readByte & 15]);
                        }
                    }
                }
                pos += Character.charCount(codePointAt2);
            }
            return byteBuffer2.readUtf8();
        }
        return str.substring(start, end);
    }

    /**
     * Asks EGL for a single matching config. With z set, an alpha size of 8 is tried first and 0
     * second, and the last attribute value is 1 rather than -1. Without z, only alpha 8 is tried.
     * If no attempt matches, Logger2.checkFailed is called.
     */
    public static EGLConfig chooseEglConfig(EGLDisplay eGLDisplay, boolean z) {
        int[] iArr;
        if (z) {
            iArr = new int[]{8, 0};
        } else {
            iArr = new int[]{8};
        }
        for (int alphaSize : iArr) {
            EGLConfig[] eGLConfigArr = new EGLConfig[1];
            int[] configCount = new int[1];
            // The call can succeed yet match nothing, so configCount is checked as well.
            if (EGL14.eglChooseConfig(eGLDisplay, new int[]{12324, 8, 12323, 8, 12322, 8, 12321, alphaSize, 12352, 4, 12339, 4, 12610, z ? 1 : -1, 12344}, 0, eGLConfigArr, 0, 1, configCount, 0) && configCount[0] > 0) {
                EGLConfig eGLConfig = eGLConfigArr[0];
                return eGLConfig;
            }
        }
        Logger2.checkFailed("无法获得视频 EGL 配置");
        return null;
    }

    /**
     * Writes each name as a one-byte length followed by its UTF-8 text, so "ab" becomes 2, 'a',
     * 'b'. The prefix is the char count, which equals the byte count only for ASCII names of at
     * most 255 chars.
     */
    public static byte[] encodeStrings(List list) throws EOFException {
        ByteBuffer2 byteBuffer2 = new ByteBuffer2();
        Iterator it = toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            byteBuffer2.writeByte(str.length());
            byteBuffer2.writeUtf8(str);
        }
        return byteBuffer2.readByteArray(byteBuffer2.size);
    }

    /**
     * i selects style, and 1 makes the result italic. With i of 0, normal weight and no family,
     * Typeface.DEFAULT is returned directly.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeightSpec, int i) {
        Typeface typeface;
        if (i == 0 && Intrinsics.areEqual(fontWeightSpec, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (str == null) {
            typeface = Typeface.DEFAULT;
        } else {
            // The family is looked up in normal style; the second create call applies weight and
            // italic.
            typeface = Typeface.create(str, 0);
        }
        return Typeface.create(typeface, fontWeightSpec.getWeight(), i == 1);
    }

    public static EGLConfig chooseConfig(EGLDisplay display, boolean recordable) {
        int[] attribs = recordable
                ? new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, 0x3142, 1, EGL14.EGL_NONE}
                : new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] <= 0 || configs[0] == null) {
            throw new IllegalStateException("No EGL config");
        }
        return configs[0];
    }

    /**
     * Builds the program that draws an external texture onto a full-screen quad. The vertex stage
     * maps position -1..1 to uv 0..1, so (-1, -1) samples (0, 0). The fragment stage flips uv
     * vertically, rotates by the rotation uniform, flips back and applies the transform matrix.
     * Only 90, 180 and 270 change the rotation, and alpha is forced to 1.
     */
    public static int createProgram() {
        int i;
        int compileShader = compileShader(35633, "\n                attribute vec2 position;\n                varying vec2 uv;\n                void main() { gl_Position = vec4(position, 0.0, 1.0); uv = position * 0.5 + 0.5; }\n            ");
        int compileShader2 = compileShader(35632, "\n                #extension GL_OES_EGL_image_external : require\n                precision highp float;\n                uniform samplerExternalOES source;\n                uniform mat4 transform;\n                uniform int rotation;\n                varying vec2 uv;\n                void main() {\n                    vec2 top = vec2(uv.x, 1.0 - uv.y);\n                    if (rotation == 90) top = vec2(top.y, 1.0 - top.x);\n                    else if (rotation == 180) top = vec2(1.0 - top.x, 1.0 - top.y);\n                    else if (rotation == 270) top = vec2(1.0 - top.y, top.x);\n                    vec2 sampleUv = (transform * vec4(top.x, 1.0 - top.y, 0.0, 1.0)).xy;\n                    gl_FragColor = vec4(texture2D(source, sampleUv).rgb, 1.0);\n                }\n            ");
        int glCreateProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(glCreateProgram, compileShader);
        GLES20.glAttachShader(glCreateProgram, compileShader2);
        GLES20.glLinkProgram(glCreateProgram);
        // Deleting shaders after linking is allowed; GL frees them only once the program is
        // deleted.
        GLES20.glDeleteShader(compileShader);
        GLES20.glDeleteShader(compileShader2);
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(glCreateProgram, 35714, iArr, 0);
        if (iArr[0] != 0) {
            i = glCreateProgram;
        } else {
            // On link failure ThrowHelpers.fail reports the info log, and 0 is returned if the
            // call comes back.
            ThrowHelpers.fail(EaseUtil.concat("视频传输程序: ", GLES20.glGetProgramInfoLog(glCreateProgram)));
            i = 0;
        }
        return i;
    }

    /**
     * Returns the compiled shader handle, or reports the compile log and returns 0.
     */
    public static final int compileShader(int i, String str) {
        int shader;
        int glCreateShader = GLES20.glCreateShader(i);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        if (iArr[0] != 0) {
            shader = glCreateShader;
        } else {
            ThrowHelpers.fail(EaseUtil.concat("视频传输 shader: ", GLES20.glGetShaderInfoLog(glCreateShader)));
            shader = 0;
        }
        return shader;
    }

    /**
     * Must run under ItemSource.lock, as both callers here do, because refCount is a plain field.
     * Every lease is checked for releasing before any count is raised, so a refusal leaves all
     * refCounts unchanged.
     */
    public static ItemSource wrapOwners(Set set) {
        for (Object obj : set) {
            if (((FileLease) obj).releasing) {
                Logger2.checkFailed("素材正在释放，请重新选择");
                return null;
            }
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((FileLease) it.next()).refCount++;
        }
        return new ItemSource(set);
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * NOFOLLOW_LINKS makes a symbolic link to a directory report false.
     */
    public static boolean isDirectory(File file) {
        return Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    /**
     * True when str[i] is '%' and two hex digits follow before end. "%2F" qualifies; "%2" at the
     * end and "%G1" do not.
     */
    public static boolean isPercentEncoded(int i, int end, String str) {
        int lowIndex = i + 2;
        return lowIndex < end && str.charAt(i) == '%' && HexDigits.parseHexDigit(str.charAt(i + 1)) != -1 && HexDigits.parseHexDigit(str.charAt(lowIndex)) != -1;
    }

    /**
     * Variant 7 uses its own table. Any other variant uses the second table, which passes
     * unmatched keys to the shared mapping. Returns null when no action applies.
     */
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        int kind = this.variant;
        // These defaults are also results: a later branch that leaves moveCommand or editCommand
        // unassigned returns SELECT_LINE_START or NEW_LINE.
        KeyCommand moveCommand = KeyCommand.SELECT_LINE_START;
        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
        KeyCommand editCommand = KeyCommand.NEW_LINE;
        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
        switch (kind) {
            case 7:
                {
                    int metaState = HdrVideoUtils.getMetaState(keyEvent);
                    KeyCommand redo = KeyCommand.REDO;
                    if (metaState != 10) {
                        KeyCommand copy = KeyCommand.COPY;
                        KeyCommand cut = KeyCommand.CUT;
                        KeyCommand paste = KeyCommand.PASTE;
                        if (metaState == 2) {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.keyC) || KeyBindings.matches(key, KeyBindings.insert) || KeyBindings.matches(key, KeyBindings.numPadInsert)) {
                                return copy;
                            }
                            // keyV falls through to the paste result below.
                            if (!KeyBindings.matches(key, KeyBindings.keyV)) {
                                if (KeyBindings.matches(key, KeyBindings.keyX)) {
                                    return cut;
                                }
                                if (KeyBindings.matches(key, KeyBindings.keyA)) {
                                    return KeyCommand.SELECT_ALL;
                                }
                                if (KeyBindings.matches(key, KeyBindings.keyY)) {
                                    return redo;
                                }
                                if (KeyBindings.matches(key, KeyBindings.keyZ)) {
                                    return KeyCommand.UNDO;
                                }
                                return null;
                            }
                        } else if (metaState == 8) {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.directionLeft) || KeyBindings.matches(key, KeyBindings.numPadLeft)) {
                                return KeyCommand.SELECT_LEFT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionRight) || KeyBindings.matches(key, KeyBindings.numPadRight)) {
                                return KeyCommand.SELECT_RIGHT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionUp) || KeyBindings.matches(key, KeyBindings.numPadUp)) {
                                return KeyCommand.SELECT_UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionDown) || KeyBindings.matches(key, KeyBindings.numPadDown)) {
                                return KeyCommand.SELECT_DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageUp) || KeyBindings.matches(key, KeyBindings.numPadPageUp)) {
                                return KeyCommand.SELECT_PAGE_UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageDown) || KeyBindings.matches(key, KeyBindings.numPadPageDown)) {
                                return KeyCommand.SELECT_PAGE_DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveHome) || KeyBindings.matches(key, KeyBindings.numPadHome)) {
                                return moveCommand;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveEnd) || KeyBindings.matches(key, KeyBindings.numPadEnd)) {
                                return selectLineEnd;
                            }
                            // In this state, insert on either keypad also falls through to paste.
                            if (!KeyBindings.matches(key, KeyBindings.insert) && !KeyBindings.matches(key, KeyBindings.numPadInsert)) {
                                return null;
                            }
                        } else {
                            if (metaState != 0) {
                                return null;
                            }
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.directionLeft) || KeyBindings.matches(key, KeyBindings.numPadLeft)) {
                                return KeyCommand.LEFT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionRight) || KeyBindings.matches(key, KeyBindings.numPadRight)) {
                                return KeyCommand.RIGHT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionUp) || KeyBindings.matches(key, KeyBindings.numPadUp)) {
                                return KeyCommand.UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionDown) || KeyBindings.matches(key, KeyBindings.numPadDown)) {
                                return KeyCommand.DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionCenter)) {
                                return KeyCommand.CENTER;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageUp) || KeyBindings.matches(key, KeyBindings.numPadPageUp)) {
                                return KeyCommand.PAGE_UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageDown) || KeyBindings.matches(key, KeyBindings.numPadPageDown)) {
                                return KeyCommand.PAGE_DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveHome) || KeyBindings.matches(key, KeyBindings.numPadHome)) {
                                return KeyCommand.LINE_START;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveEnd) || KeyBindings.matches(key, KeyBindings.numPadEnd)) {
                                return KeyCommand.LINE_END;
                            }
                            if (KeyBindings.matches(key, KeyBindings.enter) || KeyBindings.matches(key, KeyBindings.numPadEnter)) {
                                return editCommand;
                            }
                            if (KeyBindings.matches(key, KeyBindings.backspace)) {
                                return deletePrevChar;
                            }
                            if (KeyBindings.matches(key, KeyBindings.delete)) {
                                return KeyCommand.DELETE_NEXT_CHAR;
                            }
                            if (!KeyBindings.matches(key, KeyBindings.paste)) {
                                if (KeyBindings.matches(key, KeyBindings.cut)) {
                                    return cut;
                                }
                                if (KeyBindings.matches(key, KeyBindings.copy)) {
                                    return copy;
                                }
                                if (KeyBindings.matches(key, KeyBindings.tab)) {
                                    return KeyCommand.TAB;
                                }
                                return null;
                            }
                        }
                        return paste;
                    }
                    // With meta state 10, only keyZ maps, to REDO.
                    if (!KeyBindings.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyBindings.keyZ)) {
                        return null;
                    }
                    return redo;
                }
            default:
                {
                    int metaState = HdrVideoUtils.getMetaState(keyEvent);
                    int lineState = GlUtil.lineMappingState;
                    KeyCommand command;
                    if (metaState == 9) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.directionLeft)) {
                            command = KeyCommand.SELECT_LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionRight)) {
                            command = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionUp)) {
                            command = KeyCommand.SELECT_HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.directionDown)) {
                            command = KeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (metaState == 1) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.directionLeft)) {
                            command = KeyCommand.LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionRight)) {
                            command = KeyCommand.LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionUp)) {
                            command = KeyCommand.HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.directionDown)) {
                            command = KeyCommand.END;
                        } else if (KeyBindings.matches(key, KeyBindings.backspace)) {
                            command = KeyCommand.DELETE_FROM_LINE_START;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command == null) {
                        MappingHolder fallback = KeyMapping_androidKt.getPlatformDefaultKeyMapping();
                        int wordState = GlUtil.wordMappingState;
                        int editMetaState = HdrVideoUtils.getMetaState(keyEvent);
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.backspace)) {
                            // Backspace deletes a character with meta state 0, 8 or 12, and a word
                            // with 2 or 10. Any other state maps to nothing here.
                            if (editMetaState != 0 && editMetaState != 8) {
                                int deleteState = GlUtil.deleteMappingState;
                                if (editMetaState != 12) {
                                    if (editMetaState == 2 || editMetaState == 10) {
                                        editCommand = KeyCommand.DELETE_PREV_WORD;
                                    } else {
                                        editCommand = null;
                                    }
                                } else {
                                    editCommand = deletePrevChar;
                                }
                            } else {
                                editCommand = deletePrevChar;
                            }
                        } else if (!KeyBindings.matches(key, KeyBindings.enter) && !KeyBindings.matches(key, KeyBindings.numPadEnter) || editMetaState != 0 && editMetaState != 8 && editMetaState != 2 && editMetaState != 10) {
                            editCommand = null;
                        }
                        if (editCommand != null) {
                            command = editCommand;
                        } else {
                            int moveMetaState = HdrVideoUtils.getMetaState(keyEvent);
                            if (moveMetaState == 10) {
                                long moveKey = Key_androidKt.Key(keyEvent.getKeyCode());
                                if (KeyBindings.matches(moveKey, KeyBindings.directionLeft) || KeyBindings.matches(moveKey, KeyBindings.numPadLeft)) {
                                    moveCommand = KeyCommand.SELECT_LEFT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionRight) || KeyBindings.matches(moveKey, KeyBindings.numPadRight)) {
                                    moveCommand = KeyCommand.SELECT_RIGHT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionUp) || KeyBindings.matches(moveKey, KeyBindings.numPadUp)) {
                                    moveCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionDown) || KeyBindings.matches(moveKey, KeyBindings.numPadDown)) {
                                    moveCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    moveCommand = null;
                                }
                            } else if (moveMetaState == 2) {
                                long moveKey = Key_androidKt.Key(keyEvent.getKeyCode());
                                if (KeyBindings.matches(moveKey, KeyBindings.directionLeft) || KeyBindings.matches(moveKey, KeyBindings.numPadLeft)) {
                                    moveCommand = KeyCommand.LEFT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionRight) || KeyBindings.matches(moveKey, KeyBindings.numPadRight)) {
                                    moveCommand = KeyCommand.RIGHT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionUp) || KeyBindings.matches(moveKey, KeyBindings.numPadUp)) {
                                    moveCommand = KeyCommand.PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionDown) || KeyBindings.matches(moveKey, KeyBindings.numPadDown)) {
                                    moveCommand = KeyCommand.NEXT_PARAGRAPH;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.keyH)) {
                                    moveCommand = deletePrevChar;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.delete)) {
                                    moveCommand = KeyCommand.DELETE_NEXT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.backslash)) {
                                    moveCommand = KeyCommand.DESELECT;
                                } else {
                                    moveCommand = null;
                                }
                            } else if (moveMetaState == 8) {
                                long moveKey = Key_androidKt.Key(keyEvent.getKeyCode());
                                // With meta state 8, home keeps the SELECT_LINE_START default and
                                // end selects to the line end.
                                if (!KeyBindings.matches(moveKey, KeyBindings.moveHome) && !KeyBindings.matches(moveKey, KeyBindings.numPadHome)) {
                                    if (KeyBindings.matches(moveKey, KeyBindings.moveEnd) || KeyBindings.matches(moveKey, KeyBindings.numPadEnd)) {
                                        moveCommand = selectLineEnd;
                                    } else {
                                        moveCommand = null;
                                    }
                                }
                            } else if (moveMetaState == 1 && KeyBindings.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyBindings.delete)) {
                                moveCommand = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                moveCommand = null;
                            }
                            if (moveCommand == null) {
                                // Nothing matched here, so the shared mapping decides
                                command = ((AndroidCompat) fallback.mapping).mapKeyEvent(keyEvent);
                            } else {
                                command = moveCommand;
                            }
                        }
                    }
                    return command;
                }
        }
    }

    /**
     * Sets the flag and wakes every thread waiting on this object's monitor. Both happen under the
     * same lock, so a woken waiter sees the flag.
     */
    public synchronized void markReleased(RenderThread renderThread) {
        renderThread.released = true;
        notifyAll();
    }

    /**
     * Index 2 yields the video sample MIME types and 1 the audio ones. Any other index yields the
     * empty resource.
     */
    @Override
    public Resource2 getPage(int index) {
        if (index == 2) {
            return MuxerWrapper.videoSampleMimeTypes;
        }
        if (index == 1) {
            return MuxerWrapper.audioSampleMimeTypes;
        }
        LogSink sink = AbstractList2.DEFAULT;
        return Resource2.EMPTY;
    }

    @Override
    public boolean isSupported(BaseCallback formatBaseCallback) {
        return false;
    }

    @Override
    public void close() {
    }

    @Override
    public int getMaxTracks() {
        return 8;
    }

    @Override
    public boolean canEncode(BaseCallback formatBaseCallback) {
        return BackgroundModifier.isSet(ImageUtils.select(FrameStore.fromCallback(formatBaseCallback), false));
    }

    @Override
    public void writeSample(Sample context, long index, SampleBuffer buffer, int endOfStream, boolean syncSample) {
        TrackHolder output = context.trackHolder;
        ColorFilter2 filter = (ColorFilter2) output.filter;
        FilterCompanion companion = ColorFilter2.companion;
        // The filter converts the sample index to a position before dispatch.
        long position = filter.mapPosition(index);
        ((ColorFilter2) output.filter).dispatchSample(ColorFilter2.sampleSource, position, buffer, 1, syncSample);
    }

    @Override
    public boolean needsRetry(SampleBuffer metadata, Sample output) {
        return false;
    }

    /**
     * tag is the output path. An IOException from MediaMuxer is rethrown as ResourceException with
     * the cause kept.
     */
    @Override
    public ResourceHandle findSection(String tag) throws ResourceException {
        MediaMuxer mediaMuxer;
        try {
            mediaMuxer = new MediaMuxer(tag, 0);
        } catch (IOException e) {
            throw new ResourceException("Error creating muxer", e);
        }
        return new MuxerWrapper(mediaMuxer);
    }

    @Override
    public boolean isDecodable(Sample output) {
        // A sample with no encryption info, or with encryption disabled, counts as decodable.
        Encryption encryption = output.getEncryption();
        return !(encryption != null && encryption.enabled);
    }

    @Override
    public Track createBuffer(int type, int sampleIndex) {
        return new ByteSink();
    }

    @Override
    public void setConfig(dw3 seekMap) {
    }

    /**
     * Track and index numbers pass through unchanged.
     */
    @Override
    public int mapTrack(int unitIndex) {
        return unitIndex;
    }

    @Override
    public int mapIndex(int absoluteSampleIndex) {
        return absoluteSampleIndex;
    }

    public AndroidCompat(int first, int second) {
        this.variant = 9;
    }

    public AndroidCompat(int variant) {
        this.variant = variant;
    }
}
