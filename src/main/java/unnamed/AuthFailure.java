// A QQ/WeChat authorization that failed or was cancelled, with the message to show.
package unnamed;

public final class AuthFailure implements LoginResult {
   public final String message;

   public AuthFailure(String message) {
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof AuthFailure && this.message.equals(((AuthFailure) other).message));
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "AuthFailure(message=" + this.message + ")";
   }
}
