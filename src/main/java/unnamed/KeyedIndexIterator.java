/*
 * Declares an iterator-like contract over indexed entries, exposing a key, a modification count,
 * values and timestamps per index, position and removal, with no default behavior.
 */
package unnamed;

public interface KeyedIndexIterator {
    Object getKey();

    int getModCount();

    void move(int offset, int crossOffset, int extent);


    int getIndex();

    Object getValue(int index);

    int nextIndex();

    int size();

    long getTimestamp(int index);

    int getPosition();

    boolean hasNext();

    void remove();
}
