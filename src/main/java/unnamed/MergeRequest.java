/*
 * Value object pairing a GlassStyle entry with a video flag, with matching equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class MergeRequest implements MergeContract {

   public final GlassStyle entry;
   public final boolean video;

   public MergeRequest(GlassStyle entry, boolean video) {
      this.entry = entry;
      this.video = video;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MergeRequest)) {
         return false;
      } else {
         MergeRequest request = (MergeRequest)other;
         // Entries are compared by reference, so two distinct but equal GlassStyle objects make
         // the requests unequal.
         if (this.entry != request.entry) {
            return false;
         } else {
            return this.video == request.video;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.entry.hashCode() * 31 + java.lang.Boolean.hashCode(this.video);
   }

   @Override
   public final String toString() {
      return "Merge(entry=" + this.entry + ", video=" + this.video + ")";
   }
}
