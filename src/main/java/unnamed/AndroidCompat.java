/*
 * Helpers for tracking ownership of imported media files, plus graphics, text and runtime
 * utilities. The lease methods share state in ItemSource: `lock` guards `leasesByFile` (normalized
 * path to FileLease) and the `generation` counter. reserveFiles checks and records leases.
 * queryFileStatus and acquireOwned look up existing leases. wrapOwners turns a set of leases into
 * an ItemSource after adding a reference to each. The remaining methods are independent of each
 * other: curve interpolation, EGL/GLES setup for drawing an external texture with rotation,
 * query-string splitting, protocol names, typeface creation and runtime/filesystem checks.
 */
package unnamed;
import okhttp3.Protocol;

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

public final class AndroidCompat {
    /**
     * Set by the one-argument constructor; the two-argument constructor always stores 9.
     */
    public final int variant;

    /**
     * Reserves the owned files under one new lease and returns an ItemSource holding every lease
     * that covers any owned or shared path, or null when none does. Shared files are only looked
     * up, never leased here. It reads state under the lock, does file I/O outside it, then commits
     * under the lock only if the generation is unchanged; otherwise the whole pass repeats.
     */
    public static ItemSource reserveFiles(List ownedFiles, List sharedFiles, Function0 clickAction) {
        List ownedList = CollectionsKt.toList(ownedFiles);
        Iterable sharedList = CollectionsKt.toList(sharedFiles);
        // Paths are made absolute and normalized so one file is a single map key; "dir/../a.mp4"
        // and "a.mp4" resolve to the same entry.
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
        // Owned paths come first; the later lease scan walks this combined list.
        ArrayList allPaths = (ArrayList) CollectionsKt.plus(ownedPaths, sharedPaths);
        ReservationResult result;
        do {
            int heldIndex;
            long generation;
            // First locked pass: any path whose lease is already releasing aborts the call with an
            // exception instead of retrying.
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
                        if (fileLease != null && fileLease.releasing) {
                            throw new IllegalStateException("素材正在释放，请重新选择");
                        }
                    }
                }
                // Snapshot compared in the commit block; a change means another commit happened
                // while sizes were being read.
                generation = ItemSource.generation;
            }
            boolean noOwned = ownedList.isEmpty();
            ItemSource source = null;
            result = null;
            if (!noOwned) {
                for (File file : (List<File>) ownedList) {
                    // Each owned file must be an existing regular file and not a symbolic link;
                    // otherwise Logger2.requireFailed is called and null is returned if that call
                    // comes back.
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
            // Records each owned file's length under its normalized path, storing 0 for a negative
            // length. bytes is reset on every iteration, so it leaves the loop as 0 and is then
            // used as the running total.
            while (true) {
                bytes = 0L;
                if (pairIndex >= pairCount) {
                    break;
                }
                Pair pair2 = (Pair) pairs.get(pairIndex);
                pairIndex++;
                File original = (File) pair2.getFirst();
                File normalized = (File) pair2.getSecond();
                long length = original.length();
                if (length >= 0L) {
                    bytes = length;
                }
                sizes.put(normalized, bytes);
            }
            synchronized (ItemSource.lock) {
                // Only commit when no other reservation happened since the first check
                if (ItemSource.generation == generation) {
                    // Owned paths that already have a lease keep it; only paths with no lease are
                    // reserved as new.
                    ArrayList freshPaths = new ArrayList<>();
                    int ownedCount = ownedPaths.size();
                    int ownedIndex = 0;
                    while (ownedIndex < ownedCount) {
                        Object path = ownedPaths.get(ownedIndex);
                        ownedIndex++;
                        if (!ItemSource.leasesByFile.containsKey((File) path)) {
                            freshPaths.add(path);
                        }
                    }
                    Set freshSet = CollectionsKt.toSet(freshPaths);
                    if (!((Collection) freshSet).isEmpty()) {
                        for (File file : (Set<File>) freshSet) {
                            long longValue = ((Number) MapsKt.getValue(sizes, file)).longValue();
                            // Saturating sum: with bytes = Long.MAX_VALUE - 3 and a file of 5
                            // bytes, 5 > 3, so the total sticks at Long.MAX_VALUE instead of
                            // wrapping negative.
                            if (longValue > Long.MAX_VALUE - bytes) {
                                bytes = Long.MAX_VALUE;
                                continue;
                            }
                            bytes += longValue;
                        }
                        // One lease covers every fresh file and carries their total size and
                        // clickAction. The generation bump makes any concurrent reservation retry.
                        FileLease fileLease = new FileLease(freshSet, bytes, clickAction);
                        for (File file : (Set<File>) freshSet) {
                            ItemSource.leasesByFile.put(file, fileLease);
                        }
                        ItemSource.generation += 1L;
                    }
                    // heldIndex is still 0 from the first locked block. Leases are collected for
                    // all paths, and toSet removes duplicates when several files share one lease.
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
                        // Called while the lock is held, so the refCount increments inside
                        // wrapOwners are serialized.
                        source = wrapOwners(heldSet);
                    }
                    // True when every owned path was already leased, or none were given, so no new
                    // lease took clickAction.
                    boolean nothingReserved = freshSet.isEmpty();
                    result = new ReservationResult(source, nothingReserved);
                }
            }
        } while (result == null);
        if (result.nothingReserved) {
            // With no new lease to own clickAction, it is handed to CallbackQueue directly.
            CallbackQueue.enqueue(clickAction);
        }
        return result.source;
    }

    /** queryFileStatus over the files behind the file uris (MultiTaskFunction 22: a Live video's hold). */
    public static ImportResult queryUriStatus(android.net.Uri[] uris, Collection sources) {
        ArrayList files = new ArrayList();
        for (android.net.Uri uri : uris) {
            // Only non-null file-scheme URIs with a path are used. If no URI qualifies, the list
            // is empty and queryFileStatus returns IdleResult.
            if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
                files.add(new File(uri.getPath()));
            }
        }
        return queryFileStatus(files, sources);
    }

    /**
     * Classifies files against current leases. FailedResult2 is returned if a file's lease is
     * releasing, or if a lease the caller already holds covers the file but is no longer its
     * current lease. IdleResult is returned when no file is leased. Otherwise LoadSuccess wraps
     * the distinct owning leases with one added reference each.
     */
    public static ImportResult queryFileStatus(ArrayList files, Collection sources) {
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File absoluteFile = ((File) it.next()).getAbsoluteFile();
            paths.add(FilesKt.normalize(absoluteFile));
        }
        Set pathSet = CollectionsKt.toSet(paths);
        Iterator sourceIterator = CollectionsKt.toList((Iterable) sources).iterator();
        ArrayList heldLeases = new ArrayList();
        while (sourceIterator.hasNext()) {
            // Gathers leases the caller already holds through its sources, so stale holdings can
            // be detected per file.
            CollectionsKt.addAll(heldLeases, (Iterable) ((ItemSource) sourceIterator.next()).leases);
        }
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
                        // A held lease passes only when it is the same object mapped for this file
                        // and is not releasing.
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
     * Piecewise-linear lookup on |value| with the sign restored. inputs must be non-empty,
     * ascending (binarySearch precondition) and index-aligned with outputs. Example: inputs {1,2},
     * outputs {10,30}, value -1.5 gives fraction 0.5, then 10 + 0.5*20 = 20, then -20.
     */
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(inputs, abs);
        if (binarySearch >= 0) {
            return signum * outputs[binarySearch];
        }
        // binarySearch returns -(insertion point) - 1 on a miss; upperIndex is the first input
        // greater than abs.
        int upperIndex = -(binarySearch + 1);
        int lowerIndex = upperIndex - 1;
        // Past the last input, output extrapolates along the line through the origin and the last
        // point: inputs {1,2}, outputs {10,30}, value 3 gives 30/2*3 = 45.
        if (lowerIndex >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            return lastInput == 0.0f ? 0.0f : lastOutput / lastInput * value;
        }
        // Below the first input the lower point is (0,0): value 0.5 with the inputs above gives
        // 0.5*10 = 5.
        float lowerInput = lowerIndex == -1 ? 0.0f : inputs[lowerIndex];
        float upperInput = inputs[upperIndex];
        float lowerOutput = lowerIndex == -1 ? 0.0f : outputs[lowerIndex];
        float upperOutput = outputs[upperIndex];
        // The fraction is clamped to [0,1], and equal neighbouring inputs give fraction 0 so no
        // division by zero happens.
        return (Math.max(0.0f, Math.min(1.0f, lowerInput == upperInput ? 0.0f : (abs - lowerInput) / (upperInput - lowerInput))) * (upperOutput - lowerOutput) + lowerOutput) * signum;
    }

    /**
     * Looks up the files without held sources. It returns null when nothing is leased, a
     * referenced ItemSource when leases exist, and throws CancelledImport when a lease is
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
     * Requests a single RGBA 8-8-8-8 config renderable with OpenGL ES 2; the recordable variant
     * adds one extra attribute pair set to 1 before the terminator. It throws when no config
     * matches.
     */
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

    public static int createProgram() {
        int i;
        // Vertex stage: maps clip-space positions to uv, so x = -1 gives 0 and x = 1 gives 1.
        int compileShader = compileShader(35633, "\n                attribute vec2 position;\n                varying vec2 uv;\n                void main() { gl_Position = vec4(position, 0.0, 1.0); uv = position * 0.5 + 0.5; }\n            ");
        // Fragment stage: flips uv to a top-left origin and rotates by 90, 180 or 270 (any other
        // value leaves it unrotated). It flips back, applies the transform matrix and samples the
        // external texture with alpha forced to 1.
        int compileShader2 = compileShader(35632, "\n                #extension GL_OES_EGL_image_external : require\n                precision highp float;\n                uniform samplerExternalOES source;\n                uniform mat4 transform;\n                uniform int rotation;\n                varying vec2 uv;\n                void main() {\n                    vec2 top = vec2(uv.x, 1.0 - uv.y);\n                    if (rotation == 90) top = vec2(top.y, 1.0 - top.x);\n                    else if (rotation == 180) top = vec2(1.0 - top.x, 1.0 - top.y);\n                    else if (rotation == 270) top = vec2(1.0 - top.y, top.x);\n                    vec2 sampleUv = (transform * vec4(top.x, 1.0 - top.y, 0.0, 1.0)).xy;\n                    gl_FragColor = vec4(texture2D(source, sampleUv).rgb, 1.0);\n                }\n            ");
        int glCreateProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(glCreateProgram, compileShader);
        GLES20.glAttachShader(glCreateProgram, compileShader2);
        GLES20.glLinkProgram(glCreateProgram);
        // Shaders are deleted after linking; the program keeps its own linked result, so only the
        // shader objects are released.
        GLES20.glDeleteShader(compileShader);
        GLES20.glDeleteShader(compileShader2);
        int[] iArr = new int[1];
        // A zero status means linking failed.
        GLES20.glGetProgramiv(glCreateProgram, 35714, iArr, 0);
        if (iArr[0] != 0) {
            i = glCreateProgram;
        } else {
            // On link failure Logger2.fail reports the info log, and 0 is returned if the
            // call comes back.
            Logger2.fail(EaseUtil.concat("视频传输程序: ", GLES20.glGetProgramInfoLog(glCreateProgram)));
            i = 0;
        }
        return i;
    }

    /**
     * Compiles one shader of the given type. On a zero compile status the info log goes to
     * Logger2.fail, and 0 is returned if that call comes back.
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
            Logger2.fail(EaseUtil.concat("视频传输 shader: ", GLES20.glGetShaderInfoLog(glCreateShader)));
            shader = 0;
        }
        return shader;
    }

    /**
     * All-or-nothing: if any lease is releasing, no refCount is touched and null is returned after
     * Logger2.checkFailed. Otherwise each lease gains exactly one reference. Both callers in this
     * class hold ItemSource.lock.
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

    public AndroidCompat(int first, int second) {
        this.variant = 9;
    }

    public AndroidCompat(int variant) {
        this.variant = variant;
    }

    /**
     * Splits a query string into a flat list of alternating name and value. A value is null when
     * the pair has no '='. "a=1&b" gives [a, 1, b, null]; "a=b=c" gives [a, b=c].
     */
    public static ArrayList parseQuery(String str) {
        int end;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Using <= means an empty string yields ["", null] and a trailing '&' adds one more ["",
        // null] pair.
        while (i <= str.length()) {
            end = StringsKt.indexOf(str, '&', i, false);
            if (end == -1) {
                end = str.length();
            }
            int separator = StringsKt.indexOf(str, '=', i, false);
            // An '=' found past end belongs to a later pair, so this pair counts as having no
            // value.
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
     * Drops HTTP_1_0 and maps the rest, in order, to their OkHttp string identifiers.
     */
    public static ArrayList toProtocolNames(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator protocolIterator = arrayList.iterator();
        while (protocolIterator.hasNext()) {
            names.add(((Protocol) protocolIterator.next()).toString());
        }
        return names;
    }

    /**
     * Tries alpha size 8, then 0 when z is set, returning the first matching config. The final
     * attribute value is 1 for z and -1 otherwise. If nothing matches, Logger2.checkFailed is
     * called and null is returned.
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
            if (EGL14.eglChooseConfig(eGLDisplay, new int[]{12324, 8, 12323, 8, 12322, 8, 12321, alphaSize, 12352, 4, 12339, 4, 12610, z ? 1 : -1, 12344}, 0, eGLConfigArr, 0, 1, configCount, 0) && configCount[0] > 0) {
                EGLConfig eGLConfig = eGLConfigArr[0];
                return eGLConfig;
            }
        }
        Logger2.checkFailed("无法获得视频 EGL 配置");
        return null;
    }

    /**
     * Style i = 0 with normal weight and no family name returns Typeface.DEFAULT directly.
     * Otherwise the named family, or the default when the name is null, is re-created at the
     * requested weight, italic only when i == 1.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeightSpec, int i) {
        Typeface typeface;
        if (i == 0 && Intrinsics.areEqual(fontWeightSpec, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (str == null) {
            typeface = Typeface.DEFAULT;
        } else {
            typeface = Typeface.create(str, 0);
        }
        return Typeface.create(typeface, fontWeightSpec.getWeight(), i == 1);
    }

    public static boolean isDalvik() {
        // Calling equals on the literal means a missing property gives false rather than an
        // exception.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static boolean isDirectory(File file) {
        // Links are not followed, so a symbolic link to a directory reports false.
        return Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }
}
