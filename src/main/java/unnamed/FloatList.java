/*
 * Abstract contract for an indexed list of floats that supports insertion by index, clearing,
 * copying, reading by index and size; add takes the value before the index.
 */
package unnamed;

public abstract class FloatList {

    public abstract void add(float value, int index);

    public abstract void clear();

    public abstract FloatList copy();

    public abstract float get(int index);

    public abstract int size();
}
