// Hands an updated account session to the login view model.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginCallback implements Function1 {
   public final LoginViewModel viewModel;
   public final int kind;

   public LoginCallback(LoginViewModel viewModel, int kind) {
      this.viewModel = viewModel;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object session) {
      this.viewModel.setAccount((UserAccountSession) session);
      return Unit.INSTANCE;
   }
}
