/*
 * Maps an integer action id to one operation on a LoginViewModel, so a single Function0 class can
 * stand for many no-argument callbacks. invoke reads actionId and the stored view model. It either
 * returns a value (the account, the loading state, or a newly built QqWechatLogin or
 * AccountBinding) or performs a side effect and returns Unit. Building QqWechatLogin creates
 * further ActionRunner instances with ids 0 to 3, so that helper calls back into the same view
 * model through this class.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final LoginViewModel target;
    /**
     * Selects the branch in invoke. Ids 0 to 14 each have their own case, and every other value,
     * negative ones included, falls through to the Password navigation.
     */
    public final int actionId;

    public ActionRunner(LoginViewModel loginViewModel, int i) {
        this.actionId = i;
        this.target = loginViewModel;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        LoginViewModel loginViewModel = this.target;
        switch (i) {
            case 0:
                return loginViewModel.getAccount();
            case 1:
                return loginViewModel.isLoading();
            case 2:
                loginViewModel.refreshProfile();
                return unit;
            case 3:
                loginViewModel.refreshAccount();
                return unit;
            case 4:
                LoginViewModel loginViewModel2 = this.target;
                Context applicationContext = loginViewModel2.appContext;
                // A null appContext makes requireNonNull throw NullPointerException, so this case
                // never builds a helper without a context.
                Objects.requireNonNull(applicationContext);
                LoginViewModel loginViewModel3 = this.target;
                // Ids 0 and 1 give the session read access to the account and the loading state,
                // and ids 2 and 3 let it refresh the profile and the account. The two
                // DispatchFunction3 objects are bound references to this view model's notice and
                // perform methods.
                return new QqWechatLogin(applicationContext, Dimensions2.scopeOf(loginViewModel3), new ActionRunner(loginViewModel2, 0), new ActionRunner(loginViewModel2, 1), new DispatchFunction3(2, loginViewModel2, LoginViewModel.class, "notice", "notice(Ljava/lang/String;Z)V", 0, 0, 2), new ActionRunner(loginViewModel3, 2), new ActionRunner(loginViewModel3, 3), new SwitchLambda2(1, this.target), new DispatchFunction3(2, this.target, LoginViewModel.class, "perform", "perform(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;)V", 0, 0, 3));
            case 5:
                LoginViewModel loginViewModel4 = this.target;
                Context applicationContext2 = loginViewModel4.appContext;
                Objects.requireNonNull(applicationContext2);
                return new AccountBinding(applicationContext2, Dimensions2.scopeOf(loginViewModel4), new DispatchFunction3(2, this.target, LoginViewModel.class, "notice", "notice(Ljava/lang/String;Z)V", 0, 0, 0), new DispatchFunction3(2, this.target, LoginViewModel.class, "perform", "perform(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;)V", 0, 0, 1));
            case 6:
                loginViewModel.token$delegate.setValue("");
                return unit;
            case 7:
                QqWechatLogin qqWechatLogin = this.target.getSession();
                // Starts a WeChat login only when the privacyAcceptedFlag function returns false
                // and the account store holds no account. Otherwise the call does nothing.
                // resetAuthState runs before the login call.
                if (!((Boolean) qqWechatLogin.privacyAcceptedFlag.invoke()).booleanValue() && qqWechatLogin.accountStore.target.getAccount() == null) {
                    qqWechatLogin.resetAuthState();
                    qqWechatLogin.loginWithWechat(new SwitchCallback(2, qqWechatLogin));
                }
                return unit;
            case 8:
                loginViewModel.launchRequest(new StepCoroutine(this.target, null, 0), new AccountNoticeAction(this.target, null, 0));
                return unit;
            case 9:
                QqWechatLogin qqWechatLogin2 = this.target.getSession();
                // Uses the same guard as id 7, but starts a QQ login and does not reset auth state
                // first.
                if (!((Boolean) qqWechatLogin2.privacyAcceptedFlag.invoke()).booleanValue() && qqWechatLogin2.accountStore.target.getAccount() == null) {
                    qqWechatLogin2.loginWithQq(new SwitchLambda2(2, qqWechatLogin2));
                }
                return unit;
            case 10:
                loginViewModel.submitLogin();
                return unit;
            case 11:
                loginViewModel.navigate(LoginStep.Email);
                return unit;
            case 12:
                loginViewModel.navigate(LoginStep.Deactivate);
                return unit;
            case 13:
                loginViewModel.navigate(LoginStep.Login);
                return unit;
            case 14:
                loginViewModel.navigate(LoginStep.Recover);
                return unit;
            default:
                loginViewModel.navigate(LoginStep.Password);
                return unit;
        }
    }
}
