/*
 * Runnable whose work is chosen by taskId. Id 0 loads EmojiCompat if it has been configured, and
 * every other id returns at once.
 */
package unnamed;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitTask implements Runnable {
    public final int taskId;

    public EmojiInitTask(int i) {
        this.taskId = i;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // The finally block ends the trace section even when load throws, so beginSection
                // and endSection always pair up.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                return;
        }
    }
}
