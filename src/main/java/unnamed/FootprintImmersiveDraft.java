// FootprintImmersiveDraft: an immersive footprint map's detail load as MapStatusOverlay reads it: its street atlas (finished, how
// many failed) and its buildings (finished, how many failed, cut to capacity).
package unnamed;

public final class FootprintImmersiveDraft {
    public final FootprintImmersiveAtlas atlas;
    public final boolean finished;
    public final int failed;
    public final boolean buildingsFinished;
    public final int buildingsFailed;
    public final boolean buildingsLimited;

    public FootprintImmersiveDraft(FootprintImmersiveAtlas atlas, boolean finished, int failed, boolean buildingsFinished, int buildingsFailed, boolean buildingsLimited) {
        this.atlas = atlas;
        this.finished = finished;
        this.failed = failed;
        this.buildingsFinished = buildingsFinished;
        this.buildingsFailed = buildingsFailed;
        this.buildingsLimited = buildingsLimited;
    }
}
