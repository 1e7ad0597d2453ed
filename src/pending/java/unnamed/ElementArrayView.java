package unnamed;

import java.util.RandomAccess;

/**
 * Read-only list over a Bytes array; indices travel with the elements.
 */
public final class ElementArrayView extends BaseList implements RandomAccess {
    public final Bytes[] elements;
    public final int[] indices;

    public ElementArrayView(Bytes[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Bytes values are rejected early so the typed lookup never sees a wrong type.
        if (!(obj instanceof Bytes)) {
            return false;
        }
        return super.contains((Bytes) obj);
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Bytes)) {
            return -1;
        }
        return super.indexOf((Bytes) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Bytes)) {
            return -1;
        }
        return super.lastIndexOf((Bytes) obj);
    }
}
