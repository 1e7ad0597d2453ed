/*
 * Map entry handed out by an iterator, reached through ref.owner, whose setValue writes through to
 * that iterator's storage.
 */
package unnamed;

public final class MapEntryValue extends ReadOnlyEntry implements MutableEntry {
  public final MapRef ref;
  public Object value;

  public MapEntryValue(MapRef ref, Object key, Object value) {
    super(0, key, value);
    this.ref = ref;
    this.value = value;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public Object setValue(Object newValue) {
    // The local value changes even when the key is gone from storage; in that case storage is left
    // untouched and the old value is returned.
    Object oldValue = this.value;
    this.value = newValue;
    MapIterator iterator = (MapIterator) this.ref.owner;
    MapStorage storage = iterator.map;
    Object entryKey = this.key;
    if (!storage.containsKey(entryKey)) {
      return oldValue;
    }
    boolean frozen = iterator.frozen;
    if (frozen) {
      if (!frozen) {
        Diagnostics.failState();
        return null;
      }
      // 写入前记下当前位置的键，写入后据此重新定位
      KeyBucket bucket = iterator.buckets[iterator.cursor];
      Object currentKey = bucket.keys[bucket.index];
      storage.put(entryKey, newValue);
      // Relocates using the saved key's hash (0 for null) and the new storage size.
      iterator.insertEntry(
              (currentKey != null ? currentKey.hashCode() : 0),
              storage.size,
              currentKey,
              0);
    } else {
      storage.put(entryKey, newValue);
    }
    // Copies storage.version into the iterator's modCount so the two stay in step.
    iterator.modCount =
        storage.version;
    return oldValue;
  }
}
