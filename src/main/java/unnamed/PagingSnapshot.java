/*
 * Immutable value recording one paging state: the loaded rows, an optional next key, a timestamp,
 * an index and an offset. equals, hashCode and toString all cover every one of the five fields, so
 * two snapshots match only when each field matches.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PagingSnapshot {
   public final List rows;
   public final Integer next;
   public final long timestamp;
   public final int index;
   public final int offset;

   public PagingSnapshot(List rows, Integer next, long timestamp, int index, int offset) {
      super();
      // rows must be non-null, or a NullPointerException is thrown here; next may be null.
      rows.getClass();
      this.rows = rows;
      this.next = next;
      this.timestamp = timestamp;
      this.index = index;
      this.offset = offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PagingSnapshot)) {
         return false;
      } else {
         PagingSnapshot that = (PagingSnapshot)other;
         if (!Intrinsics.areEqual(this.rows, that.rows)) {
            return false;
         } else if (!Intrinsics.areEqual(this.next, that.next)) {
            return false;
         } else if (this.timestamp != that.timestamp) {
            return false;
         } else if (this.index != that.index) {
            return false;
         } else {
            return this.offset == that.offset;
         }
      }
   }

   @Override
   public final int hashCode() {
      int rowsHash = this.rows.hashCode() * 31;
      // A null next contributes 0; the rows and next hash is multiplied by 31 and passed with the
      // timestamp, index and 31 to the TextUtils2 helpers, and the offset hash is added last.
      Integer nextPage = this.next;
      return Integer.hashCode(this.offset) + TextUtils2.hashInt(this.index, TextUtils2.hashLong((rowsHash + (nextPage == null ? 0 : nextPage.hashCode())) * 31, 31, this.timestamp), 31);
   }

   @Override
   public final String toString() {
      // The timestamp is printed under the label "at".
      return "Snapshot(rows=" + this.rows + ", next=" + this.next + ", at=" + this.timestamp + ", index=" + this.index + ", offset=" + this.offset + ")";
   }
}
