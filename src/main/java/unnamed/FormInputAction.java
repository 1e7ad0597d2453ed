// FormInputAction: a LoginForm field's input: kind 0 the email, 1 the code.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormInputAction implements Function1 {
    public final LoginForm form;
    public final int kind;

    public FormInputAction(LoginForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.form.emailInput.setValue(value);
        } else {
            this.form.codeInput.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
