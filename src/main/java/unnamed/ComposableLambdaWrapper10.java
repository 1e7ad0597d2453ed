// Actions of the photo preview cards: each closes its card (Controller.previewState), kind 0 the dismiss, 1 and 2 the taps.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper10 implements Function0 {
    public final Controller controller;
    public final ElementState element;
    public final int kind;

    public ComposableLambdaWrapper10(Controller controller, ElementState element, int kind) {
        this.controller = controller;
        this.element = element;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.element.equals(this.controller.previewState.getValue())) {
            this.controller.previewState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
