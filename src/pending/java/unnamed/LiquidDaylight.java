package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LiquidDaylight {
   public final long shotMs;
   public final int offsetMinutes;
   public final SunPosition sun;
   public final Long sunriseMs;
   public final Long sunsetMs;
   public final long noonMs;
   public final List curve;
   public final long curveStartMs;
   public final long curveEndMs;
   public final String moonName;
   public final float moonLit;
   public final boolean moonWaxing;

   /**
    * sunriseMs and sunsetMs are nullable boxed values. Every other time is a primitive in
    * milliseconds.
    */
   public LiquidDaylight(long shotMs, int offsetMinutes, SunPosition sun, Long sunriseMs, Long sunsetMs, long noonMs, List curve, long curveStartMs, long curveEndMs, String moonName, float moonLit, boolean moonWaxing) {
      // These calls throw NullPointerException at once for a null curve or moonName. The other
      // reference fields are not checked.
      curve.getClass();
      moonName.getClass();
      this.shotMs = shotMs;
      this.offsetMinutes = offsetMinutes;
      this.sun = sun;
      this.sunriseMs = sunriseMs;
      this.sunsetMs = sunsetMs;
      this.noonMs = noonMs;
      this.curve = curve;
      this.curveStartMs = curveStartMs;
      this.curveEndMs = curveEndMs;
      this.moonName = moonName;
      this.moonLit = moonLit;
      this.moonWaxing = moonWaxing;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LiquidDaylight) {
         LiquidDaylight that = (LiquidDaylight)other;
         // Nullable fields are compared null-safely. moonLit uses Float.compare, so NaN equals NaN
         // and 0.0f differs from -0.0f.
         if (this.shotMs == that.shotMs && this.offsetMinutes == that.offsetMinutes && this.sun.equals(that.sun) && Intrinsics.areEqual(this.sunriseMs, that.sunriseMs) && Intrinsics.areEqual(this.sunsetMs, that.sunsetMs) && this.noonMs == that.noonMs && Intrinsics.areEqual(this.curve, that.curve) && this.curveStartMs == that.curveStartMs && this.curveEndMs == that.curveEndMs && Intrinsics.areEqual(this.moonName, that.moonName) && Float.compare(this.moonLit, that.moonLit) == 0 && this.moonWaxing == that.moonWaxing) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31. Reordering the fields changes
      // every hash.
      int hash = Long.hashCode(this.shotMs) * 31;
      int combined = TextUtils2.hashInt(this.offsetMinutes, hash, 31);
      combined = (combined + this.sun.hashCode()) * 31;
      Long boxed = this.sunriseMs;
      int sunsetHash = 0;
      int sunriseHash;
      // A null sunrise or sunset adds 0 to the hash.
      if (boxed == null) {
         sunriseHash = 0;
      } else {
         sunriseHash = boxed.hashCode();
      }

      combined = (combined + sunriseHash) * 31;
      boxed = this.sunsetMs;
      if (boxed != null) {
         sunsetHash = boxed.hashCode();
      }

      hash = (combined + sunsetHash) * 31;
      combined = TextUtils2.hashLong(hash, 31, this.noonMs);
      hash = HashCombiner.hashList(combined, 31, this.curve);
      hash = TextUtils2.hashLong(hash, 31, this.curveStartMs);
      hash = TextUtils2.hashLong(hash, 31, this.curveEndMs);
      int moonNameHash = HashCombiner.hashString(hash, 31, this.moonName);
      hash = TextUtils2.hashFloat(this.moonLit, moonNameHash, 31);
      // The last field is added without a further multiply by 31.
      return Boolean.hashCode(this.moonWaxing) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("LiquidDaylight(shotMs=");
      builder.append(this.shotMs);
      builder.append(", offsetMinutes=");
      builder.append(this.offsetMinutes);
      builder.append(", sun=");
      builder.append(this.sun);
      builder.append(", sunriseMs=");
      builder.append(this.sunriseMs);
      builder.append(", sunsetMs=");
      builder.append(this.sunsetMs);
      builder.append(", noonMs=");
      builder.append(this.noonMs);
      builder.append(", curve=");
      builder.append(this.curve);
      builder.append(", curveStartMs=");
      builder.append(this.curveStartMs);
      builder.append(", curveEndMs=");
      builder.append(this.curveEndMs);
      builder.append(", moonName=");
      builder.append(this.moonName);
      builder.append(", moonLit=");
      builder.append(this.moonLit);
      builder.append(", moonWaxing=");
      builder.append(this.moonWaxing);
      builder.append(")");
      return builder.toString();
   }
}
