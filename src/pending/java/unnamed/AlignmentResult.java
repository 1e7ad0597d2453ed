/*
 * Immutable pair of a Placement and its Metrics; the constructor takes placement first.
 */
package unnamed;

public final class AlignmentResult {
   public final Metrics metrics;
   public final Placement placement;

   public AlignmentResult(Placement placement, Metrics metrics) {
      this.placement = placement;
      this.metrics = metrics;
   }
}
