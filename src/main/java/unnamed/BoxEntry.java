package unnamed;

/** One SEF trailer entry: its name, byte range in the file, where its data starts, and its type. */
public final class BoxEntry {
    public final String name;
    public final long start;
    public final long end;
    public final long dataStart;
    public final int type;

    public BoxEntry(String name, long start, long end, long dataStart, int type) {
        name.getClass();
        this.name = name;
        this.start = start;
        this.end = end;
        this.dataStart = dataStart;
        this.type = type;
    }
}
