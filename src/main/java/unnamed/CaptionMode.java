package unnamed;

/** Caption shown by the merge template (saved by name as caption). */
public enum CaptionMode {
    Date,
    Device
}
