/*
 * Keeps an executor, a listener, an asset name and a target file, plus a signature chosen from the
 * running SDK level. The AssetManager given to the constructor is not stored, so callers pass one
 * again to openAssetStream. openAssetStream returns null when the asset cannot be opened as a file
 * descriptor. postResult hands a code and a payload to the executor, so results arrive on the
 * executor rather than on the calling thread.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final String assetName;
    public ChunkInfo[] chunks;
    public final File file;
    public final FrameSink3 listener;
    public final byte[] signature;
    public byte[] sigBytes;
    public final Executor executor;
    public boolean loaded = false;

    public AssetFileLoader(AssetManager assetManager, Executor executor, FrameSink3 frameSink3, String assetName, File file) {
        this.executor = executor;
        this.listener = frameSink3;
        this.assetName = assetName;
        this.file = file;
        int i = Build.VERSION.SDK_INT;
        // SDK 31 and above get V015_S, SDK 29 and 30 get V010_P, and anything lower gets null.
        this.signature = i >= 31 ? ProfileVersions.V015_S : (i == 29 || i == 30) ? ProfileVersions.V010_P : null;
    }

    /**
     * Any FileNotFoundException yields null. When the message mentions compressed, the listener is
     * released first, because openFd cannot open assets stored compressed. Other IOExceptions
     * propagate to the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.listener.release();
                return null;
            }
            return null;
        }
    }

    public final void postResult(int i, Serializable serializable) {
        // The constant 2 is passed to DispatchRunnable together with the code, this loader and the
        // payload.
        this.executor.execute(new DispatchRunnable(i, 2, this, serializable));
    }
}
