package unnamed;
// Cases of ComposeContent2 kept out of the build: 0, 2, 3, 5, 6 and 10 restart composables that no file holds (GlUtil.renderRow, ShareSection.show, Card.showCard, BackgroundModifier.mediaContent, VideoMetadataKt.LifecycleEffect, Animations.showLabel); 12 is Compose foundation's animated scroll step (animateScrollBy over ScrollingLogic), a library copy. Cases 1, 4, 7, 8, 9 and 11 are back in ComposeContent2.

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
public final class ComposeContent2Rest implements Function2
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public ComposeContent2Rest(Function0 action, String str, ComposableLambda slot, int i)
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
            case 0:
                String str1 = (String) first;
                String str2 = (String) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                GlUtil.renderRow(str1, str2, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                ShareCallbacks shareCallbacks = (ShareCallbacks) first;
                Function0 action2 = (Function0) third;
                Modifier modifier2 = (Modifier) second;
                Composer composer3 = (Composer) o1;
                ((Integer) o2).getClass();
                ShareSection.show(shareCallbacks, action2, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                Float f = (Float) second;
                String str3 = (String) first;
                Modifier modifier3 = (Modifier) third;
                Composer composer4 = (Composer) o1;
                ((Integer) o2).getClass();
                Card.showCard(f, str3, modifier3, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                Modifier modifier4 = (Modifier) first;
                MediaItem mediaItem = (MediaItem) second;
                ComposableLambda slot2 = (ComposableLambda) third;
                Composer composer6 = (Composer) o1;
                ((Integer) o2).getClass();
                BackgroundModifier.mediaContent(modifier4, mediaItem, slot2, composer6, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 6:
                LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) first;
                LifecycleOwner hub = (LifecycleOwner) second;
                Function0 action3 = (Function0) third;
                Composer composer7 = (Composer) o1;
                ((Integer) o2).getClass();
                VideoMetadataKt.LifecycleEffect(lifecycleOwnerHolder, hub, action3, composer7, RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
            case 10:
                Function0 action5 = (Function0) third;
                String str5 = (String) first;
                ComposableLambda slot3 = (ComposableLambda) second;
                Composer composer11 = (Composer) o1;
                ((Integer) o2).getClass();
                Animations.showLabel(action5, str5, slot3, composer11, RecomposeScopeImplKt.updateChangedFlags(3463));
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
        }
        return unit;
    }

    public ComposeContent2Rest(ShareCallbacks shareCallbacks, Function0 action, Modifier modifier, int i)
    {
        this.tag = 2;
        this.first = shareCallbacks;
        this.third = action;
        this.second = modifier;
    }

    /**
     * Numeric variant: the number goes into second and the string into first.
     */
    public ComposeContent2Rest(Number number, String str, Object obj, int i, int tag)
    {
        this.tag = tag;
        this.second = number;
        this.first = str;
        this.third = obj;
    }

    public ComposeContent2Rest(Object obj, Object obj1, Function3 slot, int i, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = slot;
    }

    public ComposeContent2Rest(Object obj, Object obj1, Object obj2, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = obj2;
    }
}
