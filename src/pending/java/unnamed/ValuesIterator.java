/*
 * Adapts an iterator over Map entries to yield each entry's value through the transform hook of
 * TransformedIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends TransformedIterator {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public ValuesIterator(Iterator iterator) {
        super(iterator);
    }
}
