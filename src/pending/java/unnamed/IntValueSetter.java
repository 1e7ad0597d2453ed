/*
 * Applies a stored int to a target through accept, in a mode fixed by the constructor. The one-int
 * constructor selects mode 1, which forwards the value to PlaybackTarget.applyValue. The
 * four-argument constructor selects mode 0, which writes PlaybackOptions.mode.
 */
package unnamed;

public final class IntValueSetter implements ObjectReceiver {
   public final int mode;
   public final int value;

   public IntValueSetter(int value) {
      this.mode = 1;
      this.value = value;
   }

   @Override
   public final void accept(Object target) {
      int mode = this.mode;
      int value = this.value;
      switch(mode) {
      case 0: {
         PlaybackOptions options = (PlaybackOptions)target;
         options.getClass();
         // singleMode is only ever set here, never cleared. Value 1 sets both singleMode and mode,
         // while value 2 changes mode alone.
         if (value == 1) {
            options.singleMode = true;
         }

         options.mode = value;
         return;
      }
      default:
         ((PlaybackTarget)target).applyValue(value);
         return;
      }
   }

   public IntValueSetter(PlaybackRequest request, int value, PlaybackPosition start, PlaybackPosition end) {
      this.mode = 0;
      this.value = value;
   }
}
