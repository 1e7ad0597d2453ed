package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Resolves a photo's source from the export config.
 */
public final class UrlFetchAction implements Function1 {
   public final int step;
   public final WatermarkStateManager owner;
   public final ExportConfig config;

   public UrlFetchAction(WatermarkStateManager owner, ExportConfig config, int step) {
      this.step = step;
      this.owner = owner;
      this.config = config;
   }

   @Override
   public final Object invoke(Object value) {
      switch (step) {
         // Both steps do the same work.
         case 0: {
            PhotoItem item = (PhotoItem) value;
            String sourceUrl = config.sourceUrl;
            boolean enabled = config.enabled;
            String deviceName = item.photoDeviceName;
            // Uses the current global config at call time, so results can differ between calls.
            value = HdrVideoUtils.resolveSource(sourceUrl, GlobalConfig.get().current, deviceName, enabled);
            break;
         }
         default: {
            PhotoItem item = (PhotoItem) value;
            String sourceUrl = config.sourceUrl;
            boolean enabled = config.enabled;
            String deviceName = item.photoDeviceName;
            value = HdrVideoUtils.resolveSource(sourceUrl, GlobalConfig.get().current, deviceName, enabled);
            break;
         }
      }
      return value;
   }

}
