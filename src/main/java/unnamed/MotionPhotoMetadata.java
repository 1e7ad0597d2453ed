package unnamed;

/** Where the video of a motion photo lies inside its JPEG: the byte range from startOffset to endOffset. */
public final class MotionPhotoMetadata {
    public final long startOffset;
    public final long endOffset;

    public MotionPhotoMetadata(long startOffset, long endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionPhotoMetadata)) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        return this.startOffset == other.startOffset && this.endOffset == other.endOffset;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.endOffset) + (Long.hashCode(this.startOffset) * 31);
    }

    @Override
    public String toString() {
        return "MotionPhotoMetadata(startOffset=" + this.startOffset + ", endOffset=" + this.endOffset + ")";
    }
}
