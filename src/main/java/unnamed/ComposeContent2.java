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
            case 7:
                List list = (List) first;
                Function1 function1 = (Function1) second;
                Function0 action4 = (Function0) third;
                Composer composer8 = (Composer) o1;
                ((Integer) o2).getClass();
                ComposeHelpersKt.LogoPickerDialog(list, function1, action4, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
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
