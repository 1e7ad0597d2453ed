// Outcome of the log upload (DiagnosticTask, upload branch): the message shown to the user and whether the server accepted the log.
package unnamed;

public final class UploadResult {
   public final String message;
   public final boolean success;

   public UploadResult(String message, boolean success) {
      this.message = message;
      this.success = success;
   }
}
