/*
 * Value object holding an error message; two instances are equal exactly when their messages are
 * equal, and the hash is the message's hash.
 */
package unnamed;

public final class ErrorState implements Event2 {
   /**
    * Must be non-null, because equals and hashCode call methods on it and the constructor does not
    * check.
    */
   public final String message;

   public ErrorState(String message) {
      super();
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState that = (ErrorState)other;
            if (this.message.equals(that.message)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return EaseUtil.format("Error(message=", this.message, ")");
   }
}
