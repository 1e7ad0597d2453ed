/*
 * A single Function2 class serves three composable bodies. Each constructor fixes kind and parks
 * its captured values in the shared fields, and invoke casts them back and renders the matching
 * content. Kinds 0 and 1 check the Composer's changed flags, then either build a remembered inner
 * lambda or skip the group. Kind 2 calls motionPreview directly on every call.
 */
package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda with variants picked by kind; shared Object fields hold different types
 * per variant, as assigned in each constructor.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Holds a Density for kind 0, the List for kind 1 and a Context for kind 2.
     */
    public final Object owner;
    public final boolean enabled;
    public final Function0 action;
    /**
     * Holds the secondary Function0 for kind 0, AppThemeColors for kind 1 and the ExportItem for
     * kind 2.
     */
    public final Object secondary;
    /**
     * Holds a String for kinds 0 and 1 (the title in kind 1) and the ImmersiveSession for kind 2.
     */
    public final Object label;
    /**
     * Holds a String for kinds 0 and 1 and the first Animatable for kind 2.
     */
    public final Object accent;
    /**
     * Holds a String for kind 0, the first MutableState for kind 1 and the second Animatable for
     * kind 2.
     */
    public final Object tint;
    /**
     * Holds a String for kind 0, the second MutableState for kind 1 and the transform Function1
     * for kind 2.
     */
    public final Object extra;
    public final Function2 content;

    // Selects which content invoke() renders
    public final int kind;

    public ScreenContentLambda(Density request, boolean enabled, Function0 action, Function0 secondaryAction, String str, String str2, String str3, Function2 content, String str4) {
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

    public ScreenContentLambda(String title, boolean enabled, String subtitle, Function2 content, Function0 action, List list, AppThemeColors colors, MutableState firstState, MutableState secondState) {
        this.kind = 1;
        this.label = title;
        this.enabled = enabled;
        this.accent = subtitle;
        this.content = content;
        this.action = action;
        this.owner = list;
        this.secondary = colors;
        this.tint = firstState;
        this.extra = secondState;
    }


    /**
     * The mask argument is not stored and has no effect on what invoke renders.
     */
    public ScreenContentLambda(Context context, ExportItem exportItem, boolean enabled, ImmersiveSession session, Animatable firstValue, Animatable secondValue, Function1 transform, Function0 action, Function2 content, int mask) {
        this.kind = 2;
        this.owner = context;
        this.secondary = exportItem;
        this.enabled = enabled;
        this.label = session;
        this.accent = firstValue;
        this.tint = secondValue;
        this.extra = transform;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every field is read into a local up front. Each case then casts only the fields its kind
        // stored, and since kind is final and set only by the matching constructor, the casts line
        // up.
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
                // The low two bits of the changed Integer feed shouldExecute. When it declines,
                // skipToGroupEnd skips the rest of this group instead of rebuilding it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Provides the captured Density as LocalDensity to the nested
                    // ScreenContentLambda2 content, so everything inside uses that density rather
                    // than the ambient one.
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(request), (Function2) ComposableLambdaKt.rememberComposableLambda(-183702271, true, new ScreenContentLambda2(this.enabled, this.action, secondaryAction, str, str2, str3, this.content, str4), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str5 = (String) label;
                String str6 = (String) accent;
                List list = (List) owner;
                AppThemeColors colors = (AppThemeColors) secondary;
                MutableState firstState = (MutableState) tint;
                MutableState secondState = (MutableState) extra;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)){
                    // Wraps the ViolationReportForm lambda, built from the kind 1 values, inside
                    // AccountPageUi.card with the inset and size modifier chain.
                    AccountPageUi.card(SizeModifiers.sized(Animations.insetsOf(Modifier.Companion, 18.0f, 0.0f, 2), 0.0f, 380.0f, 1), (Function3) ComposableLambdaKt.rememberComposableLambda(-131264800, true, new ViolationReportForm(str5, this.enabled, str6, this.content, this.action, list, colors, firstState, secondState), composer2, 54), composer2, 54, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Context context = (Context) owner;
                ExportItem exportItem = (ExportItem) secondary;
                ImmersiveSession session = (ImmersiveSession) label;
                Animatable firstValue = (Animatable) accent;
                Animatable secondValue = (Animatable) tint;
                Function1 transform = (Function1) extra;
                ((Integer) obj2).intValue();
                // Unlike kinds 0 and 1, there is no skip check here. The passed flags are
                // discarded, and fixed changed flags from a constant are used on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1871873);
                MotionPhotoUtils.motionPreview(context, exportItem, this.enabled, session, firstValue, secondValue, transform, this.action, this.content, (Composer)obj, changed);
                return unit;
            }
        }
    }
}
