/*
 * Cache key for a static photo card, built from a bitmap identity, a generation id, a video flag
 * and an aspect ratio. Equality and hashing cover exactly these four fields. toString also prints
 * fixed literal text for further fields that no instance stores.
 */
package unnamed;

public final class StaticPhotoCardCacheKey {
    public final int bitmapIdentity;
    public final int generationId;
    public final boolean video;
    public final float aspectRatio;

    /**
     * The parameter order puts aspectRatio first, unlike the field order.
     */
    public StaticPhotoCardCacheKey(float aspectRatio, int bitmapIdentity, int generationId, boolean video) {
        this.bitmapIdentity = bitmapIdentity;
        this.generationId = generationId;
        this.video = video;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StaticPhotoCardCacheKey) {
                StaticPhotoCardCacheKey staticPhotoCardCacheKey = (StaticPhotoCardCacheKey) obj;
                // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike
                // ==. This keeps equals consistent with Float.hashCode.
                if (this.bitmapIdentity == staticPhotoCardCacheKey.bitmapIdentity && this.generationId == staticPhotoCardCacheKey.generationId && this.video == staticPhotoCardCacheKey.video && Float.compare(this.aspectRatio, staticPhotoCardCacheKey.aspectRatio) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Integer.hashCode(this.bitmapIdentity) * 31;
        int combined = HashCombiner.combine(TextUtils2.hashInt(this.generationId, seed, 31), 31, this.video);
        // Fixed constants are folded in after the four fields. Each step is an add or a multiply
        // by odd 31, so every hash shifts the same way and the set of colliding keys does not
        // change.
        return ((((Float.hashCode(this.aspectRatio) + combined) * 31 + 1851612213) * 31 - 970294641) * 31 - 525069470) * 31 + 898261;
    }

    @Override
    public final String toString() {
        StringBuilder r = TextUtils2.newBuilderIntPair(this.bitmapIdentity, this.generationId, "StaticPhotoCardCacheKey(bitmapIdentity=", ", generationId=", ", video=");
        r.append(this.video);
        r.append(", aspectRatio=");
        r.append(this.aspectRatio);
        // The trailing text is a constant literal, identical for every key whatever its fields
        // hold.
        r.append(", deviceName=Xiaomi 15 Ultra, shootingInfo=23mm  f/1.6  1/120s  ISO50, dateTime=2026.11.16 17:18, place=温州)");
        return r.toString();
    }
}
