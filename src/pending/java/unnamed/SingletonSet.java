/*
 * Immutable set that holds exactly one non-null element and answers every query from it.
 */
package unnamed;

public final class SingletonSet extends FrozenSet {

    public final transient Object value;

    public SingletonSet(Object obj) {
        // A null element throws NullPointerException here.
        obj.getClass();
        this.value = obj;
    }

    @Override
    public FrozenList asList() {
        return FrozenList.of(this.value);
    }

    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        // Writes at offset i and returns the next free index, so i = 3 writes objArr[3] and
        // returns 4.
        objArr[i] = this.value;
        return i + 1;
    }

    @Override
    public boolean contains(Object obj) {
        // Returns false for null, as equals does.
        return this.value.equals(obj);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return new SingleItemIterator(this.value);
    }

    @Override
    public int hashCode() {
        // Equals the element's hash, which is the sum of hashes for a one-element set.
        return this.value.hashCode();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        String text = this.value.toString();
        // The capacity is the text length plus two for the brackets.
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('[');
        sb.append(text);
        sb.append(']');
        return sb.toString();
    }
}
