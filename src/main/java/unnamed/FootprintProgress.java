package unnamed;

// Progress of a footprint library run: the photo being read, its position and the total (null while unknown).
public final class FootprintProgress {
    public final FootprintPhoto photo;
    public final int current;
    public final Integer total;

    public FootprintProgress(FootprintPhoto photo, int current, Integer total) {
        this.photo = photo;
        this.current = current;
        this.total = total;
    }

    public final Float fraction() {
        Integer num = this.total;
        if (num == null || num.intValue() <= 0) {
            return null;
        }
        return Float.valueOf(Math.min(1.0f, Math.max(0.0f, ((float) this.current) / ((float) num.intValue()))));
    }
}
