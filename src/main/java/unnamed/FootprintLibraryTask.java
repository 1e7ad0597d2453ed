package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.veltabex.mask.FootprintLibraryService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The app-wide footprint library run that FootprintLibraryService keeps in the foreground: start (photos → GPS points → visits → route), its state, cancel and the service's foreground reports.
public final class FootprintLibraryTask {
    public final Context context;
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new FootprintLibraryState(-1L, false, false, null, null, null));
    public final StateFlow state = FlowKt.asStateFlow(this.mutableState);
    public volatile long foregroundRequestId = -1L;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public Job job;
    public long lastRequestId;

    public FootprintLibraryTask(Context context) {
        this.context = context;
    }

    /** Starts a run over the picked photos, replacing a running one, and asks FootprintLibraryService (START) to keep it in the foreground; returns its request id. */
    public final synchronized long start(List uris) {
        Job previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        final long requestId = ++this.lastRequestId;
        final ArrayList photos = new ArrayList(uris);
        this.mutableState.setValue(new FootprintLibraryState(requestId, true, false, new FootprintProgress(null, 0, Integer.valueOf(photos.size())), ((FootprintLibraryState) this.mutableState.getValue()).result, null));
        this.context.startForegroundService(new Intent(this.context, FootprintLibraryService.class).setAction("com.veltabex.mask.footprint.START").putExtra("footprint_request", requestId));
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> {
            run(requestId, photos);
            return Unit.INSTANCE;
        });
        return requestId;
    }

    /** Sets the state of the run while it is still the current, running one; false once it was replaced or cancelled. */
    public final synchronized boolean update(long requestId, boolean running, FootprintProgress progress, FootprintResult result, String message) {
        FootprintLibraryState current = (FootprintLibraryState) this.mutableState.getValue();
        if (current.requestId != requestId || !current.running) {
            return false;
        }
        this.mutableState.setValue(new FootprintLibraryState(requestId, running, false, progress, result != null ? result : current.result, message));
        return true;
    }

    public final void run(long requestId, List photos) {
        FootprintProgress progress = null;
        try {
            ArrayList points = new ArrayList();
            for (int i = 0; i < photos.size(); i++) {
                Uri uri = (Uri) photos.get(i);
                String name = displayName(uri);
                progress = new FootprintProgress(new FootprintPhoto(name), i + 1, Integer.valueOf(photos.size()));
                if (!update(requestId, true, progress, null, null)) {
                    return;
                }
                FootprintPoint point = readPoint(uri, name);
                if (point != null) {
                    points.add(point);
                }
            }
            // Photos without a capture time keep their picked order after the timed ones.
            Collections.sort(points, (a, b) -> {
                Long t1 = ((FootprintPoint) a).capturedAtMillis;
                Long t2 = ((FootprintPoint) b).capturedAtMillis;
                return t1 == null ? (t2 == null ? 0 : 1) : (t2 == null ? -1 : Long.compare(t1, t2));
            });
            ArrayList groups = groupVisits(points);
            ArrayList visits = new ArrayList();
            ArrayList stops = new ArrayList();
            Long startMillis = points.isEmpty() ? null : ((FootprintPoint) points.get(0)).capturedAtMillis;
            for (int g = 0; g < groups.size(); g++) {
                FootprintPhotoGroup group = (FootprintPhotoGroup) groups.get(g);
                double lat = 0.0;
                double lon = 0.0;
                for (int i = group.firstIndex; i <= group.lastIndex; i++) {
                    lat += ((FootprintPoint) points.get(i)).latitude;
                    lon += ((FootprintPoint) points.get(i)).longitude;
                }
                int count = (group.lastIndex - group.firstIndex) + 1;
                stops.add(new Pair(Double.valueOf(lat / count), Double.valueOf(lon / count)));
                float arrival = seconds(startMillis, ((FootprintPoint) points.get(group.firstIndex)).capturedAtMillis);
                float departure = seconds(startMillis, ((FootprintPoint) points.get(group.lastIndex)).capturedAtMillis);
                visits.add(new FootprintVisit(arrival, departure, arrival, g, 0L));
            }
            List route = route(stops);
            update(requestId, false, progress, new FootprintResult(points, visits, route), null);
        } catch (Exception e) {
            update(requestId, false, progress, null, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /** Consecutive photos (by time) within 500 m of their visit's first photo and at most 6 hours after the previous one form one visit. */
    public static ArrayList groupVisits(List points) {
        ArrayList groups = new ArrayList();
        int first = 0;
        for (int i = 1; i <= points.size(); i++) {
            boolean split = i == points.size();
            if (!split) {
                FootprintPoint head = (FootprintPoint) points.get(first);
                FootprintPoint previous = (FootprintPoint) points.get(i - 1);
                FootprintPoint point = (FootprintPoint) points.get(i);
                split = ExceptionUtils.distanceBetween(head.latitude, head.longitude, point.latitude, point.longitude) > 500.0
                        || (previous.capturedAtMillis != null && point.capturedAtMillis != null && point.capturedAtMillis - previous.capturedAtMillis > 21600000L);
            }
            if (split && !points.isEmpty()) {
                groups.add(new FootprintPhotoGroup(first, i - 1));
                first = i;
            }
        }
        return groups;
    }

    /** The road route through the visits in order (RouteUtils, at most 24 points a request); empty for fewer than two visits. */
    public static List route(List stops) throws InterruptedException {
        ArrayList route = new ArrayList();
        if (stops.size() < 2) {
            return route;
        }
        String baseUrl = System.getProperty("mask.server", "https://api.drive-route.example").replaceAll("/+$", "") + "/drive";
        RouteFetcher fetcher = (points, continuation) -> RouteUtils.INSTANCE.fetchRoute(baseUrl, points, continuation);
        for (int from = 0; from < stops.size() - 1; from += 23) {
            List part = stops.subList(from, Math.min(stops.size(), from + 24));
            List legs = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> RouteUtils.INSTANCE.fetchRouteBySegments(part, fetcher, (kotlin.coroutines.Continuation) continuation));
            for (Object point : legs) {
                if (route.isEmpty() || !route.get(route.size() - 1).equals(point)) {
                    route.add(point);
                }
            }
        }
        return route;
    }

    private static float seconds(Long startMillis, Long millis) {
        return (startMillis == null || millis == null) ? 0.0f : ((float) (millis.longValue() - startMillis.longValue())) / 1000.0f;
    }

    public final String displayName(Uri uri) {
        try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                String name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                if (name != null) {
                    return name;
                }
            }
        } catch (Exception e) {
        }
        String segment = uri.getLastPathSegment();
        return segment == null ? uri.toString() : segment;
    }

    /** The photo's place and capture time from its EXIF; null without GPS. */
    public final FootprintPoint readPoint(Uri uri, String name) {
        try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ExifReader exif = new ExifReader(in);
            float[] latLong = new float[2];
            if (!exif.getLatLong(latLong) || !ExceptionUtils.isValidLatLng(latLong[0], latLong[1])) {
                return null;
            }
            Long capturedAt = ExceptionUtils.parseCapturedAt(exif.readTag(ExifInterface.TAG_DATETIME_ORIGINAL), exif.readTag(ExifInterface.TAG_OFFSET_TIME_ORIGINAL));
            return new FootprintPoint(latLong[0], latLong[1], capturedAt, name, uri.toString());
        } catch (Exception e) {
            return null;
        }
    }

    public final synchronized void cancel(String message) {
        FootprintLibraryState current = (FootprintLibraryState) this.mutableState.getValue();
        if (current.running) {
            this.mutableState.setValue(new FootprintLibraryState(current.requestId, false, false, current.progress, current.result, message));
        }
    }

    public final void onForegroundStarted(long requestId) {
        this.foregroundRequestId = requestId;
    }

    public final void onForegroundFailed(long requestId) {
        if (this.foregroundRequestId == requestId) {
            this.foregroundRequestId = -1L;
        }
    }
}
