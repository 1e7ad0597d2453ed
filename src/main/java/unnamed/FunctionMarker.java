package unnamed;

/** Marker implemented by FrameEndCallbackBinding; equality requires it on both sides. */
public interface FunctionMarker {
}
