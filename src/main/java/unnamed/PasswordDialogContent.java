/*
 * Supplies dialog bodies for login flows, with kind picking the body: 0 shows the header, a
 * recovery-code field and a new-password field; 1 shows a loading overlay driven by the view
 * model's loading flag; 2 shows a current-password field only when a password already exists, then
 * a field bound to confirmInput; any other kind shows the header and one password field. Each
 * field's change handler is a LoginInputHandler remembered in the composition and rebuilt only
 * when a different view model instance arrives. Each body calls skipToGroupEnd when its inputs are
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
public final class PasswordDialogContent implements Function3 {
    public final int kind;
    public final LoginViewModel viewModel;

    public PasswordDialogContent(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int changedFlag = 4;
        // Sentinel that rememberedValue returns when nothing has been stored yet at this slot.
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Stays false, so "x ? true : condition" reduces to x.
        boolean condition = false;
        switch (this.kind) {
            case 0: {
                ColumnScope contentScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int k = (Integer) object3;
                contentScope.getClass();
                // After masking with 17, the value 16 marks the inputs as unchanged, which lets
                // shouldExecute skip this body.
                if (composer.shouldExecute((k & 17) != 16 ? true : condition, k & 1)) {
                    LoginViewModel loginViewModel = this.viewModel;
                    ComposableUtils.loginHeader(loginViewModel, null, composer, 8);
                    String str = (String) loginViewModel.recoveryCodeInput$delegate.getValue();
                    boolean changed = composer.changedInstance(loginViewModel);
                    Object result = composer.rememberedValue();
                    // A new handler is built on first composition or when the view model instance
                    // changes; otherwise the stored one is reused, so the field keeps a stable
                    // callback.
                    if (changed || result == emptyKey) {
                        result = new LoginInputHandler(loginViewModel, 5);
                        composer.updateRememberedValue(result);
                    }
                    // The label and hint read "recovery code" and "enter recovery code"; the next
                    // field reads "new password" with an 8–16 character hint.
                    ComposableUtils.inputField("恢复码", str, loginViewModel, "输入恢复码", 0, (Function1) result, composer, 3590, 16);
                    String password = loginViewModel.getPassword();
                    boolean z = composer.changedInstance(loginViewModel);
                    Object result1 = composer.rememberedValue();
                    if (z || result1 == emptyKey) {
                        result1 = new LoginInputHandler(loginViewModel, 4);
                        composer.updateRememberedValue(result1);
                    }
                    ComposableUtils.inputField("新密码", password, loginViewModel, "请设置 8–16 位密码", 32, (Function1) result1, composer, 28166, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BoxScope boxScope = (BoxScope) object;
                Composer composer2 = (Composer) object2;
                int i2 = (Integer) object3;
                boxScope.getClass();
                // When the scope's change bits are unset they are filled from changed(boxScope), 4
                // if it changed and 2 if not, and then forwarded to the overlay through (i2 & 14)
                // | 48.
                if ((i2 & 6) == 0) {
                    i2 |= !composer2.changed(boxScope) ? 2 : changedFlag;
                }
                if (composer2.shouldExecute((i2 & 19) != 18 ? true : condition, i2 & 1)) {
                    // The message reads "Connecting securely to the server, please wait…".
                    LoadingOverlay.show(boxScope, "正在安全连接服务器，请稍候…", this.viewModel.isLoading(), composer2, (i2 & 14) | 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope contentScope2 = (ColumnScope) object;
                Composer composer3 = (Composer) object2;
                int i3 = (Integer) object3;
                contentScope2.getClass();
                if (composer3.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    LoginViewModel loginViewModel = this.viewModel;
                    if (loginViewModel.hasPassword()) {
                        // Each branch opens and closes a replace group with its own key, even when
                        // empty, so toggling hasPassword replaces the group rather than reusing
                        // the other branch's remembered handler.
                        composer3.startReplaceGroup(-1707031139);
                        String password2 = loginViewModel.getPassword();
                        boolean shouldInvert = composer3.changedInstance(loginViewModel);
                        Object result2 = composer3.rememberedValue();
                        if (shouldInvert || result2 == emptyKey) {
                            result2 = new LoginInputHandler(loginViewModel, 10);
                            composer3.updateRememberedValue(result2);
                        }
                        ComposableUtils.inputField("当前密码", password2, loginViewModel, "输入当前密码", 0, (Function1) result2, composer3, 3590, 16);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1706898521);
                        composer3.endReplaceGroup();
                    }
                    // The label reads "new password" when one exists, otherwise "password"; the
                    // value shown comes from confirmInput.
                    String str2 = loginViewModel.hasPassword() ? "新密码" : "密码";
                    String str3 = (String) loginViewModel.confirmInput$delegate.getValue();
                    boolean z2 = composer3.changedInstance(loginViewModel);
                    Object result3 = composer3.rememberedValue();
                    if (z2 || result3 == emptyKey) {
                        result3 = new LoginInputHandler(loginViewModel, 12);
                        composer3.updateRememberedValue(result3);
                    }
                    ComposableUtils.inputField(str2, str3, loginViewModel, "请设置 8–16 位密码", 32, (Function1) result3, composer3, 28160, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope contentScope3 = (ColumnScope) object;
                Composer composer4 = (Composer) object2;
                int i4 = (Integer) object3;
                contentScope3.getClass();
                // Default body, used for any kind other than 0, 1 and 2.
                if (composer4.shouldExecute((i4 & 17) != 16 ? true : condition, i4 & 1)) {
                    LoginViewModel loginViewModel = this.viewModel;
                    ComposableUtils.loginHeader(loginViewModel, null, composer4, 8);
                    String password3 = loginViewModel.getPassword();
                    boolean z6 = composer4.changedInstance(loginViewModel);
                    Object result4 = composer4.rememberedValue();
                    if (z6 || result4 == emptyKey) {
                        result4 = new LoginInputHandler(loginViewModel, 7);
                        composer4.updateRememberedValue(result4);
                    }
                    ComposableUtils.inputField("密码", password3, loginViewModel, "输入密码", 0, (Function1) result4, composer4, 3590, 16);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
