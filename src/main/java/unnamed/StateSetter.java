/*
 * Acts as a small Compose callback in one of three forms, chosen by constructor. It is a
 * no-argument action on a MutableState, a one-argument setter on a Launcher's fields, or a
 * two-argument callback on a LoginViewModel. Each constructor fills only its own target and leaves
 * the others null, so calling another form's invoke throws NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.List;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class StateSetter implements Function0, Function1, Function2 {
   /**
    * Chooses the action inside whichever invoke runs, and its valid values differ for each form.
    */
   public final int index;

   public final MutableState state;

   public final Launcher launcher;

   public final LoginViewModel host;

   public StateSetter(MutableState state, int index) {
      this.index = index;
      this.state = state;
      this.launcher = null;
      this.host = null;
   }

   /** A setting of the map page's card (LocationSettingsContent): 1 photo size, 2 layout, 3 animation seconds, 4 frame rate. */
   public StateSetter(Launcher launcher, int index) {
      this.index = index;
      this.state = null;
      this.launcher = launcher;
      this.host = null;
   }

   /** A LoginViewModel request's answer (ReceiverAction kind 5, index 1): the account read again is taken into the view model. */
   public StateSetter(LoginViewModel host, Continuation completion, int index) {
      // completion is accepted but not stored.
      this.index = index;
      this.state = null;
      this.launcher = null;
      this.host = host;
   }

   @Override
   public final Object invoke(Object answer, Object completion) {
      // Both arguments are ignored, so the call only asks the host to sync its account.
      this.host.syncAccount();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.index) {
         case 1:
            // The value must match the field type, Float for 1 and 3 and Integer for the default
            // branch, or the cast throws ClassCastException.
            this.launcher.scaleFactor.setFloatValue((Float) value);
            break;
         case 2:
            this.launcher.alignment.setValue(value);
            break;
         case 3:
            this.launcher.animationSpeed.setFloatValue((Float) value);
            break;
         default:
            this.launcher.durationMillis.setIntValue((Integer) value);
            break;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      // Most indexes write a fixed value into state and return Unit, while 14, 16, 17 and 25 read
      // state and return its value instead.
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      Object result = null;
      MutableState state = this.state;
      switch (index) {
         case 0:
            state.setValue(LegalPage.Privacy);
            return unit;
         case 1:
            state.setValue(LegalPage.OpenSource);
            return unit;
         case 2:
            state.setValue(false);
            return unit;
         case 3:
            state.setValue(LegalPage.Agreement);
            return unit;
         case 4:
            state.setValue(null);
            return unit;
         case 5:
            state.setValue(LegalPage.ReleaseNotes);
            return unit;
         case 6:
            state.setValue(LegalPage.Permissions);
            return unit;
         case 7:
            state.setValue(LegalPage.MembershipAgreement);
            return unit;
         case 8:
            state.setValue(LegalPage.Collected);
            return unit;
         case 9:
            state.setValue(LegalPage.Shared);
            return unit;
         case 10:
            state.setValue(Boolean.TRUE);
            return unit;
         case 11:
            state.setValue(false);
            return unit;
         case 12:
            state.setValue(false);
            return unit;
         case 13:
            state.setValue(Boolean.TRUE);
            return unit;
         case 14:
            // A null layout coordinate is an error: StateErrors.illegalState gets the message, and
            // the explicit throw ends the branch even if that call returns.
            LayoutCoordinates source = (LayoutCoordinates) state.getValue();
            if (source != null) {
               result = source;
            } else {
               StateErrors.illegalState("Required value was null.");
               throw new KotlinNothingValueException();
            }
            return result;
         case 15:
            MutableState toggled = this.state;
            // Unboxing throws NullPointerException if the state holds null.
            boolean current = (Boolean) toggled.getValue();
            toggled.setValue(!current);
            return unit;
         case 16:
            LayoutCoordinates requiredSource = (LayoutCoordinates) state.getValue();
            if (requiredSource != null) {
               result = requiredSource;
            } else {
               StateErrors.illegalState("Required value was null.");
               throw new KotlinNothingValueException();
            }
            return result;
         case 17:
            MutableState listState = this.state;
            // Unlike the other branches, a null state here gives null instead of throwing.
            if (listState != null) {
               result = (List) listState.getValue();
            }

            return result;
         case 18:
            state.setValue(false);
            return unit;
         case 19:
            state.setValue(Boolean.TRUE);
            return unit;
         case 20:
            state.setValue(Boolean.TRUE);
            return unit;
         case 21:
            state.setValue(Boolean.TRUE);
            return unit;
         case 22:
            state.setValue(null);
            return unit;
         case 23:
            state.setValue(false);
            return unit;
         case 24:
            state.setValue(false);
            return unit;
         case 25:
            Boolean flag = (Boolean) state.getValue();
            // booleanValue throws NullPointerException on a null flag, so a caller never receives
            // null.
            flag.booleanValue();
            return flag;
         case 26:
            state.setValue(null);
            return unit;
         case 27:
            state.setValue(false);
            return unit;
         case 28:
            state.setValue(Boolean.TRUE);
            return unit;
         default:
            // Every index above 28, and any negative one, lands here.
            state.setValue(OverflowAction.More);
            return unit;
      }
   }
}
