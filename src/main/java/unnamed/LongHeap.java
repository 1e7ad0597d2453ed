/*
 * A binary min-heap of long keys that gives back a stable handle for each inserted key. keys and
 * handles are parallel arrays in heap order, and positions maps each handle to its current heap
 * index. For handles that are not in use, positions instead holds the next free handle, and
 * freeHead starts that chain. insert grows the arrays by doubling, takes a handle from the chain,
 * appends the key and sifts it up. swap keeps positions in step with every move. The arrays must
 * start with nonzero length, because doubling a zero length leaves it at zero.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.ArraysKt;

public final class LongHeap {
   /**
    * Heap-ordered keys: each parent is less than or equal to its children, so index 0 holds the
    * minimum.
    */
   public long[] keys;
   /**
    * handles[i] is the handle of the key stored at heap index i.
    */
   public int[] handles;
   public int size;
   public int[] positions;
   /**
    * The first free handle. When it equals positions.length, the free chain is exhausted.
    */
   public int freeHead;

   public final int insert(long key) {
      int required = this.size + 1;
      long[] oldKeys = this.keys;
      // keys and handles grow together, so they always keep the same length. Example: with length
      // 4 and size 4, both arrays grow to 8.
      if (required > oldKeys.length) {
         long[] newKeys = new long[oldKeys.length * 2];
         int[] newHandles = new int[oldKeys.length * 2];
         ArraysKt.copyInto(this.keys, newKeys, 0, 0, this.keys.length);
         int[] oldHandles = this.handles;
         ArraysKt.copyInto(oldHandles, newHandles, 0, 0, oldHandles.length);
         this.keys = newKeys;
         this.handles = newHandles;
      }

      int index = this.size++;
      int capacity = this.positions.length;
      int[] slots;
      // The last free slot links to capacity, so freeHead reaching capacity means no handles are
      // left. Example: with capacity 4, freeHead is 4; the array grows to 8 and slots 4..7 chain
      // 5..8.
      if (this.freeHead >= capacity) {
         int newCapacity = capacity * 2;
         slots = new int[newCapacity];
         int i = 0;

         // each free slot links to the next one
         for(int end = newCapacity; i < end; ++i) {
            slots[i] = i + 1;
         }

         int[] oldPositions = this.positions;
         // The copy runs after the fill, so old positions and old free links overwrite the first
         // part while only the new tail keeps its fresh links.
         ArraysKt.copyInto(oldPositions, slots, 0, 0, oldPositions.length);
         this.positions = slots;
      }

      // Pops the head of the free chain; the slot is then overwritten with the key's heap index.
      int pos = this.freeHead;
      slots = this.positions;
      this.freeHead = slots[pos];
      long[] currentKeys = this.keys;
      currentKeys[index] = key;
      this.handles[index] = pos;
      this.positions[pos] = index;
      int child = index;

      // sift the new key up towards the root
      while(child > 0) {
         // Equivalent to (child - 1) / 2. Example: child 5 gives (6 >> 1) - 1 = 2, and child 4
         // gives (5 >> 1) - 1 = 1.
         int parent = ((child + 1) >> 1) - 1;
         // The loop stops as soon as the parent is less than or equal to the key, so equal keys
         // never swap.
         if (ComparisonsKt.compareValues(currentKeys[parent], key) <= 0) {
            break;
         }

         this.swap(parent, child);
         child = parent;
      }

      // Callers keep the handle, not the heap index, because the index changes whenever swap moves
      // the key.
      return pos;
   }

   public final void swap(int i, int j) {
      long[] heapKeys = this.keys;
      int[] heapHandles = this.handles;
      int[] heapPositions = this.positions;
      long key = heapKeys[i];
      heapKeys[i] = heapKeys[j];
      heapKeys[j] = key;
      int handle = heapHandles[i];
      heapHandles[i] = heapHandles[j];
      heapHandles[j] = handle;
      // Repoints both handles after the exchange, so positions[handles[k]] == k keeps holding for
      // every occupied index.
      heapPositions[heapHandles[i]] = i;
      heapPositions[heapHandles[j]] = j;
   }
}
