/*
 * Works out where to draw a measured TextView over a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.TextView;

public final class BitmapOverlayHelper {
   public Bitmap overlay;
   public TextView titleView;
   public TextView subtitleView;
   public float margin;
   public Bitmap bitmap;
   public boolean visible;
   public Bitmap thumbnail;

   /**
    * Places the view's top-left so it sits in the bottom-right corner inset by margin; a 1000×800
    * bitmap with a 200×50 view and margin 16 gives (784, 734).
    */
   public static PointF positionFor(Bitmap bitmap, TextView view, float margin) {
      return new PointF(bitmap.getWidth() - view.getMeasuredWidth() - margin,
              bitmap.getHeight() - margin - view.getMeasuredHeight());
   }
}
