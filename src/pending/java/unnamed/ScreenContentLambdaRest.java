// Kind 0 of ScreenContentLambda (and its constructor), which nothing in the tree constructs, over a ScreenContentLambda2 of another shape; kept out of the build (kind 2 is in ScreenContentLambda).
package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda with three variants picked by kind; shared Object fields hold different types
 * per variant, as assigned in each constructor.
 */
public final class ScreenContentLambdaRest implements Function2 {
    public final Object owner;
    public final boolean enabled;
    public final Function0 action;
    public final Object secondary;
    public final Object label;
    public final Object accent;
    public final Object tint;
    public final Object extra;
    public final Function2 content;

    // Selects which content invoke() renders
    public final int kind;

    /**
     * Kind 0: owner is the install request, label, accent, tint and extra are the four strings.
     */
    public ScreenContentLambdaRest(Density request, boolean enabled, Function0 action, Function0 secondaryAction, String str, String str2, String str3, Function2 content, String str4) {
        this.kind = 0;
        this.owner = request;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
        this.secondary = secondaryAction;
        this.label = str;
        this.accent = str2;
        this.tint = str3;
        this.extra = str4;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object tint = this.tint;
        Object accent = this.accent;
        Object label = this.label;
        Object secondary = this.secondary;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Density request = (Density) owner;
                Function0 secondaryAction = (Function0) secondary;
                String str = (String) label;
                String str2 = (String) accent;
                String str3 = (String) tint;
                String str4 = (String) extra;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0-1 of the flags decide whether to run; otherwise the group is skipped so
                // the previous output stays.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BaseHolder.bindContent(CompositionLocalsKt.getLocalDensity().provides(request), ComposableLambdaKt.rememberComposableLambda(-183702271, true, new ScreenContentLambda2(this.enabled, this.action, secondaryAction, str, str2, str3, this.content, str4), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
