package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty set of overlay slots (SectionVisibility). */
public final class EmptySlotSet extends AbstractSet {
    public static final EmptySlotSet INSTANCE = new EmptySlotSet();

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final int size() {
        return 0;
    }
}
