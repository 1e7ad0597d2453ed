package unnamed;


/**
 * A fixed set of timing values, 300 ms interval and 400 ms maximum delay, with no offset.
 */
public final class TimingConfig implements TextMeasurer {
   @Override
   public float getCornerRadius() {
      return 16.0F;
   }

   @Override
   public long getIntervalMs() {
      return 300L;
   }

   @Override
   public long getMaxDelayMs() {
      return 400L;
   }

   @Override
   public long getOffsetMs() {
      return 0L;
   }
}
