/*
 * Lazy filtering iterator whose mode is fixed by the constructor. Mode 0 keeps elements a
 * Condition accepts. Mode 1 keeps elements of a SetPair's first collection that its second also
 * contains. Mode 2 keeps elements of the first that differ from the single value of its second.
 * hasNext looks ahead to the next match and parks it in nextValue in the ready state. next hands
 * that value out and returns to not ready, so each source element is read exactly once.
 */
package unnamed;

import java.util.Iterator;
import androidx.media3.common.util.Assertions;

public final class FilteringIterator extends BaseIterator {
    public int state;
    public int mode;
    public Object source;
    public Iterator iterator;
    public Object nextValue;

    public FilteringIterator() {
        this.state = 2; // State.NOT_READY = 2
    }

    @Override
    public final boolean hasNext() {
        // The state is set to failed before the search runs and is replaced only when the search
        // finishes. If the source or predicate throws, every later hasNext fails this check
        // instead of resuming a half-finished scan.
        Assertions.checkState(this.state != 4); // State.FAILED
        // While a value is ready, repeated hasNext calls return true without advancing the source.
        switch (EaseUtil.stateIndex(this.state)) {
            case 0: // State.READY
                return true;
            case 2: // State.DONE
                return false;
            default:
                this.state = 4; // State.FAILED

                int mode = this.mode;
                Object result = null;
                switch (mode) {
                    case 0: {
                        // Keep elements matching the condition
                        Iterator it = this.iterator;
                        Condition pred = (Condition) this.source;
                        while (true) {
                            if (!it.hasNext()) {
                                this.state = 3; // State.DONE
                                break;
                            }
                            Object entry = it.next();
                            if (pred.apply(entry)) {
                                result = entry;
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        // Keep elements also contained in the second collection
                        Iterator it = this.iterator;
                        SetPair sets = (SetPair) this.source;
                        while (true) {
                            if (!it.hasNext()) {
                                this.state = 3; // State.DONE
                                break;
                            }
                            Object entry = it.next();
                            // For first [a, b, c] and second {b, c}, the iterator yields b, then
                            // c.
                            if (sets.second.contains(entry)) {
                                result = entry;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        // Skip elements equal to the singleton's value
                        Iterator it = this.iterator;
                        SetPair sets = (SetPair) this.source;
                        while (true) {
                            if (!it.hasNext()) {
                                this.state = 3; // State.DONE
                                break;
                            }
                            Object entry = it.next();
                            // The cast runs for every element, so in mode 2 the second collection
                            // must be a SingletonSet. Its value must be non-null because equals is
                            // called on it. For first [a, b, c] and value b, the iterator yields
                            // a, then c.
                            SingletonSet exclude = (SingletonSet) sets.second;
                            if (!exclude.value.equals(entry)) {
                                result = entry;
                                break;
                            }
                        }
                        break;
                    }
                }
                this.nextValue = result;
                if (this.state == 3) { // State.DONE
                    return false;
                }
                this.state = 1; // State.READY
                return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 2; // State.NOT_READY
            Object val = this.nextValue;
            // Clearing nextValue drops the iterator's reference to the element once it has been
            // returned.
            this.nextValue = null;
            return val;
        }
        Diagnostics.noSuchElement();
        return null;
    }

    public FilteringIterator(Iterator it, Condition predicate) {
        this();
        this.mode = 0;
        this.iterator = it;
        this.source = predicate;
    }

    /**
     * The byte argument only selects this overload for mode 2; its value is never read.
     */
    public FilteringIterator(SetPair collection, byte marker) {
        this();
        this.mode = 2;
        this.source = collection;
        this.iterator = collection.first.iterator();
    }

    public FilteringIterator(SetPair collection) {
        this();
        this.mode = 1;
        this.source = collection;
        this.iterator = collection.first.iterator();
    }
}
