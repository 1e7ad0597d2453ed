package unnamed;

// PatchRegion: the region an atlas patch covers, by its size (GestureDetector 1 keeps those of 16 or more).
public final class PatchRegion {
    public final double size;

    public PatchRegion(double size) {
        this.size = size;
    }
}
