package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.text.SpannableStringBuilder;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.alipay.JSONException;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

// Members of UiHelpersKt that copy library internals; kept out of the build: the Alipay SDK's drawable decode and
// JSON conversion (parseJsonString, toJsonString), a text span helper (setExclusiveSpan), Compose foundation's
// selection direction (resolveOrientation) and media3's MediaFormat log session (setLogSessionId).
public abstract class UiHelpersKtRest {
    /**
     * Decodes an encoded string into a drawable, scaled as if the source were 480 dpi to the
     * device density. Returns null on any decode failure.
     */
    public static BitmapDrawable decodeBitmapDrawable(Context context, String str) {
        ByteArrayInputStream inputStream = null;
        BitmapDrawable bitmapDrawable;
        try {
            inputStream = new ByteArrayInputStream(ByteCodec.decodeToBytes(str));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            // decodeStream may return null for unreadable data; the drawable is still built around
            // whatever bitmap comes back.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                }
            }
            return null;
        }
        try {
            inputStream.close();
        } catch (Throwable th3) {
        }
        return bitmapDrawable;
    }

    /**
     * Parses text as a JSON array or object by its outer brackets after trimming; anything else
     * goes to the plain parser. Null or empty input returns null.
     */
    public static final Object parseJsonString(String input, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        ArrayList defaultList = JsonParser.DEFAULT_LIST;
        if (input == null || input.length() == 0) {
            return null;
        }
        String trimmed = input.trim();
        // Both ends must match. Text such as "[1} " is not treated as an array.
        if (trimmed.startsWith("[")
                && trimmed.endsWith("]")) {
            return JsonParser.parseObject((Object) new org.json.alipay.a(trimmed), type);
        }
        if (trimmed.startsWith("{")
                && trimmed.endsWith("}")) {
            return JsonParser.parseObject((Object) new org.json.alipay.b(trimmed), type);
        }
        return JsonParser.parseObject(trimmed, type);
    }

    /**
     * Serializes a simple value, Collection or Map to JSON text. Null gives null; any other type
     * throws IllegalArgumentException.
     */
    public static String toJsonString(Object obj) throws IllegalAccessException {
        Object values = obj;
        if (values == null) {
            ArrayList emptyList = ValueUnwrapper.EMPTY_LIST;
            return null;
        }
        Object values2 = ValueUnwrapper.unwrap(values);
        // Simple types go through the quoting helper rather than plain toString.
        if (WatermarkUtils.isSimpleType(values2.getClass())) {
            return org.json.alipay.b.d(values2.toString());
        }
        if (Collection.class.isAssignableFrom(values2.getClass())) {
            return new org.json.alipay.a((List) values2).toString();
        }
        if (Map.class.isAssignableFrom(values2.getClass())) {
            return new org.json.alipay.b((Map) values2).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + values2.getClass());
    }

    /**
     * Replaces any same-class span that has exactly this range and flag 33, then sets the new
     * span, so repeated calls never stack duplicates.
     */
    public static void setExclusiveSpan(SpannableStringBuilder spanBuilder, Object span, int spanStart, int spanEnd) {
        for (Object existingSpan : spanBuilder.getSpans(spanStart, spanEnd, span.getClass())) {
            if (spanBuilder.getSpanStart(existingSpan) == spanStart && spanBuilder.getSpanEnd(existingSpan) == spanEnd && spanBuilder.getSpanFlags(existingSpan) == 33) {
                spanBuilder.removeSpan(existingSpan);
            }
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered by
        // the span.
        spanBuilder.setSpan(span, spanStart, spanEnd, 33);
    }

    /**
     * The source inset decides first: ordinal 0 gives BEFORE, 2 gives AFTER, and 1 defers to the
     * orientation's own position.
     */
    public static final Direction resolveOrientation(Direction orientation, Direction sourceInset) {
        int ordinal = sourceInset.ordinal();
        if (ordinal == 0) {
            return Direction.BEFORE;
        }
        if (ordinal == 1) {
            int ordinal2 = orientation.ordinal();
            if (ordinal2 == 0) {
                return Direction.BEFORE;
            }
            if (ordinal2 == 1) {
                return Direction.ON;
            }
            if (ordinal2 == 2) {
                return Direction.AFTER;
            }
            Diagnostics.fail();
            return null;
        } else if (ordinal != 2) {
            Diagnostics.fail();
            return null;
        } else {
            return Direction.AFTER;
        }
    }

    /**
     * Writes the session id into the format only when it is not the "none" id, so the key is
     * absent by default.
     */
    public static void setLogSessionId(MediaFormat format, LogSessionId logSessionId) {
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        if (!LogSessionUtils.isNone(logSessionId)) {
            format.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
