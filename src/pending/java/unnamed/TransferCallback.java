/*
 * Listener for stages of an indexed transfer: start, read, write, an error with a canceled flag,
 * and progress with an attempt count, each carrying the index, a PeriodKey and a LoadDetails.
 */
package unnamed;

import java.io.IOException;

public interface TransferCallback {
    void onStart(int index, PeriodKey periodKey, LoadDetails trustMe);

    void onReadData(int index, PeriodKey periodKey, LoadEvent unifiedCookie, LoadDetails trustMe);

    void onWriteData(int index, PeriodKey periodKey, LoadEvent unifiedCookie, LoadDetails trustMe);

    void onError(int index, PeriodKey periodKey, LoadEvent unifiedCookie, LoadDetails trustMe, IOException error, boolean canceled);

    void onProgress(int index, PeriodKey periodKey, LoadEvent unifiedCookie, LoadDetails trustMe, int attempt);

}
