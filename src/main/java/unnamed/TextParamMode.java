package unnamed;

/** What the parameter line of the photo watermark shows: the photo's own parameters, custom text, or nothing (prefs photo_parameter_mode). */
public enum TextParamMode {
    Automatic,
    Custom,
    Hidden,
    ;

    TextParamMode() {
    }
}
