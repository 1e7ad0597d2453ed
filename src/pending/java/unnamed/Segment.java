package unnamed;

import java.util.Locale;
import java.util.Objects;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

public final class Segment {
   public final long endTimeMs;
   public final long startTimeMs;
   public final int speedDivisor;

   public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
      // Rejects empty or reversed ranges: start must be strictly before end.
      Assertions.checkArgument(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(this != obj) {
         result = false;
         if(obj == null) {
            return result;
         }

         // Exact class match, so subclasses never compare equal.
         if(Segment.class != obj.getClass()) {
            return false;
         }

         Segment other = (Segment)obj;
         if(this.startTimeMs != other.startTimeMs || this.endTimeMs != other.endTimeMs || this.speedDivisor != other.speedDivisor) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
   }

   @Override
   public final String toString() {
      // text and locale are unused; output is always built the same way.
      String text = Util.DEVICE_DEBUG_INFO;
      Locale locale = Locale.US;
      return EaseUtil.builderOf("Segment: startTimeMs=", this.startTimeMs, ", endTimeMs=").append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor)
            .toString();
   }
}
