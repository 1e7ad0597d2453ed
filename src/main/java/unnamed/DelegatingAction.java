/*
 * Adapts a Session to a no-argument Kotlin function that calls its handleAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    public final int kind;

    public final Session target;

    public DelegatingAction(Session session, int kind) {
        this.kind = kind;
        this.target = session;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind value does not change behavior.
        switch (this.kind) {
            case 0:
                this.target.handleAction();
                return Unit.INSTANCE;
            default:
                this.target.handleAction();
                return Unit.INSTANCE;
        }
    }
}
