/*
 * Supplies a value about the source's current history entry, chosen by kind: the entry itself, its
 * media kind, or whether that kind is Music, Menu or GlassColumn.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModeConditionSupplier implements Function0 {
    public final LiquidMergeAttachment source;
    public final int kind;
    public ModeConditionSupplier(LiquidMergeAttachment source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LiquidMergeAttachment source = this.source;
        // Kinds 1 and 2 both return the whole entry, and any kind outside 0 to 4 falls through to
        // the GlassColumn test.
        switch (kind) {
            case 0 -> {
                return source.history.current().kind;
            }
            case 1 -> {
                return source.history.current();
            }
            case 2 -> {
                return source.history.current();
            }
            case 3 -> {
                return source.history.current().kind == MediaKind2.Music;
            }
            case 4 -> {
                return source.history.current().kind == MediaKind2.Menu;
            }
            default -> {
                return source.history.current().kind == MediaKind2.GlassColumn;
            }
        }

    }
}
