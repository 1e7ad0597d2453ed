package unnamed;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import okio.ByteString;

/**
 * Read-only list over a ByteString array; indices travel with the elements.
 */
public final class ElementArrayView extends AbstractList implements RandomAccess {
    public final ByteString[] elements;
    public final int[] indices;

    public ElementArrayView(ByteString[] elements, int[] indices) {
        super();
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-ByteString values are rejected early so the typed lookup never sees a wrong type.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
