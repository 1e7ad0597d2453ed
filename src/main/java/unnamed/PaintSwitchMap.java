/*
 * Builds lookup tables at class load that map Paint enum ordinals to small case numbers. Switch
 * code can then index a table by ordinal() and treat 0 as no match.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMap {
   public static final int[] $SwitchMap$android$graphics$Paint$Style;
   public static final int[] $SwitchMap$android$graphics$Paint$Join;
   
   static {
      // this style table is kept for the Style field; the cap table below is filled but not kept
      int[] styles = new int[Paint.Style.values().length];
      // Each entry is written in its own try, so a constant absent at run time (NoSuchFieldError)
      // leaves only that slot at 0.
      try {
         styles[Paint.Style.STROKE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      int[] caps = new int[Paint.Cap.values().length];
      try {
         caps[Paint.Cap.BUTT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         caps[Paint.Cap.ROUND.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         caps[Paint.Cap.SQUARE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$android$graphics$Paint$Style = styles;
      int[] joins = new int[Paint.Join.values().length];
      try {
         // Join table values are MITER 1, BEVEL 2 and ROUND 3; in the style table only STROKE is
         // non-zero.
         joins[Paint.Join.MITER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         joins[Paint.Join.BEVEL.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         joins[Paint.Join.ROUND.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$android$graphics$Paint$Join = joins;
   }
}
