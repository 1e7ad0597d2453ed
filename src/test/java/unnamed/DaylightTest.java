package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import com.veltabex.mask.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The daylight watermark's sun: altitude and azimuth for Hangzhou at a known time, the day's sunrise and sunset, and the day reaching the daylight video's renderer. */
@RunWith(RobolectricTestRunner.class)
public class DaylightTest {
    private static final double LAT = 30.259;
    private static final double LON = 120.13;
    private static final long JUNE_21_2026_0000_UTC = 1782000000000L;

    /** The Astronomical Almanac's low-precision sun, azimuth from north through east. */
    private static double[] almanacSun(double lat, double lon, long ms) {
        double n = ms / 86400000.0 + 2440587.5 - 2451545.0;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double lambda = Math.toRadians(280.460 + 0.9856474 * n + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double eps = Math.toRadians(23.439 - 0.0000004 * n);
        double ra = Math.atan2(Math.cos(eps) * Math.sin(lambda), Math.cos(lambda));
        double dec = Math.asin(Math.sin(eps) * Math.sin(lambda));
        double h = Math.toRadians(280.46061837 + 360.98564736629 * n + lon) - ra;
        double phi = Math.toRadians(lat);
        double alt = Math.asin(Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(h));
        double az = Math.atan2(-Math.sin(h), Math.tan(dec) * Math.cos(phi) - Math.sin(phi) * Math.cos(h));
        return new double[] {Math.toDegrees(alt), (Math.toDegrees(az) + 360.0) % 360.0};
    }

    @Test
    public void theSunsAltitudeAndAzimuthMatchTheAlmanacFormula() {
        for (long hoursUtc : new long[] {2, 4, 7}) {
            long shot = JUNE_21_2026_0000_UTC + hoursUtc * 3600000L;
            SunPosition sun = MoonPhaseCalculator.calculateDaylight(LAT, LON, shot, 480).sun;
            double[] expected = almanacSun(LAT, LON, shot);
            assertEquals(expected[0], sun.altitude, 0.01);
            assertEquals(expected[1], sun.azimuth, 0.01);
        }
        // Beijing noon on the solstice: high in the south.
        SunPosition noon = MoonPhaseCalculator.calculateDaylight(LAT, LON, JUNE_21_2026_0000_UTC + 4 * 3600000L, 480).sun;
        assertTrue(noon.altitude > 82.5 && noon.altitude < 83.5);
        assertTrue(noon.azimuth > 170 && noon.azimuth < 190);
    }

    @Test
    public void sunriseAndSunsetFallAtTheAlmanacTimesOfTheLocalDay() {
        LiquidDaylight day = MoonPhaseCalculator.calculateDaylight(LAT, LON, JUNE_21_2026_0000_UTC + 4 * 3600000L, 480);
        long localMidnight = JUNE_21_2026_0000_UTC - 8 * 3600000L;
        // Hangzhou on 21 June: sunrise about 04:57, sunset about 19:03 (UTC+8).
        assertEquals(4 * 60 + 57, (day.sunriseMs - localMidnight) / 60000.0, 4);
        assertEquals(19 * 60 + 3, (day.sunsetMs - localMidnight) / 60000.0, 4);
    }

    /**
     * The photo's day (its EXIF place and time) reaches the daylight style's renderer: SunRenderer draws the daylight card into
     * the glass pass's overlay of each of the video's 90 frames, which is saved (GL, codec and muxer are GlassVideoFakes').
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {GlassVideoFakes.ProgramNames.class, GlassVideoFakes.Uploads.class, GlassVideoFakes.SurfaceCodec.class, MapWatermarkSaveTest.DrawnFrames.class,
            VideoWatermarkEditorTest.EncoderEgl.class, GlassVideoFakes.WrittenTracks.class, GlassVideoFakes.TrackReader.class})
    public void aPhotoWithGpsAndTimeOnTheDaylightPageIsSavedAsAVideoWithItsDaysCard() throws Exception {
        new GlassPageTest().setUp();
        Uri photo = new PhotoWatermarkEditorTest().putPhoto(ExifInterface.TAG_DATETIME_ORIGINAL, "2026:06:21 12:00:00", ExifInterface.TAG_OFFSET_TIME_ORIGINAL, "+08:00",
                ExifInterface.TAG_GPS_LATITUDE, "30/1,15/1,3240/100", ExifInterface.TAG_GPS_LATITUDE_REF, "N",
                ExifInterface.TAG_GPS_LONGITUDE, "120/1,7/1,4800/100", ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        MainActivity activity = GlassPageTest.page("日光水印");
        GlassPageTest.pick(activity, photo, 1);
        GlassPageTest.export(activity, "完成");

        assertEquals(2, PhotoWatermarkEditorTest.Album.rows.size());
        List<GlassVideoFakes.Written> videos = GlassPageTest.videos();
        assertEquals(1, videos.size());
        assertEquals(GlassPageExporter.FRAMES, videos.get(0).samples.get(videos.get(0).track("video/")).size());
        // The card's overlay band (340 by 104 glass units and its shadow, of a 640-pixel-wide photo) carries the drawn day.
        Bitmap band = null;
        for (Bitmap upload : GlassVideoFakes.Uploads.bitmaps.values()) if (upload.getHeight() < upload.getWidth() / 2) band = upload;
        int ink = 0;
        for (int x = 0; x < band.getWidth(); x++) for (int y = 0; y < band.getHeight(); y++) if (Color.alpha(band.getPixel(x, y)) > 128) ink++;
        assertTrue(String.valueOf(ink), ink > 200);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoWithoutPlaceOrTimeIsNotSavedOnTheDaylightPage() throws Exception {
        new GlassPageTest().setUp();
        Uri photo = new PhotoWatermarkEditorTest().putPhoto(ExifInterface.TAG_DATETIME_ORIGINAL, "2026:06:21 12:00:00");
        MainActivity activity = GlassPageTest.page("日光水印");
        GlassPageTest.pick(activity, photo, 1);
        GlassPageTest.export(activity, "这张照片没有位置信息或拍摄时间，算不出当时的日光");
        assertEquals(1, PhotoWatermarkEditorTest.Album.rows.size());
    }

}
