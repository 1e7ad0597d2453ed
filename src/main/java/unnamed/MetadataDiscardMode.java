/*
 * Three-valued enum with no fields or behaviour; the code using the constants gives each one its
 * meaning.
 */
package unnamed;

public enum MetadataDiscardMode {
  PASS_THROUGH,
  DISCARD_AFTER_NEXT_SAMPLE_METADATA,
  DISCARDING,
}
