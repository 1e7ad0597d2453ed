/*
 * Entries for ordinals 0 and 1 hold 1 and 2; any further StateKind ordinals stay 0.
 */
package unnamed;

// Maps StateKind ordinals to switch case labels.
public abstract class StateKindSwitchMap {
   public static final int[] switchMap;

   static {
      int[] map = new int[StateKind.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {}
      switchMap = map;
   }
}
