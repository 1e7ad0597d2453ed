/*
 * Iterator over a flat array of alternating keys and values that advances i by two on each call.
 * Mode 0 yields a ReadOnlyEntry of the pair, mode 1 yields the key and any other mode yields the
 * value.
 */
package unnamed;

public final class MapIterator extends MapIteratorBase {
    public final int mode;

    public MapIterator(int mode) {
    	super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0 -> {
                // With array [k0, v0, k1, v1] and i at 2, mode 0 returns entry (k1, v1) and leaves
                // i at 4.
                int i = this.i;
                this.i = i + 2;
                Object[] array = this.array;
                Object key = array[i];
                Object value = array[i + 1];
                ReadOnlyEntry entry = new ReadOnlyEntry(0, key, value);
                return entry;
            }
            case 1 -> {
            	int index = this.i;
                this.i = index + 2;
                return this.array[index];
            }
            default -> {
            	int index = this.i;
                this.i = index + 2;
                return this.array[index + 1];
            }
        }
    }
}
