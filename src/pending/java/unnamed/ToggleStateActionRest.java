package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Cases of ToggleStateAction that no file constructs, moved unchanged (they need Callback and ContentMode, which the tree does not hold).
 */
final class ToggleStateActionRest {
   final Object invoke(int mode, MutableState target, MutableState other, int lowest, Object done) {
      switch (mode) {
         case 7:
            Callback callback = (Callback)target.getValue();
            String text = (String)other.getValue();
            boolean present;
            if (text != null) {
               present = true;
            } else {
               // lowest is always 0 here, so a null text always reports false.
               present = lowest != 0;
            }

            callback.invoke(present);
            return done;
         case 11:
            if (target != null) {
               ContentMode current = (ContentMode)other.getValue();
               ContentMode list = ContentMode.List;
               // lowest is 0, so notList starts false and becomes true only when the current mode
               // is not List.
               boolean notList = lowest != 0;
               if (current != list) {
                  notList = true;
               }

               target.setValue(notList);
            }

            return done;
      }
      return done;
   }
}
