/*
 * Holds the captured values for one of two Compose content lambdas and, when Compose calls it with
 * a Composer and change flags, emits either a card column or a top bar. The constructor used fixes
 * variant at 0 or 2. The shared Object fields hold different things per variant, so each branch
 * casts them back to what its constructor stored. Both branches can skip through shouldExecute and
 * return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Set only to 0 or 2 by the two constructors, so the default branch is reached only if that
     * changes.
     */
    public final int variant;
    public final Object $config;
    public final boolean $enabled;
    public final Object $image;
    public final Object $onClick;
    public final Object $onLongClick;
    public final Object $style;
    public final Object $title;
    public final Object $topbarContent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function0 titleAction = (Function0) this.$title;
                Function0 configAction = (Function0) this.$config;
                String image = (String) this.$image;
                String onClickText = (String) this.$onClick;
                String onLongClickText = (String) this.$onLongClick;
                Function2 topbarContent = (Function2) this.$topbarContent;
                String style = (String) this.$style;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide skipping: with changed = 6, 6 & 3 is 2 and
                // the composer may skip to the group end, while with changed = 3 the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes every captured value on to DeleteConfirmDialog, which cardColumn
                    // hosts as its remembered content lambda.
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-73093642, true, new DeleteConfirmDialog(this.$enabled, titleAction, configAction, image, onClickText, onLongClickText, topbarContent, style), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String image = (String) this.$image;
                Function0 titleAction = (Function0) this.$title;
                ComposableLambda composableLambda2 = (ComposableLambda) this.$onLongClick;
                MutableState stateHolder5 = (MutableState) this.$style;
                String label = (String) this.$onClick;
                AppThemeColors appThemeColors = (AppThemeColors) this.$topbarContent;
                Function0 configAction = (Function0) this.$config;
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The wrapper around titleAction is rebuilt when titleAction changed since the
                    // last composition or the slot is still empty, so clicks use the current
                    // action.
                    boolean titleChanged = composer3.changed(titleAction);
                    Object rememberedValue = composer3.rememberedValue();
                    Object defaults2 = Composer.Companion.getEmpty();
                    if (titleChanged || rememberedValue == defaults2) {
                        rememberedValue = new ActionWrapper(titleAction, 9);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction6 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer3.rememberedValue();
                    // This VersionProvider is keyed on nothing: it is created once for
                    // stateHolder5 and reused afterwards, even if a different state object is
                    // passed.
                    if (rememberedValue2 == defaults2) {
                        rememberedValue2 = new VersionProvider(stateHolder5, 17);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 clickAction7 = (Function0) rememberedValue2;
                    // Wraps the label, colors and configAction as the top bar's action content.
                    ComposableLambda actionContent = ComposableLambdaKt.rememberComposableLambda(1926301274, true, new LabelActionLambda(label, appThemeColors, configAction, 11), composer3, 54);
                    // enabled is passed twice, once beside each remembered click action, and the
                    // lambda stored in $onLongClick is the last content argument.
                    ComponentsKt.topBar(image, this.$enabled, clickAction6, this.$enabled, clickAction7, actionContent, null, composableLambda2, composer3, 221184, 64);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
    }

    /**
     * Variant 2 stores the label in $onClick, the colors in $topbarContent and the state holder in
     * $style, so the field names don't describe the contents.
     */
    public ScreenContentLambda4(String image, boolean enabled, Function0 titleAction, ComposableLambda composableLambda2, MutableState stateHolder5, String label, AppThemeColors appThemeColors, Function0 configAction) {
        this.variant = 2;
        this.$image = image;
        this.$enabled = enabled;
        this.$title = titleAction;
        this.$onLongClick = composableLambda2;
        this.$style = stateHolder5;
        this.$onClick = label;
        this.$topbarContent = appThemeColors;
        this.$config = configAction;
    }

    /**
     * Variant 0 keeps both actions in $title and $config, and keeps strings in $image, $onClick,
     * $onLongClick and $style.
     */
    public ScreenContentLambda4(boolean enabled, Function0 clickAction, Function0 clickAction2, String image, String onClickText, String onLongClickText, Function2 suspendFunction2, String style) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$title = clickAction;
        this.$config = clickAction2;
        this.$image = image;
        this.$onClick = onClickText;
        this.$onLongClick = onLongClickText;
        this.$topbarContent = suspendFunction2;
        this.$style = style;
    }
}
