package unnamed;

import java.io.File;

// The video a motion photo carries (BackgroundModifier.openClip): the photo copied to the cache, the video's range in it, the
// lease that deletes the copy once closed, and the standalone clip once writeClip has written it.
public final class ProbeClip {
    public final File file;
    public final EmbeddedVideoRange range;
    public final ItemSource source;
    public File clipFile;

    public ProbeClip(File file, EmbeddedVideoRange range, ItemSource source) {
        file.getClass();
        range.getClass();
        this.file = file;
        this.range = range;
        this.source = source;
    }
}
