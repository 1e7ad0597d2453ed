/*
 * A deferred callback that, for kind 0, builds an ExportOperation describing a footprint-map save.
 * The requested format, presentation, stop and media counts, fps, duration and aspect are packed
 * into a JSONObject. Any other kind returns null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class SaveRequestAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Object source;
    public final LiveMode format;
    public final float durationSeconds;
    public final float aspect;
    public final int fps;

    @Override
    public final Object invoke() {
        try {
            ExportOperation exportOperation;
            switch (this.kind) {
                case 0:
                    FrameTable frameTable = (FrameTable) this.source;
                    LiveMode liveMode = LiveMode.Animation;
                    LiveMode videoMode = this.format;
                    // The flag argument is true only for LiveMode.Animation. The stop and media
                    // counts are read when invoke runs, not when the action is constructed.
                    return new ExportOperation(this.context, "save-footprint", "足迹地图", null, null, videoMode == liveMode, new JSONObject().put("format", videoMode.name()).put("presentation", frameTable.presentation.name()).put("stopCount", frameTable.route.stops.size()).put("mediaCount", frameTable.media.size()).put("requestedFps", this.fps).put("requestedDurationSeconds", Float.valueOf(this.durationSeconds)).put("aspect", Float.valueOf(this.aspect)), 152);
                default:
                    return null;
            }
        } catch (JSONException e) {
            // JSONObject.put throws the checked JSONException for non-finite numbers, such as a
            // NaN duration or aspect; it is rethrown here without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * The only constructor always sets kind to 0, so invoke takes the export branch.
     */
    public SaveRequestAction(Context context, FrameTable frameTable, LiveMode liveMode, float durationSeconds, float aspect, int fps) {
        this.kind = 0;
        this.context = context;
        this.source = frameTable;
        this.format = liveMode;
        this.durationSeconds = durationSeconds;
        this.aspect = aspect;
        this.fps = fps;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
