// Stand-in for androidx.media3.transformer.EditedMediaItem (media3-transformer is not served by the registry).
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;

public final class EditedMediaItem {
    public static final class Builder {
        private final MediaItem mediaItem;
        private long durationUs = -9223372036854775807L;
        private int frameRate = -2147483647;
        private Effects effects = Effects.EMPTY;

        public Builder(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setEffects(Effects effects) {
            this.effects = effects;
            return this;
        }

        public EditedMediaItem build() {
            return new EditedMediaItem(this.mediaItem, this.durationUs, this.frameRate, this.effects);
        }
    }

    public final MediaItem mediaItem;
    public final long durationUs;
    public final int frameRate;
    public final Effects effects;

    private EditedMediaItem(MediaItem mediaItem, long durationUs, int frameRate, Effects effects) {
        this.mediaItem = mediaItem;
        this.durationUs = durationUs;
        this.frameRate = frameRate;
        this.effects = effects;
    }
}
