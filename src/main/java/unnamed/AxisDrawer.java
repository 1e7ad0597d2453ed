/*
 * Draws a ruler into a DrawScope in three layers: tick marks around the current value, then a
 * gradient band that fades at both ends, then a rounded centre indicator. The current value is
 * size divided by step, in tick units, and it sits at the middle of the area. Ticks are spaced 8
 * dp apart and limited both to the value range and to what fits on each side.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function1;

public final class AxisDrawer implements Function1 {
    public final float size;
    public final float step;
    public final ClosedFloatingPointRange<Float> range;
    public final AppThemeColors style;

    public AxisDrawer(float f, float f2, ClosedFloatingPointRange<Float> valueRange, AppThemeColors appThemeColors) {
        this.size = f;
        this.step = f2;
        this.range = valueRange;
        this.style = appThemeColors;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        DrawScope $this$drawBehind = (DrawScope) obj;
        $this$drawBehind.getClass();
        float readBufferSize = DrawScopes.toPx($this$drawBehind, 8.0f);
        // Half of the float held in the high 32 bits of the packed size, the middle of the area
        // along the tick axis.
        float centreY = Float.intBitsToFloat((int) (DrawScopes.size($this$drawBehind) >> 32)) / 2.0f;
        float center = this.size / this.step;
        // The 0.001 tolerance keeps float error from skipping a tick that falls exactly on the
        // range start; the end bound below does the same.
        int i = (int) (float) Math.ceil(this.range.getStart() / this.step - 0.001f);
        float halfSpan = centreY / readBufferSize;
        // Example at 1x density: size 12.5, step 0.5, range 0..100 and centreY 200 px give center
        // 25 and halfSpan 25. That makes startIdx max(0, 0) = 0 and endIdx min(200, 50) = 50, so
        // ticks 0 to 50 are drawn.
        int startIdx = Math.max(i, (int) (float) Math.ceil(center - halfSpan));
        int endIdx = Math.min((int) (float) Math.floor(this.range.getEndInclusive() / this.step + 0.001f), (int) (float) Math.floor(halfSpan + center));
        AppThemeColors style = this.style;
        // One tick per unit in view; every fifth tick is taller and thicker.
        if (startIdx <= endIdx) {
            int k = startIdx;
            while (true) {
                // Java's % also gives 0 for negative multiples of five, so index -5 is a major
                // tick too.
                boolean z = k % 5 == 0;
                float tickHeight = DrawScopes.toPx($this$drawBehind, z ? 18.0f : 12.0f);
                float tickWidth = DrawScopes.toPx($this$drawBehind, z ? 1.5f : 1.0f);
                long j4 = z ? style.ripple : style.link;
                // Subtracting half the width centres each tick on its x; the top below centres it
                // within the low-half extent of the size.
                float tick = RulerGeometry.tickX(k, center, readBufferSize, centreY) - tickWidth / 2.0f;
                float tickTop = (Float.intBitsToFloat((int) (DrawScopes.size($this$drawBehind) & 4294967295L)) - tickHeight) / 2.0f;
                long j5 = (((long) Float.floatToRawIntBits(tick)) << 32) | (Float.floatToRawIntBits(tickTop) & 4294967295L);
                long j6 = (Float.floatToRawIntBits(tickHeight) & 4294967295L) | (((long) Float.floatToRawIntBits(tickWidth)) << 32);
                DrawScopes.drawRect($this$drawBehind, j4, j5, j6, 0.0f, 0, 120);
                if (k == endIdx) {
                    break;
                }
                k++;
            }
        }
        // Transparent at 0 and 1 and white from 0.14 to 0.86, so the band fades over the outer 14%
        // at each end.
        Pair[] pairArr = {new Pair(Float.valueOf(0.0f), SolidColor.box(SolidColor.TRANSPARENT)), new Pair(Float.valueOf(0.14f), SolidColor.box(SolidColor.white)), new Pair(Float.valueOf(0.86f), SolidColor.box(SolidColor.white)), new Pair(Float.valueOf(1.0f), SolidColor.box(SolidColor.TRANSPARENT))};
        Pair[] stopPairs = Arrays.copyOf(pairArr, 4);
        long vOffset = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        // The gradient runs from (0, 0) to (+Infinity, 0), with x packed in the high 32 bits and y
        // in the low.
        long vSize = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32);
        ArrayList colors = new ArrayList(stopPairs.length);
        for (Pair pair : stopPairs) {
            colors.add(SolidColor.box(SolidColor.unbox(pair.getSecond())));
        }
        ArrayList stops = new ArrayList(stopPairs.length);
        for (Pair pair2 : stopPairs) {
            stops.add(Float.valueOf(((Number) pair2.getFirst()).floatValue()));
        }
        DrawScopes.drawBrushRect(($this$drawBehind), GradientBrushes.linear(colors, stops, vOffset, vSize), 0L, 0L, 0.0f, null, 6, 62);
        // Centre indicator with rounded corners.
        float indicatorWidth = DrawScopes.toPx($this$drawBehind, 3.0f);
        long accent = style.accent;
        float halfWidth = indicatorWidth / 2.0f;
        float indicatorTop = DrawScopes.toPx($this$drawBehind, 1.0f);
        // The indicator is 3 dp wide and 28 dp tall, starts 1 dp from the top and is centred on
        // centreY. Corner radii of half its width give fully rounded ends.
        long topLeft = (((long) Float.floatToRawIntBits(centreY - halfWidth)) << 32) | (Float.floatToRawIntBits(indicatorTop) & 4294967295L);
        float indicatorHeight = DrawScopes.toPx($this$drawBehind, 28.0f);
        DrawScopes.drawRoundRect($this$drawBehind, accent, topLeft,
                (((long) Float.floatToRawIntBits(indicatorWidth)) << 32) | (Float.floatToRawIntBits(indicatorHeight) & 4294967295L),
                (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (Float.floatToRawIntBits(halfWidth) & 4294967295L), null, 0.0f, 240);
        return Unit.INSTANCE;
    }
}
