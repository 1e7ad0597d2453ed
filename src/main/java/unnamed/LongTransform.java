/*
 * Maps a long value to another long through one method.
 */
package unnamed;

public interface LongTransform {
    long transform(long value);
}
