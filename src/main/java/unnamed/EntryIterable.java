/*
 * Lets implementers expose their contents through a raw, untyped Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface EntryIterable {
    Iterator iterator();
}
