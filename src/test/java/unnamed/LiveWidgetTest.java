package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.veltabex.mask.R;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;
import com.veltabex.mask.ui.LiveWidgetProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The home-screen Live widget: a saved playlist drawn by the provider, taps that play the photo's motion, and stops with play tokens. */
@RunWith(RobolectricTestRunner.class)
public class LiveWidgetTest {
    private Application app;
    private int widgetId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PrivacyConsent.manager.acceptFull(app);
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(LiveWidgetProvider.class, R.layout.live_widget);
        awaitWidgetWork(); // placing it sends an update, drawn in the background
        File photo = new File(app.getCacheDir(), "a1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoEntry entry = new PhotoEntry("a1", Uri.fromFile(photo).toString(), new LiveWidgetCropSpec(CropAspect.SQUARE, 0.5f, 0f, 1.5f), false);
        LiveWidgetStore.saveSelection(app, new WidgetState(Collections.singletonList(entry), 0, false, 24));
    }

    /** Sends the intent and waits until the work it starts has ended. */
    private void send(Intent intent) throws Exception {
        new LiveWidgetProvider().onReceive(app, intent);
        awaitWidgetWork();
    }

    /** Waits (at most 10 s) until the provider's background work on GlUtil's widget scope has ended, so that no draw outlives a test or overlaps another. */
    static void awaitWidgetWork() throws Exception {
        Field scope = GlUtil.class.getDeclaredField("widgetScope");
        scope.setAccessible(true);
        Job work = JobKt.getJob(((CoroutineScope) scope.get(null)).getCoroutineContext());
        for (int i = 0; i < 500 && work.getChildren().iterator().hasNext(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the widget's work is still running", work.getChildren().iterator().hasNext());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saving a playlist draws it already; the frame is emptied so that only the update can draw it again. */
    private void clearFrame() {
        ImageView frame = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.live_widget_frame);
        frame.setImageDrawable(null);
    }

    @Test
    public void anUpdateDrawsTheSavedPlaylistsCover() throws Exception {
        assertTrue(new LiveWidgetStore(app, 0).coverFile("a1").isFile());
        clearFrame();
        send(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
        ImageView frame = view.findViewById(R.id.live_widget_frame);
        assertTrue(frame.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aStopWithAStaleTokenIsIgnored() throws Exception {
        send(new Intent(LiveWidgetStore.ACTION_TAP).setPackage(app.getPackageName()));
        WidgetState playing = new LiveWidgetStore(app, 0).readPlaylist();
        assertTrue(playing.playing);
        send(new Intent(LiveWidgetStore.ACTION_STOP).putExtra(LiveWidgetStore.EXTRA_PLAY_TOKEN, playing.playToken - 1));
        assertTrue(new LiveWidgetStore(app, 0).readPlaylist().playing);
        send(new Intent(LiveWidgetStore.ACTION_STOP).putExtra(LiveWidgetStore.EXTRA_PLAY_TOKEN, playing.playToken));
        assertFalse(new LiveWidgetStore(app, 0).readPlaylist().playing);
    }

    @Test
    public void withoutConsentTheWidgetIgnoresTaps() throws Exception {
        app.getSharedPreferences(PrivacyConsentManager.PREFS, 0).edit().clear().commit();
        send(new Intent(LiveWidgetStore.ACTION_TAP));
        assertFalse(new LiveWidgetStore(app, 0).readPlaylist().playing);
        assertEquals(1, new LiveWidgetStore(app, 0).readPlaylist().items.size());
    }

    private File motionPhoto(String name, int color, byte[] video) throws Exception {
        Bitmap still = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        still.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), MotionPhotoTest.concat(MotionPhotoTest.withXmp(MotionPhotoTest.jpeg(still),
                MotionPhotoTest.xmp("GCamera:MicroVideo=\"1\" GCamera:MicroVideoVersion=\"1\" GCamera:MicroVideoOffset=\"" + video.length + "\"")), video));
        return file;
    }

    private int centreOfWidget() {
        ImageView frame = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.live_widget_frame);
        Bitmap drawn = ((BitmapDrawable) frame.getDrawable()).getBitmap();
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    /** The clip's frames come from Robolectric's media retriever, which decodes nothing: the test gives it the written clip's length and first frame. */
    @Test
    public void aTapPlaysTheFirstPhotosMotionAndTheStopBringsBackTheCover() throws Exception {
        byte[] video = MotionPhotoTest.mp4();
        File first = motionPhoto("m1.jpg", Color.RED, video);
        File second = motionPhoto("m2.jpg", Color.BLUE, MotionPhotoTest.mp4());
        LiveWidgetStore.saveSelection(app, new WidgetState(java.util.Arrays.asList(
                new PhotoEntry("m1", Uri.fromFile(first).toString(), new LiveWidgetCropSpec(CropAspect.SQUARE, 0f, 0f, 1f), false),
                new PhotoEntry("m2", Uri.fromFile(second).toString(), new LiveWidgetCropSpec(CropAspect.SQUARE, 0f, 0f, 1f), false)), 0, false, 24));
        File clip = new LiveWidgetStore(app, 0).clipFile("m1");
        Bitmap motion = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        motion.eraseColor(Color.GREEN);
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0L, motion);

        send(new Intent(LiveWidgetStore.ACTION_TAP));
        assertArrayEquals(video, Files.readAllBytes(clip.toPath()));
        assertTrue(Color.green(centreOfWidget()) > 200 && Color.red(centreOfWidget()) < 60);

        send(new Intent(LiveWidgetStore.ACTION_STOP).putExtra(LiveWidgetStore.EXTRA_PLAY_TOKEN, new LiveWidgetStore(app, 0).readPlaylist().playToken));
        assertTrue(Color.red(centreOfWidget()) > 200 && Color.green(centreOfWidget()) < 60);
    }

    private static void settleUntil(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 40 && !ScreenDriver.texts(activity).contains(text); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
    }

    @Test
    public void theConfigScreenSavesPickedPhotosWithTheirCropAndTheUpdateDrawsThem() throws Exception {
        ComposeFrames.resetMainDispatcher();
        LiveWidgetStore.saveSelection(app, null);
        File photo = new File(app.getCacheDir(), "b1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(app, LiveWidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        LiveWidgetConfigActivity activity = Robolectric.buildActivity(LiveWidgetConfigActivity.class, intent).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "+"));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settleUntil(activity, "4:3");
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.tapText(activity, "4:3"));
        assertTrue(ScreenDriver.tapText(activity, "\u4fdd\u5b58\u5230\u684c\u9762\u5c0f\u7ec4\u4ef6"));
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        WidgetState saved = new LiveWidgetStore(app, 0).readPlaylist();
        assertEquals(1, saved.items.size());
        assertEquals(CropAspect.LANDSCAPE, ((PhotoEntry) saved.items.get(0)).crop.aspect);

        clearFrame();
        send(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        ImageView frame = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.live_widget_frame);
        Bitmap drawn = ((BitmapDrawable) frame.getDrawable()).getBitmap();
        assertEquals(drawn.getWidth() * 3, drawn.getHeight() * 4);
        int pixel = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
    }

    @Test
    public void backingOutOfTheConfigScreenLeavesItCancelled() {
        Intent intent = new Intent(app, LiveWidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        LiveWidgetConfigActivity activity = Robolectric.buildActivity(LiveWidgetConfigActivity.class, intent).setup().get();
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
