package unnamed;

/** The page that photos shared into PhotoShareActivity open in; chosen by the share alias. */
public enum ShareTarget {
    Watermark(0),
    ParamFrame(1),
    Merge(2);

    public final int code;

    ShareTarget(int code) {
        this.code = code;
    }
}
