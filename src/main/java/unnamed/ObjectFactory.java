// ObjectFactory: a flow update to a fixed value (ActionDispatcher3 16, kind 9: the chosen merge layout in place of the last one).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObjectFactory implements Function1 {
    public final int kind;
    public final Object value;

    public ObjectFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object previous) {
        return this.value;
    }
}
