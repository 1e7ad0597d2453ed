/*
 * Recycles a bitmap when invoked, but spares it when both references point at the same object.
 * Mode 0 recycles bitmap unless it is null or identical to otherBitmap. Every other mode recycles
 * bitmap only when it differs from otherBitmap and is not already recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecycleBitmapTask implements Function0 {
   public final int mode;
   public final Bitmap bitmap;
   public final Bitmap otherBitmap;

   public RecycleBitmapTask(Bitmap bitmap, Bitmap otherBitmap, int mode) {
      this.mode = mode;
      this.bitmap = bitmap;
      this.otherBitmap = otherBitmap;
   }

   @Override
   public Object invoke() {
      Unit result;
      Bitmap recyclable;
      Bitmap bitmap;
      switch (this.mode) {
         case 0:
            recyclable = this.otherBitmap;
            bitmap = this.bitmap;
            // An identical reference is turned into null, so the single null check below skips
            // both the shared case and the absent case.
            if (bitmap == recyclable) {
               bitmap = null;
            }

            if (bitmap != null) {
               bitmap.recycle();
            }

            result = Unit.INSTANCE;
            break;
         default:
            recyclable = this.bitmap;
            bitmap = this.otherBitmap;
            // There is no null check on this path. A null bitmap that differs from otherBitmap
            // throws NullPointerException on isRecycled.
            if (recyclable != bitmap && !recyclable.isRecycled()) {
               recyclable.recycle();
            }

            result = Unit.INSTANCE;
      }

      return result;
   }
}
