package unnamed;

/** Which text of the photo watermark the parameter panel edits as free text: the device name or the parameter line. */
public enum Mode {
    DeviceName,
    ParameterText
}
