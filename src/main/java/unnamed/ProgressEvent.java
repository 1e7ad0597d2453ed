// ProgressEvent: marker type of the batch progress events (BatchCompleted, BatchItemSelected).
package unnamed;

public interface ProgressEvent {
}
