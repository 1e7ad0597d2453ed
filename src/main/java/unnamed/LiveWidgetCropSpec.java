/*
 * Immutable crop settings for a live widget: an aspect with pan offsets and zoom, plus value
 * equality, hashing and a readable toString. The one-argument constructor gives the default of no
 * pan and zoom 1. copy$default builds a changed copy, where each set mask bit keeps the old field.
 */
package unnamed;

public final class LiveWidgetCropSpec {
   public final CropAspect aspect;
   public final float panX;
   public final float panY;
   public final float zoom;

   public LiveWidgetCropSpec(CropAspect aspect, float panX, float panY, float zoom) {
      aspect.getClass();
      this.aspect = aspect;
      this.panX = panX;
      this.panY = panY;
      this.zoom = zoom;
   }

   /**
    * Bits 1, 2, 4 and 8 keep aspect, panX, panY and zoom from spec. For example, mask 14 keeps
    * both pans and the zoom and takes only the new aspect.
    */
   public static LiveWidgetCropSpec copy$default(LiveWidgetCropSpec spec, CropAspect aspect, float panX, float panY, float zoom, int mask) {
      if ((mask & 1) != 0) {
         aspect = spec.aspect;
      }

      float newPanX = (mask & 2) != 0 ? spec.panX : panX;
      float newPanY = (mask & 4) != 0 ? spec.panY : panY;
      float newZoom = (mask & 8) != 0 ? spec.zoom : zoom;
      aspect.getClass();
      return new LiveWidgetCropSpec(aspect, newPanX, newPanY, newZoom);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveWidgetCropSpec)) {
         return false;
      } else {
         LiveWidgetCropSpec spec = (LiveWidgetCropSpec)other;
         if (this.aspect != spec.aspect) {
            return false;
         } else {
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
            // consistent with Float.hashCode.
            if (Float.compare(this.panX, spec.panX) != 0) {
               return false;
            } else if (Float.compare(this.panY, spec.panY) != 0) {
               return false;
            } else {
               return Float.compare(this.zoom, spec.zoom) == 0;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return (((this.aspect.hashCode() * 31 + Float.hashCode(this.panX)) * 31 + Float.hashCode(this.panY)) * 31 + Float.hashCode(this.zoom));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LiveWidgetCropSpec(aspect=");
      builder.append(this.aspect);
      builder.append(", panX=");
      builder.append(this.panX);
      builder.append(", panY=");
      builder.append(this.panY);
      builder.append(", zoom=");
      builder.append(this.zoom);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Default crop: no pan in either direction and zoom 1.
    */
   public LiveWidgetCropSpec(CropAspect aspect) {
      this(aspect, 0.0F, 0.0F, 1.0F);
   }
}
