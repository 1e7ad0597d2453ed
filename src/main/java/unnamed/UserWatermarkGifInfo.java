/*
 * Immutable triple of width, height and frames, with value equality over all three.
 */
package unnamed;

public final class UserWatermarkGifInfo {
    public final int width;
    public final int height;
    public final int frames;

    public UserWatermarkGifInfo(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.frames = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserWatermarkGifInfo)) {
            return false;
        }
        UserWatermarkGifInfo watermarkGifInfo = (UserWatermarkGifInfo) obj;
        return this.width == watermarkGifInfo.width && this.height == watermarkGifInfo.height && this.frames == watermarkGifInfo.frames;
    }

    @Override
    public final int hashCode() {
        // Built from the same three ints equals compares, so equal instances hash alike;
        // Integer.hashCode returns the int itself.
        int iHashInt = TextUtils2.hashInt(this.height, Integer.hashCode(this.width) * 31, 31);
        return Integer.hashCode(this.frames) + iHashInt;
    }

    @Override
    public final String toString() {
        // Joins the literal pieces with the three values, for example giving
        // UserWatermarkGifInfo(width=2, height=3, frames=4).
        return TextUtils2.appendIntSuffix(TextUtils2.newBuilderIntPair(this.width, this.height, "UserWatermarkGifInfo(width=", ", height=", ", frames="), this.frames, ")");
    }
}
