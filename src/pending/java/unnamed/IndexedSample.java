package unnamed;

public final class IndexedSample extends SnapshotRecord {
    public int value;

    public IndexedSample(long j, int index) {
        super(j);
        this.value = index;
    }

    /**
     * Copies only the value field; the record passed in must be an IndexedSample or the cast
     * throws.
     */
    @Override
    public final void copyFrom(SnapshotRecord records) {
        records.getClass();
        this.value = ((IndexedSample) records).value;
    }

    @Override
    public final SnapshotRecord cloneAt(long j) {
        return new IndexedSample(j, this.value);
    }
}
