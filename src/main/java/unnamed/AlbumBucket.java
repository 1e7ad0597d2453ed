package unnamed;

/** One album of the device's media (MediaStore bucket): its id, its name and how many items of the asked kind it holds (StateTask 22). */
public final class AlbumBucket {
    public final String id;
    public final String name;
    public final int count;

    public AlbumBucket(String id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
