/*
 * A no-argument function reference that cancels a map import through the coordinator it holds. The
 * constructor stores the coordinator and kind, and invoke calls cancel(null) on it and returns
 * Unit. The metadata passed to super names cancelMapImport with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MapImportCancelFunction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Dispatcher2 coordinator;
    public MapImportCancelFunction(Dispatcher2 coordinator, int kind) {
        super(0, ApiHelper.class, "cancelMapImport", "PhotoWatermarkWorkspace$cancelMapImport(Lcom/veltabex/mask/workspace/WorkspaceImportCoordinator;)V", 0);
        this.kind = kind;
        // Each path assigns the final coordinator field exactly once, as Java requires.
        switch (kind) {
            case 1: {
                this.coordinator = coordinator;
                break;
            }
            case 2: {
                this.coordinator = coordinator;
                break;
            }
            default: {
                this.coordinator = coordinator;
                break;
            }
        }
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Dispatcher2 coordinator = this.coordinator;
        // All three branches make the same cancel(null) call, so the effect does not depend on
        // kind.
        switch (kind) {
            case 0: {
                coordinator.cancel(null);
                return unit;
            }
            case 1: {
                coordinator.cancel(null);
                return unit;
            }
            default: {
                coordinator.cancel(null);
                return unit;
            }
        }
    }
}
