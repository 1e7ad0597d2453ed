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

/**
 * One instance serves many interfaces; the mode field picks the behaviour, and methods that switch
 * on it fall to a default branch for any mode they do not name.
 */
public final class PlatformAdapter implements DeferredSocketAdapter.Factory, FrameTimer, ReadyCallback, FrameSink2, LongTransform, CoroutineContext.Key {
    /**
     * Mode 0 matches no named case, so this shared instance always takes every default branch.
     */
    public static final PlatformAdapter defaultInstance = new PlatformAdapter(0);
    public static final SharedStore sharedStore = new SharedStore();
    public final int mode;

    public PlatformAdapter(int i) {
        this.mode = i;
    }

    // offsets pack x into the high and y into the low 32 bits
    public static Brush horizontalGradient(List list) {
        // Both points share the packing named above: start is (0, 0) and end is (+infinity, 0), a
        // left-to-right gradient over whatever width it is drawn into.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return GradientBrushes.linear(list, null, start, end);
    }

    // false for hop-by-hop headers
    public static boolean isEndToEnd(String name) {
        // Names are compared ignoring case, so "connection" is also hop-by-hop.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * The start offset packs to zero, which is the point (0, 0).
     */
    public static Brush linearGradient(List list, long end) {
        return GradientBrushes.linear(list, null, 0L, end);
    }

    /**
     * Bit 2 of the mask replaces startY with 0 and bit 4 replaces endY with +infinity; x is 0 at
     * both ends, so the gradient runs top to bottom.
     */
    public static Brush verticalGradient(List list, float startY, float endY, int defaultsMask) {
        float f2 = (defaultsMask & 2) != 0 ? 0.0F : startY;
        float f3 = (defaultsMask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
        return GradientBrushes.linear(list, null, start, end);
    }

    @Override
    public boolean matchesSocket(final SSLSocket sslSocket) {
        // Matched by class name prefix, case-sensitive.
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapter create(final SSLSocket sslSocket) {
        final Class<? extends SSLSocket> class1 = sslSocket.getClass();
        Class<?> superclass = class1;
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
}
