/*
 * A no-argument Kotlin function whose $id picks one action on the owning ParamFrameRenderer: 0
 * calls its super start, 1 releases its targets, 2 recycles the shared ground bitmap, 3 only
 * dereferences the shared state, and any other id recycles the shared bitmap. Every branch returns
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitmapReleaseAction implements Function0 {
   public final int $id;
   public final ParamFrameRenderer owner;

   public BitmapReleaseAction(ParamFrameRenderer owner, int $id) {
      this.$id = $id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int id = this.$id;
      Unit unit = Unit.INSTANCE;
      ParamFrameRenderer owner = this.owner;
      switch (id) {
         case 0:
            ParamFrameRenderer.callSuperStart(owner);
            return unit;
         case 1:
            owner.releaseTargets();
            return unit;
         case 2:
            owner.sharedState.groundBitmap.recycle();
            return unit;
         case 3:
            // getClass is called only to dereference sharedState, so this branch throws a
            // NullPointerException when sharedState is null and does nothing otherwise.
            owner.sharedState.getClass();
            return unit;
         default:
            BitmapSlot state = owner.sharedState;
            Bitmap bitmap = state.bitmap;
            // The bitmap is skipped when it is the same object as groundBitmap, so id 2 stays the
            // only branch that recycles the ground bitmap.
            if (bitmap != state.groundBitmap) {
               bitmap.recycle();
            }

            return unit;
      }
   }
}
