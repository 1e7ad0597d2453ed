package unnamed;

public final class BoundsInfo {
   public final boolean drawLabels;
   public final long maxLane;
   public final long maxRadius;

   public BoundsInfo(long maxRadius, long maxLane, boolean drawLabels) {
      this.maxRadius = maxRadius;
      this.maxLane = maxLane;
      this.drawLabels = drawLabels;
   }

   /**
    * Merging is symmetric: lanes take the larger value, labels draw if either side draws, radii go
    * through PackedColor.add.
    */
   public final BoundsInfo merge(BoundsInfo other) {
      return new BoundsInfo(PackedColor.add(this.maxRadius, other.maxRadius), Math.max(this.maxLane, other.maxLane), this.drawLabels || other.drawLabels);
   }
}
