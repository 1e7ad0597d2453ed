// ClickForwarder: a row's click that runs the captured action (ComposeBlockRenderer 3, 关注作者).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements Function0 {
    public final Function0 target;
    public final int kind;

    public ClickForwarder(Function0 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.target.invoke();
        return Unit.INSTANCE;
    }
}
