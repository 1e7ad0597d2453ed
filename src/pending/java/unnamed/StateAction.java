/*
 * Zero-argument action bound to a MagnifierNode that chooses its work by id. Id 0 refreshes the
 * magnifier, id 1 returns the boxed centre, and any other id returns the boxed position read from
 * coordinatesState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
   public final int actionId;
   public final MagnifierNode owner;

   public StateAction(MagnifierNode owner, int actionId) {
      this.actionId = actionId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int actionId = this.actionId;
      MagnifierNode owner = this.owner;
      switch (actionId) {
         case 0:
            owner.updateMagnifier();
            return Unit.INSTANCE;
         case 1:
            long center = owner.magnifierCenter;
            return PackedOffset.box(center);
         default:
            ChannelSource source = (ChannelSource)owner.coordinatesState.getValue();
            long position;
            if (source != null) {
               // When a source is present, its position comes from skipSamples(0L).
               position = source.skipSamples(0L);
            } else {
               // packed value used when no position is available
               position = 9205357640488583168L;
            }

            return PackedOffset.box(position);
      }
   }
}
