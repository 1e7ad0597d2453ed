package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public abstract class MoonPhaseCalculator {
    public static final LiquidMusicLayout DEFAULT_PARAMS = new LiquidMusicLayout(170f, 55f, 15f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
    public static final Lazy TABLE_CACHE = LazyKt.lazy(new LazyValueFactory(1));

    /**
     * Computes the sun's position, rise, set, peak and altitude curve, and the moon's phase, for
     * the local calendar day containing timeMs, where the day is fixed by zoneOffsetMinutes rather
     * than the JVM zone.
     */
    public static final LiquidDaylight calculateDaylight(final double latitude, final double longitude, final long timeMs, final int zoneOffsetMinutes) {
        long offsetMs = zoneOffsetMinutes * 60000L;
        long localTimeMs = timeMs + offsetMs;
        // floorDiv keeps days before 1970 aligned: a local time of -1 ms maps to day start
        // -86400000, not 0.
        long localDayStart = Math.floorDiv(localTimeMs, 86400000L) * 86400000L;
        long dayStartMs = localDayStart - offsetMs;
        long dayEndMs = dayStartMs + 86400000L;

        // Scan the local day minute by minute for the highest altitude.
        long peakTimeMs = dayStartMs;
        double maxAltitude = -90;
        // The end bound is inclusive, so 1441 samples are taken and the next day's midnight can
        // win the peak.
        for (long candidateTimeMs = dayStartMs; candidateTimeMs <= dayEndMs; candidateTimeMs += 60000L) {
            double altitude = computeSunPosition(latitude, longitude, candidateTimeMs).altitude;
            if (altitude > maxAltitude) {
                maxAltitude = altitude;
                peakTimeMs = candidateTimeMs;
            }
        }

        // -0.833 degrees is the horizon threshold shared with findSunCrossing; when the peak is
        // below it, neither rise nor set is searched.
        boolean isUpAtPeak = computeSunPosition(latitude, longitude, peakTimeMs).altitude >= -0.833;
        Long sunriseMs = isUpAtPeak ? findSunCrossing(latitude, longitude, peakTimeMs, dayStartMs, -60000L) : null;
        Long sunsetMs = isUpAtPeak ? findSunCrossing(latitude, longitude, peakTimeMs, dayEndMs, 60000L) : null;
        Long actualSunriseMs = sunriseMs;
        // Rise and set are kept only as a pair: if either search fails, both become null.
        if (sunriseMs == null || sunsetMs == null) {
            actualSunriseMs = null;
        }
        Long actualSunsetMs = sunsetMs;
        if (actualSunsetMs == null || actualSunriseMs == null) {
            actualSunsetMs = null;
        }
        // The window opens an hour before sunrise, or half an hour before timeMs if that is
        // earlier, and is clamped to the day start.
        long startMs = actualSunriseMs != null ? Math.min(actualSunriseMs - 3600000, timeMs - 1800000) : dayStartMs;
        if (startMs < dayStartMs) {
            startMs = dayStartMs;
        }
        long endMs = actualSunsetMs != null ? Math.max(actualSunsetMs + 3600000, timeMs + 1800000) : dayEndMs;
        if (endMs > dayEndMs) {
            endMs = dayEndMs;
        }

        // Sample the altitude curve every ten minutes, plus the end point.
        List pairs = CollectionsKt.createListBuilder();
        // Samples fall every ten minutes from startMs; the end point is added separately so the
        // curve always closes exactly at endMs.
        for (long t = startMs; t < endMs; t += 600000L) {
            Long sampleTime = t;
            Float sampleAltitude = (float) computeSunPosition(latitude, longitude, t).altitude;
            pairs.add(new Pair(sampleTime, sampleAltitude));
        }
        Long endTime = endMs;
        Float endAltitude = (float) computeSunPosition(latitude, longitude, endMs).altitude;
        pairs.add(new Pair(endTime, endAltitude));
        List sunCurve = CollectionsKt.build(pairs);

        // Age of the lunar cycle in days, taken 21 hours after the start of the day.
        double julianDate = ((dayStartMs + 75600000L) / 86400000.0) + 2440587.5;
        // Adding the period before the second modulo keeps the age in [0, 29.53) for dates before
        // the reference, since Java % keeps the sign.
        double daysSinceNewMoon = ((((julianDate - 2451550.1) % 29.530588853) + 29.530588853) % 29.530588853);
        // Illumination runs from 0 at age 0 to 1 at half the period, about 14.77 days.
        float moonIllumination = (float) ((1 - Math.cos((2 * Math.PI * daysSinceNewMoon) / 29.530588853)) / 2.0);
        List<String> phaseNames = CollectionsKt.listOf("新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月");
        MoonPosition currentPosition = computeSunPosition(latitude, longitude, timeMs);
        // Rounding to the nearest eighth: an age of 3.5 days gives 0.948 plus 0.5, floor 1; % 8
        // folds an age near the period back to index 0.
        int phaseIndex = (int) (Math.floor((daysSinceNewMoon / 29.530588853 * 8) + 0.5) % 8);
        String phaseLabel = phaseNames.get(phaseIndex);
        // Waxing covers exactly the first half of the period.
        boolean waxing = daysSinceNewMoon < 14.7652944265;

        return new LiquidDaylight(timeMs, zoneOffsetMinutes, currentPosition, actualSunriseMs, actualSunsetMs, peakTimeMs, sunCurve, startMs, endMs, phaseLabel, moonIllumination, waxing);
    }

    // Steps from startMs toward the limit until the altitude drops below the horizon threshold;
    // a backward search reports the last step that was still above it.
    public static final Long findSunCrossing(double latitude, double longitude, long startMs, long steppingMs, long stepMs) {
        long currentMs = startMs;
        if (stepMs > 0) {
            while (currentMs <= steppingMs) {
                if (computeSunPosition(latitude, longitude, currentMs).altitude < -0.833) {
                    return Long.valueOf(currentMs);
                }
                currentMs += stepMs;
            }
            return null;
        }
        while (currentMs >= steppingMs) {
            if (computeSunPosition(latitude, longitude, currentMs).altitude < -0.833) {
                // Subtracting a negative step moves forward one step, to the last time still above
                // the threshold.
                return Long.valueOf(currentMs - stepMs);
            }
            currentMs += stepMs;
        }
        return null;
    }

    public static final String formatClockTime(long timeMs, int zoneOffsetMinutes) {
        // floorMod keeps times before midnight UTC in range: -1 minute local becomes 1439, shown
        // as 23:59.
        long totalMinutes = Math.floorMod((timeMs + (zoneOffsetMinutes * 60000L)) / 60000L, 1440L);
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalMinutes / 60), Long.valueOf(totalMinutes % 60)}, 2));
    }

    public static final MoonPosition computeSunPosition(double latitude, double longitude, long timeMs) {
        double julianDate = (timeMs / 86400000.0) + 2440587.5;
        double daysSinceJ2000 = julianDate - 2451545.0;
        // Despite the name this is the mean anomaly, already in radians; % 360 can leave it
        // negative for times before the reference date, which sin tolerates.
        double meanLongitude = (( (0.9856003 * daysSinceJ2000) + 357.528) % 360.0) * 0.017453292519943295;
        double sunEclipticLongitude = ((( (0.9856474 * daysSinceJ2000) + 280.46) % 360.0) + (Math.sin(meanLongitude) * 1.915) + (Math.sin(2.0 * meanLongitude) * 0.02)) * 0.017453292519943295;
        double obliquity = (23.439 - (4.0E-7 * daysSinceJ2000)) * 0.017453292519943295;

        double cosObliquity = Math.cos(obliquity);
        double rightAscension = Math.atan2(Math.sin(sunEclipticLongitude) * cosObliquity, Math.cos(sunEclipticLongitude));
        double declination = Math.asin(Math.sin(sunEclipticLongitude) * Math.sin(obliquity));
        // Hour angle in radians, sidereal time plus east longitude minus right ascension, not
        // reduced to one turn.
        double gmst = ((( (280.46061837 + (360.98564736629 * daysSinceJ2000)) % 360.0) + longitude) * 0.017453292519943295) - rightAscension;

        double latRadians = latitude * 0.017453292519943295;
        double altitude = Math.asin((Math.sin(latRadians) * Math.sin(declination)) + (Math.cos(latRadians) * Math.cos(declination) * Math.cos(gmst)));
        double y = Math.sin(gmst);
        double x = (Math.cos(gmst) * Math.sin(latRadians)) - (Math.tan(declination) * Math.cos(latRadians));
        // Adding 180 degrees measures azimuth from north; the next line folds the result into [0,
        // 360).
        double azimuth = (Math.atan2(y, x) / 0.017453292519943295) + 180.0;
        double normalizedAzimuth = ((azimuth % 360.0) + 360.0) % 360.0;

        return new MoonPosition(altitude / 0.017453292519943295, normalizedAzimuth);
    }
}
