/*
 * A single Function1 class that covers ten setting callbacks, chosen by kind. Each branch wraps
 * the incoming value in an update object and passes it to owner.update. Kinds 0, 1 and 4 and the
 * default expect a Boolean and build a ModeActionHandler. Kinds 2, 3 and 5 through 8 expect an
 * Integer and build a DispatchingFunction. The second constructor argument of each wrapper is
 * fixed per kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsToggleCallback implements Function1 {
    public final int kind;
    public final StyleCallbacks owner;

    public SettingsToggleCallback(StyleCallbacks owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Examples of the pairing: kind 2 sends code 3 and kind 5 sends code 8. A value of the
        // wrong boxed type throws ClassCastException. Any kind above 8 takes the Boolean default
        // with code 8.
        switch (this.kind) {
            case 0:
                this.owner.update(new ModeActionHandler(((Boolean) obj).booleanValue(), 2));
                return Unit.INSTANCE;
            case 1:
                this.owner.update(new ModeActionHandler(((Boolean) obj).booleanValue(), 5));
                return Unit.INSTANCE;
            case 2:
                this.owner.update(new DispatchingFunction(((Integer) obj).intValue(), 3));
                return Unit.INSTANCE;
            case 3:
                this.owner.update(new DispatchingFunction(((Integer) obj).intValue(), 4));
                return Unit.INSTANCE;
            case 4:
                this.owner.update(new ModeActionHandler(((Boolean) obj).booleanValue(), 6));
                return Unit.INSTANCE;
            case 5:
                this.owner.update(new DispatchingFunction(((Integer) obj).intValue(), 8));
                return Unit.INSTANCE;
            case 6:
                this.owner.update(new DispatchingFunction(((Integer) obj).intValue(), 6));
                return Unit.INSTANCE;
            case 7:
                this.owner.update(new DispatchingFunction(((Integer) obj).intValue(), 5));
                return Unit.INSTANCE;
            case 8:
                this.owner.update(new DispatchingFunction(((Integer) obj).intValue(), 7));
                return Unit.INSTANCE;
            default:
                this.owner.update(new ModeActionHandler(((Boolean) obj).booleanValue(), 8));
                return Unit.INSTANCE;
        }
    }
}
