/*
 * An immutable holder of a start index, an end index and a boolean flag.
 */
package unnamed;

public final class TextRangeFlag {

    public static final TextRangeFlag EMPTY = new TextRangeFlag(0, 0, false);

    public final int start;

    public final boolean flag;

    public final int end;

    public TextRangeFlag(int start, int end, boolean flag) {
        this.flag = flag;
        this.start = start;
        this.end = end;
    }

    /**
     * Sets the same fields as the first constructor, with the parameters in a different order.
     * EMPTY is the range 0..0 with flag false.
     */
    public TextRangeFlag(int start, boolean flag, int end) {
        this.start = start;
        this.flag = flag;
        this.end = end;
    }
}
