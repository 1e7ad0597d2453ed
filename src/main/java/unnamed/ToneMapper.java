/*
 * Maps elapsed animation time to the style values for one frame of a card. mapTone scales time
 * into a progress value and rounds progress into an index into per-frame tables. It uses progress
 * to drive cubic and smooth-step ramps, then packs the results into a CardStyle. A non-null
 * dynamicRange table switches to a second set of constants, and the settled case returns fixed
 * final values.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ToneMapper {

    public final float[] bluePoints;

    public final float[] curveKnots;
    public final float exposure;
    public final float[] dynamicRange;
    public final float[] hueOffsets;
    public final float[] luminanceScale;

    public final float[] saturationCurve;

    public final float[] shadowStops;

    public ToneMapper(
            float[] curveKnots,
            float[] hueOffsets,
            float[] saturationCurve,
            float[] luminanceScale,
            float[] shadowStops,
            float exposure,
            float[] dynamicRange,
            float[] bluePoints
    ) {
        this.curveKnots = curveKnots;
        this.hueOffsets = hueOffsets;
        this.saturationCurve = saturationCurve;
        this.luminanceScale = luminanceScale;
        this.shadowStops = shadowStops;
        this.exposure = exposure;
        this.dynamicRange = dynamicRange;
        this.bluePoints = bluePoints;
    }

    public final CardStyle mapTone(long elapsedMs, long durationMs, boolean settled) {
        float[] dynamicRange = this.dynamicRange;
        // A settled card gets neutral values (scales of 1, all ramps at 1, no offsets), but still
        // carries whether a dynamicRange table exists.
        if (settled) {
            return new CardStyle(1.0f, 1.0f, 1.0f, new float[]{1.0f, 1.0f, 1.0f}, new float[]{1.0f, 1.0f, 1.0f, 1.0f}, 3.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, dynamicRange != null, 0.0f);
        }
        // A non-positive duration counts as 3200 ms; negative elapsed time counts as 0. Duration
        // times 0.88, clamped to 1.4 to 2.9 seconds, rescales time onto a 2.9 span. For example,
        // 3200 ms gives 2.816, so 1000 ms elapsed is progress of about 1.03, and the result is
        // capped at 3.4.
        float progress = RangesKt.coerceIn((elapsedMs >= 0L ? elapsedMs : 0L) / 1000.0f
                * (2.9f / RangesKt.coerceIn((durationMs > 0L ? durationMs : 3200L) / 1000.0f * 0.88f, 1.4f, 2.9f)), 0.0f, 3.4f);
        int rounded = MathKt.roundToInt(240.0f * progress);
        float[] curveKnots = this.curveKnots;
        // With 240 steps per progress unit, progress 1.03 is index 247, clamped to the last knot.
        // The saturation, luminance, hue and dynamic-range tables are read at the same index, so
        // they must be at least as long as curveKnots.
        int index = RangesKt.coerceIn(rounded, 0, curveKnots.length - 1);
        boolean hasDynamicRange = dynamicRange != null;
        float fadeIn;
        if (hasDynamicRange) {
            fadeIn = 1.0f;
        } else {
            // Without dynamicRange, fadeIn is a cubic ease-out over progress 0 to 0.45. At
            // progress 0.225, remaining is 0.5, so fadeIn is 1 - 0.125 = 0.875.
            float remaining = 1.0f - RangesKt.coerceIn(RangesKt.coerceIn(progress / 0.45f, 0.0f, 1.0f), 0.0f, 1.0f);
            fadeIn = 1.0f - remaining * remaining * remaining;
        }
        float rise = MotionPhotoUtils.smoothStep(0.0f, hasDynamicRange ? 0.28f : 0.3f, progress);
        float[] blueLevels = new float[3];
        for (int i = 0; i < 3; i++) {
            Float bluePoint = null;
            float[] bluePoints = this.bluePoints;
            // Only the first three bluePoints are used, and a shorter or null array falls back to
            // the default for the missing channels.
            if (bluePoints != null && i >= 0 && i < bluePoints.length) {
                bluePoint = bluePoints[i];
            }
            float level;
            if (bluePoint != null) {
                // A negative point switches the channel off. Otherwise the level stays 0 until
                // progress reaches the point, then rises over the next 0.3.
                level = !(bluePoint.floatValue() < 0.0f) && !(progress < bluePoint.floatValue())
                        ? MotionPhotoUtils.smoothStep(bluePoint.floatValue(), bluePoint.floatValue() + 0.3f, progress) : 0.0f;
            } else {
                // The defaults are staggered by 0.07 per channel, so channel 2 ramps between
                // progress 0.32 and 0.64.
                float offset = i * 0.07f;
                level = MotionPhotoUtils.smoothStep(offset + 0.18f, offset + 0.5f, progress);
            }
            blueLevels[i] = level;
        }
        float[] shadowLevels = new float[4];
        for (int i = 0; i < 4; i++) {
            float stop = this.shadowStops[i];
            // shadowStops needs at least four entries. Each level rises linearly over 0.44
            // progress from its stop, and a negative stop keeps it at 0.
            shadowLevels[i] = !(stop < 0.0f) && !(progress < stop) ? RangesKt.coerceIn((progress - stop) / 0.44f, 0.0f, 1.0f) : 0.0f;
        }
        float saturation = this.saturationCurve[index];
        float luminance = RangesKt.coerceIn(this.luminanceScale[index], 0.0f, 1.0f);
        // The hue term is the offset's size over 14, capped at 0.18 or 0.28 and then offset by 1.
        // An offset of 7 gives 0.5, which is capped to 0.28, so hueBoost is 1.28.
        float hue = Math.abs(this.hueOffsets[index]) / 14.0f;
        float hueCap = hasDynamicRange ? 0.18f : 0.28f;
        float hueBoost = (hue > hueCap ? hueCap : hue) + 1.0f;
        float lumaScale;
        if (hasDynamicRange) {
            float ramp;
            if (progress < 0.6f) {
                float remaining = 1.0f - RangesKt.coerceIn(RangesKt.coerceIn(progress / 0.34f, 0.0f, 1.0f), 0.0f, 1.0f);
                // In dynamic-range mode a cubic ramp eases from 0.72 up to 1 by progress 0.34, and
                // the ramp is 1 from progress 0.6 onward.
                ramp = (1.0f - remaining * remaining * remaining) * 0.28f + 0.72f;
            } else {
                ramp = 1.0f;
            }
            lumaScale = (Math.max(0.0f, saturation) * 0.16f * luminance + 1.0f) / (float) Math.sqrt(hueBoost) * ramp;
        } else {
            lumaScale = (Math.max(-0.25f, saturation) * 0.34f + 1.0f) / (float) Math.sqrt(hueBoost) * (luminance * 0.45f + 0.55f);
        }
        float chromaScale;
        if (hasDynamicRange) {
            float ramp;
            if (progress < 0.6f) {
                float remaining = 1.0f - RangesKt.coerceIn(RangesKt.coerceIn(progress / 0.34f, 0.0f, 1.0f), 0.0f, 1.0f);
                ramp = 0.78f + (1.0f - remaining * remaining * remaining) * 0.22f;
            } else {
                ramp = 1.0f;
            }
            float base = EaseUtil.blend(1.0f, luminance, 0.12f, 0.88f);
            chromaScale = (Math.max(0.0f, saturation) * 0.04f * luminance + base) * hueBoost * ramp;
        } else {
            // Without dynamicRange, chroma grows with hueBoost while luma is divided by its square
            // root. Both are scaled by a luminance factor between 0.55 and 1.
            chromaScale = (0.08f * saturation + 1.0f) * hueBoost * (luminance * 0.45f + 0.55f);
        }
        // Chroma and luma scales are floored at 0.01, the dynamic-range value is clamped to 0.24
        // to 1, and the last field carries luminance only in dynamic-range mode.
        return new CardStyle(rise, hasDynamicRange ? 1.0f : fadeIn * 0.45f + 0.55f,
                (hasDynamicRange ? Math.max(0.0f, saturation) * 0.008f * luminance : Math.max(0.0f, saturation) * 0.02f * luminance) + 1.0f,
                blueLevels, shadowLevels, curveKnots[index], luminance,
                chromaScale < 0.01f ? 0.01f : chromaScale, lumaScale < 0.01f ? 0.01f : lumaScale,
                MotionPhotoUtils.smoothStep(this.exposure, this.exposure + 0.44f, progress),
                dynamicRange != null ? RangesKt.coerceIn(dynamicRange[index], 0.24f, 1.0f) : 1.0f,
                hasDynamicRange, hasDynamicRange ? luminance : 0.0f);
    }
}
