/*
 * A single Function1 whose behavior is fixed by the variant given at construction, gathering small
 * unrelated lambdas. Many cases take a LiquidMergeSettings and return a copy with one field set or
 * toggled. Others map values to display text (a percentage, hex bytes, a marker summary), set
 * semantics on a Compose node, draw a thirds grid, or find the Activity behind a composition's
 * context. Most cases start with getClass, which throws NullPointerException on a null argument.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class OperationDispatcher implements Function1 {
    /**
     * Chosen once per instance; each invoke switches on it, so one instance always runs the same
     * branch.
     */
    public final int variant;

    public OperationDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                LiquidMergeSettings liquidMergeSettings = (LiquidMergeSettings) p0;
                liquidMergeSettings.getClass();
                // The mask -24577 clears bits 13 and 14, which line up with the 0L and
                // EmptyList.INSTANCE arguments, so under the mask rule noted at case 1 only those
                // two fields are reset.
                return LiquidMergeSettings.copy(liquidMergeSettings, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, EmptyList.INSTANCE, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -24577, 3);
            case 3:
                LiquidMergeSettings liquidMergeSettings4 = (LiquidMergeSettings) p0;
                liquidMergeSettings4.getClass();
                // -134217729 clears only bit 27, the TransitionKind slot, so this case and cases 5
                // and 8 differ only in the kind stored: Fusion here.
                return LiquidMergeSettings.copy(liquidMergeSettings4, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, TransitionKind.Fusion, false, null, false, null, false, false, -134217729, 3);
            case 4:
                LiquidMergeSettings liquidMergeSettings5 = (LiquidMergeSettings) p0;
                liquidMergeSettings5.getClass();
                // -257 clears only bit 8, so the ninth argument is written: false here, true in
                // case 6.
                return LiquidMergeSettings.copy(liquidMergeSettings5, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -257, 3);
            case 5:
                LiquidMergeSettings liquidMergeSettings6 = (LiquidMergeSettings) p0;
                liquidMergeSettings6.getClass();
                return LiquidMergeSettings.copy(liquidMergeSettings6, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, TransitionKind.Step, false, null, false, null, false, false, -134217729, 3);
            case 6:
                LiquidMergeSettings liquidMergeSettings7 = (LiquidMergeSettings) p0;
                liquidMergeSettings7.getClass();
                return LiquidMergeSettings.copy(liquidMergeSettings7, null, null, null, null, null, null, null, null, true, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -257, 3);
            case 8:
                LiquidMergeSettings liquidMergeSettings9 = (LiquidMergeSettings) p0;
                liquidMergeSettings9.getClass();
                return LiquidMergeSettings.copy(liquidMergeSettings9, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, TransitionKind.Sweep, false, null, false, null, false, false, -134217729, 3);
            case 11:
                LiquidMergeSettings liquidMergeSettings10 = (LiquidMergeSettings) p0;
                liquidMergeSettings10.getClass();
                // Mask -1 clears no bit in the first word, while the trailing 2 instead of 3
                // clears bit 0 of the second word, the paramSquareSideTiles slot, which is set to
                // the inverse of its current value.
                return LiquidMergeSettings.copy(liquidMergeSettings10, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, !liquidMergeSettings10.paramSquareSideTiles, false, -1, 2);
            case 12:
                LiquidMergeSettings liquidMergeSettings11 = (LiquidMergeSettings) p0;
                liquidMergeSettings11.getClass();
                // -1073741825 clears only bit 30, so just the boolean in that slot is set to
                // false.
                return LiquidMergeSettings.copy(liquidMergeSettings11, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -1073741825, 3);
            case 13:
                LiquidMergeSettings liquidMergeSettings12 = (LiquidMergeSettings) p0;
                liquidMergeSettings12.getClass();
                // -16777217 clears only bit 24, which carries the inverted menuLogo flag, so each
                // call toggles it.
                return LiquidMergeSettings.copy(liquidMergeSettings12, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, !liquidMergeSettings12.menuLogo, 0.0f, 0.0f, null, false, null, false, null, false, false, -16777217, 3);
            case 14:
                Pair it = (Pair) p0;
                it.getClass();
                // A first element that is not a CharSequence throws ClassCastException.
                return (CharSequence) it.getFirst();
            case 15:
                String checkedEntry = (String) p0;
                checkedEntry.getClass();
                // Hands the string to truncateCodePoints with a limit of 20.
                return DeviceWatermarkUtils.truncateCodePoints(20, checkedEntry);
            case 16:
                Pair it2 = (Pair) p0;
                it2.getClass();
                return (CharSequence) it2.getFirst();
            case 17:
                ((SemanticsPropertyReceiver) p0).getClass();
                // Only null-checks the receiver; no semantics are set.
                return Unit.INSTANCE;
            case 23:
                SemanticsPropertyReceiver event4 = (SemanticsPropertyReceiver) p0;
                event4.getClass();
                // Sets a fixed content description on the node.
                SemanticsPropertiesKt.setContentDescription(event4, "\u6dfb\u52a0\u7167\u7247\u6216 Live");
                return Unit.INSTANCE;
            case 24:
                ((String) p0).getClass();
                return Unit.INSTANCE;
            case 25:
                DrawScope scope = (DrawScope) p0;
                scope.getClass();
                // White at 0.28 alpha keeps the grid lines faint.
                long lineColor = SolidColor.withAlpha(0.28f, SolidColor.white);
                // two vertical and two horizontal lines splitting the area into thirds
                for (int i = 1; i < 3; i++) {
                    // Size and offsets are packed longs, with x or width in the high 32 bits and y
                    // or height in the low 32, so shifting by 32 or masking with 4294967295 pulls
                    // out each float's bits.
                    float width = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32));
                    float f = i;
                    // For width 300 and height 600, i = 1 and 2 give x of 100 and 200 and y of 200
                    // and 400, the thirds.
                    float x = width * f / 3.0f;
                    float y = Float.intBitsToFloat((int) (DrawScopes.size(scope) & 4294967295L)) * f / 3.0f;
                    long start = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    float height = Float.intBitsToFloat((int) (DrawScopes.size(scope) & 4294967295L));
                    // Vertical line from (x, 0) to (x, height), 1 pixel wide.
                    DrawScopes.drawLine(scope, lineColor, start, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), 1.0f, 0.0f, 496);
                    // Horizontal line from (0, y) to (width, y).
                    DrawScopes.drawLine(scope, lineColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32))) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), 1.0f, 0.0f, 496);
                }
                return Unit.INSTANCE;
            case 26:
                SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) p0;
                event2.getClass();
                SemanticsPropertiesKt.setContentDescription(event2, "小组件裁切预览区域，可拖拽移动与双指缩放");
                return Unit.INSTANCE;
            case 27:
                CompositionLocalMap node = (CompositionLocalMap) p0;
                ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                node.getClass();
                // Reads the context provided to this composition.
                Context context = (Context) node.get(contextLocal);
                // unwrap until the hosting activity is found
                while (true) {
                    if (context instanceof ContextWrapper) {
                        // Activity is itself a ContextWrapper, so it is tested inside this branch
                        // before unwrapping further.
                        if (context instanceof Activity) {
                            return (Activity) context;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        // Reaching a context that is not a wrapper ends the walk without an
                        // Activity.
                        return null;
                    }
                }
            case 10:
                // Scales a 0-to-1 fraction to a rounded percent, so 0.25 gives 25%; roundToInt
                // throws on NaN.
                return MathKt.roundToInt(((Float) p0).floatValue() * 100) + "%";
            case 20:
                MarkerSpec markerSpec = (MarkerSpec) p0;
                markerSpec.getClass();
                // Prints the marker in at least two uppercase hex digits, then the span length; an
                // integer marker 10 with start 4 and end 20 gives 0A:16.
                return String.format("%02X:%d", Arrays.copyOf(new Object[]{markerSpec.marker, markerSpec.end - markerSpec.start}, 2));
            case 21:
                Byte b = (Byte) p0;
                b.byteValue();
                // Two lowercase hex digits per byte; Formatter adds 256 to negative bytes, so -1
                // gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 22:
                Byte b2 = (Byte) p0;
                b2.byteValue();
                // Same formatting as case 21.
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 1:
                LiquidMergeSettings liquidMergeSettings2 = (LiquidMergeSettings) p0;
                liquidMergeSettings2.getClass();
                // -536870913 clears only bit 29, so SignatureFinish.ClearMist is the only field
                // replaced.
                return LiquidMergeSettings.copy(liquidMergeSettings2, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, SignatureFinish.ClearMist, false, null, false, false, -536870913, 3);
            case 2:
                LiquidMergeSettings liquidMergeSettings3 = (LiquidMergeSettings) p0;
                liquidMergeSettings3.getClass();
                // Same bit-29 mask as case 1, storing Dewdrop instead.
                return LiquidMergeSettings.copy(liquidMergeSettings3, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, SignatureFinish.Dewdrop, false, null, false, false, -536870913, 3);
            case 7:
                LiquidMergeSettings liquidMergeSettings8 = (LiquidMergeSettings) p0;
                liquidMergeSettings8.getClass();
                // Stores Calligraphy in the same slot.
                return LiquidMergeSettings.copy(liquidMergeSettings8, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, SignatureFinish.Calligraphy, false, null, false, false, -536870913, 3);
            case 9:
                Choice choice = (Choice) p0;
                choice.getClass();
                // Returns the choice's label as its display text.
                return choice.label;
            case 18:
                p0.getClass();
                return Unit.INSTANCE;
            case 19:
                ((DisposableEffectScope) p0).getClass();
                // Ignores the scope and returns a new DisposableResult(5).
                return new DisposableResult(5);
            case 28:
                InsightEvent insightEvent = (InsightEvent) p0;
                insightEvent.getClass();
                // Returns the event's value field.
                return insightEvent.value;
            default:
                SemanticsPropertyReceiver event3 = (SemanticsPropertyReceiver) p0;
                event3.getClass();
                // Any variant without a case of its own lands here and flags the node as a
                // heading.
                SemanticsPropertiesKt.heading(event3);
                return Unit.INSTANCE;
        }
    }
}
