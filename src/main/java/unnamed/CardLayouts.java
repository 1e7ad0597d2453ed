/*
 * Computes the geometry and renders the backdrops of a photo card that shows four spec labels
 * beside or below a photo. parseExifSpecs turns a spec line into the four label values. layoutFor
 * and panelLayout place the photo and the label row or column in format units. buildItems,
 * spacingFor and anchorOffset turn those places into animated, scaled positions driven by a 0..1
 * progress value. renderCard builds the blurred backdrop through blurBitmap and boxBlurPass and,
 * for panel formats, samples it under each label. usesPortraitLayout decides the arrangement for
 * panelLayout, buildItems, spacingFor and anchorOffset, so all four agree on it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class CardLayouts {
    /**
     * Formats accepted by supportedOrDefault; any other format is replaced with StandardWhite.
     */
    public static final List supportedFormats;

    static {
        CardFormat[] elements = new CardFormat[3];
        CardFormat portrait = CardFormat.Portrait;
        CardFormat standardWhite = CardFormat.StandardWhite;
        elements[0] = CardFormat.Square;
        elements[1] = portrait;
        elements[2] = standardWhite;
        supportedFormats = CollectionsKt.listOf(elements);
    }

    /**
     * Largest source rect of the given width/height aspect, centered in the bitmap and rounded to
     * whole pixels; e.g. a 4000 by 3000 bitmap with aspect 1 gives (500, 0, 3500, 3000).
     * renderCard uses it as the crop source when drawing the photo into the tile.
     */
    public static final Rect centerCropRect(Bitmap bitmap, float aspect) {
        float minWidth = Math.min(bitmap.getWidth(), bitmap.getHeight() * aspect);
        float minHeight = minWidth / aspect;
        return new Rect(MathKt.roundToInt((bitmap.getWidth() - minWidth) / 2.0f),
                MathKt.roundToInt((bitmap.getHeight() - minHeight) / 2.0f),
                MathKt.roundToInt((bitmap.getWidth() + minWidth) / 2.0f),
                MathKt.roundToInt((bitmap.getHeight() + minHeight) / 2.0f));
    }

    /**
     * Shrinks bounds to the given aspect around its center, limited by whichever side runs out
     * first; bounds 0,0,200,100 with aspect 1 give 50,0,150,100.
     */
    public static final RectF fitRectToAspect(float aspect, RectF bounds) {
        float minWidth = Math.min(bounds.width(), bounds.height() * aspect);
        float halfWidth = minWidth / 2.0f;
        float halfHeight = minWidth / aspect / 2.0f;
        return new RectF(bounds.centerX() - halfWidth, bounds.centerY() - halfHeight,
                bounds.centerX() + halfWidth, bounds.centerY() + halfHeight);
    }

    public static final RectF fitRectForBitmap(Bitmap bitmap, RectF bounds) {
        float width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Height is floored at 1 so an empty bitmap does not divide by zero.
        return fitRectToAspect(width / (height < 1 ? 1 : height), bounds);
    }

    public static final boolean isSquareOrPortrait(CardFormat format) {
        return format == CardFormat.Square || format == CardFormat.Portrait;
    }

    /**
     * Stacked layout in format units: the photo keeps 40 units of side margin and leaves 320 units
     * of height free, and is centered vertically together with a 56-unit gap and 130 units below
     * it, but never starts above y 40. For a 1080 by 1350 format and aspect 1.5 the photo is 1000
     * by 666.67 at top 248.67, and the row starts 56 below its bottom.
     */
    public static final CardLayout layoutFor(CardFormat format, float aspect) {
        float width = format.width;
        float height = format.height;
        // A non-positive or NaN aspect falls back to the format's own shape, so the divisions
        // below stay finite.
        if (!(aspect > 0.0f)) {
            aspect = width / height;
        }
        float maxWidth = width - 80.0f;
        float photoWidth = Math.min(maxWidth, (height - 320.0f) * aspect);
        float photoHeight = photoWidth / aspect;
        float top = Math.max(40.0f, (height - photoHeight - 56.0f - 130.0f) / 2.0f);
        float centerX = width / 2.0f;
        float halfPhoto = photoWidth / 2.0f;
        RectF photoRect = new RectF(centerX - halfPhoto, top, halfPhoto + centerX, photoHeight + top);
        // The label row is at least as wide as the photo and otherwise 620 units, capped to the
        // side margins.
        float rowWidth = Math.max(photoWidth, Math.min(maxWidth, 620.0f));
        float rowTop = photoRect.bottom + 56.0f;
        float halfRow = rowWidth / 2.0f;
        return new CardLayout(photoRect, centerX - halfRow, centerX + halfRow, rowTop, rowTop + 56.0f + 40.0f + 17.0f, height);
    }

    public static final float lerp(float start, float end, float fraction) {
        return EaseUtil.interpolate(end, start, fraction, start);
    }

    /**
     * Each edge is interpolated on its own through lerp; buildItems uses this to move labels
     * between labelBounds and labelRect.
     */
    public static final RectF lerpRect(RectF from, RectF to, float fraction) {
        float left = lerp(from.left, to.left, fraction);
        float top = lerp(from.top, to.top, fraction);
        float right = lerp(from.right, to.right, fraction);
        float bottom = lerp(from.bottom, to.bottom, fraction);
        RectF rectF = new RectF(left, top, right, bottom);
        return rectF;
    }

    public static final CardFormat supportedOrDefault(CardFormat format) {
        if (supportedFormats.contains(format)) {
            return format;
        }
        return CardFormat.StandardWhite;
    }

    /**
     * Places the photo, the shading center and the labels for the panel render path. Wide photos
     * (aspect 1.15 or more) and the Portrait format get the stacked branch. compact is passed as
     * false, which changes nothing for non-Square formats because usesPortraitLayout only reads
     * compact for Square.
     */
    public static final PanelLayout panelLayout(CardFormat format, float aspect) {
        float width = format.width;
        if (usesPortraitLayout(format, aspect, false)) {
            float height = format.height;
            // Like layoutFor but with 48-unit side margins, 300 units of height kept free, and the
            // photo never above y 54.
            float photoWidth = Math.min(width - 96.0f, (height - 300.0f) * aspect);
            float photoHeight = photoWidth / aspect;
            float left = (width - photoWidth) / 2.0f;
            float top = Math.max(54.0f, (height - photoHeight - 190.0f) / 2.0f);
            RectF photoRect = new RectF(left, top, photoWidth + left, photoHeight + top);
            float rowTop = photoRect.bottom + 62.0f;
            // The row is 441 units wide, exactly four 99-unit labels at 114-unit spacing (3 × 114
            // + 99), so it ends flush with the photo's right edge; rowLeft + 220.5 is the row's
            // horizontal middle and rowTop + 21 the middle of a 42-unit label.
            float rowLeft = photoRect.right - 441.0f;
            float right = photoRect.right;
            return new PanelLayout(photoRect, 0.0f, 0.0f,
                    new RectF(rowLeft - 200.0f, rowTop - 140.0f, photoRect.right + 60.0f, rowTop + 180.0f),
                    rowLeft + 220.5f, rowTop + 21.0f, 320.0f, photoRect.left, rowLeft - 24.0f,
                    photoRect.bottom + 156.0f, right, height - 58.0f, true, right, rowTop, 0.5f);
        }
        // Side-by-side layouts use fixed coordinates; the switch map sends one format to case 1
        // and every other format to the default set.
        switch (CardFormatSwitchMap.$SwitchMap$unnamed$CardFormat[format.ordinal()]) {
            case 1:
                return new PanelLayout(new RectF(48.0f, 48.0f, 620.0f, 852.0f), 770.0f, 450.0f,
                        new RectF(600.0f, 60.0f, 1180.0f, 840.0f), 830.0f, 450.0f, 380.0f, 930.0f, 1152.0f, 840.0f,
                        1156.0f, 48.0f);
            default:
                return new PanelLayout(new RectF(44.0f, 40.0f, 526.0f, 680.0f), 750.0f, 360.0f,
                        new RectF(560.0f, 40.0f, 1200.0f, 680.0f), 800.0f, 360.0f, 330.0f, 940.0f, 1228.0f, 660.0f,
                        1236.0f, 44.0f);
        }
    }

    /**
     * Elapsed over total, clamped to 0..1; e.g. 300 of 1200 gives 0.25. A finished run or a
     * non-positive total reports 1, so the animation ends fully shown.
     */
    public static final float progressFraction(long elapsed, long total, boolean completed) {
        if (!completed && total > 0L) {
            return RangesKt.coerceIn((float) elapsed / total, 0.0f, 1.0f);
        }
        return 1.0f;
    }

    /**
     * Centered pixel crop of the bitmap matching aspect; a non-positive or NaN aspect keeps the
     * whole bitmap. The rounded edges are clamped so the rect never reaches outside the bitmap.
     */
    public static final Rect cropRectInBitmap(Bitmap bitmap, float aspect) {
        if (!(aspect > 0.0f)) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        RectF fitted = fitRectToAspect(aspect, new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()));
        int left = MathKt.roundToInt(fitted.left);
        if (left < 0) {
            left = 0;
        }
        int top = MathKt.roundToInt(fitted.top);
        if (top < 0) {
            top = 0;
        }
        int right = MathKt.roundToInt(fitted.right);
        int width = bitmap.getWidth();
        if (right > width) {
            right = width;
        }
        int bottom = MathKt.roundToInt(fitted.bottom);
        int height = bitmap.getHeight();
        if (bottom > height) {
            bottom = height;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * Scales the format so its longer side equals maxSize and rounds each side; a 1200 by 900
     * format with maxSize 800 gives 800 by 600.
     */
    public static final Pair scaledSize(CardFormat format, int maxSize) {
        float width = format.width;
        float height = format.height;
        float scale = maxSize / Math.max(width, height);
        Integer scaledWidth = MathKt.roundToInt(width * scale);
        Integer scaledHeight = MathKt.roundToInt(height * scale);
        return new Pair(scaledWidth, scaledHeight);
    }

    /**
     * Parses a spec line into four items in the fixed order focal length, aperture, shutter, ISO,
     * with a dash for any value not found. For each field the first matching token wins. For "35mm
     * · f/1.8 · 1/125s · ISO 200" the values are 35, 1.8, 1/125 and 200.
     */
    public static final List parseExifSpecs(String text) {
        // Specs are separated by a middle dot or by runs of two or more spaces
        Pattern pattern = Pattern.compile("\\s*\u00b7\\s*|\\s{2,}");
        // A limit of 0 puts no cap on the number of pieces.
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(text);
        Iterable parts;
        // With no separator, the whole text becomes one piece.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(text.toString());
        } else {
            ArrayList split = new ArrayList<>(10);
            int start = 0;
            do {
                split.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The tail after the last separator is kept, so leading or trailing separators yield
            // empty pieces that the filter below drops.
            split.add(text.subSequence(start, text.length()).toString());
            parts = split;
        }
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList tokens = new ArrayList<>();
        int trimmedCount = trimmed.size();
        for (int index = 0; index < trimmedCount; index++) {
            Object token = trimmed.get(index);
            if (((String) token).length() > 0) {
                tokens.add(token);
            }
        }
        int tokenCount = tokens.size();

        String focalToken = null;
        for (int index = 0; index < tokenCount; index++) {
            String token = (String) tokens.get(index);
            // Focal length: the first token ending in mm in any case, with those two letters
            // removed.
            if (StringsKt.endsWith(token, "mm", true)) {
                focalToken = token;
                break;
            }
        }
        String focal = focalToken != null ? StringsKt.trim(StringsKt.dropLast(focalToken, 2)).toString() : null;

        String apertureToken = null;
        for (int index = 0; index < tokenCount; index++) {
            String token = (String) tokens.get(index);
            // Aperture: the f/ prefix is matched in any case and dropped.
            if (StringsKt.startsWith(token, "f/", true)) {
                apertureToken = token;
                break;
            }
        }
        String aperture = apertureToken != null ? StringsKt.trim(StringsKt.drop(apertureToken, 2)).toString() : null;

        String isoToken = null;
        for (int index = 0; index < tokenCount; index++) {
            String token = (String) tokens.get(index);
            // The ISO prefix is matched in any case and the rest is trimmed, so both ISO200 and
            // ISO 200 give 200.
            if (StringsKt.startsWith(token, "ISO", true)) {
                isoToken = token;
                break;
            }
        }
        String iso = isoToken != null ? StringsKt.trim(StringsKt.drop(isoToken, 3)).toString() : null;

        // Shutter speed: ends with "s" (not "ms") and is a fraction or a number
        String shutterToken = null;
        for (int index = 0; index < tokenCount; index++) {
            String token = (String) tokens.get(index);
            // Unlike the other fields, this match is case-sensitive. A plain number such as 2s
            // passes through the float check, and 1/125s passes through the slash check.
            if (StringsKt.endsWith(token, "s", false) && !StringsKt.endsWith(token, "ms", false)
                    && (StringsKt.contains(token, '/', false) || StringsKt.toFloatOrNull(StringsKt.dropLast(token, 1)) != null)) {
                shutterToken = token;
                break;
            }
        }
        String shutter = shutterToken != null ? StringsKt.trim(StringsKt.dropLast(shutterToken, 1)).toString() : null;

        // Units are fixed per field, whatever text the token carried.
        ExifItem focalItem = new ExifItem(focal == null ? "\u2014" : focal, "mm");
        ExifItem apertureItem = new ExifItem(aperture == null ? "\u2014" : aperture, "F");
        ExifItem shutterItem = new ExifItem(shutter == null ? "\u2014" : shutter, "S");
        return CollectionsKt.listOf(new ExifItem[]{focalItem, apertureItem, shutterItem,
                new ExifItem(iso == null ? "\u2014" : iso, "ISO")});
    }

    /**
     * Builds the four label items for the current progress, multiplying format units by scale. In
     * the stacked arrangement, Square and Portrait cards slide each label up from 16 units below
     * its spot. A Square card in any other case uses a fixed column. Every other format moves each
     * label between its labelBounds and labelRect.
     */
    public static final ArrayList buildItems(CardFormat format, float progress, float scale, float aspect, boolean compact) {
        boolean squareOrPortrait = isSquareOrPortrait(format);
        int i = 0;
        if (squareOrPortrait && usesPortraitLayout(format, aspect, compact)) {
            CardLayout layout = layoutFor(format, aspect);
            ArrayList items = new ArrayList<>(4);
            for (; i < 4; i++) {
                float appear = itemProgress(progress, i);
                RectF rect = layout.itemRect(i);
                // At appear 0 the rect sits 16 units low; at 1 it is in place.
                rect.offset(0.0f, (1.0f - appear) * 16.0f);
                items.add(new CardItem(new RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale),
                        scale * 13.0f, appear));
            }
            return items;
        }
        if (format == CardFormat.Square) {
            // The rows rest at y 270, 338, 406 and 474 (i × 68 + 270), each 120 wide at x 630..750
            // and 56 tall.
            ArrayList items = new ArrayList<>(4);
            for (; i < 4; i++) {
                float appear = itemProgress(progress, i);
                float top = EaseUtil.interpolate(1.0f, appear, 16.0f, i * 68.0f + 270.0f);
                items.add(new CardItem(new RectF(630.0f * scale, top * scale, 750.0f * scale, (top + 56.0f) * scale),
                        scale * 13.0f, appear));
            }
            return items;
        }
        ArrayList items = new ArrayList<>(4);
        for (; i < 4; i++) {
            PanelLayout panelLayout = panelLayout(format, aspect);
            // Each label starts 0.04 later than the one before: label 0 moves over progress
            // 0.34..0.56 and label 3 over 0.46..0.68.
            float delay = i * 0.04f;
            float fraction = easeProgress(0.34f + delay, delay + 0.56f, progress);
            RectF rect = lerpRect(labelBounds(panelLayout, i), labelRect(panelLayout, i), fraction);
            items.add(new CardItem(new RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale),
                    lerp(11.0f, 8.0f, fraction) * scale, 1.0f - fraction));
        }
        return items;
    }

    /**
     * Returns an offset pair (horizontal, vertical) in format units. Side-by-side layouts get 560
     * across. Stacked Square and Portrait cards get a vertical value 24 above the label row. Other
     * stacked formats get 16 below the photo.
     */
    public static final Pair spacingFor(CardFormat format, float aspect, boolean compact) {
        Float zero = 0.0f;
        if (!usesPortraitLayout(format, aspect, compact)) {
            Float horizontal = 560.0f;
            return new Pair(horizontal, zero);
        }
        if (isSquareOrPortrait(format)) {
            Float vertical = layoutFor(format, aspect).rowTop - 24.0f;
            return new Pair(zero, vertical);
        }
        Float vertical = panelLayout(format, aspect).photoRect.bottom + 16.0f;
        return new Pair(zero, vertical);
    }

    /**
     * Portrait always stacks. Other formats stack when the photo is at least 1.15 times as wide as
     * tall, except a compact Square. E.g. a Square with aspect 1.5 stacks unless compact, and
     * aspect 1.1 never stacks outside Portrait.
     */
    public static final boolean usesPortraitLayout(CardFormat format, float aspect, boolean compact) {
        return format == CardFormat.Portrait || aspect >= 1.15f && (format != CardFormat.Square || !compact);
    }

    /**
     * Normalizes value into the start..end window and clamps it, so values before start give 0 and
     * values after end give 1 before shaping by EaseMath.polynomialTerm. E.g. start 0.34, end 0.56
     * and value 0.45 give 0.5 before shaping.
     */
    public static final float easeProgress(float start, float end, float value) {
        float fraction = RangesKt.coerceIn((value - start) / (end - start), 0.0f, 1.0f);
        return EaseMath.polynomialTerm(fraction, 2.0f, 3.0f, fraction * fraction);
    }

    /**
     * Offset of the label area from the card's center, scaled to a view of the given width.
     * Stacked layouts use the distance from the canvas middle to 28 units below rowTop.
     * Side-by-side layouts use a fixed 290 units across.
     */
    public static final Pair anchorOffset(float width, float aspect, CardFormat format, boolean compact) {
        Float zero = 0.0f;
        float scale = width / format.width;
        if (usesPortraitLayout(format, aspect, compact)) {
            CardLayout cardLayout = layoutFor(format, aspect);
            Float vertical = (cardLayout.rowTop + 28.0f - cardLayout.canvasHeight / 2.0f) * scale;
            return new Pair(zero, vertical);
        }
        Float horizontal = 290.0f * scale;
        return new Pair(horizontal, zero);
    }

    /**
     * Renders the backdrop bitmaps for a card; a maxSize below 64 is raised to 64. Square and
     * Portrait formats get a small, center-cropped, tinted and blurred tile, with every label flag
     * set. Other formats get the photo drawn into imageRect, faded by a radial mask, flattened on
     * white and blurred, then sampled under each label.
     */
    public static final BitmapSlot renderCard(Bitmap bitmap, CardFormat format, int maxSize, boolean compact) {
        float height = format.height;
        float width = format.width;
        Pair size = scaledSize(format, maxSize >= 64 ? maxSize : 64);
        int targetWidth = ((Number) size.getFirst()).intValue();
        int targetHeight = ((Number) size.getSecond()).intValue();
        float bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float bitmapAspect = bitmapWidth / (bitmapHeight < 1 ? 1 : bitmapHeight);
        float targetWidthF = targetWidth;
        float scale = targetWidthF / width;
        Paint paint = new Paint(3);
        if (isSquareOrPortrait(format)) {
            // The tile's longer side is the larger target dimension capped at 320 px, and the
            // shorter side follows the format aspect, never below 1 px; e.g. a 4:5 format at 320
            // gives 256 by 320.
            int tileHeight = Math.min(Math.max(targetWidth, targetHeight), 320);
            float formatAspect = width / height;
            int tileWidth;
            if (formatAspect >= 1.0f) {
                tileWidth = tileHeight;
            } else {
                tileWidth = MathKt.roundToInt(tileHeight * formatAspect);
                if (tileWidth < 1) {
                    tileWidth = 1;
                }
            }
            if (formatAspect >= 1.0f) {
                tileHeight = MathKt.roundToInt(tileHeight / formatAspect);
                if (tileHeight < 1) {
                    tileHeight = 1;
                }
            }
            Bitmap background = Bitmap.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(background);
            canvas.drawBitmap(bitmap, centerCropRect(bitmap, formatAspect), new RectF(0.0f, 0.0f, tileWidth, tileHeight), paint);
            canvas.drawColor(520091366);
            // blurBitmap returns a separate bitmap here, so background stays unblurred and both go
            // into the slot.
            Bitmap blurred = blurBitmap(background, 9);
            new Canvas(blurred).drawColor(Color.argb(46, 255, 250, 240));
            boolean[] darkLabels = new boolean[4];
            for (int i = 0; i < 4; i++) {
                darkLabels[i] = true;
            }
            return new BitmapSlot(format, background, blurred, darkLabels, null, bitmapAspect, compact, 32);
        }
        PanelLayout panelLayout = panelLayout(format, bitmapAspect);
        float shadeAlpha = panelLayout.shadeAlpha;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap photoLayer = Bitmap.createBitmap(targetWidth, targetHeight, config);
        Canvas canvas = new Canvas(photoLayer);
        RectF imageRect = panelLayout.imageRect;
        float left = imageRect.left * scale;
        float top = imageRect.top * scale;
        float right = imageRect.right * scale;
        float bottom = imageRect.bottom * scale;
        // A null source draws the whole photo stretched into imageRect, with no crop.
        canvas.drawBitmap(bitmap, null, new RectF(left, top, right, bottom), paint);
        float targetHeightF = targetHeight;
        // Fade the photo out with a radial mask
        Paint shadePaint = new Paint();
        // DST_IN scales the photo's alpha by the gradient's alpha: 150 × shadeAlpha at the center,
        // 70 × shadeAlpha at 55% of the radius, and 0 at the edge and beyond (CLAMP). With
        // shadeAlpha 0.5 that is 75 and 35.
        shadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        int[] colors = new int[3];
        float centerX = panelLayout.shadeCenterX * scale;
        float centerY = panelLayout.shadeCenterY * scale;
        float radius = panelLayout.shadeRadius * scale;
        colors[0] = Color.argb(MathKt.roundToInt(150.0f * shadeAlpha), 0, 0, 0);
        colors[1] = Color.argb(MathKt.roundToInt(70.0f * shadeAlpha), 0, 0, 0);
        colors[2] = 0;
        float[] stops = {0.0f, 0.55f, 1.0f};
        shadePaint.setShader(new RadialGradient(centerX, centerY, radius, colors, stops, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, targetWidthF, targetHeightF, shadePaint);
        Bitmap flattened = Bitmap.createBitmap(targetWidth, targetHeight, config);
        Canvas flatCanvas = new Canvas(flattened);
        // The white base (-1 is opaque white) makes the faded photo blend toward white rather than
        // toward transparency before the blur.
        flatCanvas.drawColor(-1);
        flatCanvas.drawBitmap(photoLayer, 0.0f, 0.0f, null);
        // Each intermediate is recycled once it has been drawn from, leaving blurred as the bitmap
        // that is kept.
        photoLayer.recycle();
        Bitmap blurred = blurBitmap(flattened, 5);
        flattened.recycle();
        // blurred is only 160 px on its longer side, so label rects in format units are mapped
        // with this ratio rather than with scale.
        float sampleScale = blurred.getWidth() / width;
        boolean[] darkLabels = new boolean[4];
        for (int i = 0; i < 4; i++) {
            RectF bounds = labelBounds(panelLayout, i);
            RectF sample = new RectF(bounds.left * sampleScale, bounds.top * sampleScale,
                    bounds.right * sampleScale, bounds.bottom * sampleScale);
            // Clamping keeps the sample origin inside the bitmap and the size at least 1 px,
            // without running past the right or bottom edge.
            int sampleLeft = RangesKt.coerceIn(MathKt.roundToInt(sample.left), 0, blurred.getWidth() - 1);
            int sampleTop = RangesKt.coerceIn(MathKt.roundToInt(sample.top), 0, blurred.getHeight() - 1);
            Bitmap region = Bitmap.createBitmap(blurred, sampleLeft, sampleTop,
                    RangesKt.coerceIn(MathKt.roundToInt(sample.width()), 1, blurred.getWidth() - sampleLeft),
                    RangesKt.coerceIn(MathKt.roundToInt(sample.height()), 1, blurred.getHeight() - sampleTop));
            // Average the region down to one pixel
            Bitmap averaged = Bitmap.createScaledBitmap(region, 1, 1, true);
            int pixel = averaged.getPixel(0, 0);
            // createBitmap can return the source itself when the region covers all of it;
            // recycling it then would destroy blurred.
            if (region != blurred) {
                region.recycle();
            }
            averaged.recycle();
            // Relative luminance below one half means the background is dark
            float red = Color.red(pixel) * 0.2126f;
            float redGreen = Color.green(pixel) * 0.7152f + red;
            darkLabels[i] = (Color.blue(pixel) * 0.0722f + redGreen) / 255.0f < 0.5f;
        }
        return new BitmapSlot(format, blurred, blurred, darkLabels, ColorScheme.PANEL, bitmapAspect, false, 128);
    }

    /**
     * Blurs at low resolution. The bitmap is halved with filtering until no side exceeds 320 px,
     * then scaled so its longer side is 160 px, then given three rounds of horizontal and vertical
     * box blur, which together approximate a Gaussian. E.g. 4000 by 3000 goes 2000, 1000, 500, 250
     * wide and ends 160 by 120. The input is never written to or recycled.
     */
    public static final Bitmap blurBitmap(Bitmap bitmap, int radius) {
        Bitmap current;
        Bitmap half;
        // Halve until the larger side is at most 320 px
        for (current = bitmap; Math.max(current.getWidth(), current.getHeight()) > 320; current = half) {
            int halfWidth = current.getWidth() / 2;
            if (halfWidth < 1) {
                halfWidth = 1;
            }
            int halfHeight = current.getHeight() / 2;
            if (halfHeight < 1) {
                halfHeight = 1;
            }
            half = Bitmap.createScaledBitmap(current, halfWidth, halfHeight, true);
            // Only bitmaps created inside this method are recycled; the caller's input survives.
            if (current != bitmap) {
                current.recycle();
            }
        }
        float scale = 160.0f / Math.max(current.getWidth(), current.getHeight());
        int width = MathKt.roundToInt(current.getWidth() * scale);
        if (width < 1) {
            width = 1;
        }
        int height = MathKt.roundToInt(current.getHeight() * scale);
        if (height < 1) {
            height = 1;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(current, width, height, true);
        // A copy is made when the scaled bitmap is immutable or is the input itself, so setPixels
        // below never touches the caller's bitmap.
        Bitmap result = !scaled.isMutable() || scaled == bitmap ? scaled.copy(Bitmap.Config.ARGB_8888, true) : scaled;
        if (current != bitmap && current != result) {
            current.recycle();
        }
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixelCount];
        // Each round blurs rows from pixels into buffer, then columns from buffer back into
        // pixels, so pixels holds the result after every round.
        for (int pass = 0; pass < 3; pass++) {
            boxBlurPass(radius, pixels, buffer, width, height, width, 1);
            // With the arguments swapped, the pass walks columns: each column is height long,
            // starts at its x (stride 1) and advances one row (width) per pixel.
            boxBlurPass(radius, buffer, pixels, height, width, 1, width);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Sliding-window box blur over lines of length pixels. Line l starts at l × stride and
     * neighbouring pixels are step apart, so the same code serves rows and columns. Each output is
     * the integer mean of 2r + 1 neighbours per channel. Out-of-range indices are clamped to the
     * end pixel, so edges repeat. A radius below 1 counts as 1, and radius 5 averages 11 pixels.
     */
    public static final void boxBlurPass(int radius, int[] src, int[] dst, int length, int lines, int stride, int step) {
        int radius2 = Math.max(1, radius);
        int kernel = radius2 * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            int edge = -radius2;
            int sumA = 0;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            // Seeds the window for x 0 with indices -r..r, clamped, so the first pixel is counted
            // r + 1 times.
            if (edge <= radius2) {
                while (true) {
                    int index = RangesKt.coerceIn(edge, 0, length - 1);
                    int pixel = src[base + index * step];
                    // The unsigned shift keeps alpha in 0..255 despite the sign bit.
                    sumA += pixel >>> 24;
                    sumR += (pixel >> 16) & 255;
                    sumG += (pixel >> 8) & 255;
                    sumB += pixel & 255;
                    if (edge == radius2) {
                        break;
                    }
                    edge++;
                }
            }
            for (int x = 0; x < length; x++) {
                dst[base + x * step] = ((sumA / kernel) << 24) | ((sumR / kernel) << 16) | ((sumG / kernel) << 8) | (sumB / kernel);
                // After writing x, the window moves to x + 1 by dropping index x - r and adding x
                // + r + 1, both clamped; each sum stays within 255 × kernel.
                int removeIndex = RangesKt.coerceIn(x - radius2, 0, length - 1);
                int removed = src[base + removeIndex * step];
                int addIndex = RangesKt.coerceIn(x + radius2 + 1, 0, length - 1);
                int added = src[base + addIndex * step];
                sumA += (added >>> 24) - (removed >>> 24);
                sumR += ((added >> 16) & 255) - ((removed >> 16) & 255);
                sumG += ((added >> 8) & 255) - ((removed >> 8) & 255);
                sumB += (added & 255) - (removed & 255);
            }
        }
    }

    /**
     * Label i eases over progress 0.06 + 0.07i to 0.30 + 0.07i, so label 3 runs from 0.27 to 0.51.
     */
    public static final float itemProgress(float progress, int index) {
        return CardLayouts.easeProgress(0.06f + index * 0.07f, index * 0.07f + 0.3f, progress);
    }

    /**
     * Uses a fixed window 0.2 wide that begins at start.
     */
    public static final float windowProgress(float start, float value) {
        return CardLayouts.easeProgress(start, 0.2f + start, value);
    }

    /**
     * Final label rect in format units. Row labels are 99 by 42 and 114 apart, starting 441 left
     * of rowRight so the fourth ends on it. Column labels are 120 by 40, centered on columnCenterX
     * and 72 apart, the first at columnCenterY - 130, so the column spans from 130 above to 126
     * below that center.
     */
    public static final RectF labelRect(PanelLayout panelLayout, int index) {
        if (panelLayout.rowLabels) {
            float left = index * 114.0f + (panelLayout.rowRight - 441.0f);
            float top = panelLayout.rowTop;
            return new RectF(left, top, 99.0f + left, 42.0f + top);
        }
        float centerX = panelLayout.columnCenterX;
        float top2 = index * 72.0f + (panelLayout.columnCenterY - 130.0f);
        return new RectF(centerX - 60.0f, top2, centerX + 60.0f, 40.0f + top2);
    }

    /**
     * Larger rect around each label, used as the start of the label motion in buildItems and as
     * the luminance sample area in renderCard. Row labels grow by 2 on each side and 3 above and
     * below. Column labels become 150 by 44 on the same tops.
     */
    public static final RectF labelBounds(PanelLayout panelLayout, int index) {
        if (panelLayout.rowLabels) {
            RectF labelRect = labelRect(panelLayout, index);
            return new RectF(labelRect.left - 2.0f, labelRect.top - 3.0f, labelRect.right + 2.0f, labelRect.bottom + 3.0f);
        }
        float centerX = panelLayout.columnCenterX;
        float top = index * 72.0f + (panelLayout.columnCenterY - 130.0f);
        return new RectF(centerX - 75.0f, top, centerX + 75.0f, 44.0f + top);
    }
}
