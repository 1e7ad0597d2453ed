/*
 * One Function0 class shared by many small callbacks: mode picks which update is applied to the
 * two snapshot states target and other. Most modes write fixed values to the pair and return Unit,
 * while mode 5 returns a clamped Integer instead. Modes 0, 1 and the default read target as a
 * Boolean, so it must hold a non-null Boolean there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ToggleStateAction implements Function0 {
   public final int mode;
   public final MutableState target;
   public final MutableState other;

   public ToggleStateAction(MutableState target, MutableState other, int mode) {
      this.mode = mode;
      this.target = target;
      this.other = other;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      // Changes only in mode 5; modes 7 and 11 read it as a constant false.
      int lowest = 0;
      Unit done = Unit.INSTANCE;
      MutableState other = this.other;
      MutableState target = this.target;
      switch (mode) {
         // Clears other only while target is false; target itself is not changed.
         case 0:
            if (!((Boolean) target.getValue()).booleanValue()) {
               other.setValue(false);
            }

            return done;
         case 1:
            if (!((Boolean) target.getValue()).booleanValue()) {
               other.setValue(false);
            }

            return done;
         case 2:
            target.setValue(null);
            other.setValue(true);
            return done;
         case 3:
            // Clears only one of the pair: target if it holds an action, otherwise other.
            OverflowAction action = (OverflowAction)target.getValue();
            if (action != null) {
               target.setValue(null);
            } else {
               other.setValue(null);
            }

            return done;
         case 4:
            target.setValue(null);
            Boolean hidden = false;
            other.setValue(hidden);
            return done;
         case 5: {
            // Clamps the requested index into [0, count - 1].
            int index = ((Number)((Function0)target.getValue()).invoke()).intValue();
            // Example: count 5 gives last 4; index -3 keeps lowest 0 and returns 0, while index 9
            // exceeds 4 and returns 4. With count 0, last is -1 and the result is -1.
            int last = ((Number)other.getValue()).intValue() - 1;
            if (index >= 0) {
               lowest = index;
            }

            if (lowest <= last) {
               last = lowest;
            }

            return last;
         }
         case 6:
            Boolean shown = true;
            target.setValue(shown);
            other.setValue(shown);
            return done;
         case 7:
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)target.getValue();
            String text = (String)other.getValue();
            boolean present;
            // The callback gets whether other holds text; a null string gives false.
            if (text != null) {
               present = true;
            } else {
               present = lowest != 0;
            }

            callback.invoke(present);
            return done;
         case 8:
            target.setValue(false);
            other.setValue(true);
            return done;
         case 9:
            target.setValue(false);
            other.setValue(true);
            return done;
         case 10:
            target.setValue(false);
            other.setValue(true);
            return done;
         case 11:
            // Sets target to true for any layout other than LayoutMode.List, including null, and
            // false for List.
            if (target != null) {
               LayoutMode current = (LayoutMode)other.getValue();
               LayoutMode list = LayoutMode.List;
               boolean notList = lowest != 0;
               if (current != list) {
                  notList = true;
               }

               target.setValue(notList);
            }

            return done;
         case 12:
            target.setValue(null);
            other.setValue(null);
            return done;
         case 13:
            target.setValue(null);
            other.setValue(null);
            return done;
         default:
            // Flips target, and whenever the new value is true also sets other to false.
            boolean toggled = ((Boolean)target.getValue()).booleanValue() ^ true;
            target.setValue(toggled);
            if (((Boolean)target.getValue()).booleanValue()) {
               other.setValue(false);
            }

            return done;
      }
   }
}
