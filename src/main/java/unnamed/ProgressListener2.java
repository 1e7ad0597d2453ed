/*
 * Callback given a count of bytes read and a count of files finished.
 */
package unnamed;

public interface ProgressListener2 {
    void onScanProgress(long bytesRead, int filesDone);
}
