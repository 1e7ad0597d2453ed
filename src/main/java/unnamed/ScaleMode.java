package unnamed;

/** How a preview image is scaled (EditorStateUpdate stores it; ImageRenderJob names FIXED and PATHS). */
public enum ScaleMode {
    FIXED,
    PATHS
}
