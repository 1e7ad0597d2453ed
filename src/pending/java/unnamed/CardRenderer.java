/*
 * Draws one card overlay onto a canvas, on top of a background image that is scaled to cover the
 * whole surface. On API 33 and above with a hardware-accelerated canvas, drawLiquidGlass sets up a
 * runtime shader from cached bitmaps and uniforms and fills the surface in one draw. Otherwise the
 * image, the card and the accent are drawn directly as a bitmap and translucent white rounded
 * rectangles. Both paths then draw the title, the subtitle and an optional small frame taken from
 * card.scheduler. shaderState keeps shaders and bitmaps across calls until release clears it, and
 * the Paint and RectF objects in paints are changed on every call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import java.util.Locale;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class CardRenderer {

  /**
   * Created only on API 33 and above. On older devices it stays null, so drawCard always takes the
   * direct-drawing path and release does nothing.
   */
  public final BlurShaderState shaderState = Build.VERSION.SDK_INT >= 33 ? new BlurShaderState() : null;
  /**
   * Holds the RectF and Paint objects that the direct path and the text block reuse. Each call
   * overwrites their bounds, colours, stroke widths, typefaces and text sizes.
   */
  public final ActionHolder paints = new ActionHolder(1);

  /**
   * timeMs drives the slow cover zoom and picks the scheduler frame. cardSpacing is only passed on
   * to frameAt.
   */
  public final void drawCard(Canvas canvas, Bitmap image, int imageSeed, float
      surfaceWidth, float surfaceHeight, CardState card, CardStyle style, LayoutOutput
      motion, long timeMs, long cardSpacing) {

    // Some local names do not match their sources. shadowOffsetX holds accentAlpha, shadowOffsetY
    // holds accentHeightScale, shadowBlur holds accentWidthScale, accentStartDp holds accentIndex
    // and accentWidth holds cellOffset. alpha is the label alpha that gates the text block.
    float alpha = style.labelAlpha;
    float shadowOffsetX = style.accentAlpha;
    float shadowOffsetY = style.accentHeightScale;
    float shadowBlur = style.accentWidthScale;
    float accentStartDp = style.accentIndex;
    float cardRadius = motion.cornerRadius;
    float cardWidth = motion.cellWidth;
    float accentWidth = motion.cellOffset;
    float xOffset = motion.left;
    float y = motion.top;
    float height = motion.height;
    float scale = motion.density;
    float width = motion.width;
    float expandFactor = style.expandFactor;
    float cardScale = style.cardScale;
    float morph = style.morph;
    float cardAlpha = style.cardAlpha;
    boolean expanded = style.expanded;
    float widthFactor = style.widthFactor;

    // Exits before any drawing when either surface side is under 2 pixels or the bitmap is
    // recycled. This check also keeps image.getWidth() from being used on a recycled bitmap in the
    // scale below.
    if (surfaceWidth < 2f || surfaceHeight < 2f || image.isRecycled()) return;

    // A paused card gets a zoom of exactly 1. Otherwise a negative timeMs counts as zero, so the
    // cosine, which turns at 0.4 radians per second, starts at 1 before it is blended by
    // Interpolation.lerp.
    float coverZoom =
        card.paused
            ? 1f
            : Interpolation.lerp(
                1f,
                (float) Math.cos((timeMs > 0 ? timeMs : 0) / 1000f * 0.4f),
                0.012f,
                1f);

    var b = paints;

    // If drawLiquidGlass returns false, drawCard returns at once and the label text is not drawn
    // either.
    if (Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated() && shaderState != null) {
      if (!drawLiquidGlass(canvas, image, imageSeed, surfaceWidth, surfaceHeight, card, style,
          motion, coverZoom)) {
        return;
      }
    } else {
      var rectAccent = (RectF) b.accentRect;
      var rectMask = (RectF) b.maskRect;
      var paintFill = (Paint) b.fillPaint;
      var paintStroke = (Paint) b.strokePaint;

      // Takes the larger of the two ratios so the image covers both dimensions, then centres it.
      // For a 1080x1920 surface and a 1000x1000 image, the scale is max(1.08, 1.92) = 1.92. The
      // image becomes 1920x1920 with its left edge at -420, so it overhangs both sides.
      float fitScale = Math.max(surfaceWidth / image.getWidth(), surfaceHeight / image.getHeight())
          * coverZoom;
      float imageW = image.getWidth() * fitScale;
      float imageH = image.getHeight() * fitScale;

      RectF rectImage = (RectF) b.imageRect;
      rectImage.set(
          (surfaceWidth - imageW) / 2f,
          (surfaceHeight - imageH) / 2f,
          (surfaceWidth + imageW) / 2f,
          (surfaceHeight + imageH) / 2f
      );
      canvas.drawBitmap(image, null, rectImage, (Paint) b.bitmapPaint);

      if (cardAlpha > 0.005f) {
        float halfH = height / 2f;
        float halfWTarget = width / 2f;
        // When expanded, the half-width is at least the scaled half-height, so the shape is never
        // narrower than it is tall. When collapsed, the full half-width is scaled by widthFactor
        // and cardScale.
        float halfH_eff = halfH * cardScale;
        float r_eff;
        if (expanded) {
          float halfW_eff = halfWTarget * expandFactor * widthFactor * cardScale;
          r_eff = Math.max(halfH_eff, halfW_eff);
        } else {
          r_eff = halfWTarget * widthFactor * cardScale;
        }

        // An expanded card keeps its left edge at xOffset and grows to the right. A collapsed card
        // stays centred on the middle of the full width and shrinks evenly from both sides.
        float cx = expanded ? (xOffset + r_eff) : (xOffset + halfWTarget);
        float cy = y + halfH;
        rectMask.set(cx - r_eff, cy - halfH_eff, cx + r_eff, cy + halfH_eff);

        // The corner radius is capped at both half-extents, so it can never be larger than half
        // the rectangle's width or height.
        float rMaskCorner = Math.min(cardRadius, Math.min(r_eff, halfH_eff));

        // The fill alpha is round(64 * cardAlpha) clamped to 0..255, so a cardAlpha of 0.5 gives
        // 32. The stroke below uses 120, which gives 60, and its width is never under 1 pixel.
        paintFill.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(64f * cardAlpha), 0, 255), 255,
            255, 255));
        canvas.drawRoundRect(rectMask, rMaskCorner, rMaskCorner, paintFill);

        paintStroke.setStrokeWidth(Math.max(1f, 0.9f * scale));
        paintStroke.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(120f * cardAlpha), 0, 255), 255, 255, 255));
        canvas.drawRoundRect(rectMask, rMaskCorner, rMaskCorner, paintStroke);
        ComparatorUtils.drawWatermarkLabels(canvas, motion, card, style, (Paint) b.contentPaint, (Paint) b.textPaint);
      }

      // The accent is drawn only when its alpha is above 0.01 and morph is effectively zero. Its
      // centre is the middle of cell accentIndex: with left 0, cellOffset 8, index 2 and cellWidth
      // 40, that is 8 + 2.5 * 40 = 108.
      if (shadowOffsetX > 0.01f && morph <= 0.001f) {
        float cx = xOffset + accentWidth + (accentStartDp + 0.5f) * cardWidth;
        float cy = y + height * 0.5f;
        float hW = cardWidth * 0.5f * shadowBlur;
        float hH = height * 0.5f * shadowOffsetY;
        rectAccent.set(cx - hW, cy - hH, cx + hW, cy + hH);

        // Using the smaller half-extent as the radius gives the accent fully rounded ends.
        float rCorner = Math.min(hW, hH);

        paintFill.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(44f * shadowOffsetX), 0, 255), 255, 255, 255));
        canvas.drawRoundRect(rectAccent, rCorner, rCorner, paintFill);

        paintStroke.setStrokeWidth(Math.max(1f, 1.1f * scale));
        paintStroke.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(180f * shadowOffsetX), 0, 255), 255, 255, 255));
        canvas.drawRoundRect(rectAccent, rCorner, rCorner, paintStroke);
      }
    }

    if (alpha > 0.005f) {
      ExifInfo meta = card.meta;
      Bitmap small = null;
      ExportSession scheduler = card.scheduler;
      if (scheduler != null) {
        // A paused card always asks for the frame at time 0. A frame that comes back already
        // recycled is dropped, and the layout then behaves as if there were no icon.
        long t = card.paused ? 0L : timeMs;
        small = scheduler.frameAt(t, cardSpacing);
        if (small != null && small.isRecycled()) small = null;
      }

      Paint textPaint = (Paint) b.textPaint;
      // setColor(-1) sets opaque white. setAlpha right after it then scales only the alpha, using
      // 0.94 of the label alpha.
      textPaint.setColor(-1);
      float alpha255 = 255f * alpha;
      textPaint.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(0.94f * alpha255), 0, 255));
      textPaint.setShadowLayer(4f * scale, 0f, scale * 1f, 1711276032);
      String title = meta.title.toUpperCase(Locale.ROOT);
      String subtitle = meta.subtitle;
      float subtitleSize = 10f * scale;
      // The baseline sits one subtitle size above the card top. It drops by up to 5 * scale as the
      // label alpha falls toward 0, so fading text also slides down.
      float baseline = (1f - alpha) * 5f * scale + (y - subtitleSize);
      float padding = scale * 12f;
      float available = width - padding * 2f;
      // Keeps the width that the fit ratio divides into positive, even when the padding uses up
      // the whole card.
      if (available < 1f) {
        available = 1f;
      }
      float iconSize = small != null ? scale * 18f : 0f;
      // The 6 * scale gap after the icon is added only when both an icon and a title are present.
      float textStart = (small != null && title.length() > 0 ? 6f * scale : 0f) + iconSize;
      float textSpace = available - textStart;
      float textWidth = textSpace < 1f ? 1f : textSpace;

      textPaint.setTypeface(Typeface.create("sans-serif", 1));
      float titleSize = scale * 10.5f;
      textPaint.setTextSize(titleSize);
      textPaint.setLetterSpacing(0.08f);
      // Each text is measured with its own style: the title in bold at 10.5 * scale with 0.08
      // letter spacing, and the subtitle in medium weight at 10 * scale. A padding-wide gap is
      // added only when both texts are present.
      float titleWidth = title.length() == 0 ? 0f : textPaint.measureText(title);
      textPaint.setTypeface(Typeface.create("sans-serif-medium", 0));
      textPaint.setTextSize(subtitleSize);
      textPaint.setLetterSpacing(0f);
      // Shrink both texts together when they do not fit in one line.
      float fit = textWidth / Math.max(1f,
          titleWidth + (subtitle.length() == 0 ? 0f : textPaint.measureText(subtitle))
          + (title.length() > 0 && subtitle.length() > 0 ? padding : 0f));
      if (fit > 1f) {
        fit = 1f;
      }

      if (small != null) {
        float iconLeft = xOffset + padding;
        // The icon is centred 3.6 * scale * fit above the baseline, so it moves with the scaled
        // text.
        float iconCenterY = baseline - 3.6f * scale * fit;
        float iconHalf = iconSize / 2f;
        RectF iconRect = new RectF(iconLeft, iconCenterY - iconHalf, iconLeft + iconSize, iconCenterY + iconHalf);
        float iconCorner = iconSize * 0.24f;
        // save and restore limit the rounded clip to the icon. Paint flag 3 combines anti-aliasing
        // with bitmap filtering.
        canvas.save();
        Path path = new Path();
        path.addRoundRect(iconRect, iconCorner, iconCorner, Path.Direction.CW);
        canvas.clipPath(path);
        Paint iconPaint = new Paint(3);
        iconPaint.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(0.96f * alpha255), 0, 255));
        canvas.drawBitmap(small, null, iconRect, iconPaint);
        canvas.restore();
      }
      if (title.length() > 0) {
        textPaint.setTypeface(Typeface.create("sans-serif", 1));
        textPaint.setTextSize(titleSize * fit);
        textPaint.setLetterSpacing(0.08f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The title is left-aligned just after the icon. The subtitle is right-aligned at the
        // right padding edge, so the two texts share one line.
        canvas.drawText(title, xOffset + padding + textStart, baseline, textPaint);
      }
      if (subtitle.length() > 0) {
        textPaint.setTypeface(Typeface.create("sans-serif-medium", 0));
        textPaint.setTextSize(subtitleSize * fit);
        textPaint.setLetterSpacing(0f);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(subtitle, xOffset + width - padding, baseline, textPaint);
      }
      // Resets the shared textPaint, because later calls pass it to drawWatermarkLabels and to the
      // fallback path.
      textPaint.setLetterSpacing(0f);
      textPaint.clearShadowLayer();
    }
  }

  /** Draws the card through the runtime shader; returns false when a required value is missing. */
  private boolean drawLiquidGlass(Canvas canvas, Bitmap image, int imageSeed, float
      surfaceWidth, float surfaceHeight, CardState card, CardStyle style, LayoutOutput
      motion, float coverZoom) {
    float cardAlpha = style.cardAlpha;
    float morph = style.morph;
    float expandFactor = style.expandFactor;
    float widthFactor = style.widthFactor;
    float cardScale = style.cardScale;
    boolean expanded = style.expanded;
    float accentAlpha = style.accentAlpha;
    float accentIndex = style.accentIndex;
    float accentWidthScale = style.accentWidthScale;
    float accentHeightScale = style.accentHeightScale;

    float cellWidth = motion.cellWidth;
    float cellOffset = motion.cellOffset;
    float cornerRadius = motion.cornerRadius;
    float left = motion.left;
    float top = motion.top;
    float width = motion.width;
    float height = motion.height;
    float density = motion.density;

    var glass = card.glass;
    var ls = shaderState;

    if (ls != null) {
      // The source shader is rebuilt only when the Bitmap object or imageSeed changes, or when
      // none is cached. A new imageSeed forces a rebuild even when the Bitmap object is the same.
      if (image != ls.sourceBitmap || imageSeed != ls.sourceSeed || ls.sourceShader == null) {

        var source =
            new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        LiquidGlassShaders.setLinearFilter(source);
        ls.sourceShader = source;
        LiquidGlassShaders.setPictureInput(ls.shader, source);

        ShaderUniforms.setImageSize(ls.shader,
            image.getWidth(), image.getHeight());
        ls.sourceBitmap = image;
        ls.sourceSeed = imageSeed;
      }

      // The blur radius is clamped to 0..20 and scaled by density. A snapshot blur is used only
      // when the result is above 0.1 pixel.
      float snapshotBlurPx = RangesKt.coerceIn(glass.blurRadius, 0f, 20f) * density;
      boolean snapshotBlur = snapshotBlurPx > 0.1f;
      if (snapshotBlur) {

        // The downsample factor is round(radius * 256 / 480) clamped to 2..14. A radius of 10
        // gives 5.33, so 5. A radius of 1 gives 0.53, which rounds to 1 and is raised to 2.
        int downsample = RangesKt.coerceIn(
            MathKt.roundToInt(
                RangesKt.coerceIn(glass.blurRadius, 0f, 20f) * 256f / 480f),
            2, 14);
        var blurred = ls.blurredBitmap;
        // The blurred bitmap is cached and rebuilt only when it is missing or recycled, or when
        // the source bitmap, the seed or the downsample factor changes.
        if (blurred == null || blurred.isRecycled()
            || ls.blurredSource != image || ls.blurredSeed != imageSeed
            || ls.blurredDownsample != downsample) {
          blurred = ComparatorUtils.boxBlurBitmap(image, downsample);
          ls.blurredBitmap = blurred;
          ls.blurredSource = image;
          ls.blurredSeed = imageSeed;
          ls.blurredDownsample = downsample;
        }
        var input =
            new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        LiquidGlassShaders.setLinearFilter(input);
        ShaderUniforms.setBlurredBackdropInput(ls.shader, input);
        // These ratios of blurred size to original size are passed to the shader together with the
        // blurred backdrop input.
        float scaleX = (float) blurred.getWidth() / image.getWidth();
        float scaleY = (float) blurred.getHeight() / image.getHeight();
        ShaderUniforms.setBackdropScale(ls.shader, scaleX, scaleY);
      } else if (ls.sourceShader != null) {
        ShaderUniforms.setBackdropInput(ls.shader, ls.sourceShader);
        ShaderUniforms.resetBackdropScale(ls.shader);
      } else {
        Logger2.error("Required value was null.");
        return false;
      }
      // The mask layer covers the card's bounds rounded up, and each side is at least 2 pixels.
      int layerW = (int) (float) Math.ceil(width);
      if (layerW < 2) layerW = 2;
      int layerH = (int) (float) Math.ceil(height);
      if (layerH < 2) layerH = 2;

      var maskBitmaps = ls.maskBitmaps;
      // A size change recycles every mask bitmap and allocates new ones at the new size.
      if (layerW != ls.maskWidth || layerH != ls.maskHeight) {
        int bitmapCount = maskBitmaps.length;
        for (int i = 0; i < bitmapCount; i++) {
          var old = maskBitmaps[i];
          if (old != null && !old.isRecycled()) old.recycle();
          maskBitmaps[i] = Bitmap.createBitmap(layerW, layerH, Bitmap.Config.ARGB_8888);
        }
        ls.maskWidth = layerW;
        ls.maskHeight = layerH;
      }
      // The index moves on before each use, so consecutive calls write into different mask bitmaps
      // whenever the array holds more than one.
      ls.maskIndex = (ls.maskIndex + 1) % maskBitmaps.length;
      var maskBitmap = maskBitmaps[ls.maskIndex];
      if (maskBitmap == null) {
        Logger2.error("Required value was null.");
        return false;
      }

      // The mask is cleared to transparent. Translating by -left and -top lets labels positioned
      // in surface coordinates land inside this layer, and setMaskBounds then places the layer
      // back on the surface.
      maskBitmap.eraseColor(0);
      var maskCanvas = new Canvas(maskBitmap);
      maskCanvas.save();
      maskCanvas.translate(-left, -top);
      if (cardAlpha > 0.005f) {
        ComparatorUtils.drawWatermarkLabels(maskCanvas, motion, card, style, ls.maskPaint, ls.maskTextPaint);
      }
      maskCanvas.restore();

      var maskShader = new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      LiquidGlassShaders.setLinearFilter(maskShader);
      ShaderUniforms.setMaskInput(ls.shader, maskShader);
      ShaderUniforms.setMaskBounds(ls.shader, left, top, layerW, layerH);
      // The card and accent shapes repeat the direct path's arithmetic, so both paths place the
      // card and the accent the same way.
      float halfH = height / 2f;
      float halfH_eff = halfH * cardScale;

      float shapeRadiusW;
      if (expanded) {
        shapeRadiusW = Math.max(halfH_eff, width / 2f * expandFactor * widthFactor * cardScale);
      } else {
        shapeRadiusW = width / 2f * widthFactor * cardScale;
      }
      float cxAbs = expanded ? left + shapeRadiusW : width / 2f + left;
      float cyAbs = halfH + top;

      float centerX = (accentIndex + 0.5f) * cellWidth + (left + cellOffset);
      float accentHalfW = cellWidth / 2f * accentWidthScale;
      float accentHalfH = halfH * accentHeightScale;

      ShaderUniforms.setCardShape(ls.shader, cxAbs, cyAbs, shapeRadiusW, halfH_eff);
      ShaderUniforms.setAccentShape(ls.shader, centerX, cyAbs,
          accentHalfW, accentHalfH);
      ShaderUniforms.setCornerRadii(ls.shader, cornerRadius,
          Math.min(accentHalfW, accentHalfH));
      ShaderUniforms.setMorph(ls.shader, RangesKt.coerceIn(morph, 0f, 1f));

      var spec = Dimensions2.forDepth(glass.depth);
      // In BlendMode2.Clear mode, the refraction offsets come directly from depth: a depth of 1
      // gives 28 and 26 before density. Otherwise they come from the pair returned by
      // Dimensions2.forDepth, with second used for x and first for y.
      boolean reduceMotion = glass.mode == BlendMode2.Clear;
      float effectivePx = (reduceMotion ? glass.depth * 28f : spec.second) * density;
      float effectivePy = (reduceMotion ? 8f * glass.depth + 18f : spec.first) * density;

      LiquidGlassShaders.setResolution(ls.shader, surfaceWidth,
          surfaceHeight);
      ShaderUniforms.setZoom(ls.shader, coverZoom);
      ShaderUniforms.setDensity(ls.shader, density);
      // The blur and Clear-mode flags reach the shader as the floats 1 and 0.
      ShaderUniforms.setRefraction(ls.shader,
          snapshotBlur ? 1f : 0f, effectivePx, effectivePy, reduceMotion ? 1f : 0f);
      float aberration = RangesKt.coerceIn(accentAlpha, 0f, 1f);
      // The accent glow is 16 * density * aberration, or 9 while morphing. Tint has a floor of
      // 0.55, or 0.35 while morphing, and intensity has a floor of 0.85.
      float accentGlowPx = (morph > 0.001f ? 9f : 16f) * density * aberration;
      float minTint = Math.max(RangesKt.coerceIn(glass.tint, 0f, 1f), morph > 0.001f ? 0.35f : 0.55f);
      float minIntensity = Math.max(RangesKt.coerceIn(glass.intensity, 0f, 1f), 0.85f);

      ShaderUniforms.setAccentParams(ls.shader, aberration, accentGlowPx, density * 12f, minTint);
      ShaderUniforms.setTint(ls.shader,
          RangesKt.coerceIn(cardAlpha, 0f, 1f), RangesKt.coerceIn(glass.tint, 0f, 1f), RangesKt.coerceIn(glass.intensity, 0f, 1f), minIntensity);
      // All inputs and uniforms are set above before this single full-surface draw with ls.paint.
      // This path issues no separate drawBitmap call.
      canvas.drawRect(0f, 0f, surfaceWidth, surfaceHeight, ls.paint);
    }
    return true;
  }

  public final void release() {
    if (Build.VERSION.SDK_INT >= 33) {
      var sh = shaderState;
      if (sh != null) {
        sh.sourceBitmap = null;
        sh.sourceShader = null;
        sh.blurredBitmap = null;
        sh.blurredSource = null;
        // These sentinel values, together with the nulled references, make the next shader draw
        // rebuild the source shader and the blurred bitmap.
        sh.blurredSeed = Integer.MIN_VALUE;
        sh.blurredDownsample = -1;
        for (var maskBitmap : sh.maskBitmaps) {
          if (maskBitmap != null && !maskBitmap.isRecycled()) maskBitmap.recycle();
        }

        int maskBitmapCount = shaderState.maskBitmaps.length;
        for (int i = 0; i < maskBitmapCount; i++) {
          shaderState.maskBitmaps[i] = null;
        }
        // A size of 0 never matches a layer size of at least 2, so the next shader draw allocates
        // new mask bitmaps into the slots nulled here.
        shaderState.maskWidth = 0;
        shaderState.maskHeight = 0;
      }
    }
  }
}
