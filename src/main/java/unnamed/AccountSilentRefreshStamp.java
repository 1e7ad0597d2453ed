/*
 * Immutable value pairing a token string with an integer generation. Two stamps are equal only
 * when both the token text and the generation match. The token must be non-null, because equals
 * and hashCode call methods on it.
 */
package unnamed;

public final class AccountSilentRefreshStamp {
    public final String token;
    public final int generation;

    public AccountSilentRefreshStamp(String token, int i) {
        this.token = token;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSilentRefreshStamp)) {
            return false;
        }
        AccountSilentRefreshStamp accountSilentRefreshStamp = (AccountSilentRefreshStamp) other;
        return this.token.equals(accountSilentRefreshStamp.token) && this.generation == accountSilentRefreshStamp.generation;
    }

    @Override
    public final int hashCode() {
        // The token hash is multiplied by 31 and the generation is added, so a token hashing to 2
        // with generation 5 gives 62 + 5 = 67.
        return Integer.hashCode(this.generation) + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountSilentRefreshStamp(token=");
        sb.append(this.token);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(')');
        return sb.toString();
    }
}
