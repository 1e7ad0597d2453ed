/*
 * Empty sequence singleton. Iteration yields nothing, and drop or take with any count returns this
 * same instance, since slicing an empty sequence leaves it empty.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class cu0 implements Sequence, DropTakeSequence {
    public static final cu0 a = new cu0();

    @Override
    public final Sequence drop(int i) {
        return a;
    }

    @Override
    public final Sequence take(int i) {
        return a;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
