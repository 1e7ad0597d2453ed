package unnamed;

import java.io.IOException;

/** An I/O failure of a media source, with the reason code that caused it. */
public class SourceIoException extends IOException {
    public final int reason;

    public SourceIoException(String message, IOException cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
