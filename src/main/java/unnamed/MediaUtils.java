/*
 * Holds two Compose screens and a set of unrelated static helpers. The screens are ProfileSection
 * and SearchToolbar. Each one packs change bits for its parameters and skips its body when nothing
 * changed. It remembers callbacks keyed on the inputs they capture, then hands state and callbacks
 * to a screen body. It also registers a scope that recomposes with the same arguments. The helpers
 * cover gzip compression and decompression, copying Object arrays with elements inserted or
 * removed, text cleaning and checks, an accessibility class name lookup, and a two-layer gradient
 * background drawn into a DrawScope.
 */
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
    public static final void ProfileSection(final Controller controller, final boolean enabled, final Function1 transform, final Function0 clickAction, final Function0 clickAction2, Composer composer, final int flags) {
        MutableState accountState = controller.accountState;
        composer.startRestartGroup(736721241);
        // Each checked parameter gets a small bit field in dirty. It holds the higher value (4,
        // 32, 2048 or 16384) when the composer reports a change, and the lower one otherwise.
        int dirty = flags | (composer.changed(controller) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(clickAction) ? 2048 : 1024) | (composer.changedInstance(clickAction2) ? 16384 : 8192);
        // The body runs only when some parameter bits differ from the all-unchanged pattern, or
        // when the composer demands execution anyway; otherwise the group is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean accountActive = controller.accountAvailable() && (Boolean) ((AccountState) accountState.getValue()).flag.getValue();
            String accountText = (String) ((AccountState) accountState.getValue()).text.getValue();
            // The account text is hidden entirely when no account is available, even if the state
            // holds one.
            if (!controller.accountAvailable()) {
                accountText = null;
            }
            // The section counts as inactive only when neither the account flag nor the profile
            // flag is on. A flag counts as off when its source is unavailable.
            boolean inactive = (!controller.accountAvailable() || !(Boolean) ((AccountState) accountState.getValue()).flag.getValue())
                    && (!controller.profileAvailable() || !(Boolean) controller.profileFlag.getValue());
            boolean headerEnabled = controller.headerEnabled();
            boolean resourcesShown = controller.profileAvailable() && (Boolean) controller.resourceFlag.getValue();
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered slots are positional, so these rememberedValue reads must happen in the
            // same order on every composition. The lambda is rebuilt only when the Context
            // instance changes.
            if (contextChanged || remembered == empty) {
                remembered = (Function0) () -> {
                    try {
                        // This opens the store listing for the app's own package.
                        // FLAG_ACTIVITY_NEW_TASK lets it start from a Context that may not be an
                        // Activity.
                        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + context.getPackageName())).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (android.content.ActivityNotFoundException e) {
                    }
                    // When no app can handle the market link, ActivityNotFoundException is
                    // swallowed, so the click does nothing.
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 contextAction = (Function0) remembered;
            int enabledBits = dirty & 0x70;
            int controllerBits = dirty & 0xe;
            // A field value of 4 or 32 means the composer reported controller or enabled as
            // changed, so the action capturing them must be rebuilt.
            int firstInvalid = (controllerBits == 4 ? 1 : 0) | (enabledBits == 32 ? 1 : 0);
            Object rememberedFirst = composer.rememberedValue();
            if (firstInvalid != 0 || rememberedFirst == empty) {
                rememberedFirst = new MaintenanceAction(enabled, transform, controller, 0);
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 firstRoleAction = (Function0) rememberedFirst;
            int secondInvalid = (enabledBits == 32 ? 1 : 0) | (controllerBits == 4 ? 1 : 0);
            Object rememberedSecond = composer.rememberedValue();
            if (secondInvalid != 0 || rememberedSecond == empty) {
                rememberedSecond = new MaintenanceAction(enabled, transform, controller, 1);
                composer.updateRememberedValue(rememberedSecond);
            }
            // The last argument moves the parameter change bits into the slots the callee expects
            // for the parameters passed through.
            AboutScreens.showAboutDialog(clickAction, contextAction, headerEnabled, resourcesShown, firstRoleAction, accountActive, accountText, inactive, (Function0) rememberedSecond, clickAction2, composer, dirty >> 9 & 0xe | dirty << 15 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition this scope calls ProfileSection again with the same arguments and
            // original flags.
            scope.updateScope(new ConfigurableScopeUpdate(controller, enabled, transform, clickAction, clickAction2, flags));
        }
    }

    public static final void SearchToolbar(final AvatarLoader avatarLoader, final boolean enabled, final boolean secondaryEnabled, final WarningState warningState, final Function0 clickAction, final Function0 clickAction2, final Function0 clickAction3, Composer composer, final int flags) {
        composer.startRestartGroup(-2055267138);
        // The enabled flag, the second flag and each callback get their own changed or unchanged
        // bit field. The slot for a constant false is filled too, so the layout lines up with the
        // callee's expectations.
        int dirty = flags | (composer.changed(avatarLoader) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(secondaryEnabled) ? 256 : 128) | (composer.changed(false) ? 2048 : 1024) | (composer.changedInstance(warningState) ? 16384 : 8192) | (composer.changedInstance(clickAction) ? 131072 : 65536) | (composer.changedInstance(clickAction2) ? 1048576 : 524288) | (composer.changedInstance(clickAction3) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int count = avatarLoader.refCount.getIntValue();
            boolean hasUser = avatarLoader.getCurrentUser() != null;
            // The TaskDispatcher action captures avatarLoader, so it is rebuilt only when
            // avatarLoader changes or nothing is remembered yet.
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged != 0 || remembered == empty) {
                remembered = new TaskDispatcher(24, avatarLoader);
                composer.updateRememberedValue(remembered);
            }
            Function0 loaderAction = (Function0) remembered;
            Boolean hasUserValue = hasUser;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContext = composer.rememberedValue();
            if (contextChanged || rememberedContext == empty) {
                // The membership action depends on the Context, so a new Context yields a fresh
                // callback.
                rememberedContext = AccountPageUi.membershipAction(context);
                composer.updateRememberedValue(rememberedContext);
            }
            Function0 contextAction = (Function0) rememberedContext;
            // The packed arguments below reposition the change bits of each forwarded parameter
            // into the two flag words of AccountPasswordScreen.
            int shifted = dirty << 6;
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
            // finish writes the gzip trailer into output before toByteArray reads it; without it
            // the returned bytes would not be a complete gzip stream.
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
     * This returns a new array two longer, with first and second placed at index and later
     * elements shifted right by two. For example, [a, b, c] with index 1 gives [a, first, second,
     * b, c]. The index must lie between 0 and the length.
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
     * This returns a new array two shorter, dropping the elements at index and index + 1. For
     * example, [a, b, c, d] with index 1 gives [a, d].
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * This returns a new array one shorter without the element at index. For example, [a, b, c]
     * with index 2 gives [a, b].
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
            // The GZIPInputStream constructor reads the gzip header at once, so input that is
            // empty or not gzip fails here with an IOException.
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
        // This keeps the five bits starting at shift. For example, 96 with shift 5 gives 3.
        return (value >> shift) & 31;
    }

    public static final String sanitizeText(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ISO control characters such as tabs and newlines are dropped before trimming.
            if (!Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        // The cleaned text is trimmed and cut to a limit of 6 code points. Text that contains
        // blocked content is replaced by an empty result instead of being returned.
        String truncated = DeviceWatermarkUtils.truncateCodePoints(6, StringsKt.trim(builder.toString()).toString());
        return ContentFilter.containsBlocked(truncated) ? "" : truncated;
    }

    public static final String widgetClassName(int role) {
        // Only roles 0, 1, 3, 5, 6 and 7 have a widget class. Any other role, such as 2 or 4,
        // gives null.
        return role == 0 ? "android.widget.Button" : role == 1 ? "android.widget.CheckBox" : role == 3 ? "android.widget.RadioButton" : role == 5 ? "android.widget.ImageView" : role == 6 ? "android.widget.Spinner" : role == 7 ? "android.widget.NumberPicker" : null;
    }

    public static final String validateChapterName(String name) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        // The length check counts code points, so a surrogate pair such as an emoji counts as one
        // character.
        String trimmed = StringsKt.trim(builder.toString()).toString();
        // null means the name is acceptable
        return trimmed.codePointCount(0, trimmed.length()) > 6 ? "章名最多 6 个字" : ContentFilter.containsBlocked(trimmed) ? "章名包含不适合展示的内容" : null;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so any Throwable passes through. The
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final void drawGradientBackground(DrawScope drawScope) {
        Color[] bottomColors = new Color[2];
        long base = SolidColor.white;
        // First a faint white wash, at 6 percent alpha, is painted over the whole area.
        DrawScopes.drawRectDefault(drawScope, SolidColor.withAlpha(0.06f, base), 0L, 0L, 0.0f, 0, 126);
        Color[] topColors = new Color[3];
        long accent = ColorValue.ACCENT;
        topColors[0] = SolidColor.box(SolidColor.withAlpha(0.22f, accent));
        topColors[1] = SolidColor.box(SolidColor.withAlpha(0.08f, accent));
        long fade = ColorValue.FADE;
        topColors[2] = SolidColor.box(fade);
        List list = CollectionsKt.listOf(topColors);
        // A Compose size packs the width's float bits in the high 32 bits and the height's in the
        // low 32 bits. These lines unpack both and scale the height.
        float width = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
        float height = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 4294967295L)) * 0.7f;
        long widthBits = Float.floatToRawIntBits(width);
        // upper gradient covers 70% of the height
        DrawScopes.drawBrushRectDefault(drawScope, GradientBrushes.createFlowWithSpacing(list, (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32)), 0L, 0L, 0.0f, null, 0, 126);
        bottomColors[0] = SolidColor.box(fade);
        bottomColors[1] = SolidColor.box(SolidColor.withAlpha(0.06f, base));
        List list2 = CollectionsKt.listOf(bottomColors);
        float fullHeight = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 4294967295L));
        // The second gradient gets a packed offset with x of 0 and y of the full height, for
        // example (0, 1920) on a 1080x1920 area. It fades from the fade color back to the white
        // wash.
        DrawScopes.drawBrushRectDefault(drawScope, GradientBrushes.createFlowWithSpacing(list2, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(fullHeight) & 4294967295L)), 0L, 0L, 0.0f, null, 0, 126);
    }
}
