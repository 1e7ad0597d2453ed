package unnamed;

/**
 * Holder with no instances; the private constructor blocks construction.
 */
public final class SharesFooter {
    private SharesFooter() {
    }
}
