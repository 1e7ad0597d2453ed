package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/** The text field key mapping's modifier set of a key event: alt 1, ctrl 2, meta 4, shift 8; the preview's colour helpers; advanceRetryState, a media preview's retry; withContentScope, a layer over the content (drawBlobs). */
public final class HdrVideoUtils {
    public static androidx.compose.ui.Modifier withContentScope(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static int getMetaState(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    public static int blendChannel(int target, double fraction, int color, int shift) {
        int from = (color >> shift) & 0xFF;
        int to = (target >> shift) & 0xFF;
        return (int) Math.round(from + (to - from) * fraction);
    }

    public static int ensureContrast(int color, int background) {
        double a = android.graphics.Color.luminance(color);
        double b = android.graphics.Color.luminance(background);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 4.5 ? color : 0xFF111114;
    }

    /** Starts a media preview's next try: the retry flag takes immediate and the frame tick goes on by one, so the player effect keyed on it runs again. */
    public static void advanceRetryState(ItemMetadata2 metadata, MutableState state, MutableState retry, MutableState state2, MutableIntState frameTick, boolean immediate) {
        retry.setValue(Boolean.valueOf(immediate));
        frameTick.setIntValue(frameTick.getIntValue() + 1);
    }

    /** A short status line over a preview (MapPreviewContent's caption): small white text on a dark rounded pill. */
    public static void ShowSmallCaption(String caption, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1546711430);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(caption) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Animations.text(caption, Animations.paddingSymmetric(BackgroundModifier.background(RoundedCorners.clip(8.0F, modifier), SolidColor.withAlpha(0.6F, SolidColor.black), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 8.0F, 3.0F),
                    TextStyleSpec.copy(TypeScale.label, SolidColor.white, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, 0L, null, 16777212), 0, false, 0, 0, null, composer, 0, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(changed, 24, caption, modifier));
        }
    }
}
