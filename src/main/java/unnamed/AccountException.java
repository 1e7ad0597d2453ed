// An error answer from the account server: its message, error code, HTTP status, and whether it ended the local session.
package unnamed;

import java.io.IOException;

public final class AccountException extends IOException {
   public final String code;
   public final Integer statusCode;
   public final boolean sessionExpired;

   public AccountException(String message, String code, Integer statusCode, boolean sessionExpired) {
      super(message);
      this.code = code;
      this.statusCode = statusCode;
      this.sessionExpired = sessionExpired;
   }

   public final String getCode() {
      return this.code;
   }

   public final Integer getStatusCode() {
      return this.statusCode;
   }

   public final boolean getSessionExpired() {
      return this.sessionExpired;
   }
}
