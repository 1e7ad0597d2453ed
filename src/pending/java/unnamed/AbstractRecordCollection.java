/*
 * An AbstractRecord that is also a Collection; subclasses return a RecordSet from getDelegate.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractRecordCollection extends AbstractRecord implements Collection {
    public abstract RecordSet getDelegate();
}
