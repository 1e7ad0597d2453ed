// The account server could not be reached (TLS, timeout, socket or DNS failure); the original error is the cause.
package unnamed;

import java.io.IOException;

public final class NetworkUnavailableException extends IOException {
   public NetworkUnavailableException(String message, IOException cause) {
      super(message, cause);
   }
}
