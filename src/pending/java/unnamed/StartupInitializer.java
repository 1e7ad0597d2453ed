/*
 * Timed component; when the class is initialized, it takes one TimeTracker snapshot and discards
 * it.
 */
package unnamed;

public final class StartupInitializer extends TimedComponent {
   static {
      new TimeTracker().snapshot();
   }

   public StartupInitializer(TimeTracker tracker) {
      super(tracker);
   }
}
