/*
 * Zero-argument callback that asks its canvas context's reset action to reset one field kind,
 * chosen by a number fixed at construction. Each call casts resetAction to FieldResetAction,
 * passes it one FieldKind and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionReporter implements Function0 {
    /**
     * Picks the field to reset: 0 through 5 map to Stamp, Lyrics, Title, Artist, Device and
     * MergeCustom. Any other value, such as 6 or -1, falls to MenuText.
     */
    public final int kind;

    public final CanvasContext owner;

    public ActionReporter(CanvasContext canvasContext, int i) {
        this.kind = i;
        this.owner = canvasContext;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CanvasContext canvasContext = this.owner;
        // The cast throws ClassCastException if resetAction holds some other type.
        switch (i) {
            case 0:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.Stamp);
                return unit;
            case 1:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.Lyrics);
                return unit;
            case 2:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.Title);
                return unit;
            case 3:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.Artist);
                return unit;
            case 4:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.Device);
                return unit;
            case 5:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.MergeCustom);
                return unit;
            default:
                ((FieldResetAction) canvasContext.resetAction).invoke(FieldKind.MenuText);
                return unit;
        }
    }
}
