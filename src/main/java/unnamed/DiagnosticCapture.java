// DiagnosticCapture: what a motion diagnostic captured (DispatchFunction8 21): its label, the source, frame, mask and result files, and the error if it failed.
package unnamed;

import java.io.File;

public final class DiagnosticCapture {
    public final String label;
    public final File sourceFile;
    public final File frameFile;
    public final File maskFile;
    public final File resultFile;
    public final Throwable error;

    public DiagnosticCapture(String label, File sourceFile, File frameFile, File maskFile, File resultFile, Throwable error) {
        this.label = label;
        this.sourceFile = sourceFile;
        this.frameFile = frameFile;
        this.maskFile = maskFile;
        this.resultFile = resultFile;
        this.error = error;
    }
}
