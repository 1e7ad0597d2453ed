// StopType: the phase of a footprint immersive frame (intro, travel between stops, photo stop, finish).
package unnamed;

public enum StopType {
    INTRO,
    TRAVEL,
    PHOTO,
    FINISH
}
