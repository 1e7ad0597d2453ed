package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public abstract class BannerKt
{
    public static final float bannerHeight;
    public static final float bannerHeightWithSpacing;
    
    static {
        // Sum of a 52 dp content height and 12 dp spacing above and below it; the spaced value
        // adds another 20 for 96 total.
        bannerHeight = 52.0f + 12.0f + 12.0f;
        bannerHeightWithSpacing = BannerKt.bannerHeight + 20.0f;
    }
    
    /**
     * Full-width banner holding one labeled button; flags carries the caller's change bits, two
     * per parameter starting at bit 1.
     */
    public static final void Banner(final us scope, final String text, final ThrottledRenderer throttledRenderer, final boolean enabled, final m71 clickAction, final x81 composer, int flags) {
        scope.getClass();
        throttledRenderer.getClass();
        clickAction.getClass();
        composer.d0(1047749066);
        final int changed = flags;
        // For each parameter the caller did not mark, the composer's comparison decides whether it
        // is treated as changed or unchanged.
        if ((changed & 0x6) == 0x0) {
            flags |= (composer.f(scope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0x0) {
            flags |= (composer.f(text) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            // Bit 0x200 means the renderer is compared by identity instead of by equals.
            flags |= ((((changed & 0x200) == 0x0) ? composer.f(throttledRenderer) : composer.h(throttledRenderer)) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            flags |= (composer.g(enabled) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            flags |= (composer.h(clickAction) ? 16384 : 8192);
        }
        // All the body is skipped only when every parameter is known unchanged and recomposition
        // is not forced.
        if (composer.T(flags & 0x1, (flags & 0x2493) != 0x2492)) {
            final Alignment alignment = Alignment.Companion.getBottomCenter();
            final Modifier baseModifier = Modifier.Companion;
            // The bottom padding follows the theme's small corner value plus 12.
            final Modifier padded = da5.y0(scope.a(baseModifier, alignment), 20.0f, 0.0f, 20.0f, ((al0)composer.j(SettingsScreens.cornerSmall)).a + 12.0f, 2);
            final MeasurePolicy measurePolicy = js.d(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composer.T);
            final xc3 localMap = composer.l();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            y34.m(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            y34.m(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer value = hashCode;
            y34.m(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, value);
            y34.k(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            y34.m(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            final Palette palette = ColorSchemeUtils.toPalette(composer);
            final Modifier sized = n34.m(baseModifier, 200.0f, 0.0f, 2);
            // Shifting by 3 moves this call's change bits into place for the button's parameters.
            final int shifted = flags >> 3;
            DeviceInfo.LabeledButton(text, throttledRenderer, enabled, palette, sized, null, false, clickAction, composer, (shifted & 0xE) | 0x6000 | (shifted & 0x70) | (shifted & 0x380), (flags >> 12 & 0xE) | 0x0, 992);
            composer.p(true);
        }
        else {
            composer.W();
        }
        // Registers a restart lambda so the banner recomposes with the same arguments and the
        // original flags.
        final on3 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BannerRestart(scope, text, throttledRenderer, enabled, clickAction, changed, 0);
        }
    }
    
    /**
     * Same layout as Banner with optional enabled and secondary arguments; bits 0x4 and 0x8 in
     * defaults mean the caller left them out.
     */
    public static final void CompactBanner(final us scope, final String text, final ThrottledRenderer throttledRenderer, boolean enabled, boolean secondary, final m71 clickAction, final x81 composer, int flags, final int defaults) {
        scope.getClass();
        text.getClass();
        throttledRenderer.getClass();
        clickAction.getClass();
        composer.d0(412035669);
        final int changed = flags;
        if ((changed & 0x6) == 0x0) {
            flags |= (composer.f(scope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0x0) {
            flags |= (composer.f(text) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            flags |= ((((changed & 0x200) == 0x0) ? composer.f(throttledRenderer) : composer.h(throttledRenderer)) ? 256 : 128);
        }
        final int enabledDefault = defaults & 0x4;
        if (enabledDefault != 0) {
            // A defaulted argument is marked static so it is never compared.
            flags |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            flags |= (composer.g(enabled) ? 2048 : 1024);
        }
        final int secondaryDefault = defaults & 0x8;
        if (secondaryDefault != 0) {
            flags |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            flags |= (composer.g(secondary) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            flags |= (composer.h(clickAction) ? 131072 : 65536);
        }
        if (composer.T(flags & 0x1, (0x12493 & flags) != 0x12492)) {
            // Defaults are applied only inside the executing branch: enabled true, secondary
            // false.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (secondaryDefault != 0) {
                secondary = false;
            }
            final WeakHashMap holders = rw4.w;
            final gf insets = cr4.e(composer).c;
            final Density density = (Density)composer.j(CompositionLocalsKt.getLocalDensity());
            // While the bottom inset is positive the banner draws nothing and only records its
            // restart before returning early.
            if (insets.e().d > 0) {
                final on3 scopeUpdate = composer.t();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new CompactBannerRestart(scope, text, throttledRenderer, enabled, secondary, clickAction, changed, defaults, 0);
                }
                return;
            }
            final Alignment alignment = Alignment.Companion.getBottomCenter();
            final Modifier baseModifier = Modifier.Companion;
            // Bottom padding keeps the button above the minimum inset plus 32.
            final Modifier padded = da5.y0(scope.a(baseModifier, alignment), 20.0f, 0.0f, 20.0f, SettingsScreens.minimumDp(composer) + 20.0f + 12.0f, 2);
            final MeasurePolicy measurePolicy = js.d(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composer.T);
            final xc3 localMap = composer.l();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            y34.m(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            y34.m(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer value = hashCode;
            y34.m(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, value);
            y34.k(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            y34.m(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            final Palette palette = ColorSchemeUtils.toPalette(composer);
            final Modifier sized = n34.m(baseModifier, 200.0f, 0.0f, 2);
            final boolean secondaryValue = secondary;
            final int shifted = flags >> 3;
            // The secondary flag's change bits are moved up for the button's seventh parameter.
            DeviceInfo.LabeledButton(text, throttledRenderer, enabled, palette, sized, null, secondaryValue, clickAction, composer, (shifted & 0xE) | 0x6000 | (shifted & 0x70) | (shifted & 0x380) | (flags << 12 & 0xE000000), (flags >> 15 & 0xE), 736);
            composer.p(true);
        }
        else {
            composer.W();
        }
        final on3 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CompactBannerRestart(scope, text, throttledRenderer, enabled, secondary, clickAction, changed, defaults, 1);
        }
    }
}
