package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a value by kind: a random int, a UUID string, Unit, or a list of SVG path strings for
 * an icon.
 */
public final class IconSupplier implements Function0 {
    public final int kind;

    public IconSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                return CollectionsKt.listOf("M9 6l6 6l-6 6");
            case 27:
                return CollectionsKt.listOf("M6 9l6 6l6 -6");
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
