// LambdaWrapperRest: variants of LambdaWrapper that nothing constructs (1, 3, 6 and the old default, with their constructors), unchanged; kept out of the build.
// (g6b, g6c) they restart Intrinsics.actionPanel, ScreenParts.itemRow, ShareAndMotionUtils.entryItem and
// ComposableLambdas.textActionRow, which no file holds; 0, 2, 4 and 5 are back in LambdaWrapper (g6c).
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Two-argument lambda shared by several call sites; {@link #variant} selects the body. */
public final class LambdaWrapperRest implements Function2 {
    public final int variant;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LambdaWrapperRest(String title, Function0 fourth, Function0 second, Function0 third, Function0 fifth, int flags) {
        // flags is not read, and variant 8 reaches the default branch.
        variant = 8;
        this.first = title;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (variant) {
            case 1:
                {
                    ActionHost host = (ActionHost) third;
                    Function0 fourthAction = (Function0) fourth;
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function0 fifthAction = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Intrinsics.actionPanel(host, fourthAction, firstAction, secondAction, fifthAction, composer, RecomposeScopeImplKt.updateChangedFlags(3465));
                    return unit;
                }
            case 3:
                {
                    ItemModel item = (ItemModel) first;
                    ItemStyle style = (ItemStyle) second;
                    Function1 onChange = (Function1) third;
                    Function0 onClick = (Function0) fourth;
                    ComposableLambda content = (ComposableLambda) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ScreenParts.itemRow(item, style, onChange, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(24585));
                    return unit;
                }
            case 6:
                {
                    Anchor anchor = (Anchor) first;
                    EntryModel entry = (EntryModel) second;
                    Function0 onPrimary = (Function0) fourth;
                    Function0 onSecondary = (Function0) third;
                    Function1 onChange = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ShareAndMotionUtils.entryItem(anchor, entry, onPrimary, onSecondary, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    Function0 fourthAction = (Function0) fourth;
                    Function0 secondAction = (Function0) second;
                    Function0 thirdAction = (Function0) third;
                    Function0 fifthAction = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ComposableLambdas.textActionRow(title, fourthAction, secondAction, thirdAction, fifthAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    public LambdaWrapperRest(Anchor first, EntryModel second, Function0 fourth, Function0 third, Function1 fifth, int flags) {
        variant = 6;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Variant 1 constructor.
     */
    public LambdaWrapperRest(ActionHost third, Function0 fourth, Function0 first, Function0 second, Function0 fifth, int flags) {
        variant = 1;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
    }
}
