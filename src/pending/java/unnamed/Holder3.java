/*
 * Mutable record tying a key and value to an owner table, with a version number and a link node.
 */
package unnamed;

public final class Holder3 {
   public LinkNode link;
   public final OwnerTable owner;
   public final Object key;
   public final Object value;
   public int version;

   public Holder3(OwnerTable owner, int version, Object key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
      this.version = version;
   }
}
