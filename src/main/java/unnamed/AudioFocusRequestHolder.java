/*
 * Wraps a platform AudioFocusRequest together with the values used to build it, so two holders can
 * be compared by gain, listener, handler and attributes rather than by request identity.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import androidx.media3.common.AudioAttributes;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {

    public final AudioFocusRequest focusRequest;

    public final int focusGain;

    public final AudioManager.OnAudioFocusChangeListener listener;

    public final Handler handler;

    public final AudioAttributes attributes;

    public AudioFocusRequestHolder(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributes attributes, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.listener = listener;
        // The media3 attributes are converted to their platform form, focus-change callbacks go to
        // the listener on the given handler, and with willPauseWhenDucked false the system may
        // duck this audio itself instead of sending a loss callback.
        this.focusRequest = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes.getAudioAttributesV21().audioAttributes)
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                .build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusRequestHolder)) {
            return false;
        }
        AudioFocusRequestHolder other = (AudioFocusRequestHolder) obj;
        // The delayed-gain flag and the built request are not compared, so holders that differ
        // only in that flag are equal; the listener must be non-null for this call.
        if (this.focusGain != other.focusGain || !this.listener.equals(other.listener) || !Objects.equals(this.handler, other.handler) || !Objects.equals(this.attributes, other.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.focusGain), this.listener, this.handler, this.attributes, Boolean.FALSE);
    }
}
