/*
 * Single callable action whose kind picks one of five operations on target, with value as the
 * numeric argument: reading from a ReadTask, seeking a RandomAccessFile, sweeping a share
 * directory, completing a pending watermark request, or extracting a video frame. Any throwable
 * from the chosen branch is rethrown unchanged.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

public final class KindedAction implements Function0 {

    public final int kind;
    public final Object target;
    public final long value;

    public KindedAction(int i, long j, Object obj) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        try {
            long j = this.value;
            Object obj = this.target;
            switch (this.kind) {
                case 0:
                    return ((ReadTask) obj).read(j);
                case 1:
                    ((RandomAccessFile) obj).seek(j);
                    return Unit.INSTANCE;
                // Directory sweep: value is treated as the current time in milliseconds and
                // compared with each entry's lastModified; the registry is pruned both before and
                // after the scan.
                case 2: {
                    File dir = (File) obj;
                    ShareRegistry.INSTANCE.prune(dir);
                    File[] listFiles = dir.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            // Symbolic links are skipped, so this sweep never retires a link
                            // itself.
                            if (!Files.isSymbolicLink(file.toPath())) {
                                ShareRegistry registry = ShareRegistry.INSTANCE;
                                boolean active;
                                // activePaths is read under the registry's lock and matched by
                                // absolute path.
                                synchronized (registry) {
                                    active = ShareRegistry.activePaths.contains(file.getAbsolutePath());
                                }
                                // An inactive entry is retired if it holds the retirement marker
                                // file or is more than 86,400,000 ms (24 hours) old; for example,
                                // an entry modified 25 hours before value is retired even without
                                // a marker.
                                if (!active && (new File(file, ".veltabex-retired").isFile() || j - file.lastModified() > 86400000L)) {
                                    registry.retire(file, FileRetirement.RETIRED);
                                }
                            }
                        }
                    }
                    ShareRegistry.INSTANCE.prune(dir);
                    return Unit.INSTANCE;
                }
                case 3: {
                    WatermarkRenderer2 watermarkRenderer2 = (WatermarkRenderer2) obj;
                    Unit unit = Unit.INSTANCE;
                    Pair pair2 = watermarkRenderer2.pendingRequest;
                    if (pair2 != null) {
                        // Only the request whose id equals value is completed: with pendingRequest
                        // (5, d), value 5 completes d and value 6 does nothing; pendingRequest
                        // itself stays set.
                        if (((Number) pair2.getFirst()).longValue() != j) {
                            pair2 = null;
                        }
                        if (pair2 != null) {
                            CompletableDeferred completable = (CompletableDeferred) pair2.getSecond();
                            if (completable != null) {
                                completable.complete(unit);
                            }
                        }
                    }
                    return unit;
                }
                default:
                    return MediaHelper.extractFrameWithFallback((MediaMetadataRetriever) obj, j);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
