package unnamed;

import java.util.List;

/** A recorded task that the upload-diagnosis dialog (UploadLogDialogFactory) offers: its label and the samples (originals and results) it kept. */
public final class DiagnosisTask {
    public final String label;
    public final List samples;

    public DiagnosisTask(String label, List samples) {
        this.label = label;
        this.samples = samples;
    }

    public final boolean hasSamples() {
        return !this.samples.isEmpty();
    }
}
