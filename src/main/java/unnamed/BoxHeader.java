package unnamed;

/** One MP4 box header as MediaStructureParser reads it: the type, the label shown for it (uuid boxes show their id), where it starts, its whole size and its header size. */
public final class BoxHeader {
    public final String type;
    public final String label;
    public final long start;
    public final long size;
    public final long headerSize;

    public BoxHeader(String type, String label, long start, long size, long headerSize) {
        this.type = type;
        this.label = label;
        this.start = start;
        this.size = size;
        this.headerSize = headerSize;
    }
}
