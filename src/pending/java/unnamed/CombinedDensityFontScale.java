/*
 * Combines the Decoder and FrameListener interfaces into one type without adding any members.
 */
package unnamed;

public interface CombinedDensityFontScale extends Decoder, FrameListener {}
