/*
 * Immutable value for one footprint photo: an id, a cover bitmap, an optional live-photo source
 * with its duration in milliseconds, and an optional source lease. Equality, hashing and the text
 * form all cover all five fields in the same order.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

/**
 * 足迹照片：封面 + 可选 Live Photo + 媒体来源。
 */
public final class FootprintMedia {

    public final String id;
    public final Bitmap cover;
    public final ItemMetadata2 liveSource;
    public final long liveDurationMs;
    public final ItemSource sourceLease;

    public FootprintMedia(String id, Bitmap cover, ItemMetadata2 liveSource, long liveDurationMs, ItemSource sourceLease) {
        // Throws NullPointerException when id is null, so id is required; cover is not checked
        // here, but equals and hashCode call methods on it, so they expect it to be non-null.
        id.getClass();
        this.id = id;
        this.cover = cover;
        this.liveSource = liveSource;
        this.liveDurationMs = liveDurationMs;
        this.sourceLease = sourceLease;
    }

    public final Bitmap getCover() {
        return this.cover;
    }

    public final ItemSource getSourceLease() {
        return this.sourceLease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintMedia)) {
            return false;
        }
        FootprintMedia footprintMedia = (FootprintMedia) obj;
        return Intrinsics.areEqual(this.id, footprintMedia.id) && this.cover.equals(footprintMedia.cover) && Intrinsics.areEqual(this.liveSource, footprintMedia.liveSource) && this.liveDurationMs == footprintMedia.liveDurationMs && Intrinsics.areEqual(this.sourceLease, footprintMedia.sourceLease);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        // Hash follows the usual 31-multiplier chain: each step multiplies the running value by 31
        // and adds the next field's hash.
        int result2 = (this.cover.hashCode() + (result * 31)) * 31;
        ItemMetadata2 liveSource = this.liveSource;
        // A null liveSource contributes 0, and the duration is folded in through
        // TextUtils2.hashLong; a null sourceLease also adds 0 on the next line.
        int result3 = TextUtils2.hashLong((result2 + (liveSource == null ? 0 : liveSource.hashCode())) * 31, 31, this.liveDurationMs);
        ItemSource sourceLease = this.sourceLease;
        return result3 + (sourceLease != null ? sourceLease.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FootprintMedia(id=" + this.id + ", cover=" + this.cover + ", liveSource=" + this.liveSource + ", liveDurationMs=" + this.liveDurationMs + ", sourceLease=" + this.sourceLease + ")";
    }
}
