// The account page's sub-steps opened from another step; back from one of them returns to the step it was opened from.
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class StepSet {
   public static final Set<LoginStep> SUB_STEPS = Collections.unmodifiableSet(EnumSet.of(LoginStep.Email, LoginStep.Password, LoginStep.Deactivate));

   private StepSet() {
   }
}
