// How a saved item is read back from MediaStore for verification (MotionPhotoUtils.verifyMediaStoreReadback).
package unnamed

enum class ReadbackKind {
    StaticImage,
    VivoSidecar,
    EmbeddedMotionPhoto,
}
