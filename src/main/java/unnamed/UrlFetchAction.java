/*
 * Callback that turns a PhotoItem into its watermark text. It combines the configured device name,
 * the current device's display name, the photo's own device name and the EXIF-device switch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UrlFetchAction implements Function1 {
   public final int step;
   public final WatermarkStateManager owner;
   public final WatermarkSettings config;

   public UrlFetchAction(WatermarkStateManager owner, WatermarkSettings config, int step) {
      this.step = step;
      this.owner = owner;
      this.config = config;
   }

   @Override
   public final Object invoke(Object value) {
      // Both branches build the text the same way, so the result does not depend on step.
      switch (step) {
         case 0: {
            // An argument that is not a PhotoItem fails with ClassCastException.
            PhotoItem item = (PhotoItem) value;
            String sourceUrl = config.deviceName;
            boolean enabled = config.useExifDevice;
            String deviceName = item.photoDeviceName;
            value = WatermarkPrefsKt.buildWatermarkText(sourceUrl, DeviceWatermarkUtils.getDeviceInfo().displayName, deviceName, enabled);
            break;
         }
         default: {
            PhotoItem item = (PhotoItem) value;
            String sourceUrl = config.deviceName;
            boolean enabled = config.useExifDevice;
            String deviceName = item.photoDeviceName;
            value = WatermarkPrefsKt.buildWatermarkText(sourceUrl, DeviceWatermarkUtils.getDeviceInfo().displayName, deviceName, enabled);
            break;
         }
      }
      return value;
   }

}
