/*
 * Value holder pairing lyric text with a list of start entries, compared, hashed and printed by
 * both fields.
 */
package unnamed;

import java.util.List;

public final class MusicLyricAlignment {
   public final String lyrics;
   public final List starts;

   public MusicLyricAlignment(String lyrics, List starts) {
      this.lyrics = lyrics;
      this.starts = starts;
   }

   /**
    * Equal only to another MusicLyricAlignment whose lyrics and starts are both equal; both fields
    * must be non-null here and in hashCode.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof MusicLyricAlignment) {
            MusicLyricAlignment alignment = (MusicLyricAlignment)other;
            if (this.lyrics.equals(alignment.lyrics) && this.starts.equals(alignment.starts)) {
               return result;
            }

            return false;
         }

         result = false;
      }

      return result;
   }

   /**
    * Combines as 31 * lyrics hash + starts hash, over the same fields equals compares.
    */
   public final int hashCode() {
      int hash = this.lyrics.hashCode();
      return hash * 31 + this.starts.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MusicLyricAlignment(lyrics=");
      builder.append(this.lyrics);
      builder.append(", starts=");
      builder.append(this.starts);
      builder.append(")");
      return builder.toString();
   }
}
