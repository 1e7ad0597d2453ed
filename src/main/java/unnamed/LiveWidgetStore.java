package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.veltabex.mask.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;

/** The home-screen Live widget's store (prefs `live_widget`, cover frames and motion clips in files/live_widget) and its RemoteViews, playback and screen-receiver helpers. */
public final class LiveWidgetStore {
    public static final String PREFS = "live_widget";
    public static final String ACTION_TAP = "com.veltabex.mask.action.LIVE_WIDGET_TAP";
    public static final String ACTION_STOP = "com.veltabex.mask.action.LIVE_WIDGET_STOP";
    public static final String EXTRA_PLAY_TOKEN = "play_token";
    public static final long PLAY_DURATION_MS = 3000L;
    public static final int MAX_ITEMS = 6;
    public static final int FRAME_SIZE = 512;
    public static final int FRAME_RATE = 12;
    public static final String PROVIDER = "com.veltabex.mask.ui.LiveWidgetProvider";
    public final Context context;

    public LiveWidgetStore(Context context, int flags) {
        context.getClass();
        this.context = context;
    }

    /** The liquid-merge screen's logo from a configuration of the library: its icon (the large one where it has one). */
    public final Bitmap importMedia(LogoDetail detail, boolean cacheable) {
        String data = detail.largeIconData != null ? detail.largeIconData : detail.iconData;
        if (data == null) {
            throw new IllegalStateException("no logo in " + detail.name);
        }
        byte[] bytes = java.util.Base64.getDecoder().decode(data);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalStateException("logo of " + detail.name + " unreadable");
        }
        return bitmap;
    }

    /** The liquid-merge screen's logo from a picked image. */
    public final Bitmap importUri(Uri uri, boolean cacheable) {
        return DeviceWatermarkUtils.loadIconBitmap(this.context, uri);
    }

    public final void loadLogoFallback(Uri uri, Exception error) {
        LogUtil.w("logo import failed: " + uri, error);
    }

    public final SharedPreferences prefs() {
        return this.context.getSharedPreferences(PREFS, 0);
    }

    public final File frameDir() {
        return new File(this.context.getFilesDir(), "live_widget");
    }

    public final File coverFile(String id) {
        return new File(frameDir(), id + ".jpg");
    }

    public final File hdFile(String id) {
        return new File(frameDir(), id + "-hd.jpg");
    }

    public final File clipFile(String id) {
        return new File(frameDir(), id + ".mp4");
    }

    public final Bitmap loadThumbnail(String id) {
        File file = coverFile(id);
        if (!file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    public final Bitmap loadPreview(String id) {
        return loadThumbnail(id);
    }

    public final WidgetState readPlaylist() {
        String json = prefs().getString("playlist", null);
        if (json == null) {
            return new WidgetState(null, 0, false, 31);
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONArray array = root.optJSONArray("items");
            ArrayList items = new ArrayList();
            if (array != null) {
                for (int i = 0; i < array.length() && items.size() < MAX_ITEMS; i++) {
                    JSONObject item = array.getJSONObject(i);
                    CropAspect aspect;
                    try {
                        aspect = CropAspect.valueOf(item.optString("aspect", CropAspect.SQUARE.name()));
                    } catch (IllegalArgumentException e) {
                        aspect = CropAspect.SQUARE;
                    }
                    LiveWidgetCropSpec crop = new LiveWidgetCropSpec(aspect, (float) item.optDouble("panX", 0.0d), (float) item.optDouble("panY", 0.0d), (float) item.optDouble("zoom", 1.0d));
                    items.add(new PhotoEntry(item.getString("id"), item.getString("uri"), crop, item.optBoolean("hasHd", false)));
                }
            }
            return new WidgetState(items, root.optInt("index", 0), root.optBoolean("loopAll", false), root.optBoolean("playing", false), root.optLong("playToken", 0L));
        } catch (Exception e) {
            LogUtil.e("live widget playlist unreadable", e);
            return new WidgetState(null, 0, false, 31);
        }
    }

    public final synchronized void savePlaylist(WidgetState state) {
        try {
            JSONObject root = new JSONObject();
            JSONArray array = new JSONArray();
            for (Object obj : state.items) {
                PhotoEntry entry = (PhotoEntry) obj;
                JSONObject item = new JSONObject();
                item.put("id", entry.id);
                item.put("uri", entry.uri);
                item.put("aspect", entry.crop.aspect.name());
                item.put("panX", (double) entry.crop.panX);
                item.put("panY", (double) entry.crop.panY);
                item.put("zoom", (double) entry.crop.zoom);
                item.put("hasHd", entry.hasHd);
                array.put(item);
            }
            root.put("items", array);
            root.put("index", state.index);
            root.put("loopAll", state.loopAll);
            root.put("playing", state.playing);
            root.put("playToken", state.playToken);
            prefs().edit().putString("playlist", root.toString()).commit();
        } catch (Exception e) {
            LogUtil.e("live widget playlist not saved", e);
        }
    }

    /** Renders each photo's cropped cover frame that is missing; a photo that can't be decoded keeps no frame. */
    public final WidgetState refreshFrames(WidgetState state) {
        frameDir().mkdirs();
        for (Object obj : state.items) {
            PhotoEntry entry = (PhotoEntry) obj;
            if (!coverFile(entry.id).isFile()) {
                renderFrame(entry);
            }
        }
        return state;
    }

    public final boolean renderFrame(PhotoEntry entry) {
        Bitmap source = null;
        try {
            InputStream input = this.context.getContentResolver().openInputStream(Uri.parse(entry.uri));
            if (input != null) {
                try {
                    source = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            }
        } catch (Exception e) {
            LogUtil.e("live widget frame decode failed", e);
        }
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return false;
        }
        Bitmap frame = cropFrame(entry, source);
        try {
            FileOutputStream output = new FileOutputStream(coverFile(entry.id));
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, output);
            } finally {
                output.close();
            }
            return true;
        } catch (Exception e) {
            LogUtil.e("live widget frame save failed", e);
            return false;
        }
    }

    /** The photo's crop window, scaled down to at most FRAME_SIZE a side. */
    public static final Bitmap cropFrame(PhotoEntry entry, Bitmap source) {
        Rect rect = cropRect(entry.crop, source.getWidth(), source.getHeight());
        float scale = Math.min(1.0f, FRAME_SIZE / (float) Math.max(rect.width(), rect.height()));
        int width = Math.max(1, Math.round(rect.width() * scale));
        int height = Math.max(1, Math.round(rect.height() * scale));
        Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /** The crop window: the largest rect of the aspect centred in the image, shrunk by zoom and moved by pan (a fraction of the free space each way). */
    public static final Rect cropRect(LiveWidgetCropSpec crop, int imageWidth, int imageHeight) {
        float ratio = crop.aspect.ratio;
        float baseWidth = imageWidth;
        float baseHeight = baseWidth / ratio;
        if (baseHeight > imageHeight) {
            baseHeight = imageHeight;
            baseWidth = baseHeight * ratio;
        }
        float zoom = crop.zoom < 1.0f ? 1.0f : crop.zoom;
        float width = baseWidth / zoom;
        float height = baseHeight / zoom;
        float freeX = (imageWidth - width) / 2.0f;
        float freeY = (imageHeight - height) / 2.0f;
        float panX = Math.max(-1.0f, Math.min(1.0f, crop.panX));
        float panY = Math.max(-1.0f, Math.min(1.0f, crop.panY));
        int left = Math.round(freeX + panX * freeX);
        int top = Math.round(freeY + panY * freeY);
        int right = Math.min(imageWidth, left + Math.max(1, Math.round(width)));
        int bottom = Math.min(imageHeight, top + Math.max(1, Math.round(height)));
        return new Rect(Math.max(0, left), Math.max(0, top), right, bottom);
    }

    public static final LiveWidgetCropSpec normalizeCrop(LiveWidgetCropSpec crop) {
        float zoom = Math.max(1.0f, Math.min(4.0f, crop.zoom));
        float panX = Math.max(-1.0f, Math.min(1.0f, crop.panX));
        float panY = Math.max(-1.0f, Math.min(1.0f, crop.panY));
        if (zoom == crop.zoom && panX == crop.panX && panY == crop.panY) {
            return crop;
        }
        return new LiveWidgetCropSpec(crop.aspect, panX, panY, zoom);
    }

    public static final Pair baseCropSize(float sourceWidth, float sourceHeight, float ratio) {
        float width = sourceWidth;
        float height = width / ratio;
        if (height > sourceHeight) {
            height = sourceHeight;
            width = height * ratio;
        }
        return new Pair(width, height);
    }

    public final void clearFrames() {
        File[] files = frameDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Saves the chosen photos and crops as the playlist (null or empty clears it), renders their frames and redraws every placed widget. */
    public static final void saveSelection(Context context, WidgetState state) {
        LiveWidgetStore store = new LiveWidgetStore(context.getApplicationContext(), 0);
        store.clearFrames();
        if (state == null || state.items.isEmpty()) {
            store.prefs().edit().remove("playlist").commit();
        } else {
            WidgetState saved = state.copy(state.current() != null ? Math.max(0, Math.min(state.index, state.items.size() - 1)) : 0, false, 0L);
            store.savePlaylist(saved);
            store.refreshFrames(saved);
        }
        syncScreenReceiver(store.context);
        updateAll(store.context);
    }

    public static final ComponentName provider(Context context) {
        return new ComponentName(context, PROVIDER);
    }

    public static final void updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] ids = manager.getAppWidgetIds(provider(context));
        if (ids == null || ids.length == 0) {
            return;
        }
        updateWidgets(context, manager, ids, false);
    }

    /** Draws every placed widget from the given state instead of the stored playlist. */
    public static final void updateAllWith(Context context, WidgetState state) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] ids = manager.getAppWidgetIds(provider(context));
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            manager.updateAppWidget(id, buildViews(context, state, id));
        }
    }

    /** Redraws the widgets from the stored playlist; refreshFrames first renders any missing frames. */
    public static final void updateWidgets(Context context, AppWidgetManager manager, int[] ids, boolean refreshFrames) {
        LiveWidgetStore store = new LiveWidgetStore(context.getApplicationContext(), 0);
        WidgetState state = store.readPlaylist();
        if (refreshFrames) {
            store.refreshFrames(state);
        }
        for (int id : ids) {
            manager.updateAppWidget(id, buildViews(context, state, id));
        }
    }

    /** One widget's views: the current photo's frame; a tap plays it, or opens the config screen while the playlist is empty. */
    public static final RemoteViews buildViews(Context context, WidgetState state, int widgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.live_widget);
        PhotoEntry entry = state.current();
        Bitmap frame = entry != null ? new LiveWidgetStore(context.getApplicationContext(), 0).loadThumbnail(entry.id) : null;
        if (frame != null) {
            views.setImageViewBitmap(R.id.live_widget_frame, frame);
        } else {
            views.setImageViewResource(R.id.live_widget_frame, android.R.color.darker_gray);
        }
        PendingIntent click;
        if (entry == null) {
            Intent configure = new Intent().setClassName(context, "com.veltabex.mask.ui.LiveWidgetConfigActivity").putExtra("appWidgetId", widgetId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            click = PendingIntent.getActivity(context, widgetId, configure, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent tap = new Intent().setClassName(context, PROVIDER).setAction(ACTION_TAP).putExtra("appWidgetId", widgetId);
            click = PendingIntent.getBroadcast(context, widgetId, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        views.setOnClickPendingIntent(R.id.live_widget_frame, click);
        return views;
    }

    /** A tap: starts playback under a new play token (moving to the next photo when loop-all is on), schedules its stop, and plays the photo's motion: its clip is extracted (WidgetLambda kind 2) and its frames drawn. */
    public static final long startPlayback(Context context) {
        LiveWidgetStore store = new LiveWidgetStore(context.getApplicationContext(), 0);
        WidgetState state = store.readPlaylist();
        if (state.items.isEmpty()) {
            return 0L;
        }
        int index = state.index;
        if (state.loopAll && state.playing) {
            index = (index + 1) % state.items.size();
        }
        long token = Math.max(state.playToken + 1, SystemClock.elapsedRealtime());
        WidgetState playing = state.copy(index, true, token);
        store.savePlaylist(playing);
        updateAll(store.context);
        Intent stop = new Intent().setClassName(store.context, PROVIDER).setAction(ACTION_STOP).putExtra(EXTRA_PLAY_TOKEN, token);
        AlarmManager alarmManager = (AlarmManager) store.context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + PLAY_DURATION_MS, PendingIntent.getBroadcast(store.context, 1, stop, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        PhotoEntry entry = (PhotoEntry) playing.items.get(index);
        Float seconds = (Float) new WidgetLambda(store, Uri.parse(entry.uri), store.clipFile(entry.id), PLAY_DURATION_MS / 1000.0f).invoke(new ProgressListener());
        if (seconds != null) {
            store.playFrames(entry, seconds, token);
        }
        return token;
    }

    /** Draws the clip's frames, cropped like the cover, into every placed widget while this play lasts; once it has been stopped the cover is drawn again. */
    public final void playFrames(PhotoEntry entry, float seconds, long token) {
        AppWidgetManager manager = AppWidgetManager.getInstance(this.context);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(clipFile(entry.id).getPath());
            int count = Math.max(1, Math.round(seconds * FRAME_RATE));
            for (int i = 0; i < count; i++) {
                WidgetState state = readPlaylist();
                if (!state.playing || state.playToken != token) {
                    break;
                }
                Bitmap frame = retriever.getFrameAtTime(i * 1000000L / FRAME_RATE, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame != null && manager != null) {
                    for (int id : manager.getAppWidgetIds(provider(this.context))) {
                        RemoteViews views = buildViews(this.context, state, id);
                        views.setImageViewBitmap(R.id.live_widget_frame, cropFrame(entry, frame));
                        manager.updateAppWidget(id, views);
                    }
                }
                SystemClock.sleep(1000L / FRAME_RATE);
            }
        } catch (RuntimeException e) {
            LogUtil.e("live widget clip frames failed", e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                LogUtil.e("live widget clip reader not released", e);
            }
        }
        WidgetState after = readPlaylist();
        if (!after.playing || after.playToken != token) {
            updateAll(this.context);
        }
    }

    /** A stop: ends playback only when the token is the current play's; a stale or missing (0) token is ignored. */
    public static final boolean stopPlayback(Context context, long token) {
        LiveWidgetStore store = new LiveWidgetStore(context.getApplicationContext(), 0);
        WidgetState state = store.readPlaylist();
        if (!state.playing || token == 0L || state.playToken != token) {
            return false;
        }
        int index = state.index;
        if (state.loopAll && !state.items.isEmpty()) {
            index = (index + 1) % state.items.size();
        }
        store.savePlaylist(state.copy(index, false, state.playToken));
        updateAll(store.context);
        return true;
    }

    /** The screen is back: any play still marked running is ended and the widgets redrawn. */
    public static final void resetPlayback(Context context) {
        LiveWidgetStore store = new LiveWidgetStore(context.getApplicationContext(), 0);
        WidgetState state = store.readPlaylist();
        if (state.playing) {
            store.savePlaylist(state.copy(state.index, false, state.playToken));
        }
        updateAll(store.context);
    }

    public static final void setEnabled(Context context, boolean enabled) {
        new LiveWidgetStore(context.getApplicationContext(), 0).prefs().edit().putBoolean("enabled", enabled).commit();
        syncScreenReceiver(context);
    }

    public static final void clear(Context context) {
        LiveWidgetStore store = new LiveWidgetStore(context.getApplicationContext(), 0);
        store.prefs().edit().clear().commit();
        store.clearFrames();
    }

    /** The screen receiver is needed while a widget is placed and has a playlist. */
    public static final boolean shouldRegisterReceiver(Context context) {
        LiveWidgetStore store = new LiveWidgetStore(context, 0);
        return store.prefs().getBoolean("enabled", false) && !store.readPlaylist().items.isEmpty();
    }

    /** Registers (once) or unregisters the receiver that hands screen-off and user-present to the widget provider. */
    public static final BroadcastReceiver updateScreenReceiver(Context context, BroadcastReceiver receiver, boolean register) {
        if (register) {
            if (receiver != null) {
                return receiver;
            }
            ScreenReceiver screenReceiver = new ScreenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            return screenReceiver;
        }
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                LogUtil.e("live widget screen receiver not registered", e);
            }
        }
        return null;
    }

    /** Asks the widget's file provider to register or drop its screen receiver, as the playlist and enabled flag say. */
    public static final void syncScreenReceiver(Context context) {
        try {
            context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".fileprovider"), "syncLiveWidgetScreenReceiver", shouldRegisterReceiver(context) ? "register" : "unregister", null);
        } catch (Exception e) {
            LogUtil.e("live widget screen receiver sync failed", e);
        }
    }

    /** A watermark icon's HD PNG (at most 1024 px) in Base64 within maxBytes, or null where none fits (WatermarkIconWorker 27). */
    public static final String encodeHdIcon(Bitmap bitmap, int maxBytes) {
        return WatermarkConfigRenderer.encodePng(bitmap, 1024, maxBytes);
    }

    /**
     * An animated watermark icon's frames as a looping GIF in Base64 (WatermarkIconWorker 27): each frame at the first one's size,
     * in a 6x7x6 colour cube with index 255 transparent, shown for its timing; null where the GIF is over maxBytes.
     */
    public static final String encodeAnimatedGif(CustomIconAnimation animation, int maxBytes) throws java.io.IOException {
        List frames = animation.frames;
        if (frames.isEmpty() || maxBytes <= 0) {
            return null;
        }
        Bitmap first = (Bitmap) frames.get(0);
        int width = first.getWidth();
        int height = first.getHeight();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(new byte[]{'G', 'I', 'F', '8', '9', 'a', (byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8), (byte) 0xF7, 0, 0});
        for (int i = 0; i < 256; i++) {
            out.write(i < 252 ? i / 42 * 51 : 0);
            out.write(i < 252 ? i / 6 % 7 * 255 / 6 : 0);
            out.write(i < 252 ? i % 6 * 51 : 0);
        }
        out.write(new byte[]{0x21, (byte) 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0});
        int[] argb = new int[width * height];
        for (int f = 0; f < frames.size(); f++) {
            Bitmap frame = (Bitmap) frames.get(f);
            Bitmap sized = frame.getWidth() == width && frame.getHeight() == height ? frame : Bitmap.createScaledBitmap(frame, width, height, true);
            sized.getPixels(argb, 0, width, 0, 0, width, height);
            if (sized != frame) {
                sized.recycle();
            }
            int delay = f < animation.timing.size() ? (int) Math.max(2L, ((Long) animation.timing.get(f)) / 10L) : 10;
            out.write(new byte[]{0x21, (byte) 0xF9, 4, 0x09, (byte) delay, (byte) (delay >> 8), (byte) 255, 0, 0x2C, 0, 0, 0, 0, (byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8), 0, 8});
            byte[] indices = new byte[argb.length];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                indices[i] = (byte) ((c >>> 24) < 128 ? 255 : ((c >> 16 & 255) * 5 + 127) / 255 * 42 + ((c >> 8 & 255) * 6 + 127) / 255 * 6 + ((c & 255) * 5 + 127) / 255);
            }
            byte[] data = gifLzw(indices);
            for (int at = 0; at < data.length; at += 255) {
                int n = Math.min(255, data.length - at);
                out.write(n);
                out.write(data, at, n);
            }
            out.write(0);
        }
        out.write(0x3B);
        return out.size() > maxBytes ? null : java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** GIF's variable-length LZW of 8-bit indices (clear 256, end 257, codes up to 12 bits), packed low bit first. */
    private static byte[] gifLzw(byte[] indices) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.util.HashMap dict = new java.util.HashMap();
        int[] bits = {0, 0, 9, 258};
        gifCode(out, bits, 256);
        int prefix = indices[0] & 255;
        for (int i = 1; i < indices.length; i++) {
            int k = indices[i] & 255;
            Integer code = (Integer) dict.get(prefix << 8 | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            gifCode(out, bits, prefix);
            if (bits[3] < 4096) {
                dict.put(prefix << 8 | k, bits[3]++);
            } else {
                gifCode(out, bits, 256);
                dict.clear();
                bits[2] = 9;
                bits[3] = 258;
            }
            prefix = k;
        }
        gifCode(out, bits, prefix);
        if (bits[3] >= 1 << bits[2] && bits[2] < 12) {
            bits[2]++;
        }
        gifCode(out, bits, 257);
        if (bits[1] > 0) {
            out.write(bits[0]);
        }
        return out.toByteArray();
    }

    /** Writes one code; bits holds the pending bits, their count, the code size and the next free code. */
    private static void gifCode(java.io.ByteArrayOutputStream out, int[] bits, int code) {
        if (code != 257 && bits[3] > 1 << bits[2] && bits[2] < 12) {
            bits[2]++;
        }
        bits[0] |= code << bits[1];
        bits[1] += bits[2];
        while (bits[1] >= 8) {
            out.write(bits[0] & 255);
            bits[0] >>>= 8;
            bits[1] -= 8;
        }
    }

    public static final class ScreenReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intent forward = new Intent().setClassName(context, PROVIDER).setAction(Intent.ACTION_USER_PRESENT);
            context.sendBroadcast(forward);
        }
    }
}
