/*
 * ShareRequest is an immutable share request holding an id, an ArrayList of URIs and a
 * ShareTarget, with value equality over all three fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 分享请求：id、URI 列表与分享目标。
 */
public final class ShareRequest {
    public final int id;
    /**
     * Equality and hashing read this list's contents, so changing it after the request is placed
     * in a set or used as a map key changes its hash.
     */
    public final ArrayList uris;
    public final ShareTarget target;

    public ShareRequest(int id, ArrayList uris, ShareTarget target) {
        this.id = id;
        this.uris = uris;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShareRequest) {
                ShareRequest request = (ShareRequest) o;
                // target is compared by reference, so ShareTarget values are expected to be
                // singletons or enum constants.
                if (id == request.id && uris.equals(request.uris) && target == request.target) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 7 with an empty list gives 7 * 31 = 217, then (1 + 217) * 31 = 6758, and
        // finally the target's hash is added. target must be non-null.
        int hash = Integer.hashCode(id) * 31;
        hash = (uris.hashCode() + hash) * 31;
        return target.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Share(id=" + id + ", uris=" + uris + ", target=" + target + ")";
    }
}
