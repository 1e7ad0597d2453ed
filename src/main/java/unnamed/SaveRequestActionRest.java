package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

// Kind 1 of SaveRequestAction (single-point map): the single map save's export operation, which ExportRouter builds (kind 0, the footprint map's, waits in SaveRequestAction).
/**
 * Builds an export request for a footprint map (kind 0) or a single-point map (kind 1).
 */
public final class SaveRequestActionRest implements Function0 {
    public final int kind;
    public final Context context;
    public final Object source;
    public final LiveMode format;
    public final float durationSeconds;
    public final float aspect;
    public final int fps;

    /**
     * The single-point constructor sets kind 1, which uses the default branch.
     */
    public SaveRequestActionRest(LiveMode liveMode, Context context, PhotoItem photoItem, float durationSeconds, float aspect, int fps) {
        this.kind = 1;
        this.format = liveMode;
        this.context = context;
        this.source = photoItem;
        this.durationSeconds = durationSeconds;
        this.aspect = aspect;
        this.fps = fps;
    }

    @Override
    public final Object invoke() {
        try {
            ExportOperation exportOperation;
            switch (this.kind) {
                default:
                    PhotoItem photoItem = (PhotoItem) this.source;
                    LiveMode liveMode2 = LiveMode.Animation;
                    LiveMode videoMode2 = LiveMode.Live;
                    LiveMode videoMode3 = this.format;
                    // Live mode gives no export operation for a single point, so callers must
                    // expect null.
                    if (videoMode3 == videoMode2) {
                        exportOperation = null;
                    } else {
                        Uri photoUri = photoItem.uri;
                        exportOperation = new ExportOperation(this.context, "save-map", "单点地图", photoUri, null, videoMode3 == liveMode2, new JSONObject().put("format", videoMode3.name()).put("requestedFps", this.fps).put("requestedDurationSeconds", Float.valueOf(this.durationSeconds)).put("aspect", Float.valueOf(this.aspect)), 144);
                    }
                    return exportOperation;
            }
        } catch (JSONException e) {
            // JSONException is rethrown without wrapping, though it is checked.
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
