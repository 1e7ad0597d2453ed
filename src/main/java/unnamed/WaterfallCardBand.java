/*
 * Value object for a band of cards, identified by a string id and bounded by top and bottom pixel
 * offsets. Equality compares all three fields, and hashCode and toString are derived from the same
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WaterfallCardBand {
    public final String bandId;
    public final int bottomPx;
    public final int topPx;

    /**
     * The arguments come as id, top, bottom, which differs from the order in which the fields are
     * declared.
     */
    public WaterfallCardBand(String bandId, int i, int i2) {
        // A null id fails here with a NullPointerException.
        bandId.getClass();
        this.bandId = bandId;
        this.topPx = i;
        this.bottomPx = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WaterfallCardBand) {
            WaterfallCardBand waterfallCardBand = (WaterfallCardBand) obj;
            return Intrinsics.areEqual(this.bandId, waterfallCardBand.bandId) && this.topPx == waterfallCardBand.topPx && this.bottomPx == waterfallCardBand.bottomPx;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the id hash, the top offset and the bottom offset, so bands that are equal hash
        // alike.
        return Integer.hashCode(this.bottomPx) + TextUtils2.hashInt(this.topPx, this.bandId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WaterfallCardBand(id=");
        sb.append(this.bandId);
        sb.append(", topPx=");
        sb.append(this.topPx);
        sb.append(", bottomPx=");
        return TextUtils2.appendIntSuffix(sb, this.bottomPx, ")");
    }
}
