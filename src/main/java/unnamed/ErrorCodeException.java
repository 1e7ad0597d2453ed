/*
 * IOException that wraps a cause together with an integer error code.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
   public final int code;

   public ErrorCodeException(Throwable cause, int code) {
      super(cause);
      this.code = code;
   }
}
