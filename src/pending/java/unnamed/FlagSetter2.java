/*
 * Passes 8 and null to c on the stream given to apply.
 */
package unnamed;
import okhttp3.internal.http2.Http2Stream;

public final class FlagSetter2 extends le1 {
  @Override
  public final void apply(Http2Stream target) {
    target.c(8, null);
  }
}
