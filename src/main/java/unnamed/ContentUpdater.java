/*
 * Maps one PhotoItem to another for a list update. When the photo's uri and locationCoordinates
 * both equal those in criteria and the targeted field is still unset, it returns a copy carrying
 * value; any other photo is returned unchanged as the same instance. Mode 0 targets
 * detailedLocation, filled only when it is null. Every other mode targets location, filled when it
 * is null or blank.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentUpdater implements Function1 {
   /**
    * Selects the branch in invoke; 0 picks the first branch and any other number the default
    * branch.
    */
   public final int mode;
   public final MediaQueue filter;
   public final ResultKey criteria;
   public final String value;

   public ContentUpdater(MediaQueue filter, ResultKey criteria, String value, int mode) {
      this.mode = mode;
      this.filter = filter;
      this.criteria = criteria;
      this.value = value;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.mode;
      ResultKey criteria = this.criteria;
      switch (mode) {
         case 0: {
            PhotoItem photo = (PhotoItem) input;
            // Both uri and coordinates must match and detailedLocation must be null, so an
            // existing value is never overwritten.
            return Intrinsics.areEqual(photo.uri, criteria.uri) && Intrinsics.areEqual(photo.locationCoordinates, criteria.coordinates) && photo.detailedLocation == null
                  ? PhotoItem.copy(photo, null, null, null, null, null, null, null, null, 0.0F, 0.0F, null, null, null,
                  null, this.value, null, null, null, 65011711) : photo;
         }
         default: {
            PhotoItem photo = (PhotoItem) input;
            // A location of only whitespace counts as empty here, so it is replaced just like
            // null.
            return Intrinsics.areEqual(photo.uri, criteria.uri) && Intrinsics.areEqual(photo.locationCoordinates, criteria.coordinates) && (photo.location == null || kotlin.text.StringsKt.isBlank(photo.location))
                  ? PhotoItem.copy(photo, null, null, null, null, this.value, null, null, null, 0.0F, 0.0F, null, null, null, null,
                  null, null, null, null, 67108799) : photo;
         }
      }
   }
}
