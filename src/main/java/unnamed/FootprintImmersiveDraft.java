// FootprintImmersiveDraft: an immersive footprint map's detail load as MapStatusOverlay reads it: its street atlas (finished, how
// many failed) and its buildings (finished, how many failed, cut to capacity); ImageRequestFilter adds the preview bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class FootprintImmersiveDraft {
    public final FootprintImmersiveAtlas atlas;
    public final boolean finished;
    public final int failed;
    public final boolean buildingsFinished;
    public final int buildingsFailed;
    public final boolean buildingsLimited;
    public final Bitmap bitmap;

    public FootprintImmersiveDraft(FootprintImmersiveAtlas atlas, boolean finished, int failed, boolean buildingsFinished, int buildingsFailed, boolean buildingsLimited) {
        this.atlas = atlas;
        this.finished = finished;
        this.failed = failed;
        this.buildingsFinished = buildingsFinished;
        this.buildingsFailed = buildingsFailed;
        this.buildingsLimited = buildingsLimited;
        this.bitmap = null;
    }

    public FootprintImmersiveDraft(FootprintImmersiveAtlas atlas, boolean finished, int failed, boolean buildingsFinished, int buildingsFailed, boolean buildingsLimited, Bitmap bitmap) {
        this.atlas = atlas;
        this.finished = finished;
        this.failed = failed;
        this.buildingsFinished = buildingsFinished;
        this.buildingsFailed = buildingsFailed;
        this.buildingsLimited = buildingsLimited;
        this.bitmap = bitmap;
    }

    /** A set bit of mask keeps the source's field: 4 the atlas, 32 the bitmap; flags and counts are always the source's (ImageRequestFilter passes 2015 for a new bitmap, 2043 for a new atlas). */
    public static FootprintImmersiveDraft copy(FootprintImmersiveDraft source, FootprintImmersiveAtlas atlas, boolean finished, int failed, Bitmap bitmap, boolean buildingsFinished, int buildingsFailed, int mask) {
        return new FootprintImmersiveDraft((mask & 4) != 0 ? source.atlas : atlas, source.finished, source.failed, source.buildingsFinished, source.buildingsFailed, source.buildingsLimited, (mask & 32) != 0 ? source.bitmap : bitmap);
    }
}
