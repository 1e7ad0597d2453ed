// ImageHeader: an animated image's canvas size and frames (MultiTaskFunction 16, from CoverFiles.parseImage).
package unnamed;

import java.util.List;

public final class ImageHeader {
    public final int width;
    public final int height;
    public final List frames;

    public ImageHeader(int width, int height, List frames) {
        this.width = width;
        this.height = height;
        this.frames = frames;
    }
}
