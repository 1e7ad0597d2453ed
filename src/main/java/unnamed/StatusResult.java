/*
 * Immutable triple of status, memo and detail strings, with value equality over all three and a
 * matching hash and string form.
 */
package unnamed;

public final class StatusResult {
    public final String status;
    public final String memo;
    public final String detail;

    public StatusResult(String str, String str2, String str3) {
        this.status = str;
        this.memo = str2;
        this.detail = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        StatusResult result = (StatusResult) obj;
        // Any differing field makes the results unequal; all three fields must be non-null, since
        // equals is called on them.
        if (!this.status.equals(result.status) || !this.memo.equals(result.memo) || !this.detail.equals(result.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields that equals compares, so equal results hash alike.
        return this.detail.hashCode() + HashCombiner.mixHash(this.status.hashCode() * 31, 31, this.memo);
    }

    @Override
    public final String toString() {
        return EaseUtil.finish(EaseUtil.startBuilder("Result(status=", this.status, ", memo=", this.memo, ", detail="), this.detail, ")");
    }
}
