// Stand-in for androidx.media3.transformer.Effects (media3-transformer is not served by the registry).
package androidx.media3.transformer;

import androidx.media3.common.Effect;
import androidx.media3.common.audio.AudioProcessor;

import java.util.Collections;
import java.util.List;

public final class Effects {
    public static final Effects EMPTY = new Effects(Collections.emptyList(), Collections.emptyList());

    public final List<AudioProcessor> audioProcessors;
    public final List<Effect> videoEffects;

    public Effects(List<AudioProcessor> audioProcessors, List<Effect> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
