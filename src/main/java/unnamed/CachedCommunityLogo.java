/*
 * Immutable value holding a logo bitmap, the time it was loaded and an optional detail. Equality
 * and hashing cover all three fields, and a null detail hashes as 0 and equals only another null
 * detail.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class CachedCommunityLogo {
    public final Bitmap preview;
    public final long loadedAt;
    public final LogoDetail detail;

    public CachedCommunityLogo(Bitmap preview, long loadedAt, LogoDetail logoDetail) {
        this.preview = preview;
        this.loadedAt = loadedAt;
        this.detail = logoDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedCommunityLogo)) {
            return false;
        }
        CachedCommunityLogo cachedCommunityLogo = (CachedCommunityLogo) obj;
        return Intrinsics.areEqual(this.preview, cachedCommunityLogo.preview) && this.loadedAt == cachedCommunityLogo.loadedAt && Intrinsics.areEqual(this.detail, cachedCommunityLogo.detail);
    }

    @Override
    public final int hashCode() {
        // Folds the preview hash and loadedAt with multiplier 31 before the detail hash is added,
        // so swapping field values changes the result.
        int hash = TextUtils2.hashLong(this.preview.hashCode() * 31, 31, this.loadedAt);
        LogoDetail logoDetail = this.detail;
        return hash + (logoDetail == null ? 0 : logoDetail.hashCode());
    }

    @Override
    public final String toString() {
        return "CachedCommunityLogo(preview=" + this.preview + ", loadedAt=" + this.loadedAt + ", detail=" + this.detail + ")";
    }
}
