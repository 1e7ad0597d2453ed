// Variants of OperationDispatcher that nothing in the tree constructs and whose classes are not in the build (1, 2, 7, 9:
// EffectStyle; 18, 19: InsightEvent, Choice; 28: CarouselItem, Result; the default: ErrorCallback and a Compose internal);
// kept out of the build. The other variants are back in OperationDispatcher (copy$default = LiquidMergeSettings.copy).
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
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class OperationDispatcherRest implements Function1 {
    public final int variant;

    public OperationDispatcherRest(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 1:
                LiquidMergeSettings liquidMergeSettings2 = (LiquidMergeSettings) p0;
                liquidMergeSettings2.getClass();
                // -536870913 clears only bit 29, so EffectStyle.ClearMist is the only field
                // replaced.
                return LiquidMergeSettings.copy$default(liquidMergeSettings2, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, EffectStyle.ClearMist, false, null, false, false, -536870913, 3);
            case 2:
                LiquidMergeSettings liquidMergeSettings3 = (LiquidMergeSettings) p0;
                liquidMergeSettings3.getClass();
                // The mask is the same as in case 1, so only the effect style changes, here to
                // Dewdrop.
                return LiquidMergeSettings.copy$default(liquidMergeSettings3, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, EffectStyle.Dewdrop, false, null, false, false, -536870913, 3);
            case 7:
                LiquidMergeSettings liquidMergeSettings8 = (LiquidMergeSettings) p0;
                liquidMergeSettings8.getClass();
                // The effect style is set to Calligraphy; every other field is kept.
                return LiquidMergeSettings.copy$default(liquidMergeSettings8, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, EffectStyle.Calligraphy, false, null, false, false, -536870913, 3);
            case 9:
                Choice choice = (Choice) p0;
                choice.getClass();
                return choice.label;
            case 18:
                ((CarouselItem) p0).getClass();
                return Unit.INSTANCE;
            case 19:
                ((ErrorCallback) p0).getClass();
                return new Result(5);
            case 28:
                InsightEvent insightEvent = (InsightEvent) p0;
                insightEvent.getClass();
                return insightEvent.value;
            default:
                SemanticsPropertyReceiver event3 = (SemanticsPropertyReceiver) p0;
                event3.getClass();
                // This default branch also handles every variant above 28.
                zy3.b(event3);
                return Unit.INSTANCE;
        }
    }
}
