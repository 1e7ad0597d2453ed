// Stand-in server error: answered as HTTP status with {"ok":false,"code":...,"message":...}, the shape AccountRequestContinuation reads.
package stubs.server;

public final class ApiError extends Exception {
   public final int status;
   public final String code;

   public ApiError(int status, String code, String message) {
      super(message);
      this.status = status;
      this.code = code;
   }
}
