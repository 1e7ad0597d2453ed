/*
 * Provides many orderings in one Comparator class, with the ordering chosen by the integer kind
 * passed at construction. compare switches on kind and casts both arguments to the type that case
 * expects. Some kinds order files by name ascending, some by last-modified time with the newest
 * first, and others by a numeric field or by natural order. A kind with no case throws, and
 * arguments of the wrong type for the chosen kind fail with ClassCastException.
 */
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
    /**
     * Fixed at construction. The only accepted values are 7, 8, 10 to 14, 17, 19 to 22 and 24 to
     * 28; any other value makes compare throw IllegalStateException.
     */
    public final int kind;

    public ComparatorSelector(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int modifier2;
        switch (this.kind) {
            case 10:
                // Compares names with String ordering, so files sort ascending by name, and case
                // matters because uppercase letters sort before lowercase.
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 11:
                // The arguments are swapped so that newer files come first: if obj has time 200
                // and obj2 has time 100, the result is 100 compared to 200, which is negative, so
                // obj sorts first.
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 13:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 14:
                // Ascending by total distance, so the shortest polyline comes first.
                return Double.valueOf(((GeoPolyline) obj).totalDistance).compareTo(Double.valueOf(((GeoPolyline) obj2).totalDistance));
            case 20:
                return Long.valueOf(((LyricsLine) obj).timeMs).compareTo(Long.valueOf(((LyricsLine) obj2).timeMs));
            case 22:
                // Swapped, like the file-time kinds, so buckets with a higher count come first.
                return Integer.valueOf(((AlbumBucket) obj2).count).compareTo(Integer.valueOf(((AlbumBucket) obj).count));
            case 24:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 26:
                // Not swapped, so the oldest exit record comes first.
                return Long.valueOf(((ApplicationExitInfo) obj).getTimestamp()).compareTo(Long.valueOf(((ApplicationExitInfo) obj2).getTimestamp()));
            case 28:
                return Long.valueOf(((BoxEntry) obj).start).compareTo(Long.valueOf(((BoxEntry) obj2).start));
            // Compares two strings while skipping their first four characters. If the rest matches
            // up to the shorter length, the shorter string comes first. For example, "abcdX1"
            // against "wxyzX2" matches at index 4 and then '1' < '2' at index 5, giving -1. If
            // either string has four or fewer characters, the loop ends at once and only the
            // lengths decide.
            case 7: {
                String a3 = (String) obj;
                String bb = (String) obj2;
                // Both calls throw NullPointerException on a null argument before any comparison
                // runs.
                a3.getClass();
                bb.getClass();
                // The loop stops at the shorter length, so charAt never reads past either string.
                int min = Math.min(a3.length(), bb.length());
                int i2 = 4;
                while (true) {
                    if (i2 >= min) {
                        int sa = a3.length();
                        int sb = bb.length();
                        if (sa == sb) {
                            return 0;
                        }
                        if (sa >= sb) {
                            return 1;
                        }
                        return -1;
                    }
                    char ca = a3.charAt(i2);
                    char cb = bb.charAt(i2);
                    if (ca != cb) {
                        // Characters are compared as UTF-16 code units, not by locale, so 'Z'
                        // sorts before 'a'.
                        if (Intrinsics.compare(ca, cb) >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                    i2++;
                }
            }
            case 8:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 12:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 17:
                // Uses the elements' own natural order; both arguments must be mutually
                // Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 19:
                return Long.valueOf(((LyricsLine) obj).timeMs).compareTo(Long.valueOf(((LyricsLine) obj2).timeMs));
            case 21:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 25:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 27:
                // Orders pairs by their first component read as a Double, ascending. compareValues
                // places a null first before any number.
                return ComparisonsKt.compareValues((Double) ((Pair) obj).getFirst(), (Double) ((Pair) obj2).getFirst());
            default:
                // The message carries the kind value so that a comparator built with an unlisted
                // kind is easy to spot.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
