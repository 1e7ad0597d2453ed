/*
 * Value wrapper around a packed int of keyboard modifier state, where equals, hashCode and
 * toString all derive from that one int.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      // Any non-matching type, including null, falls through to false.
      if (other instanceof PointerKeyboardModifiers) {
         int otherValue = ((PointerKeyboardModifiers)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so equal values hash alike.
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }
}
