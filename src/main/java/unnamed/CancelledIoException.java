package unnamed;

import java.io.IOException;

/**
 * Checked IO failure used to signal cancellation.
 */
public final class CancelledIoException extends IOException {}
