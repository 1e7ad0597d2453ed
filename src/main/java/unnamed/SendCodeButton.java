// SendCodeButton: the code field's trailing button (ComposeBlockRenderer 1): 发送验证码 to the typed email, which becomes the form's target.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SendCodeButton implements Function2 {
    public final LoginForm form;
    public final LoginViewModel viewModel;
    public final boolean enabled;

    public SendCodeButton(LoginForm form, LoginViewModel viewModel, boolean enabled) {
        this.form = form;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String email = (String) this.form.emailInput.getValue();
            AppControls.codeButton("发送验证码", this.enabled && !this.viewModel.isLoading() && !StringsKt.isBlank(email), () -> {
                this.form.targetEmail.setValue(email);
                return Unit.INSTANCE;
            }, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
