/*
 * Wraps a LinkedHashMap that is used in three ways. It can round-trip string pairs through a JSON
 * array of two-element arrays. It can serve as a lazily filled cache of runtime shaders keyed by
 * string. It can collect IndexEntry values keyed by their first timestamp and merge them into one.
 * The map's iteration order, insertion order or access order in mode 1, decides the order in
 * toJson output and in merged arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class EntryMap implements Cache {
  public final LinkedHashMap map;

  /**
   * Only mode 1 uses access order. Every other value, including unknown ones, gives an
   * insertion-ordered map.
   */
  public EntryMap(int mode) {
    switch (mode) {
      case 1:
        // Access order: iteration runs from least to most recently used.
        map = new LinkedHashMap<>(0, 0.75F, true);
        return;
      case 2:
        map = new LinkedHashMap<>();
        return;
      case 3:
        map = new LinkedHashMap<>();
        return;
      case 4:
        map = new LinkedHashMap<>();
        return;
      default:
        map = new LinkedHashMap<>();
        return;
    }
  }

  /**
   * Initializes map from JSON.
   *
   * @param json JSON string with data to initialize the map.
   */
  public EntryMap(String json) {
    super();
    map = new LinkedHashMap<>();

    // Expects input such as [["a","b"],["c","d"]]. Any parse failure is logged and ends the loop,
    // but pairs read before the failure stay in the map.
    try {
      var jsonArray = new JSONArray(json);
      for (int i = 0; i < jsonArray.length(); i++) {
        var entryJsonArray = jsonArray.getJSONArray(i);
        var key = entryJsonArray.getString(0);
        var value = entryJsonArray.getString(1);
        map.put(key, value);
      }
    } catch (Throwable throwable) {
      TokenHolder.logStackTrace(throwable);
    }
  }

  /**
   * Returns a JSON representation of the map.
   *
   * @return JSON string with map data.
   */
  public String toJson() {
    try {
      var jsonArray = new JSONArray();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        var entryJsonArray = new JSONArray();
        entryJsonArray.put(entry.getKey()).put(entry.getValue());
        jsonArray.put(entryJsonArray);
      }

      return jsonArray.toString();
    } catch (Throwable throwable) {
      // On failure the result is the text of an empty JSON array, never null.
      TokenHolder.logStackTrace(throwable);
      return new JSONArray().toString();
    }
  }

  @Override
  public Resource getOrCreate(String key, String str) {
    // A shader is created only on the first request for a key. Later calls return the stored one
    // and ignore str. In access-order mode, the lookup also moves the entry to the end.
    var resource = map.get(key);
    if (resource == null) {
      resource = PlatformCompat.createRuntimeShader(str);
      map.put(key, resource);
    }

    return (Resource) resource;
  }

  public void putIfAbsent(IndexEntry indexEntry) {
    // Entries with no timestamps are skipped. When two entries share a first timestamp, the one
    // added first is kept.
    if (indexEntry.timesUs.length > 0 && !map.containsKey(indexEntry.timesUs[0])) {
      map.put(indexEntry.timesUs[0], indexEntry);
    }
  }

  public IndexEntry merge() {
    final var sizesList = new ArrayList<int[]>();
    final var offsetsList = new ArrayList<long[]>();
    final var durationsList = new ArrayList<long[]>();
    final var timesList = new ArrayList<long[]>();
    for (IndexEntry index : (Collection<IndexEntry>) map.values()) {
      sizesList.add(index.sizes);
      offsetsList.add(index.offsets);
      durationsList.add(index.durationsUs);
      timesList.add(index.timesUs);
    }

    var sizeArrays = sizesList.toArray(new int[sizesList.size()][]);
    long total = 0L;
    // The total length is summed as a long, so an overflow past int range makes checkArgument fail
    // rather than wrap. For sizes arrays of lengths 3 and 2, the result has 5 elements and the
    // second array fills positions 3 and 4.
    for (int[] array : sizeArrays) {
      total += (long) array.length;
    }
    int totalInt = (int) total;
    Checks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == totalInt);
    int[] sizes = new int[totalInt];
    int position = 0;
    for (int[] array : sizeArrays) {
      System.arraycopy(array, 0, sizes, position, array.length);
      position += array.length;
    }

    var offsets = ByteArrays.concat(offsetsList.toArray(new long[offsetsList.size()][]));

    var durations = ByteArrays.concat(durationsList.toArray(new long[durationsList.size()][]));

    var times = ByteArrays.concat(timesList.toArray(new long[timesList.size()][]));

    return new IndexEntry(sizes, offsets, durations, times);
  }
}
