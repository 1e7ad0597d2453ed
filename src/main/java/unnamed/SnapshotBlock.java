// Delivers a WeChat authorization result (AuthSuccess or FailedResult) to the login callback, only while the attempt and the signed-in account are still the ones that started it.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class SnapshotBlock {
   public final QqWechatLogin login;
   public final int attempt;
   public final String token;
   public final Function1 callback;

   public SnapshotBlock(QqWechatLogin login, int attempt, String token, Function1 callback) {
      this.login = login;
      this.attempt = attempt;
      this.token = token;
      this.callback = callback;
   }

   public final boolean isCurrent() {
      UserAccountSession account = AccountRepository.currentAccount();
      return this.login.loginAttempts == this.attempt && Objects.equals(account != null ? account.token : null, this.token);
   }

   public final void complete(Object result) {
      if (isCurrent()) {
         if (result instanceof FailedResult) {
            this.login.wechatCallbacks.invoke(((FailedResult) result).message, Boolean.TRUE);
         } else if (result instanceof AuthSuccess) {
            this.callback.invoke(((AuthSuccess) result).code);
         }
      }
   }

   public final void deliver(Object result) {
      complete(result);
   }
}
