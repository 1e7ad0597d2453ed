package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import android.media.MediaCodecInfo;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * One function class shared by many lambdas, with kind picking the body; unknown kinds reach the
 * default branch.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public DispatchFunction2(int kind) {
        this.kind  = kind;
    }
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object result = null;
        boolean eligible = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 20:  {
                LiquidMergeSettings settings = (LiquidMergeSettings) object;
                List arrayList = settings.menuSections;
                MenuSection selectionPanelSection = MenuSection.Custom;

                // When Custom is absent, the first two sections are kept and Custom is added after
                // them.
                boolean customSectionVisible = arrayList.contains(selectionPanelSection);
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, customSectionVisible ? settings.menuSections : CollectionsKt.plus(CollectionsKt.take(settings.menuSections, 2), selectionPanelSection), null, true, 0.0f, 0.0f, null, false, null, false, null, false, false, -20971521, 3);

            }
            case 21:
                return LiquidMergeSettings.copy((LiquidMergeSettings) object, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, true, null, false, null, false, false, -268435457, 3);
            case 26:
                // A linear map, so an input of 10 gives 0.16 + 0.22 = 0.38.
                return (((Integer) object).intValue() * 0.016f) + 0.22f;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
