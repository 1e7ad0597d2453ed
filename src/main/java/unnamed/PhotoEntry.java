package unnamed;

/** One Live photo of the home-screen widget playlist: its id, source uri, crop and whether an HD frame was kept. */
public final class PhotoEntry {
    public final String id;
    public final String uri;
    public final LiveWidgetCropSpec crop;
    public final boolean hasHd;

    public PhotoEntry(String id, String uri, LiveWidgetCropSpec crop, boolean hasHd) {
        id.getClass();
        uri.getClass();
        crop.getClass();
        this.id = id;
        this.uri = uri;
        this.crop = crop;
        this.hasHd = hasHd;
    }

    public final LiveWidgetCropSpec getCrop() {
        return this.crop;
    }

    public final PhotoEntry withCrop(LiveWidgetCropSpec crop) {
        return new PhotoEntry(this.id, this.uri, crop, this.hasHd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoEntry)) {
            return false;
        }
        PhotoEntry entry = (PhotoEntry) other;
        return this.id.equals(entry.id) && this.uri.equals(entry.uri) && this.crop.equals(entry.crop) && this.hasHd == entry.hasHd;
    }

    @Override
    public final int hashCode() {
        return ((this.id.hashCode() * 31 + this.uri.hashCode()) * 31 + this.crop.hashCode()) * 31 + Boolean.hashCode(this.hasHd);
    }

    @Override
    public final String toString() {
        return "PhotoEntry(id=" + this.id + ", uri=" + this.uri + ", crop=" + this.crop + ", hasHd=" + this.hasHd + ")";
    }
}
