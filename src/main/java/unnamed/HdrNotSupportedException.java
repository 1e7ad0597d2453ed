package unnamed;

/** The encoder did not take the HDR transfer that the export required. */
public final class HdrNotSupportedException extends IllegalStateException {
    public HdrNotSupportedException() {
        super("HDR output is not supported by the encoder");
    }
}
