/*
 * Login result carrying a failure message; equality, hashing and the Failed(message=...) text all
 * use that message.
 */
package unnamed;

public final class FailedResult implements LoginResult {
    public final String message;

    /**
     * A null message is stored as given, but then equals and hashCode on this instance throw
     * NullPointerException.
     */
    public FailedResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedResult) && this.message.equals(((FailedResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return EaseUtil.join("Failed(message=", this.message, ")");
    }
}
