/*
 * Seven constants, Aperture through Globe, whose ordinals follow declaration order.
 */
package unnamed;

public enum PhotoInfoType {
    Aperture,
    Shutter,
    Iso,
    Camera,
    Clock,
    Place,
    Globe
}
