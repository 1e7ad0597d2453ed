package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.Typeface;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

// ObjectUtils: the footprint route's frame painter, shared by FootprintRenderer (GPU), the compatibility renderer
// (Preconditions.extractFrames) and the map page's route view: a frame of a FrameTable in its 1080-wide layout, contentHeight tall.
// The stops are spread evenly over the playback; a stop's photo shows while the frame is near it.
public final class ObjectUtils {
    public static final int ROAD = -15351889;
    public static final int STOP = -812488;
    public static final int TEXT = -14272460;

    /** The ground (left out when transparent), the whole road faint and the stops (recorded once a table in recorder), the road travelled, the reached stops, and the shown stop's photo (left out when noPhoto). */
    public static void drawContent(Canvas canvas, FrameTable table, int contentHeight, FootprintStoryFrame frame, Bitmap photo, RecordingLayer recorder, boolean transparent, boolean noPhoto) {
        MapProjection projection = projection(table, contentHeight);
        List stops = table.route.stops;
        List path = table.route.path;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (recorder.layer != table || recorder.picture == null) {
            Picture picture = new Picture();
            Canvas still = picture.beginRecording(1080, contentHeight);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(10.0f);
            paint.setColor(ROAD & 0x55FFFFFF);
            still.drawPath(road(projection, path, path.size() - 1.0f), paint);
            paint.setStrokeWidth(6.0f);
            paint.setColor(STOP);
            for (Object stop : stops) {
                Pair at = projection.project((Pair) stop);
                still.drawCircle((Float) at.getFirst(), (Float) at.getSecond(), 16.0f, paint);
            }
            picture.endRecording();
            recorder.picture = picture;
            recorder.layer = table;
        }
        if (!transparent) {
            canvas.drawColor(-1052178);
        }
        canvas.drawPicture(recorder.picture);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(14.0f);
        paint.setColor(ROAD);
        canvas.drawPath(road(projection, path, pathIndexAt(table, frame.routeProgress)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(STOP);
        for (int k = 0; k <= frame.reachedStop && k < stops.size(); k++) {
            Pair at = projection.project((Pair) stops.get(k));
            canvas.drawCircle((Float) at.getFirst(), (Float) at.getSecond(), 16.0f, paint);
        }
        float shown = RangesKt.coerceIn(frame.chapterPhotoProgress, 0.0f, 1.0f);
        if (noPhoto || frame.activeStop == null || photo == null || photo.isRecycled() || shown <= 0.0f) {
            return;
        }
        float width = 1080 * 0.42f;
        float height = Math.min(contentHeight * 0.4f, width * photo.getHeight() / Math.max(1, photo.getWidth()));
        RectF card = new RectF((1080 - width) / 2, contentHeight - 48 - height, (1080 + width) / 2, contentHeight - 48);
        int layer = canvas.saveLayerAlpha(0.0f, 0.0f, 1080.0f, contentHeight, (int) (255 * shown));
        try {
            paint.setColor(-460040);
            canvas.drawRoundRect(card.left - 8, card.top - 8, card.right + 8, card.bottom + 8, 24.0f, 24.0f, paint);
            canvas.clipRect(card);
            canvas.drawBitmap(photo, null, TripMapGeometry.centerCrop(card, photo.getWidth(), photo.getHeight()), paint);
        } finally {
            canvas.restoreToCount(layer);
        }
    }

    /** The frame's status chip: the shown stop, or 准备出发, 行程中, 行程结束. */
    public static void drawOverlay(Canvas canvas, FrameTable table, int contentHeight, FootprintStoryFrame frame) {
        String status = frame.activeStop != null ? "第 " + (frame.activeStop + 1) + " 站" : frame.routeProgress <= 0.0f ? "准备出发" : frame.routeProgress >= 1.0f ? "行程结束" : "行程中";
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        paint.setTextSize(36.0f);
        paint.setColor(-335544321);
        canvas.drawRoundRect(36.0f, 36.0f, 36.0f + paint.measureText(status) + 48.0f, 100.0f, 24.0f, 24.0f, paint);
        paint.setColor(TEXT);
        canvas.drawText(status, 60.0f, 81.0f, paint);
    }

    /** The frame index of count: the progress along the route, the stops reached, and the stop whose photo shows (the nearest within 0.12 of the playback, fading out with the distance). */
    public static FootprintStoryFrame frameAt(FrameTable table, int index, int count) {
        float progress = count <= 1 ? 1.0f : index / (count - 1.0f);
        int stops = table.route.stops.size();
        int reached = -1;
        Integer active = null;
        float shown = 0.0f;
        for (int k = 0; k < stops; k++) {
            float at = stopPosition(k, stops);
            if (at <= progress + 1.0e-4f) {
                reached = k;
            }
            float near = 1.0f - Math.abs(progress - at) / 0.12f;
            if (near > shown) {
                shown = near;
                active = k;
            }
        }
        return new FootprintStoryFrame(progress, reached, active, 0L, null, shown, 1.0f, 0.0f, progress, null);
    }

    /** The frame drawn in software into a new width x height bitmap (the layout scaled to it): the compatibility renderer's frame, the page's route view and the Live photo's still. */
    public static Bitmap drawFrame(FrameTable table, FootprintStoryFrame frame, int width, int height, RecordingLayer recorder) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(width / 1080.0f, (float) height / table.contentHeight);
        drawContent(canvas, table, table.contentHeight, frame, photoAt(table, frame), recorder, false, false);
        drawOverlay(canvas, table, table.contentHeight, frame);
        return bitmap;
    }

    /** The photo of the stop the frame shows, if any. */
    public static Bitmap photoAt(FrameTable table, FootprintStoryFrame frame) {
        Integer stop = frame.activeStop;
        return stop == null || stop >= table.media.size() ? null : ((FootprintMedia) table.media.get(stop)).cover;
    }

    static float stopPosition(int stop, int stops) {
        return stops <= 1 ? 0.0f : stop / (stops - 1.0f);
    }

    /** The position along the road (a fractional point index) at the playback progress: the road between two stops is travelled between their times. */
    static float pathIndexAt(FrameTable table, float progress) {
        List stops = table.route.stops;
        List path = table.route.path;
        if (path.isEmpty() || stops.size() < 2) {
            return path.size() - 1.0f;
        }
        float leg = RangesKt.coerceIn(progress, 0.0f, 1.0f) * (stops.size() - 1);
        int from = Math.min((int) leg, stops.size() - 2);
        float start = nearest(path, (Pair) stops.get(from));
        float end = nearest(path, (Pair) stops.get(from + 1));
        return start + (end - start) * (leg - from);
    }

    static int nearest(List path, Pair place) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < path.size(); i++) {
            Pair point = (Pair) path.get(i);
            double distance = Math.hypot(((Number) point.getFirst()).doubleValue() - ((Number) place.getFirst()).doubleValue(), ((Number) point.getSecond()).doubleValue() - ((Number) place.getSecond()).doubleValue());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** The road from its start to the fractional point index end, projected. */
    static Path road(MapProjection projection, List path, float end) {
        Path road = new Path();
        int last = Math.min(path.size() - 1, (int) Math.floor(end));
        for (int i = 0; i <= last; i++) {
            Pair at = projection.project((Pair) path.get(i));
            if (i == 0) {
                road.moveTo((Float) at.getFirst(), (Float) at.getSecond());
            } else {
                road.lineTo((Float) at.getFirst(), (Float) at.getSecond());
            }
        }
        if (last >= 0 && last + 1 < path.size() && end > last) {
            Pair from = projection.project((Pair) path.get(last));
            Pair to = projection.project((Pair) path.get(last + 1));
            float t = end - last;
            road.lineTo((Float) from.getFirst() + ((Float) to.getFirst() - (Float) from.getFirst()) * t, (Float) from.getSecond() + ((Float) to.getSecond() - (Float) from.getSecond()) * t);
        }
        return road;
    }

    /** A flat camera over the route's places, fitting them into the upper middle of the layout (zoom 14 for one place). */
    static MapProjection projection(FrameTable table, int contentHeight) {
        double minLat = 90.0, maxLat = -90.0, minLon = 180.0, maxLon = -180.0;
        for (List places : new List[] {table.route.stops, table.route.path}) {
            for (Object place : places) {
                double lat = ((Number) ((Pair) place).getFirst()).doubleValue();
                double lon = ((Number) ((Pair) place).getSecond()).doubleValue();
                minLat = Math.min(minLat, lat);
                maxLat = Math.max(maxLat, lat);
                minLon = Math.min(minLon, lon);
                maxLon = Math.max(maxLon, lon);
            }
        }
        double spanX = (CommonUtils.mercatorX(maxLon) - CommonUtils.mercatorX(minLon)) * 256.0;
        double spanY = (CommonUtils.mercatorY(minLat) - CommonUtils.mercatorY(maxLat)) * 256.0;
        double fit = Math.min(864.0 / Math.max(spanX, 1.0e-9), contentHeight * 0.42 / Math.max(spanY, 1.0e-9));
        double zoom = spanX <= 0.0 && spanY <= 0.0 ? 14.0 : Math.min(17.0, Math.log(fit) / Math.log(2.0));
        // The route sits above the photo card: the camera looks 0.17 of the layout below its middle.
        double centerY = (CommonUtils.mercatorY(minLat) + CommonUtils.mercatorY(maxLat)) / 2.0 + contentHeight * 0.17 / (256.0 * Math.pow(2.0, zoom));
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * centerY))));
        FootprintCamera center = new FootprintCamera(latitude, (minLon + maxLon) / 2.0, zoom);
        return new MapProjection(new FootprintImmersiveCamera(center, 0.0f, 0.0f), contentHeight);
    }
}
