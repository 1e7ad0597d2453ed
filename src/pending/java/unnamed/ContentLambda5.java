/*
 * Captures the arguments for a MaterialLoadingContent call and replays them when Compose invokes
 * it with a composer and a changed-flags value. The constructor copies each argument into a final
 * field except changed. Invoke reads those fields back in constructor order and adds the composer
 * and freshly computed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
/** Lambda wrapper that renders a {@code MaterialLoadingContent} composable. */
public final class ContentLambda5 implements Function2 {
    /**
     * Only the switch in invoke reads this; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final PhotoItem photo;
    public final String title;
    public final String subtitle;
    public final boolean isActive;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ComposableLambda theme;
    public final String label;
    public final ContentModifier modifier;


    /**
     * The flags argument is not stored; mode selects the branch in invoke.
     */
    public ContentLambda5(
            PhotoItem photo,
            boolean isSelected,
            boolean isEnabled,
            String title,
            String subtitle,
            Function0 onClick,
            Function0 onLongClick,
            ComposableLambda accentColor,
            String borderColor,
            ContentModifier modifier,
            int changed,
            int mode
    ) {

        this.mode = mode;

        this.photo = photo;
        // Parameter and field names differ here (isSelected to isActive, accentColor to theme,
        // borderColor to label), but each value keeps its position when passed on.
        this.isActive = isSelected;
        this.isEnabled = isEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.theme = accentColor;
        this.label = borderColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composable, Object version) {
        // Both branches currently make the same call.
        switch (this.mode) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException; the integer is unboxed and its value discarded.
                Composer composer = (Composer) composable;
                ((Integer) version).intValue();
                // The composer flags are rebuilt from a fixed base rather than taken from version.
                int i = RecomposeScopeImplKt.updateChangedFlags(12582913);
                // Arguments follow constructor order rather than field declaration order, so
                // isActive and isEnabled come before title and subtitle.
                HdrVideoUtils.MaterialLoadingContent(
                        this.photo,
                        this.isActive,
                        this.isEnabled,
                        this.title,
                        this.subtitle,
                        this.onClick,
                        this.onLongClick,
                        this.theme,
                        this.label,
                        this.modifier,
                        composer,
                        i);
                // Unit is returned because Function2 must produce an Object result.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composable;
                ((Integer) version).intValue();
                // This uses the same fixed base as case 0, so the flags never depend on the mode.
                int i = RecomposeScopeImplKt.updateChangedFlags(12582913);
                HdrVideoUtils.MaterialLoadingContent(
                        this.photo,
                        this.isActive,
                        this.isEnabled,
                        this.title,
                        this.subtitle,
                        this.onClick,
                        this.onLongClick,
                        this.theme,
                        this.label,
                        this.modifier,
                        composer,
                        i);
                return Unit.INSTANCE;
            }
        }

    }
}
