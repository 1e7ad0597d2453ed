// NodeLambda: the import panel's clicks over its share node (LivePreviewRenderer 2): kind 1 (the bottom area) runs the node's stop handler, kind 2 (the action button) its stop callback; kind 0 (the 导入 banner) has no line that says what it runs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeLambda implements Function0 {
    public final ComposeNode node;
    public final int kind;

    public NodeLambda(ComposeNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object target = this.kind == 1 ? this.node.stopHandler : this.kind == 2 ? this.node.stopCallback : null;
        if (target instanceof Function0) {
            ((Function0) target).invoke();
        }
        return Unit.INSTANCE;
    }
}
