package unnamed;

import java.util.List;

/** The sample files of a diagnosis task that an upload with samples sends along (DialogClickListener). */
public final class SampleSource {
    public final List uris;

    public SampleSource(List uris) {
        this.uris = uris;
    }
}
