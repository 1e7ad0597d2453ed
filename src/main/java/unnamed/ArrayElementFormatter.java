package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/** Formats the byte of the captured array at the given index as two hex digits (kind 16: the trailer head of MediaStructureParser). */
public final class ArrayElementFormatter implements Function1 {
    public final int kind;
    public final byte[] bytes;

    public ArrayElementFormatter(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = ((Integer) p0).intValue();
        return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(this.bytes[index] & 0xFF)}, 1));
    }
}
