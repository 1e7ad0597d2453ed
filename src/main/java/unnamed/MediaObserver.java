package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import kotlin.jvm.functions.Function0;

/** Watches the media store's images and videos (RenderContinuation variant 8): each change runs onChange. */
public final class MediaObserver extends ContentObserver {
    public final Function0 onChange;

    public MediaObserver(Handler handler, Function0 onChange) {
        super(handler);
        this.onChange = onChange;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.onChange.invoke();
    }
}
