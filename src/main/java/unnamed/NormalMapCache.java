package unnamed;

/** The mist signature's stroke field (MistBackgroundEffect): its bitmap, the scratch distance, smoothed and pixel arrays, and the size and key it was drawn for. */
public final class NormalMapCache {
    public Object bitmap;
    public Object distances = new float[0];
    public Object smoothed = new float[0];
    public Object pixels = new int[0];
    public int width;
    public int height;
    public long key;
}
