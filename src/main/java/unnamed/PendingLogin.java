// One QQ authorization in progress: its request id, its expiry (elapsed-realtime ms) and the callback that receives the LoginResult.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PendingLogin {
   public String requestId;
   public long expiresAt;
   public Function1 callback;
}
