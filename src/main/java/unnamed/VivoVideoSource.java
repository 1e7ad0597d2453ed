package unnamed;

/** Where a vivo Live photo's video is (VivoEmbedded: a range inside the photo file); the first commit gives this type the name of the media3 MediaSource copy. */
public interface VivoVideoSource {
}
