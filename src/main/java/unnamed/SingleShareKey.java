/*
 * Key pairing a share code with a LogoDetail, equal to another SingleShareKey only when both
 * fields are equal.
 */
package unnamed;

public final class SingleShareKey implements ShareKey {
    public final String shareCode;
    public final LogoDetail configuration;

    public SingleShareKey(String shareCode, LogoDetail configuration) {
        this.shareCode = shareCode;
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SingleShareKey) {
            SingleShareKey other = (SingleShareKey) o;
            return this.shareCode.equals(other.shareCode) && this.configuration.equals(other.configuration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * shareCode hash + configuration hash, consistent with equals; both
        // fields must be non-null, since equals and hashCode dereference them.
        return this.configuration.hashCode() + (this.shareCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Single(shareCode=" + this.shareCode + ", configuration=" + this.configuration + ")";
    }
}
