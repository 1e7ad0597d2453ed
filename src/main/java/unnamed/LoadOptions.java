/*
 * Holds a load target and two flags, enabled and forced, all fixed when the object is built.
 */
package unnamed;

public final class LoadOptions {
   public final LoadTarget target;
   public final boolean enabled;
   public final boolean forced;

   public LoadOptions(LoadTarget target, boolean enabled, boolean forced) {
      this.target = target;
      this.enabled = enabled;
      this.forced = forced;
   }
}
