package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;

/** Lease on one share directory: copies shared items into it; finish() stops a running copy. Handed to the main UI on commit. */
public final class DiskCache {
    public final File dir;
    public boolean claimed;
    public boolean finished;
    public Closeable current;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    public final void copyTo(File target, Function0 source, ShareCache owner) {
        try {
            synchronized (this) {
                if (this.finished) {
                    throw new CancellationException("分享导入已取消");
                }
            }
            InputStream input = (InputStream) source.invoke();
            synchronized (this) {
                if (this.finished) {
                    input.close();
                    throw new CancellationException("分享导入已取消");
                }
                this.current = input;
            }
            try {
                FileOutputStream output = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        owner.throwIfClosed();
                        output.write(buffer, 0, read);
                    }
                    output.getFD().sync();
                } finally {
                    output.close();
                }
            } finally {
                synchronized (this) {
                    this.current = null;
                }
                input.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void finish() {
        Closeable stream;
        synchronized (this) {
            this.finished = true;
            stream = this.current;
            this.current = null;
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
