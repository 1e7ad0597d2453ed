/*
 * Static helpers for a photo watermark's device line and custom icons. Each preference helper
 * opens the same application-level SharedPreferences file, "photo_watermark_device_display", so
 * the icon list, the selected icon, the typed device name and the name source all share one store.
 * The display name is the user's typed name when it is not blank, and otherwise the displayName of
 * a DeviceModel that is built once and cached. Name helpers normalize whitespace, limit length in
 * code points and consult ContentFilter. An icon Uri is decoded in three passes over freshly
 * opened streams: size, downsampled pixels, then EXIF orientation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DeviceWatermarkUtils {
    /**
     * Built on the first getDeviceInfo call and cached after that; Kotlin's lazy without a mode
     * argument is synchronized, so concurrent first calls still build a single value.
     */
    public static final Lazy getDeviceInfoLazy = LazyKt.lazy(new DefaultProvider(6));

    private static final String vivoDeviceName = "iQOO 15";

    /**
     * Immutable one-entry map from a lowercase colon-joined key to a display name; put or remove
     * on it throws UnsupportedOperationException.
     */
    public static final Map modelOverrides = Collections.singletonMap("vivo:v2505a", vivoDeviceName);
    /**
     * Ordered list of Android system property keys, kept as plain strings.
     */
    public static final List marketNameProperties = CollectionsKt.listOf(new String[]{"ro.vivo.internet.name", "ro.product.marketname", "ro.product.market_name",
            "ro.product.market.name", "ro.oplus.market.name", "ro.oplus.marketname", "ro.oplus.product.market.name", "ro.oplus.product.marketname",
            "ro.product.oplus.market.name", "ro.product.oplus.marketname", "ro.product.oplus_model", "ro.product.oplus.model", "ro.vendor.oplus.market.name",
            "ro.vendor.oplus.marketname", "ro.vendor.oplus_model", "ro.vendor.oplus.model", "ro.product.vendor.market.name", "ro.product.vendor.marketname",
            "ro.product.vendor.oplus_model", "ro.product.vendor.oplus.model", "ro.product.odm.market.name", "ro.product.odm.marketname",
            "ro.product.odm.oplus_model", "ro.product.odm.oplus.model", "ro.product.product.market.name", "ro.product.product.marketname",
            "ro.product.system.market.name", "ro.product.system.marketname", "ro.product.system_ext.market.name", "ro.product.system_ext.marketname",
            "ro.vendor.product.market.name", "ro.vendor.product.marketname", "ro.miui.product.marketname", "ro.miui.product.market_name",
            "ro.config.marketing_name"});

    public static final DeviceModel getDeviceInfo() {
        return (DeviceModel) getDeviceInfoLazy.getValue();
    }

    /**
     * Turns every run of regex whitespace into one space, then trims both ends, so "  a\t\n  b "
     * becomes "a b". The pattern is compiled again on each call.
     */
    public static final String normalizeWhitespace(String str) {
        Pattern pattern = Pattern.compile("\\s+");
        pattern.getClass();
        // getClass() here only forces a NullPointerException when str is null; the same idiom
        // recurs through this class.
        str.getClass();
        String replaceAll = pattern.matcher(str).replaceAll(" ");
        replaceAll.getClass();
        return StringsKt.trim(replaceAll).toString();
    }

    /**
     * Returns null when the image's bounds can't be read. Throws IllegalStateException when a
     * stream won't open or pixel decoding fails. Otherwise the result is EXIF-rotated and no side
     * is longer than 512 px. Every intermediate bitmap that is replaced gets recycled, and the
     * returned one never is.
     */
    public static final Bitmap loadIconBitmap(Context context, Uri uri) {
        try {
            uri.getClass();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream iconStream = openIconStream(context, uri);
            try {
                if (iconStream == null) {
                    throw new IllegalStateException("自定义图标打不开");
                }
                BitmapFactory.decodeStream(iconStream, null, options);
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any close failure to e, so the
                // original error is the one rethrown.
                CloseableKt.closeFinally(iconStream, e);
                throw e;
            }
            iconStream.close();
            // A non-positive size means BitmapFactory did not recognize the format; that case is
            // logged and yields null rather than an exception.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                Logger2.log("自定义图标格式不受支持");
                return null;
            }
            // Double the sample size until both sides fit within 1024 px.
            int sampleSize = 1;
            while (true) {
                // For a 3000x2000 image: at 1, 3000 > 1024; at 2, 1500 > 1024; at 4 the sides are
                // 750 and 500, so the loop stops with 4. The sample size is always a power of two.
                if (options.outWidth / sampleSize <= 1024 && options.outHeight / sampleSize <= 1024) {
                    break;
                }
                sampleSize *= 2;
            }
            // The first stream has been read and closed, so the pixels need a new stream from the
            // same Uri.
            InputStream iconStream2 = openIconStream(context, uri);
            Bitmap decodeStream;
            try {
                if (iconStream2 == null) {
                    throw new IllegalStateException("自定义图标打不开");
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                decodeStream = BitmapFactory.decodeStream(iconStream2, null, options2);
                if (decodeStream == null) {
                    throw new IllegalStateException("自定义图标解码失败");
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(iconStream2, e);
                throw e;
            }
            iconStream2.close();
            // A third stream is opened for EXIF. If it can't be opened, orientation stays 0 and
            // the rotation step gets 0.
            InputStream iconStream3 = openIconStream(context, uri);
            int orientation = 0;
            if (iconStream3 != null) {
                try {
                    orientation = new ExifReader(iconStream3).getInt(0, "Orientation");
                } catch (Throwable e) {
                    CloseableKt.closeFinally(iconStream3, e);
                    throw e;
                }
            }
            // Closes the EXIF stream normally; Kotlin's closeFinally does nothing on a null
            // receiver.
            CloseableKt.closeFinally(iconStream3, null);
            Bitmap rotated = ExceptionUtils.rotateByOrientation(decodeStream, orientation);
            // The decoded bitmap is recycled only when rotation returned a different object, so
            // the bitmap still in use is never recycled.
            if (rotated != decodeStream && !decodeStream.isRecycled()) {
                decodeStream.recycle();
            }
            int maxSide = Math.max(rotated.getWidth(), rotated.getHeight());
            if (maxSide <= 512) {
                return rotated;
            }
            // Scale down so that the longer side is 512 px.
            float f = 512.0F / maxSide;
            // Each side is rounded and clamped to at least 1, with filtering on. Continuing the
            // 750x500 case: f = 512 / 750 ≈ 0.6827, which gives 512x341.
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(rotated, MathKt.roundToInt(((float) rotated.getWidth()) * f) > 0 ? MathKt.roundToInt(((float) rotated.getWidth()) * f) : 1, MathKt.roundToInt(((float) rotated.getHeight()) * f) > 0 ? MathKt.roundToInt(((float) rotated.getHeight()) * f) : 1, true);
            bitmapCreateScaledBitmap.getClass();
            if (bitmapCreateScaledBitmap != rotated && !rotated.isRecycled()) {
                rotated.recycle();
            }
            return bitmapCreateScaledBitmap;
        } catch (Throwable al) {
            // Passes any throwable, checked ones included, up unchanged.
            throw rethrow(al);
        }
    }

    public static final boolean isVivoDevice() {
        // True if either Build.MANUFACTURER or Build.BRAND equals the literal, ignoring case; one
        // match is enough.
        return StringsKt.equals(Build.MANUFACTURER, "vivo", true) || StringsKt.equals(Build.BRAND, "vivo", true);
    }

    /**
     * Never returns null. Whitespace is collapsed first and the text is cut to 20 code points, and
     * only then is ContentFilter checked, so the filter sees the truncated text. Blocked text
     * becomes "".
     */
    public static final String getTruncatedName(String str) {
        str.getClass();
        String truncated = truncateCodePoints(20, normalizeWhitespace(str));
        if (ContentFilter.isBlocked(truncated)) {
            truncated = null;
        }
        return truncated == null ? "" : truncated;
    }

    /**
     * Merges three KeyedItem lists by uri. list3 sets the order. Its items whose uri appears in
     * list but not in list2 are dropped. Items present in list2 are replaced by list2's version,
     * and list2 items not yet in the result are appended in list2 order. Example: list=[A,B],
     * list2=[B',C], list3=[B,A,D] gives removed={A}, kept [B,D], replaced [B',D], then [B',D,C]. D
     * survives because list never had it.
     */
    public static final ArrayList mergeByKey(List list, List list2, List list3) {
        list.getClass();
        list2.getClass();
        list3.getClass();
        // The capacity is sized for list2 but never below 16. When list2 holds duplicate uris, the
        // last one wins in the map.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10)) < 16 ? 16 : MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10)));
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            Object obj = (KeyedItem) it2.next();
            linkedHashMap.put(((KeyedItem) obj).uri, obj);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            arrayList2.add(((KeyedItem) it3.next()).uri);
        }
        // Uris that were in list and are absent from list2; only these are removed from list3.
        Set setSubtractSet = SetsKt.minus(CollectionsKt.toSet(arrayList2), (Iterable) linkedHashMap.keySet());
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = list3.iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            if (!setSubtractSet.contains(((KeyedItem) next2).uri)) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            Object next3 = it5.next();
            KeyedItem keyedItem = (KeyedItem) next3;
            KeyedItem keyedItem2 = (KeyedItem) linkedHashMap.get(keyedItem.uri);
            if (keyedItem2 != null) {
                keyedItem = keyedItem2;
            }
            arrayList4.add(keyedItem);
        }
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        Iterator it6 = arrayList4.iterator();
        while (it6.hasNext()) {
            arrayList5.add(((KeyedItem) it6.next()).uri);
        }
        Set keptKeys = CollectionsKt.toSet(arrayList5);
        ArrayList arrayList6 = new ArrayList();
        // The list2 entries whose uri is not already in the result; these are appended after the
        // list3-ordered part.
        Iterator it7 = list2.iterator();
        while (it7.hasNext()) {
            Object next4 = it7.next();
            if (!keptKeys.contains(((KeyedItem) next4).uri)) {
                arrayList6.add(next4);
            }
        }
        return (ArrayList) CollectionsKt.plus(arrayList4, arrayList6);
    }

    /**
     * False for null, blank text, or, after trimming and lowercasing with Locale.US, one of the
     * placeholders "unknown", "null", "n/a", "none", "-". So " N/A " is invalid and " Pixel " is
     * valid.
     */
    public static final boolean isValidName(String str) {
        String trimmed;
        String lowered;
        if (str != null && (trimmed = StringsKt.trim(str).toString()) != null) {
            lowered = trimmed.toLowerCase(Locale.US);
        } else {
            lowered = null;
        }
        if (lowered == null) {
            lowered = "";
        }
        return !StringsKt.isBlank(lowered) && !MediaUtilsKt.setOf(new String[]{"unknown", "null", "n/a", "none", "-"}).contains(lowered);
    }

    /**
     * A Uri whose scheme is not "file" goes to the ContentResolver, which throws
     * FileNotFoundException for an unknown target. A file Uri yields null when it has no path or
     * the path is not a regular file. The caller must close the stream it receives.
     */
    public static final InputStream openIconStream(Context context, Uri uri) {
        try {
            context.getClass();
            uri.getClass();
            if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                return context.getContentResolver().openInputStream(uri);
            }
            String path = uri.getPath();
            if (path == null) {
                return null;
            }
            File file = new File(path);
            if (!file.isFile()) {
                file = null;
            }
            if (file != null) {
                return new FileInputStream(file);
            }
            return null;
        } catch (Throwable al) {
            throw rethrow(al);
        }
    }

    public static final String getDeviceName(Context context) {
        context.getClass();
        String customName = readCustomDeviceName(context);
        // A custom name of only whitespace counts as unset, so the cached device model's name is
        // used.
        if (StringsKt.isBlank(customName)) {
            return getDeviceInfo().displayName;
        }
        return customName;
    }

    /**
     * Returns the first argument that passes isValidName, trimmed, and "Unknown" when none does,
     * including when there are no arguments. For ("", "unknown", " Pixel ") the result is "Pixel".
     */
    public static final String firstValidName(String... strArr) {
        String str;
        int length = strArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                str = null;
                break;
            }
            str = strArr[i];
            if (isValidName(str)) {
                break;
            }
            i++;
        }
        String trimmed = str != null ? StringsKt.trim(str).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        return StringsKt.isBlank(trimmed) ? "Unknown" : trimmed;
    }

    /**
     * Returns null when the name is acceptable or blank, and otherwise a message. The checks run
     * in order: control characters, then more than 20 code points, then ContentFilter.
     */
    public static final String validateModelName(String str) {
        str.getClass();
        String strNormalizeWhitespace = normalizeWhitespace(str);
        if (StringsKt.isBlank(strNormalizeWhitespace)) {
            return null;
        }
        int length = 0;
        while (true) {
            if (length >= strNormalizeWhitespace.length()) {
                // Code points are counted here, not chars, so an emoji made of a surrogate pair
                // counts as 1 toward the 20.
                if (strNormalizeWhitespace.codePointCount(0, strNormalizeWhitespace.length()) > 20) {
                    return "机型名称最多 20 个字符";
                }
                if (ContentFilter.isBlocked(strNormalizeWhitespace)) {
                    return "机型名称包含不适合展示的内容";
                }
                return null;
            }
            // Tabs, newlines and the other whitespace controls were already turned into spaces by
            // normalizeWhitespace. Only non-whitespace control characters, such as U+0000, reach
            // this rejection.
            if (Character.isISOControl(strNormalizeWhitespace.charAt(length))) {
                return "机型名称不能包含控制字符";
            }
            length++;
        }
    }

    public static final ArrayList getCustomIconUris(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0);
            String savedUris = sharedPreferences.getString("custom_watermark_icon_uris", null);
            Object parsed;
            try {
                // A missing key parses as "[]". optString yields blank for null entries, and those
                // entries are skipped.
                JSONArray jsonArray = new JSONArray(savedUris == null ? "[]" : savedUris);
                List uriBuilder = CollectionsKt.createListBuilder();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    String string = jsonArray.optString(i);
                    if (StringsKt.isBlank(string)) {
                        string = null;
                    }
                    if (string != null) {
                        uriBuilder.add(string);
                    }
                }
                parsed = CollectionsKt.build(uriBuilder);
            } catch (Throwable e) {
                // Any error that fatalOrNull hands back is rethrown. Any other parse failure
                // becomes a Failure, which the next step maps to an empty list, so malformed JSON
                // gives no saved icons instead of an exception.
                Throwable fatal = ExceptionUtils.fatalOrNull(e);
                if (fatal != null) {
                    throw fatal;
                }
                parsed = new Result.Failure(e);
            }
            List savedList = (List) (parsed instanceof Result.Failure ? EmptyList.INSTANCE : parsed);
            // The single-Uri key is also read, and its value is appended after the array entries.
            String legacyUri = sharedPreferences.getString("custom_watermark_icon_uri", null);
            savedList.getClass();
            List combined = CollectionsKt.plus(savedList, CollectionsKt.listOfNotNull(legacyUri));
            ArrayList arrayList = new ArrayList();
            for (Object obj : combined) {
                String str = (String) obj;
                if (!StringsKt.isBlank(str)) {
                    arrayList.add(str);
                }
            }
            // distinct keeps the first occurrence of each string, so the saved order wins over the
            // appended single value.
            Iterable distinctUris = CollectionsKt.distinct(arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctUris, 10));
            Iterator it = distinctUris.iterator();
            while (it.hasNext()) {
                arrayList2.add(Uri.parse((String) it.next()));
            }
            return arrayList2;
        } catch (Throwable al) {
            throw rethrow(al);
        }
    }

    public static final Uri getSelectedIconUri(Context context) {
        List customIconUris = getCustomIconUris(context);
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0);
        String string = sharedPreferences.getString("selected_custom_watermark_icon_uri", null);
        // "__none__" marks a selection that was cleared on purpose.
        if (Intrinsics.areEqual(string, "__none__")) {
            return null;
        }
        // Blank or missing selections count as no selection, unlike "__none__" above.
        Uri selected = (string != null && !StringsKt.isBlank(string)) ? Uri.parse(string) : null;
        boolean found = false;
        if (selected != null) {
            Iterator it = customIconUris.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((Uri) it.next(), selected)) {
                    found = true;
                    break;
                }
            }
        }
        Uri uri = found ? selected : null;
        // A selection no longer in the icon list falls back to the first icon. With an empty list
        // the result is null.
        return uri != null ? uri : (Uri) CollectionsKt.firstOrNull(customIconUris);
    }

    public static final void saveCustomIconUris(Context context, ArrayList arrayList) {
        JSONArray jSONArray = new JSONArray();
        // Duplicates are dropped, keeping the first occurrence's position.
        Iterator it = CollectionsKt.distinct(arrayList).iterator();
        while (it.hasNext()) {
            jSONArray.put(it.next());
        }
        // The single-Uri key is removed in the same edit, so getCustomIconUris will no longer
        // append it. apply writes to disk asynchronously.
        context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0).edit().putString("custom_watermark_icon_uris", jSONArray.toString()).remove("custom_watermark_icon_uri").apply();
    }

    /** The device name the user typed for the watermark (prefs custom_device_name), or "" when none. */
    public static final String readCustomDeviceName(Context context) {
        String name = context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0).getString("custom_device_name", null);
        return name == null ? "" : name;
    }

    /** Saves whether the watermark's device line comes from the photo's EXIF or the current device (prefs device_name_source). */
    public static final void saveDeviceSource(Context context, DeviceNameSource source) {
        // Any value other than PhotoExif, null included, is stored as "device".
        context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0).edit().putString("device_name_source", source == DeviceNameSource.PhotoExif ? "photo_exif" : "device").apply();
    }

    public static final void saveSelectedIconUri(Context context, Uri uri) {
        SharedPreferences.Editor editorEdit = context.getApplicationContext().getSharedPreferences("photo_watermark_device_display", 0).edit();
        String string = uri != null ? uri.toString() : null;
        // A null Uri is stored as "__none__", which getSelectedIconUri treats as a deliberate
        // empty choice rather than falling back to the first icon.
        if (string == null) {
            string = "__none__";
        }
        editorEdit.putString("selected_custom_watermark_icon_uri", string).apply();
    }

    /**
     * Keeps the first i code points without splitting a surrogate pair. For i <= 0 or an empty
     * string the result is "". Example: "a😀b" with i = 2 gives offset 3 and "a😀".
     */
    public static final String truncateCodePoints(int i, String str) {
        str.getClass();
        if (i <= 0 || str.length() == 0) {
            return "";
        }
        int iOffsetByCodePoints = str.offsetByCodePoints(0, Math.min(i, str.codePointCount(0, str.length())));
        String strSubstring = str.substring(0, iOffsetByCodePoints);
        strSubstring.getClass();
        return strSubstring;
    }

    /**
     * Works char by char, so surrogate halves fail isLetterOrDigit and characters outside the BMP
     * are dropped. The result is lowercased with Locale.US, so "Pixel 8 Pro!" becomes "pixel8pro".
     */
    public static final String keepLettersAndDigits(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    return sb.toString().toLowerCase(Locale.US);
                }
                char cCharAt = str.charAt(i);
                if (Character.isLetterOrDigit(cCharAt)) {
                    sb.append(cCharAt);
                }
                i++;
            }
        } catch (Throwable al) {
            throw rethrow(al);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
