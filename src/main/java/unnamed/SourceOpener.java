package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.InputStream;
import kotlin.jvm.functions.Function0;

/** Opens the stream of one shared content:// item for ShareCache (kind 2: read the item's bytes). */
public final class SourceOpener implements Function0 {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public SourceOpener(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
            if (stream == null) {
                throw new FileNotFoundException("无法读取分享的照片");
            }
            return stream;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
