package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Composer;

public abstract class MediaUtils {
    public static final void SearchToolbar(final AvatarLoader avatarLoader, final boolean enabled, final boolean secondaryEnabled, final WarningState warningState, final Function0 clickAction, final Function0 clickAction2, final Function0 clickAction3, Composer composer, final int flags) {
        composer.startRestartGroup(-2055267138);
        // The constant false argument still takes its own slot at bits 10-12, so the later slots
        // keep their positions.
        int dirty = flags | (composer.changed(avatarLoader) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(secondaryEnabled) ? 256 : 128) | (composer.changed(false) ? 2048 : 1024) | (composer.changedInstance(warningState) ? 16384 : 8192) | (composer.changedInstance(clickAction) ? 131072 : 65536) | (composer.changedInstance(clickAction2) ? 1048576 : 524288) | (composer.changedInstance(clickAction3) ? 8388608 : 4194304);
        // Same skip rule as above: every checked slot must read unchanged, which here is 0x492493
        // masked to 0x492492.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int count = avatarLoader.refCount.getIntValue();
            boolean hasUser = avatarLoader.getCurrentUser() != null;
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged != 0 || remembered == empty) {
                remembered = new TaskDispatcher(24, avatarLoader);
                composer.updateRememberedValue(remembered);
            }
            Function0 loaderAction = (Function0) remembered;
            // Boxed because the callee takes a Boolean.
            Boolean hasUserValue = hasUser;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContext = composer.rememberedValue();
            if (contextChanged || rememberedContext == empty) {
                rememberedContext = AccountPageUi.membershipAction(context);
                composer.updateRememberedValue(rememberedContext);
            }
            Function0 contextAction = (Function0) rememberedContext;
            int shifted = dirty << 6;
            // Both flag words are rebuilt so each parameter's change bits land in the slot the
            // callee expects for that argument position.
            DynamicPhotoValidator.AccountPasswordScreen(clickAction3, loaderAction, hasUserValue, enabled, true, clickAction2, secondaryEnabled, clickAction, contextAction, count, warningState, composer,
                    shifted & 0x1c00000 | (dirty >> 21 & 0xe | shifted & 0x1c00 | dirty >> 3 & 0x70000 | dirty << 12 & 0x380000),
                    8 | dirty >> 12 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarScopeUpdate(avatarLoader, enabled, secondaryEnabled, warningState, clickAction, clickAction2, clickAction3, flags));
        }
    }

    /**
     * An empty body still yields a complete gzip stream with empty content.
     */
    public static byte[] gzip(byte[] body) throws IOException {
        ByteArrayInputStream input = null;
        ByteArrayOutputStream output = null;
        GZIPOutputStream gzipOutput = null;
        try {
            input = new ByteArrayInputStream(body);
            output = new ByteArrayOutputStream();
            gzipOutput = new GZIPOutputStream(output);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                gzipOutput.write(buffer, 0, read);
            }
            gzipOutput.flush();
            // finish writes the gzip trailer. toByteArray must come after it, or the returned
            // bytes would lack the trailer.
            gzipOutput.finish();
            return output.toByteArray();
        } finally {
            // streams are closed quietly, whether compression succeeded or not
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                }
            }
            // Closing the byte-array output first is harmless, because ByteArrayOutputStream.close
            // has no effect.
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipOutput != null) {
                try {
                    gzipOutput.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns a new array with first and second at index and index + 1, shifting later elements
     * right by two. For example, [a,b,c] at index 1 becomes [a,first,second,b,c]. Index must be
     * within 0..array.length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Drops the elements at index and index + 1. The array needs at least two elements.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Drops the element at index and shifts the later elements left by one.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    public static byte[] gunzip(byte[] body) throws IOException {
        ByteArrayOutputStream output = null;
        GZIPInputStream gzipInput = null;
        ByteArrayInputStream input = null;
        try {
            input = new ByteArrayInputStream(body);
            // The constructor reads the gzip header, so input that is empty or not gzip throws
            // here. The exception propagates after the streams are closed.
            gzipInput = new GZIPInputStream(input);
            byte[] buffer = new byte[4096];
            output = new ByteArrayOutputStream();
            while (true) {
                int read = gzipInput.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            return output.toByteArray();
        } finally {
            // streams are closed quietly, whether decompression succeeded or not
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipInput != null) {
                try {
                    gzipInput.close();
                } catch (Exception ignored) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static final int extractBits(int value, int shift) {
        // Reads a 5-bit field. For example, 736 (0b1011100000) at shift 5 gives 23. The mask
        // discards any sign bits from the arithmetic shift.
        return (value >> shift) & 31;
    }

    /**
     * Drops control characters, trims the text and keeps at most 6 code points. Blocked content
     * yields an empty string, and so does empty input.
     */
    public static final String sanitizeText(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        String truncated = DeviceWatermarkUtils.truncateCodePoints(6, StringsKt.trim(builder.toString()).toString());
        return ContentFilter.containsBlocked(truncated) ? "" : truncated;
    }

    public static final String widgetClassName(int role) {
        // Role codes not listed here, such as 2 and 4, map to null.
        return role == 0 ? "android.widget.Button" : role == 1 ? "android.widget.CheckBox" : role == 3 ? "android.widget.RadioButton" : role == 5 ? "android.widget.ImageView" : role == 6 ? "android.widget.Spinner" : role == 7 ? "android.widget.NumberPicker" : null;
    }

    /**
     * Same cleanup as sanitizeText, but reports an error instead of truncating. Length is checked
     * first, so an over-long name reports only its length. Code points are counted, so a surrogate
     * pair counts once.
     */
    public static final String validateChapterName(String name) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        String trimmed = StringsKt.trim(builder.toString()).toString();
        // null means the name is acceptable
        return trimmed.codePointCount(0, trimmed.length()) > 6 ? "章名最多 6 个字" : ContentFilter.containsBlocked(trimmed) ? "章名包含不适合展示的内容" : null;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
