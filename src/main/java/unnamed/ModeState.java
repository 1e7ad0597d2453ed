/*
 * Immutable value pairing an integer level with an enabled flag, with DEFAULT at level 0,
 * disabled.
 */
package unnamed;

public final class ModeState {
   public static final ModeState DEFAULT = new ModeState(0, false);
   public final boolean enabled;
   public final int level;

   public ModeState(int level, boolean enabled) {
      this.level = level;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         // Requires the exact same class; null or any other type is unequal.
         if(other != null && ModeState.class == other.getClass()) {
            ModeState that = (ModeState)other;
            if(this.level != that.level || this.enabled != that.enabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int enabledBit;
      if(this.enabled) {
         enabledBit = 1;
      } else {
         enabledBit = 0;
      }

      // The flag fills the low bit and the level the bits above it: level 3 enabled gives 1 + 6 =
      // 7, and DEFAULT gives 0.
      return enabledBit + (this.level << 1);
   }
}
