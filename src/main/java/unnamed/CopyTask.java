package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;
import com.veltabex.mask.share.PhotoShareActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/** Background part of PhotoShareActivity: copies the shared items, commits the cache, hands the files to the main UI and closes the activity. */
public final class CopyTask implements Callable {
    public final ShareCache shareCache;
    public final PhotoShareActivity activity;
    public final Context context;
    public final List uris;
    public final int code;
    public final ShareTarget target;

    public CopyTask(ShareCache shareCache, PhotoShareActivity activity, Context context, List uris, int code, ShareTarget target) {
        this.shareCache = shareCache;
        this.activity = activity;
        this.context = context;
        this.uris = uris;
        this.code = code;
        this.target = target;
    }

    @Override
    public final Object call() {
        ArrayList files;
        DiskCache lease;
        try {
            files = this.activity.copyPhotosToCache(this.context, this.uris, this.shareCache);
            lease = this.shareCache.commit();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            Throwable fatal = Logger2.unrecoverable(th);
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }
            LogUtil.e("photo share import failed", th);
            files = null;
            lease = null;
        }
        if (files == null || files.isEmpty() || lease == null) {
            if (lease != null) {
                lease.finish();
                ShareRegistry.INSTANCE.release(lease.dir, this.shareCache.lookup);
            }
            this.shareCache.close();
            this.activity.runOnUiThread(() -> {
                Toast.makeText(this.context, "没有收到可以加水印的照片", 1).show();
                this.activity.returnToLauncher();
            });
            return Unit.INSTANCE;
        }
        ArrayList shared = new ArrayList();
        Iterator it = files.iterator();
        while (it.hasNext()) {
            shared.add(Uri.fromFile((File) it.next()));
        }
        PlaybackRegistry.INSTANCE.publish(shared, this.target, lease);
        this.activity.runOnUiThread(this.activity::returnToLauncher);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
