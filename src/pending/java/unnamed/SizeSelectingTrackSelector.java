/*
 * Builds one TrackCandidate per format in a group and flags which formats fit a size limit. The
 * target size is targetSize, or the viewport from params when targetSize is null. The limit is the
 * smallest pixel count among formats that nearly fill that target, scaled to keep each format's
 * aspect ratio.
 */
package unnamed;

import android.graphics.Point;
import androidx.media3.common.util.Util;

public final class SizeSelectingTrackSelector implements TrackPicker {

    public final SelectionParams params;
    public final String mimeType;
    public final int[] queue;
    public final Point targetSize;

    public SizeSelectingTrackSelector(SelectionParams params, String mimeType, int[] queue, Point targetSize) {
        this.params = params;
        this.mimeType = mimeType;
        this.queue = queue;
        this.targetSize = targetSize;
    }

    @Override
    public final com.google.common.collect.ImmutableList select(int i, TrackFormatGroup group, int[] iArr) {
        int w;
        int x;
        int k;
        int i4 = this.queue[i];
        SelectionParams params = this.params;
        Point point = this.targetSize;
        if (point != null) {
            w = point.x;
        } else {
            w = params.viewportWidth;
        }
        if (point != null) {
            x = point.y;
        } else {
            x = params.viewportHeight;
        }
        boolean orientationMayChange = params.orientationMayChange;
        // If either target dimension is Integer.MAX_VALUE, no limit applies and every format is
        // flagged.
        if (w != Integer.MAX_VALUE && x != Integer.MAX_VALUE) {
            k = Integer.MAX_VALUE;
            for (int i5 = 0; i5 < group.length; i5++) {
                TrackRequest format = group.formats[i5];
                int i6 = format.width;
                int i7 = format.height;
                if (i6 > 0 && i7 > 0) {
                    int maxWidth;
                    int maxHeight;
                    // When orientation may change and a format's landscape or portrait sense
                    // differs from the target's, the target width and height are swapped.
                    if (orientationMayChange && (i6 > i7) != (w > x)) {
                        maxWidth = x;
                        maxHeight = w;
                    } else {
                        maxHeight = x;
                        maxWidth = w;
                    }
                    int scaledWidth = i6 * maxHeight;
                    int scaledHeight = i7 * maxWidth;
                    Point fitted;
                    // Fits the format inside the target while keeping its aspect ratio: 3840x2160
                    // in 1920x1080 gives products of 4147200 each, so fitted is (1920, 1080).
                    if (scaledWidth >= scaledHeight) {
                        fitted = new Point(maxWidth, Util.ceilDivide(scaledHeight, i6));
                    } else {
                        fitted = new Point(Util.ceilDivide(scaledWidth, i7), maxHeight);
                    }
                    int formatWidth = format.width;
                    int x2 = formatWidth * i7;
                    // A format qualifies if both sides reach 98% of fitted (truncated): 3840x2160
                    // passes 1881x1058 and sets k to 8294400, while 1280x720 fails.
                    if (formatWidth >= (int) (fitted.x * 0.98f) && i7 >= (int) (fitted.y * 0.98f) && x2 < k) {
                        k = x2;
                    }
                }
            }
        } else {
            k = Integer.MAX_VALUE;
        }
        com.google.common.collect.ImmutableList.Builder l = com.google.common.collect.ImmutableList.builder();
        for (int i9 = 0; i9 < group.length; i9++) {
            int b = group.formats[i9].pixelCount();
            // A format with an unknown pixel count (-1) is flagged only when no limit applies.
            boolean z = k == Integer.MAX_VALUE || (b != -1 && b <= k);
            l.add(new TrackCandidate(i, group, i9, params, iArr[i9], this.mimeType, i4, z));
        }
        return l.build();
    }
}
