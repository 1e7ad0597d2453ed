/*
 * Zero-argument callback that opens or closes the menu or dialog of a LiquidMergeLogoState: kind 0
 * hides the menu, 1 hides the dialog, 2 shows the dialog, and any other kind shows the menu.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int kind;
    public final LiquidMergeLogoState owner;

    public FlagSetter(LiquidMergeLogoState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LiquidMergeLogoState owner = this.owner;
        switch (kind) {
            case 0:
                owner.showMenu.setValue(Boolean.FALSE);
                return unit;
            case 1:
                owner.showDialog.setValue(Boolean.FALSE);
                return unit;
            case 2:
                owner.showDialog.setValue(Boolean.TRUE);
                return unit;
            // Kinds outside 0 to 2, including negative ones, reach this branch.
            default:
                owner.showMenu.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
