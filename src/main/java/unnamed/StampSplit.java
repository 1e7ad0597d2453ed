// StampSplit: the stamp album split into unlocked (collected) and locked landmark-city entries (StampGallery.StampBook).
package unnamed;

import java.util.ArrayList;

public final class StampSplit {
    public final ArrayList<StampAlbumEntry> unlocked;
    public final ArrayList<StampAlbumEntry> locked;

    public StampSplit(ArrayList<StampAlbumEntry> unlocked, ArrayList<StampAlbumEntry> locked) {
        this.unlocked = unlocked;
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StampSplit)) {
            return false;
        }
        StampSplit that = (StampSplit) other;
        return this.unlocked.equals(that.unlocked) && this.locked.equals(that.locked);
    }

    @Override
    public final int hashCode() {
        return this.locked.hashCode() + (this.unlocked.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StampSplit(unlocked=" + this.unlocked + ", locked=" + this.locked + ")";
    }
}
