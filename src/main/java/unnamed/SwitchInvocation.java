/*
 * Deferred composable call that, when invoked by Compose with a Composer and a changed-flags
 * Integer, runs ComposeHelpersKt.MediaPreview with the values stored at construction. The
 * constructor sets kind to 1, so the case 1 branch is taken. A kind of any other value would
 * return Unit without composing anything.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchInvocation implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Typed as a plain Function, but case 1 casts it to Function1, so it must hold a one-argument
     * function.
     */
    public final Function third;
    public final Object fourth;
    public final boolean showPolicy;
    public final Object fifth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function shareCallback = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        switch (i) {
            case 1:
                PhotoItem photoItem = (PhotoItem) obj4;
                GlassParams glassParams = (GlassParams) obj3;
                Function1 transform = (Function1) shareCallback;
                Modifier modifier = (Modifier) obj6;
                MutableInteractionSource sheetOptions = (MutableInteractionSource) obj5;
                ((Integer) obj2).getClass();
                // Argument order: first is the item, second the params, third the callback, then
                // showPolicy. Fourth supplies the modifier and fifth the interaction source, in
                // that order.
                ComposeHelpersKt.MediaPreview(photoItem, glassParams, transform, this.showPolicy, modifier, sheetOptions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(286721));
                return unit;
        }
        return unit;
    }

    public SwitchInvocation(PhotoItem photoItem, GlassParams glassParams, Function1 transform, boolean z, Modifier modifier, MutableInteractionSource sheetOptions, int i) {
        this.kind = 1;
        this.first = photoItem;
        this.second = glassParams;
        this.third = transform;
        this.showPolicy = z;
        this.fourth = modifier;
        this.fifth = sheetOptions;
    }
}
