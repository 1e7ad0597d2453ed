/*
 * Plain mutable holder for a media item's descriptive and playback fields, with the duration in
 * milliseconds. It has no methods, and every field starts as null or 0.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.net.Uri;

import java.util.List;

public final class MediaItemData {
    public String title;
    public Uri uri;
    public String artist;
    public ArtworkRef artwork;
    public AndroidCompat format;
    public List tracks;
    public ImmutableList metadata;
    public long durationMs;
    public TimeTracker source;
    public PlaybackStatus status;
    public PlaybackState state;
}
