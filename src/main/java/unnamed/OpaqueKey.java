/*
 * Wraps one string key whose equality and hash code are those of the string, so two OpaqueKey
 * objects with equal text match as map keys. The key must be non-null, because equals and hashCode
 * call it directly.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if(this == o) {
         result = true;
      } else if(o instanceof OpaqueKey && this.key.equals(((OpaqueKey)o).key)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OpaqueKey(key=");
      return TextUtils2.appendStringChar(builder, this.key, ')');
   }
}
