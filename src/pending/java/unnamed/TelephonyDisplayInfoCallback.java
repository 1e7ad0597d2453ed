/*
 * Listens for telephony display-info changes and pushes a value to the StateBroadcaster: 10 when
 * the override network type is 3, 4 or 5, the NR override types in TelephonyDisplayInfo, and 5 for
 * any other type.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyDisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
   public final StateBroadcaster broadcaster;

   public TelephonyDisplayInfoCallback(StateBroadcaster broadcaster) {
      this.broadcaster = broadcaster;

   }

   public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
      int overrideNetworkType = info.getOverrideNetworkType();
      boolean   result;
      if (overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5) {
         result = false;
      } else {
         result = true;
      }

      int  value;
      if (result) {
         value = 10;
      } else {
         value = 5;
      }

      this.broadcaster.setState(value);
   }
}
