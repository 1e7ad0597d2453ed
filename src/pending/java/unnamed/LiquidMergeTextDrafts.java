package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for the text drafts. Equality, hashing and the string form cover all seven fields,
 * and any of them may be null.
 */
public final class LiquidMergeTextDrafts {
    public final String device;
    public final String lyrics;
    public final String title;
    public final String artist;
    public final String stamp;
    public final String menuText;
    public final String mergeCustom;

    public LiquidMergeTextDrafts(String device, String lyrics, String title, String artist, String stamp,
            String menuText, String mergeCustom) {
        this.device = device;
        this.lyrics = lyrics;
        this.title = title;
        this.artist = artist;
        this.stamp = stamp;
        this.menuText = menuText;
        this.mergeCustom = mergeCustom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidMergeTextDrafts)) {
            return false;
        }
        LiquidMergeTextDrafts other = (LiquidMergeTextDrafts) obj;
        if (!Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(lyrics, other.lyrics)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(artist, other.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(stamp, other.stamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(menuText, other.menuText)) {
            return false;
        }
        return Intrinsics.areEqual(mergeCustom, other.mergeCustom);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. A null field adds 0.
        int result = device == null ? 0 : device.hashCode();
        result = result * 31 + (lyrics == null ? 0 : lyrics.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (artist == null ? 0 : artist.hashCode());
        result = result * 31 + (stamp == null ? 0 : stamp.hashCode());
        result = result * 31 + (menuText == null ? 0 : menuText.hashCode());
        return result * 31 + (mergeCustom == null ? 0 : mergeCustom.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the string form through helpers but keeps the fields in constructor order.
        StringBuilder builder = EaseUtil.begin("LiquidMergeTextDrafts(device=", device, ", lyrics=", lyrics,
                ", title=");
        EaseUtil.appendIntPair(builder, title, ", artist=", artist, ", stamp=");
        EaseUtil.appendIntPair(builder, stamp, ", menuText=", menuText, ", mergeCustom=");
        return EaseUtil.finish(builder, mergeCustom, ")");
    }
}
