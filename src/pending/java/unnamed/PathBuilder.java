/*
 * Builds Compose paths from coordinates multiplied by a scale factor taken from a packed size.
 * Points arrive as flat x, y arrays. xAt and yAt clamp indices into range, which lets
 * smoothCurvePath read neighbours past either end.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.ui.graphics.Path;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
public final class PathBuilder {
    public final float originX;
    public final float scale;
    public final float ratio;

    /**
     * The high 32 bits hold a float width, which is divided by 1312 to give the scale; for
     * example, 656 gives 0.5. The low 32 bits hold a float kept as ratio, which smoothCurvePath
     * uses as its closing baseline y.
     */
    public PathBuilder(float originX, long packedSize) {
        this.originX = originX;
        this.scale = Float.intBitsToFloat((int) (packedSize >> 32)) / 1312.0f;
        this.ratio = Float.intBitsToFloat((int) (packedSize & 4294967295L));
    }

    public static final float xAt(float[] points, int count, PathBuilder builder, int index) {
        // The index is clamped to [0, count - 1], so -1 reads point 0 and count reads the last
        // point. A count of 0 makes coerceIn throw.
        return points[RangesKt.coerceIn(index, 0, count - 1) * 2] * builder.scale;
    }

    public static final float yAt(float[] points, int count, PathBuilder builder, int index) {
        return points[(RangesKt.coerceIn(index, 0, count - 1) * 2) + 1] * builder.scale;
    }

    public final long encodePoint(float x, float y) {
        float scale = this.scale;
        // Packs the scaled coordinates in the same layout the constructor reads: x's float bits in
        // the high half and y's in the low half. The mask stops y's sign bit from filling the high
        // half.
        return ((long) Float.floatToRawIntBits(x * scale)) << 32 | (Float.floatToRawIntBits(y * scale) & 4294967295L);
    }

    public final Path createRoundedPath(float x, float y, float size) {
        Path path = AndroidPath_androidKt.Path();
        // Control points are offsets from (x, y) proportional to size and curl. The outline runs
        // from x to x + size on the baseline y and closes back to the start.
        float curl = size * 0.32f;
        float scale = this.scale;
        float startY = y * scale;
        path.moveTo(x * scale, startY);
        float inset = curl * 0.2f;
        path.cubicTo((x - inset) * scale, TextUtils2.scaledOffset(curl, 0.9f, y, scale), EaseUtil.scaledSum(size, 0.2f, x, scale), TextUtils2.scaledOffset(curl, 1.2f, y, scale), (x + curl) * scale, TextUtils2.scaledOffset(curl, 0.6f, y, scale));
        path.cubicTo(EaseUtil.scaledSum(size, 0.42f, x, scale), TextUtils2.scaledOffset(curl, 1.6f, y, scale), EaseUtil.scaledSum(size, 0.78f, x, scale), TextUtils2.scaledOffset(curl, 1.4f, y, scale), EaseUtil.scaledSum(size, 0.76f, x, scale), TextUtils2.scaledOffset(curl, 0.5f, y, scale));
        path.cubicTo(EaseUtil.scaledSum(size, 0.92f, x, scale), TextUtils2.scaledOffset(curl, 0.8f, y, scale), EaseUtil.scaledSum(size, 1.06f, x, scale), (y - inset) * scale, (x + size) * scale, startY);
        path.close();
        return path;
    }

    public final Path linePath(float... args) {
        Path path = AndroidPath_androidKt.Path();
        // Fewer than two values give an empty path. Otherwise the values are read as x, y pairs
        // starting at index 0.
        if (args.length < 2) {
            return path;
        }
        float f = this.scale;
        path.moveTo(args[0] * f, args[1] * f);
        IntProgression range = RangesKt.step(RangesKt.until(2, args.length), 2);
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        // With exactly two values the range is empty, and the path holds only the moveTo.
        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
            while (true) {
                int i2 = first + 1;
                path.lineTo(args[first] * f, args[i2] * f);
                if (first == last) {
                    break;
                }
                first += step;
            }
        }
        return path;
    }

    public final Path smoothCurvePath(float... args) {
        Path curve = AndroidPath_androidKt.Path();
        // With no points the path stays empty; with one point the loop does not run and only the
        // closing lines are drawn.
        int length = args.length / 2;
        if (length == 0) {
            return curve;
        }
        curve.moveTo(xAt(args, length, this, 0), yAt(args, length, this, 0));
        int i = length - 1;
        int index = 0;
        while (index < i) {
            float xAt = xAt(args, length, this, index);
            // The control points follow the Catmull-Rom to Bézier conversion. The first is p[i] +
            // (p[i+1] - p[i-1]) / 6 and the second is p[i+1] - (p[i+2] - p[i]) / 6, with clamped
            // indices repeating the endpoints. For example, three points give two cubic segments.
            float cx = (xAt(args, length, this, index + 1) - xAt(args, length, this, index - 1)) / 6.0f;
            float cy = yAt(args, length, this, index) + ((yAt(args, length, this, index + 1) - yAt(args, length, this, index - 1)) / 6.0f);
            float xAt2 = xAt(args, length, this, index + 1);
            int i2 = index + 2;
            curve.cubicTo(xAt + cx, cy, xAt2 - ((xAt(args, length, this, i2) - xAt(args, length, this, index)) / 6.0f), yAt(args, length, this, index + 1) - ((yAt(args, length, this, i2) - yAt(args, length, this, index)) / 6.0f), xAt(args, length, this, index + 1), yAt(args, length, this, index + 1));
            index++;
        }
        // The path drops to the baseline at the last x and returns along it to the first x,
        // enclosing the area under the curve.
        curve.lineTo(xAt(args, length, this, i), this.ratio);
        curve.lineTo(xAt(args, length, this, 0), this.ratio);
        curve.close();
        return curve;
    }

    public final float normalize(float f) {
        // The scaled value is divided by originX, so an originX of zero gives infinity or NaN.
        return (this.scale * f) / this.originX;
    }
}
