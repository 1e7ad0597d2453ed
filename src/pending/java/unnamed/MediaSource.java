/*
 * Contract for a media source: lifecycle hooks that do nothing by default, period creation,
 * preparation on a Looper with a listener, and a track-type query.
 */
package unnamed;

import android.os.Looper;

public interface MediaSource {
    DefaultMediaSource DEFAULT = new DefaultMediaSource();

    default void onEnabled() {
    }

    default void onDisabled() {
    }

    TypedHolder createPeriod(NavRequest id, TrackRequest allocator);

    void prepareSource(Looper looper, SourceListener listener);

    int getTrackType(TrackRequest request);
}
