package unnamed;

import android.app.ApplicationExitInfo;

import androidx.compose.ui.geometry.Rect;
import java.io.File;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One comparator class holding many orderings; kind picks the ordering.
 */
public final class ComparatorSelector implements Comparator {
    public final int kind;

    public ComparatorSelector(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int modifier2;
        switch (this.kind) {
            case 10:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 11:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 13:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 14:
                return Double.valueOf(((GeoPolyline) obj).totalDistance).compareTo(Double.valueOf(((GeoPolyline) obj2).totalDistance));
            case 20:
                return Long.valueOf(((LyricsLine) obj).timeMs).compareTo(Long.valueOf(((LyricsLine) obj2).timeMs));
            case 22:
                // Arguments swapped, so higher priority sorts first.
                return Integer.valueOf(((AlbumBucket) obj2).count).compareTo(Integer.valueOf(((AlbumBucket) obj).count));
            case 24:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 26:
                return Long.valueOf(((ApplicationExitInfo) obj).getTimestamp()).compareTo(Long.valueOf(((ApplicationExitInfo) obj2).getTimestamp()));
            case 28:
                return Long.valueOf(((BoxEntry) obj).start).compareTo(Long.valueOf(((BoxEntry) obj2).start));
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
