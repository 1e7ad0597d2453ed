/*
 * Composable body that decides whether to show a map status overlay. The decision is made on each
 * run from the light-theme and high-contrast flags, the theme settings, the system-default flag
 * and the map load state. When shown, a remembered MapStatusOverlay lambda carrying every stored
 * field is passed to BackgroundModifier.provideContent. Each branch opens its own replace group,
 * so the composition can tell the shown and hidden cases apart when the condition flips.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
public final class ThemeAwareContent implements Function2 {

    public final boolean lightTheme;
    public final boolean highContrast;
    public final ThumbnailSource themeSettings;
    public final boolean isSystemDefault;
    public final MapLoadState state;
    public final boolean isEnabled;
    public final ThumbnailSource colorScheme;
    public final boolean showBanner;
    public final FootprintImmersiveDraft navigator;
    public final boolean expanded;
    public final boolean isLoading;
    public final Pair titleText;
    public final boolean showDivider;
    public final Pair subtitleText;
    public final boolean isClickable;
    public final boolean isChecked;
    public final Function0 onClick;
    public final ActionHolder modifier;
    public final Handler3 viewModel;
    public final Function0 onDismiss;

    public ThemeAwareContent(boolean lightTheme, boolean highContrast, ThumbnailSource themeSettings, boolean isSystemDefault, MapLoadState state, boolean isEnabled, ThumbnailSource colorScheme, boolean showBanner, FootprintImmersiveDraft navigator, boolean expanded, boolean isLoading, Pair titleText, boolean showDivider, Pair subtitleText, boolean isClickable, boolean isChecked, Function0 onClick, ActionHolder modifier, Handler3 viewModel, Function0 onDismiss) {
        this.lightTheme = lightTheme;
        this.highContrast = highContrast;
        this.themeSettings = themeSettings;
        this.isSystemDefault = isSystemDefault;
        this.state = state;
        this.isEnabled = isEnabled;
        this.colorScheme = colorScheme;
        this.showBanner = showBanner;
        this.navigator = navigator;
        this.expanded = expanded;
        this.isLoading = isLoading;
        this.titleText = titleText;
        this.showDivider = showDivider;
        this.subtitleText = subtitleText;
        this.isClickable = isClickable;
        this.isChecked = isChecked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // Bits masked by 3: the body runs unless the caller reports no change (2) and bit 1 does
        // not force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Nothing is shown unless one of the themes is forced or the settings ask for the overlay.
            if (!this.lightTheme && !this.highContrast && (this.themeSettings == null || this.isSystemDefault || (this.state.isAvailable() && ((Boolean) this.state.flagState.getValue()).booleanValue()))) {
                // Trace: with both theme flags false and settings present but not system default,
                // the overlay is hidden only when the state is available and its flag is true; an
                // unavailable state shows it.
                composer.startReplaceGroup(561450784);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1644553359);
                // rememberComposableLambda keeps one lambda instance for this call site and swaps
                // in the newly built MapStatusOverlay, so the provided content keeps the same
                // lambda identity across recompositions.
                BackgroundModifier.provideContent(ComposableLambdaKt.rememberComposableLambda(-1085759840, true, new MapStatusOverlay(this.isEnabled, this.colorScheme, this.showBanner, this.state, this.isSystemDefault, this.navigator, this.expanded, this.isLoading, this.titleText, this.showDivider, this.subtitleText, this.isClickable, this.isChecked, this.themeSettings, this.lightTheme, this.onClick, this.modifier, this.viewModel, this.onDismiss), composer, 54), composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
