/*
 * Rejects an encoded MP4 whose rendered size exceeds a target size. The message carries both
 * values, but only rendered is kept as a field.
 */
package unnamed;

public final class Mp4OverflowException extends IllegalArgumentException {
    public final long rendered;

    public Mp4OverflowException(long rendered, long target) {
        super("OPPO 动态照片主 MP4 编码后超出原容器 rendered=" + rendered + " target=" + target);
        this.rendered = rendered;
    }

    public final long getRendered() {
        return this.rendered;
    }
}
