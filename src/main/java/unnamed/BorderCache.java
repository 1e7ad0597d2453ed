/*
 * Mutable holder for a cached image bitmap, its canvas and draw scope, and a border path, with
 * value equality over all four fields; every field starts null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
public final class BorderCache {
   public ImageBitmap imageBitmap = null;
   public androidx.compose.ui.graphics.Canvas canvas = null;
   public androidx.compose.ui.graphics.drawscope.CanvasDrawScope canvasDrawScope = null;
   public Path borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BorderCache) {
            BorderCache cache = (BorderCache) other;
            // Fields are compared with null-aware equality, so two holders whose fields are all
            // null are equal.
            if (Intrinsics.areEqual(imageBitmap, cache.imageBitmap) && Intrinsics.areEqual(canvas, cache.canvas)
                  && Intrinsics.areEqual(canvasDrawScope, cache.canvasDrawScope) && Intrinsics.areEqual(borderPath, cache.borderPath)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      ImageBitmap imageBitmap = this.imageBitmap;
      // The hash is ((h1*31 + h2)*31 + h3)*31 + h4, with 0 for a null field, so an empty holder
      // hashes to 0. Because the fields are public and can be reassigned, the hash changes
      // whenever one of them is replaced.
      int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
      androidx.compose.ui.graphics.Canvas canvas = this.canvas;
      result = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
      androidx.compose.ui.graphics.drawscope.CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
      result = (result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
      Path borderPath = this.borderPath;
      return result + (borderPath != null ? borderPath.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
   }
}
