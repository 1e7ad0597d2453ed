package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

/**
 * Composable lambda with three captured values; tag selects the case, and each constructor stores
 * its arguments into first, second and third in the order that case reads them.
 */
public final class ComposeContent2 implements Function2
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public ComposeContent2(Function0 action, String str, ComposableLambda slot, int i)
    {
        this.tag = 10;
        this.third = action;
        this.first = str;
        this.second = slot;
    }

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        int i = this.tag;
        Object o = Composer.Companion.getEmpty();
        Modifier identityModifier = Modifier.Companion;
        boolean defaultExecute = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;

        switch (i)
        {
            case 10:
                Function0 action5 = (Function0) third;
                String str5 = (String) first;
                ComposableLambda slot3 = (ComposableLambda) second;
                Composer composer11 = (Composer) o1;
                ((Integer) o2).getClass();
                Animations.showLabel(action5, str5, slot3, composer11, RecomposeScopeImplKt.updateChangedFlags(3463));
                return unit;
            case 11:
                String str6 = (String) first;
                boolean dark = ((AppThemeColors) second).dark;
                Function0 action6 = (Function0) third;
                Composer composer12 = (Composer) o1;
                int iIntValue5 = ((Integer) o2).intValue();
                if (composer12.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1))
                {
                    // A null text renders nothing, but the empty group is still opened and closed
                    // to keep the slot structure stable.
                    if (str6 != null)
                    {
                        composer12.startReplaceableGroup(44624561);
                        Modifier paddedModifier = Animations.withPadding(EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(ClipKt.clip(identityModifier, RoundedCornerShapeKt.getCircleShape()), dark ? ColorKt.Color(872399431) : ColorKt.Color(4294963670L), RectangleShapeKt.getRectangleShape()), false, "\u67e5\u770b\u4f7f\u7528\u6b21\u6570", RoleValue.box(0), action6, 9), 12.0F, 6.0F);
                        // The colour depends on the dark flag.
                        long j = ColorKt.Color(dark ? 4294954887L : 4287257088L);
                        long styleValue = TextUnitKt.getSp(13);
                        FontWeight FontWeight_NORMAL = FontWeight.Companion.getNormal();
                        Animations.Text(str6, paddedModifier, TextStyleSpec.create(j, styleValue, FontWeight_NORMAL, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer12, 1572864, 952);
                        composer12.endReplaceGroup();
                        return unit;
                    }
                    composer12.startReplaceableGroup(1383844776);
                    composer12.endReplaceGroup();
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 12:
                FloatValue floatValue = (FloatValue) first;
                Layout2 layout2 = (Layout2) second;
                Pointer pointer = (Pointer) third;
                // Called with the current value and a second Float that is ignored; the step is
                // the difference from floatValue.
                float dp = ((Float) o1).floatValue();
                ((Float) o2).getClass();
                long j2 = layout2.toLong(layout2.toDp(dp - floatValue.value));
                Layout2 layout = pointer.layout;
                // The step is clamped by the pointer layout, so floatValue advances only by the
                // allowed amount, not by the full delta.
                float dp2 = layout2.toDp(layout2.toPx(layout.clamp(layout.scope, j2, 1)));
                floatValue.value += dp2;
                return unit;
            case 13:
                PhotoItem photoItem = (PhotoItem) first;
                WatermarkStateManager watermarkStateManager = (WatermarkStateManager) second;
                Function0 action7 = (Function0) third;
                Composer composer13 = (Composer) o1;
                ((Integer) o2).getClass();
                WatermarkRenderer.watermarkToolbarButton(photoItem, watermarkStateManager, action7, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Integer num = (Integer) second;
                String str7 = (String) first;
                Function0 action8 = (Function0) third;
                Composer composer14 = (Composer) o1;
                ((Integer) o2).getClass();
                ProfileComponents.StatItem(num, str7, action8, composer14, RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
        }
    }

    /**
     * Numeric variant: the number goes into second and the string into first.
     */
    public ComposeContent2(Number number, String str, Object obj, int i, int tag)
    {
        this.tag = tag;
        this.second = number;
        this.first = str;
        this.third = obj;
    }

    public ComposeContent2(Object obj, Object obj1, Function0 slot, int i, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = slot;
    }

    public ComposeContent2(Object obj, Object obj1, Object obj2, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = obj2;
    }
}
