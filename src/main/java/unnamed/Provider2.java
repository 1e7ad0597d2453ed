/*
 * A single-method interface that supplies a WatermarkSource on demand.
 */
package unnamed;

public interface Provider2 {
    WatermarkSource provide();
}
