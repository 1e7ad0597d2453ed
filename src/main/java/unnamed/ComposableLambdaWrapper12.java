// Close actions of the home status cards: kind 0 the compact promotion card, 2 the full promotion card (the blocking card's is MergedActions 20).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper12 implements Function0 {
    public final Controller controller;
    public final int kind;

    public ComposableLambdaWrapper12(Controller controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.localPreviewState.setValue(null);
                break;
            default:
                this.controller.customPreviewState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
