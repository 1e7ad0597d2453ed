/*
 * Two composables draw a labeled button anchored to the bottom center of an enclosing Box. Banner
 * takes its bottom gap from the cornerSmall composition local; CompactBanner takes it from
 * SettingsScreens.minimumDp and emits nothing while the on-screen keyboard inset is above zero.
 * Both run the same sequence: fold each argument's change state into flags, skip the body when
 * nothing changed, otherwise open a layout node with a Box measure policy, set its policy, locals,
 * key hash and modifier, emit DeviceInfo.LabeledButton inside it and close the node. Each then
 * ends its restart group and registers a restart object holding its arguments, so the call can be
 * run again.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.unit.Dp;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class BannerKt
{
    /**
     * 52 plus two 12s, so 76; set once in the static block.
     */
    public static final float bannerHeight;
    /**
     * bannerHeight plus 20, so 96.
     */
    public static final float bannerHeightWithSpacing;
    
    static {
        bannerHeight = 52.0f + 12.0f + 12.0f;
        bannerHeightWithSpacing = BannerKt.bannerHeight + 20.0f;
    }
    
    /**
     * flags holds bit 0 plus the caller's change state in 3-bit slots starting at bit 1: scope at
     * bits 1–3, text 4–6, renderer 7–9, enabled 10–12 and clickAction 13–15. The method adds its
     * own findings only for slots the caller left at zero.
     */
    public static final void Banner(final BoxScope scope, final String text, final ThrottledRenderer throttledRenderer, final boolean enabled, final Function0 clickAction, final Composer composer, int flags) {
        // These getClass calls throw NullPointerException at entry for a null scope, renderer or
        // action.
        scope.getClass();
        throttledRenderer.getClass();
        clickAction.getClass();
        composer.startRestartGroup(1047749066);
        // changed keeps the caller's original bits while flags collects this call's findings. Only
        // changed is handed to the restart object at the end, so a re-run works the change state
        // out afresh.
        final int changed = flags;
        if ((changed & 0x6) == 0x0) {
            // An unchanged argument writes 1 into its slot and a changed one writes 2: here that
            // is 2 or 4 for the slot at bit 1, and for text below it is 16 or 32.
            flags |= (composer.changed(scope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0x0) {
            flags |= (composer.changed(text) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            // Bit 0x200, the third bit of the renderer's slot, selects changedInstance instead of
            // changed for the comparison.
            flags |= ((((changed & 0x200) == 0x0) ? composer.changed(throttledRenderer) : composer.changedInstance(throttledRenderer)) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            flags |= (composer.changed(enabled) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            flags |= (composer.changedInstance(clickAction) ? 16384 : 8192);
        }
        // flags & 0x2493 keeps bit 0 and the low bit of each of the five slots. It equals 0x2492
        // only when every slot reads unchanged and bit 0 is clear, which lets the composer skip.
        // Example: if only text changed, its slot holds 32 rather than 16, bit 0x10 is missing and
        // the body runs.
        if (composer.shouldExecute((flags & 0x2493) != 0x2492, flags & 0x1)) {
            final Alignment alignment = Alignment.Companion.getBottomCenter();
            final Modifier baseModifier = Modifier.Companion;
            // Anchored to the bottom center of the BoxScope; the fourth padding value adds 12 to
            // the Dp read from the cornerSmall composition local.
            final Modifier padded = Animations.paddingEdges(scope.align(baseModifier, alignment), 20.0f, 0.0f, 20.0f, ((Dp)composer.consume(SettingsScreens.cornerSmall)).getValue() + 12.0f, 2);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            // Each set call pairs a ComposeUiNode setter with its value for the node opened above.
            // The modifier is applied last, after reconcile.
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer value = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, value);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            final Palette palette = ColorSchemeUtils.toPalette(composer);
            final Modifier sized = SizeModifiers.widthIn(baseModifier, 200.0f, 0.0f, 2);
            // Shifting by 3 realigns this method's slots to LabeledButton's: text moves from bits
            // 4–6 to 1–3, the renderer to 4–6 and enabled to 7–9. 0x6000 fills both low bits of
            // the fifth slot for the sized argument, and flags >> 12 & 0xE moves clickAction's
            // slot into bits 1–3 of the second flags argument.
            final int shifted = flags >> 3;
            DeviceInfo.LabeledButton(text, throttledRenderer, enabled, palette, sized, null, false, clickAction, composer, (shifted & 0xE) | 0x6000 | (shifted & 0x70) | (shifted & 0x380), (flags >> 12 & 0xE) | 0x0, 992);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it re-runs Banner with the same arguments and the
        // caller's original changed bits.
        final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BannerRestart(scope, text, throttledRenderer, enabled, clickAction, changed, 0));
        }
    }
    
    /**
     * Uses Banner's slot layout plus a sixth slot for clickAction at bits 16–18. In defaults, bit
     * 0x4 marks enabled as omitted and bit 0x8 marks secondary as omitted.
     */
    public static final void CompactBanner(final BoxScope scope, final String text, final ThrottledRenderer throttledRenderer, boolean enabled, boolean secondary, final Function0 clickAction, final Composer composer, int flags, final int defaults) {
        scope.getClass();
        text.getClass();
        throttledRenderer.getClass();
        clickAction.getClass();
        composer.startRestartGroup(412035669);
        final int changed = flags;
        if ((changed & 0x6) == 0x0) {
            flags |= (composer.changed(scope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0x0) {
            flags |= (composer.changed(text) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            flags |= ((((changed & 0x200) == 0x0) ? composer.changed(throttledRenderer) : composer.changedInstance(throttledRenderer)) ? 256 : 128);
        }
        final int enabledDefault = defaults & 0x4;
        // An omitted argument's slot is filled with both low bits, so it never counts as changed;
        // for example, defaults 0xC adds 0xC00 and 0x6000. The default value itself is substituted
        // only once the body runs.
        if (enabledDefault != 0) {
            flags |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            flags |= (composer.changed(enabled) ? 2048 : 1024);
        }
        final int secondaryDefault = defaults & 0x8;
        if (secondaryDefault != 0) {
            flags |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            flags |= (composer.changed(secondary) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            flags |= (composer.changedInstance(clickAction) ? 131072 : 65536);
        }
        // Banner's skip test extended with 0x10000, the low bit of the sixth slot.
        if (composer.shouldExecute((0x12493 & flags) != 0x12492, flags & 0x1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (secondaryDefault != 0) {
                secondary = false;
            }
            final AndroidWindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getIme();
            final Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            // While the keyboard inset's bottom is above zero, nothing is emitted. The restart
            // group is still ended and a restart registered before returning, which keeps it
            // paired with startRestartGroup and lets the call run again later with the same
            // arguments.
            if (insets.getInsets$foundation_layout().bottom > 0) {
                final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new CompactBannerRestart(scope, text, throttledRenderer, enabled, secondary, clickAction, changed, defaults, 0));
                }
                return;
            }
            final Alignment alignment = Alignment.Companion.getBottomCenter();
            final Modifier baseModifier = Modifier.Companion;
            // The bottom value here is SettingsScreens.minimumDp plus 32 (20 + 12), instead of
            // Banner's cornerSmall plus 12.
            final Modifier padded = Animations.paddingEdges(scope.align(baseModifier, alignment), 20.0f, 0.0f, 20.0f, SettingsScreens.minimumDp(composer) + 20.0f + 12.0f, 2);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer value = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, value);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            final Palette palette = ColorSchemeUtils.toPalette(composer);
            final Modifier sized = SizeModifiers.widthIn(baseModifier, 200.0f, 0.0f, 2);
            final boolean secondaryValue = secondary;
            // As in Banner, shifting by 3 realigns text, renderer and enabled. flags << 12 &
            // 0xE000000 moves secondary's slot from bits 13–15 to 25–27, and flags >> 15 & 0xE
            // moves clickAction's slot from bits 16–18 to bits 1–3 of the second word.
            final int shifted = flags >> 3;
            DeviceInfo.LabeledButton(text, throttledRenderer, enabled, palette, sized, null, secondaryValue, clickAction, composer, (shifted & 0xE) | 0x6000 | (shifted & 0x70) | (shifted & 0x380) | (flags << 12 & 0xE000000), (flags >> 15 & 0xE), 736);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart captures enabled and secondary after any default substitution, together with
        // defaults, so a re-run applies the same defaults again.
        final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CompactBannerRestart(scope, text, throttledRenderer, enabled, secondary, clickAction, changed, defaults, 1));
        }
    }
}
