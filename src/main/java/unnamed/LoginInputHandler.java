// Text-field callbacks of the account page: kind 5 sets the recovery code, 9 copies the Login notice text, 11 the member code, 12 the password confirmation, every other kind the password.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginInputHandler implements Function1 {
   public final LoginViewModel viewModel;
   public final int kind;

   public LoginInputHandler(LoginViewModel viewModel, int kind) {
      this.viewModel = viewModel;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      text.getClass();
      switch (this.kind) {
         case 5:
            this.viewModel.recoveryCodeInput$delegate.setValue(text);
            break;
         case 9:
            Object service = this.viewModel.appContext.getSystemService("clipboard");
            if (service instanceof ClipboardManager) {
               ((ClipboardManager) service).setPrimaryClip(ClipData.newPlainText(null, text));
            }
            break;
         case 11:
            this.viewModel.captchaInput$delegate.setValue(text);
            break;
         case 12:
            this.viewModel.confirmInput$delegate.setValue(text);
            break;
         default:
            this.viewModel.passwordInput$delegate.setValue(text);
            break;
      }
      return Unit.INSTANCE;
   }
}
