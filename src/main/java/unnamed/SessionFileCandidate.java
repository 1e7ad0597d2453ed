/*
 * Immutable value describing one file found for a session: the file, its session key, its
 * modification time and its byte size. equals and hashCode both use exactly these four fields, so
 * candidates with equal contents behave as one value in hashed collections.
 */
package unnamed;

import java.io.File;

/**
/// A session file candidate: its file, session key, modification time and size in bytes.
 */
public final class SessionFileCandidate {
    public final File file;
    public final String sessionKey;
    public final long modified;
    public final long bytes;

    public SessionFileCandidate(File file, String sessionKey, long modified, long bytes) {
        this.file = file;
        this.sessionKey = sessionKey;
        this.modified = modified;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFileCandidate)) {
            return false;
        }
        // file and sessionKey are dereferenced directly, so a candidate built with either one null
        // throws NullPointerException here. The time and size are compared as raw longs.
        return file.equals((
                    (SessionFileCandidate) obj).file) && sessionKey.equals(
                    (
                        (SessionFileCandidate) obj).sessionKey) && modified == (
                        (SessionFileCandidate) obj).modified && bytes == (
                        (SessionFileCandidate) obj).bytes;
    }

    @Override
    public final int hashCode() {
        // Folds in the file hash (times 31), the session key, modified and bytes. These are the
        // same fields equals compares, so equal candidates always get equal hashes.
        return Long.hashCode(bytes) + TextUtils2.hashLong(HashCombiner.combineString(file.hashCode() * 31, 31, sessionKey), 31, modified);
    }

    @Override
    public final String toString() {
        return "Candidate(file=" + file + ", sessionKey=" + sessionKey + ", modified=" + modified + ", bytes=" + bytes + ")";
    }
}
