/*
 * Runs one of three edits on an effect panel when called, chosen by a kind fixed at construction.
 * Kind 0 clears the toggle for the panel's current entry, kind 1 selects one fixed picker option,
 * and any other kind passes the current entry to the panel's handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final EffectPanel panel;

    /**
     * The constructor that takes a host always builds kind 0, the toggle-clearing action.
     */
    public ActionInvoker(EffectHost host, EffectPanel panel) {
        this.kind = 0;
        this.panel = panel;
    }

    public ActionInvoker(EffectPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EffectPanel panel = this.panel;
        switch (kind) {
            case 0:
                panel.toggles.set(panel.current.get(), Boolean.FALSE);
                break;
            case 1:
                panel.picker.select("融合玻璃");
                break;
            default:
                panel.handler.handle(panel.current.get());
                break;
        }
        return unit;
    }
}
