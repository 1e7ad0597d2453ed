/*
 * Key whose identity is its name plus the contents of a byte array, not the array reference.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends Key {
   public final byte[] data;

   public ByteArrayKey(String name, byte[] data) {
      super(name);
      this.data = data;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && ByteArrayKey.class == obj.getClass()) {
         ByteArrayKey other = (ByteArrayKey)obj;
         return this.name.equals(other.name) && Arrays.equals(this.data, other.data);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.data) + HashCombiner.combine(527, 31, this.name);
   }
}
