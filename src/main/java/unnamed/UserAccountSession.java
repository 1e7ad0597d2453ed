/*
 * Session value holding a token, an expiry time and the account JSON, with value equality and a
 * string form over all three. The static copy helper keeps the token and account argument while
 * choosing between the old expiry and a new one by mask bit.
 */
package unnamed;

import org.json.JSONObject;

public final class UserAccountSession {
    public final JSONObject account;
    public final long expiresAt;
    public final String token;

    public UserAccountSession(long expiresAt, String token, JSONObject account) {
        this.token = token;
        this.expiresAt = expiresAt;
        this.account = account;
    }

    public static UserAccountSession copy(UserAccountSession session, long expiresAt, JSONObject account, int mask) {
        String token = session.token;
        // Mask bit 2 keeps the old expiry and a clear bit takes the argument, so mask 2 keeps
        // session.expiresAt and mask 0 uses expiresAt; the account is always the passed one and
        // must be non-null, or getClass throws.
        long newExpiresAt = (mask & 2) != 0 ? session.expiresAt : expiresAt;
        session.getClass();
        account.getClass();
        return new UserAccountSession(newExpiresAt, token, account);
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserAccountSession) {
                UserAccountSession session = (UserAccountSession) other;
                // The account is compared with JSONObject.equals, which org.json does not
                // override, so only the same object instance matches.
                if (this.token.equals(session.token) && this.expiresAt == session.expiresAt && this.account.equals(session.account)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds expiresAt into 31 times the token's hash through TextUtils2.hashLong with
        // multiplier argument 31, then adds the account's hash.
        int hash = TextUtils2.hashLong(this.token.hashCode() * 31, 31, this.expiresAt);
        return this.account.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilderLong("UserAccountSession(token=", this.token, ", expiresAt=", this.expiresAt);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(")");
        return builder.toString();
    }
}
