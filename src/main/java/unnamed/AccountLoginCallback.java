// Tells whether a QQ login result still belongs to the current request and the account that started it.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AccountLoginCallback implements Function0 {
   public final int requestId;
   public final QqWechatLogin login;
   public final String token;

   public AccountLoginCallback(int requestId, QqWechatLogin login, String token) {
      this.requestId = requestId;
      this.login = login;
      this.token = token;
   }

   @Override
   public final Object invoke() {
      UserAccountSession account = AccountRepository.currentAccount();
      return this.login.requestId == this.requestId && Objects.equals(account != null ? account.token : null, this.token);
   }
}
