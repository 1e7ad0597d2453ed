package unnamed;

// AtlasPatch: one patch of an immersive footprint atlas, by the region it covers (GestureDetector 1).
public final class AtlasPatch {
    public final PatchRegion region;

    public AtlasPatch(PatchRegion region) {
        this.region = region;
    }
}
