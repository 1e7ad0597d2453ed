/*
 * Table from PpMode ordinal to switch case: ordinal 4 maps to 1 and every other ordinal to 0.
 */
package unnamed;

public abstract class PpModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$PpMode;

   static {
      int[] map = new int[PpMode.values().length];
      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$PpMode = map;
   }
}
