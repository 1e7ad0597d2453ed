/*
 * A click action for two login buttons: type 0 drives QQ and any other value drives WeChat. When
 * fallbackVisible is set, the action only runs onClick. Otherwise it gets the session from the
 * owning view model and continues only if an account exists and the session's privacyAcceptedFlag
 * function returns false. The QQ path also reads the qqConfigured flag from the account data. If
 * that flag is present it starts a QQ login with the account token; if not, it sends a
 * not-yet-available notice through wechatCallbacks. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QqBindingAction implements Function0 {
   public final int $type;
   public final boolean $fallbackVisible;
   public final Function0 $onClick;
   public final LoginViewModel $this_buttonsBlock;

   public QqBindingAction(boolean fallbackVisible, Function0 onClick, LoginViewModel owner, int type) {
      this.$type = type;
      this.$fallbackVisible = fallbackVisible;
      this.$onClick = onClick;
      this.$this_buttonsBlock = owner;
   }

   @Override
   public final Object invoke() {
      switch ($type) {
         case 0:{
            if ($fallbackVisible) {
               $onClick.invoke();
            } else {
               QqWechatLogin session = $this_buttonsBlock.getSession();
               LoginViewModel viewModel = session.accountStore.target;
               UserAccountSession account = viewModel.getAccount();
               if (account != null) {
                  String token = account.token;
                  // The Boolean cast unboxes the flag function's result, and login continues only
                  // when it is false.
                  if (!(Boolean)session.privacyAcceptedFlag.invoke()) {
                     UserAccountSession current = viewModel.getAccount();
                     // The account is read a second time here, so a missing account or an absent
                     // or false qqConfigured leads to the notice branch.
                     if (current != null && current.account.optBoolean("qqConfigured")) {
                        // The token captured from the first account read goes to the login
                        // callback, together with the session.
                        session.loginWithQq(new LambdaDispatcher(3, session, token));
                     } else {
                        // The message says that QQ binding is not yet available and asks the user
                        // to try later; TRUE is passed along with it.
                        session.wechatCallbacks.invoke("QQ 绑定尚未开通，请稍后再试。", Boolean.TRUE);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }

         default:{
            if ($fallbackVisible) {
               $onClick.invoke();
            } else {
               QqWechatLogin session = $this_buttonsBlock.getSession();
               UserAccountSession account = session.accountStore.target.getAccount();
               if (account != null) {
                  String token = account.token;
                  if (!(Boolean)session.privacyAcceptedFlag.invoke()) {
                     // Unlike the QQ path, the WeChat path checks no configured flag before it
                     // starts login.
                     session.loginWithWechat(new MultiTaskFunction(1, session, token));
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
