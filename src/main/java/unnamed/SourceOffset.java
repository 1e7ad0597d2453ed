// SourceOffset: the base an OPPO sub-video size value's offset counts from (OplusSubVideoSizeLocation.sourceOffsetBase).
package unnamed;

public final class SourceOffset {
}
