// Signed-in account as DiagnosticTask reads it from the stored session: the account id and its token.
package unnamed;

public final class AccountRef {
   public final String id;
   public final String token;

   public AccountRef(String id, String token) {
      this.id = id;
      this.token = token;
   }
}
