/*
 * Immutable pairing of a route and a map with value equality. Two instances are equal when their
 * routes are equal (null allowed on both sides) and their maps are equal.
 */
package unnamed;

public final class FootprintLoadedMap {
   public final Object map;

   public final LayoutSpec route;

   public FootprintLoadedMap(LayoutSpec route, Object map) {
      this.route = route;
      this.map = map;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         boolean sameType = other instanceof FootprintLoadedMap;
         result = false;
         if(sameType) {
            FootprintLoadedMap that = (FootprintLoadedMap)other;
            result = kotlin.jvm.internal.Intrinsics.areEqual(this.route, that.route) && this.map.equals(that.map);
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier hash; for example, a route hash of 2 and a map hash of 5 give
      // 67. Here both fields must be non-null.
      return this.route.hashCode() * 31 + this.map.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FootprintLoadedMap(route=");
      builder.append(this.route);
      builder.append(", ");
      builder.append("map");
      builder.append("=");
      builder.append(this.map);
      builder.append(")");
      return builder.toString();
   }
}
