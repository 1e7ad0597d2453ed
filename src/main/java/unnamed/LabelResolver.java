/*
 * Resolves per-slot display values from MergeScreenState flags, reading them on every call so the
 * results follow the current state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a OverlaySlot either to a label (caseIndex non-zero) or to a Boolean flag (caseIndex 0).
 */
public final class LabelResolver implements Function1 {
    public final int caseIndex;

    public final MergeScreenState owner;

    public LabelResolver(MergeScreenState mergeScreenState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = mergeScreenState;
    }

    @Override 
    public final Object invoke(Object obj) {
        boolean z = true;
        OverlaySlot tabLabelStyle = (OverlaySlot) obj;

        if (caseIndex != 0) {
            tabLabelStyle.getClass();
            MergeScreenState mergeScreenState = this.owner;
            // In menu mode the Text slot is labelled "内容"; every other case returns the slot's own
            // label.
            return (mergeScreenState.isMenu && tabLabelStyle == OverlaySlot.Text) ? "内容" : tabLabelStyle.label;
        }

        tabLabelStyle.getClass();
        // True for Logo only when neither compact nor menu, and for Text only when isDaylight; for
        // example Logo in menu mode gives false, as does any other slot.
        if (tabLabelStyle != OverlaySlot.Logo || this.owner.isCompact || this.owner.isMenu) {
            if (tabLabelStyle != OverlaySlot.Text || !this.owner.isDaylight) {
                z = false;
            }
        }
        return z;
    }
}
