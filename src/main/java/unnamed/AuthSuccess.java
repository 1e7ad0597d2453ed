// A QQ/WeChat authorization that the user agreed to: the one-time auth code that the account server exchanges.
package unnamed;

public final class AuthSuccess implements LoginResult {
   public final String code;

   public AuthSuccess(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof AuthSuccess && this.code.equals(((AuthSuccess) other).code));
   }

   @Override
   public final int hashCode() {
      return this.code.hashCode();
   }

   @Override
   public final String toString() {
      return "AuthSuccess(code=" + this.code + ")";
   }
}
