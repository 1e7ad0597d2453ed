/*
 * Immutable value holder for one candidate, made of a start, a size, a base, a mode text and an
 * integer score. Equality and hashing cover all five fields, so two candidates match only when
 * every field is equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OplusVideoDirectoryCandidate {
    public final long start;
    public final long size;
    public final long base;
    public final String mode;
    public final int score;

    /**
     * The arguments come in a different order from the fields: mode first, then start, size, base
     * and score. A null mode throws at once through getClass.
     */
    public OplusVideoDirectoryCandidate(String str, long j, long j2, long j3, int i) {
        str.getClass();
        this.start = j;
        this.size = j2;
        this.base = j3;
        this.mode = str;
        this.score = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OplusVideoDirectoryCandidate)) {
            return false;
        }
        OplusVideoDirectoryCandidate oplusVideoDirectoryCandidate = (OplusVideoDirectoryCandidate) obj;
        if (this.start != oplusVideoDirectoryCandidate.start) {
            return false;
        }
        if (this.size != oplusVideoDirectoryCandidate.size) {
            return false;
        }
        if (this.base != oplusVideoDirectoryCandidate.base) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, oplusVideoDirectoryCandidate.mode) && this.score == oplusVideoDirectoryCandidate.score;
    }

    public final int hashCode() {
        // start, size, base and mode are folded in with factor 31 each, and the score hash is
        // added last. Every field that equals compares feeds into the hash, so equal objects hash
        // alike.
        return Integer.hashCode(this.score) + HashCombiner.combineString(TextUtils2.hashLong(TextUtils2.hashLong(Long.hashCode(this.start) * 31, 31, this.size), 31, this.base), 31, this.mode);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OplusVideoDirectoryCandidate(start=");
        sb.append(this.start);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", base=");
        sb.append(this.base);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(")");
        return sb.toString();
    }
}
