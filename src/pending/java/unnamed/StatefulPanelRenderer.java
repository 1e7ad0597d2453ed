/*
 * Adapts an untyped seven-argument call into a composable render. It casts each argument, builds a
 * change mask by asking the composer about every slot the caller left unknown, and then either
 * calls ContentUtils.render with a reordered mask or skips the group. The modifier is always
 * Modifier.Companion, never an argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class StatefulPanelRenderer implements Function7<Object, Boolean, Object, Object, Object, Composer, Integer, Object> {
    @Override
    public final Object invoke(Object legacyContext, Boolean panelState, Object contentColor, Object onSwitch, Object panelRoot, Composer composer, Integer i) {
        String legacyContent = (String) legacyContext;
        boolean panelRoot2 = panelState;
        ContextMenuColors contentColor2 = (ContextMenuColors) contentColor;
        Function3 onSwitch2 = (Function3) onSwitch;
        Function0 panelRoot3 = (Function0) panelRoot;

        // The incoming int holds three bits per parameter slot. The lowest bit is passed to
        // shouldExecute on its own.
        int modifier = i;

        Modifier modifier2 = Modifier.Companion;
        int dirty;
        // A zero slot means the caller's state is unknown, so the composer decides. For example, a
        // changed modifier sets 4 and an unchanged one sets 2.
        if ((modifier & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | modifier;
        } else {
            dirty = modifier;
        }
        if ((modifier & 0x30) == 0) {
            dirty |= composer.changed(legacyContent) ? 32 : 16;
        }
        if ((modifier & 0x180) == 0) {
            dirty |= composer.changed(panelRoot2) ? 256 : 128;
        }
        if ((modifier & 0xc00) == 0) {
            dirty |= composer.changed(contentColor2) ? 2048 : 1024;
        }
        if ((modifier & 0x6000) == 0) {
            // Function arguments use changedInstance, so they are compared by identity.
            dirty |= composer.changedInstance(onSwitch2) ? 16384 : 8192;
        }
        if ((modifier & 0x30000) == 0) {
            dirty |= composer.changedInstance(panelRoot3) ? 131072 : 65536;
        }
        // Body is skipped only when every slot reads unchanged. 0x92493 picks the upper bit of
        // each group and 599186 is the all-unchanged pattern.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The mask is reshuffled to the callee's parameter order, moving each two-bit slot to
            // its new position.
            ContentUtils.render(legacyContent, panelRoot2, contentColor2, modifier2, onSwitch2, panelRoot3, composer, dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
        } else {
            // Skipping leaves the group's previously composed output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
