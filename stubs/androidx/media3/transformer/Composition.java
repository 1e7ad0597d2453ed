// Stand-in for androidx.media3.transformer.Composition (media3-transformer is not served by the registry).
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Composition {
    public static final class Builder {
        private final List<EditedMediaItemSequence> sequences;

        public Builder(EditedMediaItemSequence sequence, EditedMediaItemSequence... sequences) {
            this.sequences = new ArrayList<>();
            this.sequences.add(sequence);
            this.sequences.addAll(Arrays.asList(sequences));
        }

        public Builder(List<EditedMediaItemSequence> sequences) {
            this.sequences = new ArrayList<>(sequences);
        }

        public Composition build() {
            return new Composition(this.sequences);
        }
    }

    public final List<EditedMediaItemSequence> sequences;

    private Composition(List<EditedMediaItemSequence> sequences) {
        this.sequences = sequences;
    }
}
