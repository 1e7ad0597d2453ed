/*
 * ReadIoException is a SourceIoException subclass that passes its message, IOException cause and
 * reason code to the superclass unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ReadIoException extends SourceIoException {

  public ReadIoException(String message, IOException cause, int reason) {
    super(message, cause, reason);
  }
}
