/*
 * Holds two CanvasContext instances, each built with the argument 21 when the class loads.
 */
package unnamed;

public abstract class PlaceholderHolder {
   public static final CanvasContext firstPlaceholder;
   public static final CanvasContext secondPlaceholder;

   static {
      firstPlaceholder = new CanvasContext(21);
      secondPlaceholder = new CanvasContext(21);
   }
}
