/*
 * A single Function1 whose invoke picks one of several unrelated actions by caseIndex, each using
 * the captured long timeOffset and returning Unit unless it computes a value. Case 0 paints a
 * round badge on a DrawScope: a radial gradient disc, a thin ring in the captured color, then a
 * 3×3 dot grid. Cases 4 and 5 draw a rectangle in that color, and case 3 writes selection-handle
 * semantics. Cases 6 and 7 produce modified copies of a settings or queue object, while case 8 and
 * every other index turn a Long element into a float or a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;

import androidx.compose.foundation.text.selection.SelectionHandleInfo;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import androidx.compose.foundation.text.Handle;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class AnimationTransform implements Function1 {
    /**
     * Chooses the switch branch in invoke; indices 1 and 2 have no case and fall to default.
     */
    public final int caseIndex;
    public final long timeOffset;

    public AnimationTransform(long timeOffset, int caseIndex) {
        this.caseIndex = caseIndex;
        this.timeOffset = timeOffset;
    }

    @Override
    public final Object invoke(Object element) {
        int caseIndex = this.caseIndex;
        boolean z = true;
        Unit unitResult = Unit.INSTANCE;
        long timeOffset = this.timeOffset;
        switch (caseIndex) {
            case 0: {
                DrawScope scope = (DrawScope) element;
                // getClass() only forces a NullPointerException for a null element before any
                // drawing; cases 4 to 7 use the same idiom.
                scope.getClass();
                // Disc radius is half the shorter side, so a 100×80 area gives 40.
                float radius = DrawScopes.minDimension(DrawScopes.size(scope)) * 0.5f;
                Color[] colors = new Color[2];
                long firstColor = ColorKt.Color(4281151287L);
                colors[0] = SolidColor.box(firstColor);
                long secondColor = ColorKt.Color(4279571994L);
                colors[1] = SolidColor.box(secondColor);
                List colorList = CollectionsKt.listOf(colors);
                // Size is packed with width in the high 32 bits and height in the low 32; the
                // gradient center sits at 30% of width and 25% of height, e.g. (30, 20) for
                // 100×80.
                float centerX = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)) * 0.3f;
                float centerY = Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xffffffffL)) * 0.25f;
                // The center is repacked the same way into one long; the gradient reaches 0.85 of
                // the shorter side, 68 for 100×80, so it extends past the 40-unit disc.
                long centerXBits = Float.floatToRawIntBits(centerX);
                int centerYBits = Float.floatToRawIntBits(centerY);
                float gradientRadius = DrawScopes.minDimension(DrawScopes.size(scope)) * 0.85f;
                DrawScopes.drawWithBrush(scope, GradientBrushes.radial(colorList, null, centerXBits << 32 | centerYBits & 0xffffffffL, gradientRadius), radius, 0L, 124);
                long ringColor = SolidColor.withAlpha(0.55f, timeOffset);
                // The ring is inset by half its 1.2 stroke width because a stroke is centered on
                // its path, which keeps the ring inside the disc edge.
                float ringRadius = radius - DrawScopes.toPx(scope, 0.6f);
                float strokeWidth = DrawScopes.toPx(scope, 1.2f);
                DrawScopes.drawCircle(scope, ringColor, ringRadius, 0L, 0.0f, StrokeStyle.create(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                // The shorter side is split into 24 cells; dot centers at 7.2, 12 and 16.8 cells
                // fall at 30%, 50% and 70% of that side, measured from the top-left corner, e.g.
                // 14.4, 24 and 33.6 for a side of 48.
                float cell = DrawScopes.minDimension(DrawScopes.size(scope)) / 24.0f;
                float[] positions = {7.2f, 12.0f, 16.8f};
                for (int i = 0; i < 3; i++) {
                    for (int i2 = 0; i2 < 3; i2++) {
                        // i is the row (y) and i2 the column (x); the center and top-right dots
                        // take the captured color, three dots take half-alpha white, and the other
                        // four are opaque white.
                        long dotColor = (i == 0 && i2 == 2) || (i == 1 && i2 == 1) ? timeOffset
                                : (i == 0 && i2 == 1) || (i == 1 && i2 == 0) || (i == 2 && i2 == 2)
                                ? SolidColor.withAlpha(0.5f, SolidColor.white) : SolidColor.white;
                        // The center dot is largest at 1.75 cells, the top-right one 1.65, the
                        // rest 1.6.
                        float dotRadius = (i == 1 && i2 == 1 ? 1.75f : (i == 0 && i2 == 2) ? 1.65f : 1.6f) * cell;
                        float x = positions[i2] * cell;
                        float y = positions[i] * cell;
                        DrawScopes.drawCircle(scope, dotColor, dotRadius,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                0.0f, null, 120);
                    }
                }
                return unitResult;
            }
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) element;
                // timeOffset is handed to SelectionHandleInfos.create as its second argument, for
                // a Cursor handle with a Middle anchor.
                receiver.set(SelectionHandlesKt.getSelectionHandleInfoKey(), SelectionHandleInfos.create(Handle.Cursor, timeOffset, SelectionHandleAnchor.Middle, true));
                return unitResult;
            }
            case 4: {
                DrawScope scope = (DrawScope) element;
                scope.getClass();
                DrawScopes.drawRect(scope, timeOffset, 0L, 0L, 0.0f, 0, 126);
                return unitResult;
            }
            case 5: {
                DrawScope scope = (DrawScope) element;
                scope.getClass();
                DrawScopes.drawRect(scope, timeOffset, 0L, 0L, 0.0f, 0, 126);
                return unitResult;
            }
            case 6: {
                LiquidMergeSettings settings = (LiquidMergeSettings) element;
                settings.getClass();
                // Returns the object built by LiquidMergeSettings.copy, with timeOffset as the
                // fourteenth value after the settings argument.
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, null, timeOffset, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -8193, 3);
            }
            case 7: {
                QueueState state = (QueueState) element;
                state.getClass();
                // Returns null when the queue is empty, inactive, or owned by another id; a
                // timeOffset of 0 matches any ownerId. Otherwise a copy is returned.
                return (state.items.isEmpty() || !state.active || (timeOffset != 0 && state.ownerId != timeOffset)) ? null : QueueState.copy(state, null, 0, false, 0L, 23);
            }
            case 8:
                // The difference divided by 1e9 as a float: element 3,500,000,000 with timeOffset
                // 1,000,000,000 gives 2.5.
                return (((Long) element).longValue() - timeOffset) / 1.0E9f;
            default:
                // True only when the element is strictly below timeOffset: 5 against 10 gives
                // true, 10 against 10 gives false.
                return ((Long) element).longValue() >= timeOffset ? false : z;
        }
    }
}
