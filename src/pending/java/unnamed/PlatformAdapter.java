/*
 * Fills several roles at once. Its mode picks the toString label, horizontal and vertical
 * arrangement, and the collection type it creates. Static helpers build gradient brushes, test
 * HTTP hop-by-hop headers, strip response bodies, and turn hex or UTF-8 text into ByteStrings. A
 * cipher-suite registry lives in SuiteEntry.suites. As a socket-adapter factory it matches
 * Conscrypt sockets by class name, and it derives window metrics by unwrapping a context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.Pair;
import okhttp3.Response;
import okio.ByteString;
public final class PlatformAdapter implements DeferredSocketAdapter.Factory, FrameTimer, ReadyCallback, FrameSink2, LongTransform, CoroutineContext.Key {
    /**
     * Mode 0 takes every default branch: the Object toString, end arrangement, and a
     * ConcurrentSkipListMap from createCollection.
     */
    public static final PlatformAdapter defaultInstance = new PlatformAdapter(0);
    public static final SharedStore sharedStore = new SharedStore();
    /**
     * Modes 11, 12, 23 and 24 name toString, mode 11 picks start arrangement, modes 25 to 28 pick
     * collection types, and the no-argument constructor sets 13.
     */
    public final int mode;

    public PlatformAdapter(int i) {
        this.mode = i;
    }

    // offsets pack x into the high and y into the low 32 bits
    public static Brush horizontalGradient(List list) {
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // Start is (0, 0) and end is (+infinity, 0), so the gradient runs along x across the full
        // width.
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return GradientBrushes.linear(list, null, start, end);
    }

    // false for hop-by-hop headers
    public static boolean isEndToEnd(String name) {
        // Matching ignores case, so "content-type" gives true and "connection" gives false.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    public static Brush linearGradient(List list, long end) {
        // 0L packs (0, 0), because the raw bits of 0.0f are all zero.
        return GradientBrushes.linear(list, null, 0L, end);
    }

    public static Brush verticalGradient(List list, float startY, float endY, int defaultsMask) {
        // Mask bit 2 swaps startY for 0 and bit 4 swaps endY for +infinity, so mask 6 spans 0 to
        // infinity whatever is passed in.
        float f2 = (defaultsMask & 2) != 0 ? 0.0F : startY;
        float f3 = (defaultsMask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        // Both points keep x at 0, so the gradient runs only along y.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
        return GradientBrushes.linear(list, null, start, end);
    }

    @Override
    public boolean matchesSocket(final SSLSocket sslSocket) {
        // Matching is by class-name prefix only, with case-sensitive comparison.
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapter create(final SSLSocket sslSocket) {
        final Class<? extends SSLSocket> class1 = sslSocket.getClass();
        Class<?> superclass = class1;
        // Climbs the superclass chain until a class's simple name is OpenSSLSocketImpl; passing
        // Object without a match ends in an AssertionError naming the socket's own class.
        while (true) {
            if (superclass != null && !superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
                superclass = superclass.getSuperclass();
            }
            else {
                final Class<?> clazz = superclass;
                if (clazz != null) {
                    return new AndroidSocketAdapter((Class) clazz);
                }
                throw new AssertionError((Object)("No OpenSSLSocketImpl superclass of socket of type " + class1));
            }
        }
    }

    @Override
    public final long transform(final long n) {
        return n;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 11: {
                return "Arrangement#Center";
            }
            case 12: {
                return "Arrangement#SpaceBetween";
            }
            case 23: {
                return "Empty";
            }
            case 24: {
                return "CompositionErrorContext";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static final SuiteEntry createSuite(PlatformAdapter adapter, String name) {
        SuiteEntry entry = new SuiteEntry(name);
        // A new entry is always stored, replacing any earlier one under the same name.
        SuiteEntry.suites.put(name, entry);
        return entry;
    }

    public static final Response stripBody(Response response) {
        // A null response comes back as null, and a response without a body comes back as the same
        // instance; only a response with a body is rebuilt, with its body set to null.
        if ((response != null ? response.body() : null) != null) {
            Response.Builder builder = response.newBuilder();
            builder.body(null);
            response = builder.build();
        }
        return response;
    }

    public static ByteString decodeHex(String hex) {
        // An odd length logs an error and returns null, so "0a1" gives null.
        if (hex.length() % 2 == 0) {
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int i1 = 0; i1 < size; i1++) {
                int i2 = i1 * 2;
                int high = HexDigits.decodeDigit(hex.charAt(i2)) << 4;
                // The first digit value times 16 plus the second, so digit values 4 and 15 give
                // 79; values above 127 wrap when cast, so 255 becomes -1.
                bytes[i1] = (byte) (HexDigits.decodeDigit(hex.charAt(i2 + 1)) + high);
            }
            return new ByteString(bytes);
        }
        Logger2.error("Unexpected hex string: ".concat(hex));
        return null;
    }

    public static ByteString encodeUtf8(String text) {
        text.getClass();
        ByteString block = new ByteString(Objects.requireNonNull(text.getBytes(Charsets.UTF_8)));
        // Keeps the source string on the ByteString next to its UTF-8 bytes.
        block.setUtf8$okio(text);
        return block;
    }

    public static Brush verticalGradientWithStops(Pair[] colorStops, float startY, float endY, int defaultsMask) {
        float f2 = (defaultsMask & 2) != 0 ? 0.0F : startY;
        float f3 = (defaultsMask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        // The stops are read from a copy of the caller's array.
        Pair[] stops = Arrays.copyOf(colorStops, colorStops.length);
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
        int length = stops.length;
        ArrayList list = new ArrayList<>(length);
        int i1 = 0;
        for (int i2 = 0; i2 < length; i2++) {
            // Colours come from each pair's second element and offsets from its first, so both
            // lists keep the same length and order.
            long colorValue = SolidColor.unbox(stops[i2].second);
            list.add(SolidColor.box(colorValue));
        }
        int length1 = stops.length;
        ArrayList list1 = new ArrayList<>(length1);
        for (; i1 < length1; i1++) {
            list1.add(Float.valueOf(((Number) stops[i1].first).floatValue()));
        }
        return GradientBrushes.linear(list, list1, start, end);
    }

    /**
     * Synchronized on this instance, so two calls on the same adapter cannot interleave their
     * reads and writes of the shared map.
     */
    public synchronized SuiteEntry getOrCreateSuite(final String key) {
        key.getClass();
        final LinkedHashMap suites = SuiteEntry.suites;
        SuiteEntry o;
        if ((o = (SuiteEntry) suites.get(key)) == null) {
            // On a miss, the lookup retries with the TLS_ and SSL_ prefixes swapped, so "TLS_X"
            // tries "SSL_X"; an entry found that way is also stored under the requested key,
            // otherwise a new entry is made.
            o = (SuiteEntry) suites.get(StringsKt.startsWith(key, "TLS_", false) ? ("SSL_" + key.substring(4)) : (StringsKt.startsWith(key, "SSL_", false) ? ("TLS_" + key.substring(4)) : key));
            if (o == null) {
                o = new SuiteEntry(key);
            }
            suites.put(key, o);
        }
        return o;
    }

    @Override
    public final float getMinSize() {
        // Every mode returns 0.
        switch (this.mode) {
            case 11: {
                return 0.0f;
            }
            default: {
                return 0.0f;
            }
        }
    }

    @Override
    public final void arrangeHorizontal(final Density density, final int spaceBetween, final int[] array, final LayoutDirection layoutDirection, final int[] array2) {
        // Mode 11 arranges from the start and every other mode from the end; Rtl passes true as
        // the last flag and Ltr passes false.
        switch (this.mode) {
            case 11: {
                if (layoutDirection == LayoutDirection.Ltr) {
                    LayoutEngine.arrangeStart(spaceBetween, array, array2, false);
                    return;
                }
                LayoutEngine.arrangeStart(spaceBetween, array, array2, true);
                return;
            }
            default: {
                if (layoutDirection == LayoutDirection.Ltr) {
                    LayoutEngine.arrangeEnd(spaceBetween, array, array2, false);
                    return;
                }
                LayoutEngine.arrangeEnd(spaceBetween, array, array2, true);
                return;
            }
        }
    }

    @Override
    public final void arrangeVertical(final int spaceBetween, final ImageLoaderFactory imageLoaderFactory, final int[] array, final int[] array2) {
        // Vertical arrangement has no layout direction, so the last flag is always false.
        switch (this.mode) {
            case 11: {
                LayoutEngine.arrangeStart(spaceBetween, array, array2, false);
                return;
            }
            default: {
                LayoutEngine.arrangeEnd(spaceBetween, array, array2, false);
                return;
            }
        }
    }

    @Override
    public final Object createCollection() {
        // Modes 25 to 28 give TreeSet, LinkedHashSet, ArrayDeque and ArrayList; every other mode
        // gives a ConcurrentSkipListMap.
        switch (this.mode) {
            case 25: {
                return new TreeSet();
            }
            case 26: {
                return new LinkedHashSet();
            }
            case 27: {
                return new ArrayDeque();
            }
            case 28: {
                return new ArrayList();
            }
            default: {
                return new ConcurrentSkipListMap();
            }
        }
    }

    public PlatformAdapter() {
        this.mode = 13;
        new CapacityBuffer(16);
        long[] emptyGroups = EmptyTables.groups;
        new DefaultRegistry();
    }

    @Override
    public final WindowMetrics create(final ContextWrapper context, final ScaleProvider2 scaleProvider2) {
        scaleProvider2.getClass();
        Context context2 = context;
        // Unwraps base contexts until it reaches an Activity or InputMethodService. A null base
        // context stops at the last wrapper reached.
        while (true) {
            // a base context that is no wrapper falls back to the one passed in
            if (!(context2 instanceof ContextWrapper)) {
                context2 = context;
                break;
            }
            // An Application passed in is itself a wrapper, so the loop moves on to its base; when
            // that base is not a ContextWrapper, context2 goes back to the Application, which then
            // matches the later branch.
            if (context2 instanceof Activity || context2 instanceof InputMethodService) {
                break;
            }
            final Context baseContext = ((ContextWrapper)context2).getBaseContext();
            if (baseContext == null) {
                break;
            }
            context2 = baseContext;
        }
        if (context2 instanceof Activity) {
            final Activity activity = (Activity)context2;
            final WindowBoundsProvider default1 = WindowBoundsProvider.DEFAULT;
            default1.getClass();
            // API 30 and above use Api30Bounds and older versions use LEGACY_BOUNDS; the scale
            // comes from the Activity.
            final Rect windowBounds = ((Build.VERSION.SDK_INT >= 30) ? Api30Bounds.INSTANCE : SpacingTokens.LEGACY_BOUNDS).getWindowBounds(activity);
            return new WindowMetrics(new WindowBounds(windowBounds), scaleProvider2.getScale(activity));
        }
        if (context2 instanceof InputMethodService || context2 instanceof Application) {
            // The window service and the scale both come from the context passed in, not from the
            // unwrapped one.
            final Object systemService = context.getSystemService("window");
            systemService.getClass();
            final Display defaultDisplay = ((WindowManager)systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            final Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The bounds are the default display's full real size, measured from the origin.
            return new WindowMetrics(new Rect(0, 0, point.x, point.y), scaleProvider2.getScale(context));
        }
        // Any other context logs a warning and returns null.
        Logger2.warn("Must provide a UiContext or Application Context");
        return null;
    }
}
