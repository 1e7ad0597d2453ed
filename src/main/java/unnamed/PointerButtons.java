/*
 * Wraps a packed int of pointer button state so it can be compared and hashed as a value.
 */
package unnamed;

public final class PointerButtons {
   public final int packedValue;

   public PointerButtons(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PointerButtons)) {
         return false;
      }
      int otherValue = ((PointerButtons)other).packedValue;
      return this.packedValue == otherValue;
   }

   @Override
   public final int hashCode() {
      // The packed int is the hash, which keeps hashCode consistent with equals.
      return this.packedValue;
   }
}
