// ControlStateLeftOut: members of ControlState that nothing calls (currentItem; matches, whose one caller, ImageRenderJob, nothing references, passes another type), written against Item and Query, which no file holds (nothing sets ControlState.currentItem); kept out of the build.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ControlStateLeftOut {
   public final Item currentItem() {
      return (Item)this.currentItem.getValue();
   }

   public final boolean matches(Query query) {
      query.getClass();
      boolean result;
      // A query matches only while an index is selected, the item is the same, and no reset has
      // happened since the query was made.
      if (this.selectedIndex.getValue() != null && Intrinsics.areEqual(this.currentItem(), query.item) && this.generation == query.generation) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
