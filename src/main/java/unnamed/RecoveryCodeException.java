// Thrown when a login/register/recover response could not be saved on this device; it carries the recovery code the server issued so it is not lost.
package unnamed;

import java.io.IOException;

public final class RecoveryCodeException extends IOException {
   public final String recoveryCode;

   public RecoveryCodeException(String recoveryCode, Throwable cause) {
      super("账号已处理，但本机保存登录状态失败。请记下恢复码：" + recoveryCode, cause);
      this.recoveryCode = recoveryCode;
   }

   public final String getRecoveryCode() {
      return this.recoveryCode;
   }
}
