/*
 * Placeable whose constructor packs two ints into one long and passes it to initPacked, the same
 * way for every variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;
public final class TimedValue extends Placeable {
    /**
     * Stored as given; the constructor's three branches all do the same packing.
     */
    public final int variant;

    private final void handleFirst(long value, float f, Function1 transform) {
    }

    private final void handleSecond(long value, float f, Function1 transform) {
    }

    private final void handleThird(long value, float f, Function1 transform) {
    }

    @Override
    public final void dispatch(long value, float f, Function1 transform) {
        switch (this.variant) {
        }
    }

    public TimedValue(int high, int low, int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                // high fills the upper 32 bits and low the lower 32; masking low keeps its sign
                // from spreading upward, so high 1 and low -1 give 0x00000001FFFFFFFF.
                initPacked(((long) high << 32) | (low & 4294967295L));
                return;
            case 2:
                initPacked(((long) high << 32) | (low & 4294967295L));
                return;
            default:
                initPacked(((long) high << 32) | (low & 4294967295L));
                return;
        }
    }
}
