/*
 * Static helpers that mark an AudioAttributes.Builder's content as not spatialized and set its
 * spatialization behavior to the value 0.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioSpatialHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void neverSpatialize(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
