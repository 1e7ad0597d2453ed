/*
 * Implements one Kotlin Function1 whose invoke runs one of several unrelated jobs, chosen by the
 * variant number fixed at construction. The jobs cover drawing a rounded progress track, starting
 * an editing pipeline, updating a selectable label, registering media-store content observers tied
 * to a lifecycle, routing UI events, drawing an animated poster, mapping templates to glass styles
 * and to quota captions. Variant 10 builds a cached frame painter for each template through
 * buildFrame. The four captured Object fields are cast in invoke to the types that variant
 * expects, so a constructor call must pass values that match its variant or the cast fails. Any
 * throwable from a branch leaves through rethrow unchanged.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

// Shared callback whose behaviour is selected by {@code variant}; the four captured values depend on it.
public final class RenderContinuation implements Function1 {
   /**
    * Captured values read only in invoke and buildFrame. Their type and meaning change with
    * variant: a Template in one branch, a Function1 or a quota String in others.
    */
   public final Object third;
   public final Object fourth;
   /**
    * Picks the branch in invoke. Values with no case of their own (for example 0, 3, 4, 5 or 12)
    * fall to the default branch, which reads all four fields as quota strings.
    */
   public final int variant;
   public final Object first;
   public final Object second;

   /**
    * Builds the variant 13 callback. The arguments are stored so that case 13 finds them where it
    * expects: onTemplate as third, releasable as first, panelState as second and styleState as
    * fourth.
    */
   public RenderContinuation(Function1 onTemplate, Releasable releasable, MutableState panelState, MutableState styleState) {
      super();
      this.variant = 13;
      this.third = onTemplate;
      this.first = releasable;
      this.second = panelState;
      this.fourth = styleState;
   }

   /**
    * General constructor. It does no type checking, so a value that does not match its variant
    * only fails later, as a ClassCastException inside invoke.
    */
   public RenderContinuation(Object first, Object second, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Runs for variant 10 with a CacheDrawScope as the argument. It reads the template, text
    * measurer, image and action from the fields and builds one layout object for the template's
    * ordinal. It then wraps that object with the action and registers it as a draw-behind
    * callback. Because this runs in the cache scope, the paths and text layouts built here are
    * reused across draws until Compose invalidates the cache, for example when the size changes.
    */
   private final Object buildFrame(Object arg) {
      Template template = (Template)this.first;
      TextMeasurer textMeasurer = (TextMeasurer)this.second;
      ImageBitmap shape = (ImageBitmap)this.third;
      Function0 action = (Function0)this.fourth;
      CacheDrawScope scope = (CacheDrawScope)arg;
      // The packed size keeps the width's float bits in the high 32 bits and the height's in the
      // low 32. A 300 by 200 frame unpacks to width 300 and height 200 in the shifts below.
      long size = DrawScopes.size(scope);
      float density = scope.getDensity();
      Float one = 1.0F;
      Float zero = 0.0F;
      int widthBits = (int)(size >> 32);
      float width = Float.intBitsToFloat(widthBits);
      int heightBits = (int)(size & 4294967295L);
      float height = Float.intBitsToFloat(heightBits);
      Pair frameSize = new Pair(width, height);
      // Every text layout in the branches goes through this factory, so all of them share the
      // measurer and the current density.
      TextLayoutFactory text = new TextLayoutFactory(textMeasurer, density);
      Object layout;
      // Ordinals 0 to 8 each build a different layout type. Any other ordinal calls
      // Diagnostics.fail and returns null without registering a draw callback.
      switch (template.ordinal()) {
         case 0:
            layout = LayoutEngine.layoutFrame(size, density, text, shape);
            break;
         case 1: {
            // The frame counts as portrait only when its height is more than 5% greater than its
            // width. At width 100, height 106 is portrait, but height 105 is not, because the test
            // is strict.
            int portrait = height > 1.05F * width ? 1 : 0;
            // Scale is relative to a 220-pixel short side and clamped to 0.65–1.65. A 200 by 400
            // frame gives 200/220 ≈ 0.91, a 100 by 100 frame rises to 0.65, and a 500 by 500 frame
            // caps at 1.65.
            float scale = RangesKt.coerceIn(Math.min(width, height) / 220.0F, 0.65F, 1.65F);
            // Divides by density so the text sizes below scale with the frame rather than with
            // pixel density. At scale 1 and density 2 this gives 5.5, so the watermark size 5.5 ×
            // 6 = 33 is clamped down to 8.5.
            float textScale = scale * 11.0F / density;
            androidx.compose.ui.graphics.Path wave = AndroidPath_androidKt.Path();
            Pair[] gridLines = new Pair[3];
            float negativeWidth = -width;
            // The wave starts 8% left of the frame and ends at 108% of the width, so both of its
            // ends fall outside the visible area.
            wave.moveTo(negativeWidth * 0.08F, 0.28F * height);
            float waveY1 = 0.2F * height;
            float waveY2 = 0.38F * height;
            wave.cubicTo(0.25F * width, waveY1, width * 0.64F, waveY2, 1.08F * width, 0.24F * height);
            androidx.compose.ui.graphics.Path card = AndroidPath_androidKt.Path();
            float cardBottom = height * 0.64F;
            float cornerRadius = 10.0F * scale;
            // The same radius is packed into both halves as the x and y corner radii, then
            // unpacked straight away for roundRect.
            long radius = (long)Float.floatToRawIntBits(cornerRadius) << 32
                  | Float.floatToRawIntBits(cornerRadius) & 4294967295L;
            card.addRoundRect(                  Dimensions2.roundRect(width * 0.08F, height * 0.44F, width * 0.3F, cardBottom,
                  Float.intBitsToFloat((int)(radius >> 32)), Float.intBitsToFloat((int)(radius & 4294967295L))), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
            // Each Offset packs x in the high bits and y in the low bits before boxing. The grid
            // lines run from 6% outside one edge to 6% outside the opposite edge, so their strokes
            // cross the whole frame.
            Offset start0 = Geometry2.box((long)Float.floatToRawIntBits(negativeWidth * 0.06F) << 32
                  | Float.floatToRawIntBits(height * 0.48F) & 4294967295L);
            Offset end0 = Geometry2.box((long)Float.floatToRawIntBits(width * 1.06F) << 32
                  | Float.floatToRawIntBits(waveY2) & 4294967295L);
            gridLines[0] = new Pair(start0, end0);
            float aboveTop = -height * 0.06F;
            float belowBottom = height * 1.06F;
            Offset start1 = Geometry2.box((long)Float.floatToRawIntBits(0.22F * width) << 32
                  | Float.floatToRawIntBits(aboveTop) & 4294967295L);
            Offset end1 = Geometry2.box((long)Float.floatToRawIntBits(width * 0.36F) << 32
                  | Float.floatToRawIntBits(belowBottom) & 4294967295L);
            gridLines[1] = new Pair(start1, end1);
            Offset start2 = Geometry2.box((long)Float.floatToRawIntBits(0.72F * width) << 32
                  | Float.floatToRawIntBits(aboveTop) & 4294967295L);
            Offset end2 = Geometry2.box((long)Float.floatToRawIntBits(width * 0.62F) << 32
                  | Float.floatToRawIntBits(belowBottom) & 4294967295L);
            gridLines[2] = new Pair(start2, end2);
            List gridLineList = CollectionsKt.listOf(gridLines);
            // Unlike the grid lines, the three guides run from edge to edge exactly: two span the
            // full width and one spans the full height.
            Offset guideStart0 = Geometry2.box((long)Float.floatToRawIntBits(0.0F) << 32
                  | Float.floatToRawIntBits(height * 0.16F) & 4294967295L);
            Offset guideEnd0 = Geometry2.box((long)Float.floatToRawIntBits(width) << 32
                  | Float.floatToRawIntBits(waveY1) & 4294967295L);
            Pair guide0 = new Pair(guideStart0, guideEnd0);
            Offset guideStart1 = Geometry2.box((long)Float.floatToRawIntBits(0.0F) << 32
                  | Float.floatToRawIntBits(cardBottom) & 4294967295L);
            Offset guideEnd1 = Geometry2.box((long)Float.floatToRawIntBits(width) << 32
                  | Float.floatToRawIntBits(height * 0.56F) & 4294967295L);
            Pair guide1 = new Pair(guideStart1, guideEnd1);
            float guideX = width * 0.48F;
            Offset guideStart2 = Geometry2.box((long)Float.floatToRawIntBits(guideX) << 32
                  | Float.floatToRawIntBits(0.0F) & 4294967295L);
            Offset guideEnd2 = Geometry2.box((long)Float.floatToRawIntBits(0.5F * width) << 32
                  | Float.floatToRawIntBits(height) & 4294967295L);
            List guideList = CollectionsKt.listOf(new Pair[]{guide0, guide1, new Pair(guideStart2, guideEnd2)});
            float photoWidth;
            // A portrait frame gives the photo 68% of the width. A landscape frame takes the
            // smaller of 48% of the width and 62% of the height: at 400 by 200 that is min(192,
            // 124) = 124, and the height becomes 0.74 × 124 ≈ 91.8.
            if (portrait != 0) {
               photoWidth = width * 0.68F;
            } else {
               photoWidth = Math.min(guideX, height * 0.62F);
            }
            float photoHeight = (portrait != 0 ? 0.88F : 0.74F) * photoWidth;
            float photoCenterY;
            if (portrait != 0) {
               photoCenterY = 0.4F * height;
            } else {
               photoCenterY = height * 0.36F;
            }
            // The photo is centred horizontally. With width 400 and photo width 124, left is 200 −
            // 62 = 138 and right is 262.
            float centerX = width / 2.0F;
            float halfPhotoWidth = photoWidth / 2.0F;
            float left = centerX - halfPhotoWidth;
            float halfPhotoHeight = photoHeight / 2.0F;
            float top = photoCenterY - halfPhotoHeight;
            float right = halfPhotoWidth + centerX;
            float bottom = photoCenterY + halfPhotoHeight;
            Rect photo = new Rect(left, top, right, bottom);
            // The inner rectangle shrinks each side by 4.5 × scale. A photo narrower than 9 ×
            // scale would get an inverted inner rectangle.
            float inset = scale * 4.5F;
            Rect photoInner = new Rect(left + inset, top + inset, right - inset, bottom - inset);
            // The caption is anchored at the horizontal centre, 14 × scale below the photo's
            // bottom edge.
            long captionOrigin = (long)Float.floatToRawIntBits(centerX) << 32
                  | Float.floatToRawIntBits(scale * 14.0F + bottom) & 4294967295L;
            // Each text size is derived from textScale and then clamped, so very small or very
            // large frames keep readable but bounded text.
            float watermarkSize = RangesKt.coerceIn(textScale * 6.0F, 4.0F, 8.5F);
            long watermarkColor = ColorKt.Color(4285036143L);
            TextLayoutResult watermark = TextLayoutFactory.layoutWithFlags(text, "PHOTO WATERMARK · 2026.11.16", watermarkSize, watermarkColor, 24);
            TextLayoutResult place = TextLayoutFactory.layoutWithFlags(text, "温州 · 洞头海湾", RangesKt.coerceIn(textScale * 11.0F, 6.5F, 15.5F),
                  ColorKt.Color(4279969827L), 24);
            TextLayoutResult coordinates = TextLayoutFactory.layoutWithFlags(text, "27.836° N  121.158° E", RangesKt.coerceIn(textScale * 7.0F, 4.5F, 10.5F),
                  ColorKt.Color(4284313446L), 16);
            Color[] colors = new Color[2];
            colors[0] = SolidColor.box(ColorKt.Color(4287277255L));
            colors[1] = SolidColor.box(ColorKt.Color(4293375630L));
            List colorList = CollectionsKt.listOf(colors);
            // Builds a two-colour linear gradient. It uses the same fixed trailing argument as the
            // gauge branch.
            Brush brush = GradientBrushes.linear(colorList, null, 0L, 9187343241974906880L);
            layout = new PhotoFrameLayout(watermark, scale, captionOrigin, place, width, coordinates, card, wave, guideList,
                  gridLineList, photo, photoInner, shape, brush);
            break;
         }
         case 2: {
            // The preset points are fractions of the frame. Each one is scaled by width and
            // height, so (0.5, 0.25) on a 400 by 200 frame becomes (200, 50).
            Iterable cityPoints = Presets.CITY_POINTS;
            ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityPoints, 10));
            for (Offset point : (Iterable<Offset>)cityPoints) {
               long packed = Geometry2.unbox(point);
               float x = width * Float.intBitsToFloat((int)(packed >> 32));
               float y = height * Float.intBitsToFloat((int)(packed & 4294967295L));
               points.add(Geometry2.box((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L));
            }
            PolylinePath route = new PolylinePath(points);
            Object empty = IntRange.Companion.getEMPTY();
            int count = points.size();
            // Makes one label for each count from 1 to the number of points. Each label quotes
            // that count and count × 36, so 3 gives 108. With no points, IntRange(1, 0) is empty
            // and no labels are made.
            IntProgression range = new IntRange(1, count);
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (true) {
               IntProgressionIterator rangeIterator = (IntProgressionIterator)iterator;
               if (!rangeIterator.hasNext()) {
                  break;
               }
               int cities = rangeIterator.nextInt();
               labels.add(TextLayoutFactory.layoutWithFlags(text, cities + " 座城市 · " + cities * 36 + " 张照片", 11.0F, 0L, 28));
            }
            // The dash pattern is 7 on and 5 off, both multiplied by density so the route looks
            // the same across screens.
            float[] intervals = {density * 7.0F, density * 5.0F};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
            PathEffect dash = AndroidPathEffect_androidKt.toComposePathEffect(effect);
            // The marker is 17% of the width but no more than 54 × density. At width 300 and
            // density 2 that is min(51, 108) = 51.
            float markerSize = Math.min(width * 0.17F, 54.0F * density);
            layout = new DeviceInfoFrameLayout(size, points, labels, density, frameSize, route, dash, markerSize);
            break;
         }
         case 3: {
            Float mark66 = 0.66F;
            Float mark54 = 0.54F;
            Float mark42 = 0.42F;
            Float mark30 = 0.3F;
            Float mark18 = 0.18F;
            Iterable stationPoints = Presets.STATION_POINTS;
            ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stationPoints, 10));
            // The station presets are fractions too, scaled the same way as the city points.
            for (Offset point : (Iterable<Offset>)stationPoints) {
               long packed = Geometry2.unbox(point);
               float x = Float.intBitsToFloat((int)(packed >> 32)) * width;
               float y = Float.intBitsToFloat((int)(packed & 4294967295L)) * height;
               points.add(Geometry2.box((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L));
            }
            PolylinePath route = new PolylinePath(points);
            // Exactly three station labels are made, whatever the size of STATION_POINTS.
            IntProgression range = new IntRange(1, 3);
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (true) {
               IntProgressionIterator rangeIterator = (IntProgressionIterator)iterator;
               if (!rangeIterator.hasNext()) {
                  break;
               }
               String label = TextUtils2.joinIntBetween(rangeIterator.nextInt(), "第 ", " 站");
               labels.add(TextLayoutFactory.layoutWithFlags(text, label, 11.0F, 0L, 28));
            }
            // The segments and gaps alternate along 0.06 to 0.9: segment 0.06–0.18, gap 0.18–0.30,
            // segment 0.30–0.42, gap 0.42–0.54, segment 0.54–0.66, and a final gap 0.66–0.9. The
            // shared boxed Float marks keep adjacent edges identical.
            Pair[] segments = new Pair[3];
            Float mark06 = 0.06F;
            segments[0] = new Pair(mark06, mark18);
            segments[1] = new Pair(mark30, mark42);
            segments[2] = new Pair(mark54, mark66);
            List segmentList = CollectionsKt.listOf(segments);
            Pair[] gaps = new Pair[3];
            gaps[0] = new Pair(mark18, mark30);
            gaps[1] = new Pair(mark42, mark54);
            Float mark90 = 0.9F;
            gaps[2] = new Pair(mark66, mark90);
            List gapList = CollectionsKt.listOf(gaps);
            // Three evenly spaced fractions, 1/3, 2/3 and 1, one for each station label.
            List fractions = CollectionsKt.listOf(new Float[]{0.33333334F, 0.6666667F, one});
            layout = new DeviceFrameLayout(segmentList, route, width, height, density, gapList, fractions, frameSize, labels);
            break;
         }
         case 4: {
            boolean portrait;
            // Uses the same portrait rule as ordinal 1: height must exceed 1.05 × width.
            if (height > 1.05F * width) {
               portrait = true;
            } else {
               portrait = false;
            }
            float scale = RangesKt.coerceIn(Math.min(width, height) / 220.0F, 0.65F, 1.65F);
            float textScale = 11.0F * scale / density;
            Rect bounds = new Rect(0.0F, 0.0F, width, height);
            Rect gaugeBounds;
            // The gauge sits 14 × scale from the left edge. In portrait it fills 44% of the width
            // across 56–80% of the height; in landscape it fills 34% of the width across 34–68% of
            // the height.
            if (portrait) {
               float margin = scale * 14.0F;
               gaugeBounds = new Rect(margin, height * 0.56F, 0.44F * width + margin, 0.8F * height);
            } else {
               float margin = scale * 14.0F;
               gaugeBounds = new Rect(margin, height * 0.34F, 0.34F * width + margin, height * 0.68F);
            }
            Rect mapBounds;
            // In portrait the map sits above the gauge, across 14–52% of the height. In landscape
            // it sits to the gauge's right, from 42% of the width to the right margin.
            if (portrait) {
               mapBounds = new Rect(width * 0.16F, 0.14F * height, width * 0.9F, height * 0.52F);
            } else {
               float margin = scale * 14.0F;
               mapBounds = new Rect(width * 0.42F, margin, width - margin, height * 0.68F);
            }
            // The gap is used twice: as the spacing passed to the painter and as the off length of
            // the dash pattern below.
            float gap = scale * 4.0F;
            TextLayoutResult stage = TextLayoutFactory.layoutWithFlags(text, "第 2 / 3 站", RangesKt.coerceIn(textScale * 9.5F, 7.5F, 13.0F), ColorKt.Color(4293324275L), 24);
            TextLayoutResult place = TextLayoutFactory.layoutWithFlags(text, "温州 · 江心屿", RangesKt.coerceIn(7.5F * textScale, 6.0F, 10.5F),
                  ColorKt.Color(4289773259L), 16);
            TextLayoutResult live = TextLayoutFactory.layoutWithFlags(text, "LIVE", RangesKt.coerceIn(textScale * 7.0F, 5.5F, 9.5F), SolidColor.white, 24);
            Color[] colors = new Color[2];
            colors[0] = SolidColor.box(ColorKt.Color(4281021768L));
            colors[1] = SolidColor.box(ColorKt.Color(4284172862L));
            List colorList = CollectionsKt.listOf(colors);
            Brush brush = GradientBrushes.linear(colorList, null, 0L, 9187343241974906880L);
            // The dash is 5 × scale on and 4 × scale off. At scale 1 that is a 9-pixel repeat.
            float[] intervals = {5.0F * scale, gap};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
            PathEffect dash = AndroidPathEffect_androidKt.toComposePathEffect(effect);
            Stroke stroke = StrokeStyle.create(scale * 1.8F, 0.0F, 1, 0, dash, 10);
            // The platform PathMeasure is wrapped for Compose. It is passed to the painter
            // together with the two empty paths created next.
            PathMeasure measure = new PathMeasure();
            AndroidPathMeasure measurer = new AndroidPathMeasure(measure);
            androidx.compose.ui.graphics.Path trackPath = AndroidPath_androidKt.Path();
            androidx.compose.ui.graphics.Path progressPath = AndroidPath_androidKt.Path();
            layout = new GaugeIconPainter(bounds, gaugeBounds, scale, mapBounds, gap, portrait, stage, place, live, trackPath,
                  stroke, measurer, progressPath, shape, brush);
            break;
         }
         case 5: {
            // DesignScale converts design units to frame pixels. Its scale also sets where the sky
            // gradient ends, at 600 design units.
            DesignScale design = new DesignScale(density, size);
            Pair[] stops = new Pair[2];
            stops[0] = new Pair(zero, SolidColor.box(ColorKt.Color(4294240464L)));
            stops[1] = new Pair(one, SolidColor.box(ColorKt.Color(4292142813L)));
            Brush sky = GradientBrushes.verticalGradient(stops, 0.0F, design.scale * 600.0F, 10);
            // Ridge and cloud coordinates are in design units, where x runs from 0 to 1312 across
            // every curve here. The far ridge is drawn first so nearer layers can cover it.
            androidx.compose.ui.graphics.Path farRidge = design.curve(0.0F, 430.0F, 170.0F, 300.0F, 320.0F, 370.0F, 460.0F, 250.0F, 620.0F, 350.0F, 780.0F,
                  230.0F, 940.0F, 330.0F, 1100.0F, 270.0F, 1312.0F, 350.0F);
            androidx.compose.ui.graphics.Path middleRidge = design.curve(0.0F, 530.0F, 210.0F, 420.0F, 400.0F, 500.0F, 580.0F, 400.0F, 780.0F, 480.0F, 980.0F,
                  380.0F, 1170.0F, 460.0F, 1312.0F, 430.0F);
            androidx.compose.ui.graphics.Path nearRidge = design.curve(0.0F, 690.0F, 260.0F, 590.0F, 520.0F, 660.0F, 800.0F, 570.0F, 1080.0F, 650.0F, 1312.0F,
                  610.0F);
            androidx.compose.ui.graphics.Path firstCloud = design.circle(80.0F, 400.0F, 300.0F);
            androidx.compose.ui.graphics.Path secondCloud = design.circle(760.0F, 520.0F, 380.0F);
            long textColor = ColorKt.Color(4294700768L);
            TextLayoutResult title = TextLayoutFactory.layoutWithFlags(text, "黄山", design.textSize(108.0F), textColor, 8);
            // Unlike the other texts, the province text calls layout directly with two explicit
            // flags instead of a combined flag value.
            TextLayoutResult province = text.layout("安徽", design.textSize(30.0F), textColor, false, true);
            TextLayoutResult date = TextLayoutFactory.layoutWithFlags(text, "2026.11.05", design.textSize(26.0F), textColor, 16);
            // Anchors the text block at design point (960, 300).
            long anchor = design.point(960.0F, 300.0F);
            layout = new MountainFrameLayout(sky, design, farRidge, firstCloud, middleRidge, secondCloud, nearRidge, anchor,
                  textColor, title, province, date);
            break;
         }
         case 6: {
            Pair[] hills = new Pair[3];
            DesignScale design = new DesignScale(density, size);
            Pair[] stops = new Pair[3];
            stops[0] = new Pair(zero, SolidColor.box(ColorKt.Color(4294954906L)));
            Float middle = 0.55F;
            stops[1] = new Pair(middle, SolidColor.box(ColorKt.Color(4294418546L)));
            stops[2] = new Pair(one, SolidColor.box(ColorKt.Color(4293888616L)));
            // This scale multiplies the raw design coordinates below, which are then used directly
            // as pixel values.
            float scale = design.scale;
            Brush sky = GradientBrushes.verticalGradient(stops, 0.0F, scale * 760.0F, 10);
            androidx.compose.ui.graphics.Path sunArc = AndroidPath_androidKt.Path();
            float horizon = scale * 600.0F;
            // The sun arc is a quadratic curve from (90, 600) to (800, 600) with its control point
            // at (445, 20), all multiplied by scale. The horizon value is reused for both ends.
            sunArc.moveTo(90.0F * scale, horizon);
            sunArc.quadraticTo(445.0F * scale, 20.0F * scale, 800.0F * scale, horizon);
            // The dash uses equal on and off lengths of 14 × scale.
            float dashLength = 14.0F * scale;
            float[] intervals = {dashLength, dashLength};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
            PathEffect dash = AndroidPathEffect_androidKt.toComposePathEffect(effect);
            Stroke arcStroke = StrokeStyle.create(scale * 5.0F, 0.0F, 1, 0, dash, 10);
            androidx.compose.ui.graphics.Path farHill = design.curve(0.0F, 600.0F, 200.0F, 560.0F, 420.0F, 610.0F, 640.0F, 540.0F, 900.0F, 600.0F, 1120.0F,
                  550.0F, 1312.0F, 590.0F);
            // Each hill is paired with its own fill colour, ordered from farthest to nearest.
            hills[0] = new Pair(farHill, SolidColor.box(ColorKt.Color(4293954141L)));
            androidx.compose.ui.graphics.Path middleHill = design.curve(0.0F, 680.0F, 240.0F, 640.0F, 520.0F, 700.0F, 780.0F, 630.0F, 1060.0F, 690.0F, 1312.0F,
                  650.0F);
            hills[1] = new Pair(middleHill, SolidColor.box(ColorKt.Color(4292438351L)));
            androidx.compose.ui.graphics.Path nearHill = design.curve(0.0F, 780.0F, 300.0F, 730.0F, 620.0F, 790.0F, 940.0F, 740.0F, 1312.0F, 770.0F);
            hills[2] = new Pair(nearHill, SolidColor.box(ColorKt.Color(4289285445L)));
            List hillList = CollectionsKt.listOf(hills);
            long labelColor = ColorKt.Color(4287257154L);
            TextLayoutResult title = TextLayoutFactory.layoutWithFlags(text, "太阳高度角", design.textSize(30.0F), labelColor, 16);
            TextLayoutResult times = TextLayoutFactory.layoutWithFlags(text, "日出 06:09 · 日落 17:18", design.textSize(26.0F), labelColor, 16);
            // Prebuilds 124 angle labels, for steps 0 to 123 inclusive, so no text has to be
            // measured while drawing. Step 45 gives "22.5°", and the largest label is 61.5°.
            IntProgression steps = new IntRange(0, 123);
            // mapCapacity sizes the map so 124 entries fit without rehashing. The capacity is
            // never below 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(steps, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap angleLabels = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = steps.iterator();
            while (true) {
               IntProgressionIterator stepIterator = (IntProgressionIterator)iterator;
               if (!stepIterator.hasNext()) {
                  break;
               }
               Object[] formatArgs = new Object[1];
               Object step = stepIterator.next();
               int halfDegrees = ((Number)step).intValue();
               // Locale.US keeps a dot as the decimal separator whatever the device locale, so
               // every label formats the same way.
               Locale locale = Locale.US;
               // each step is half a degree
               formatArgs[0] = halfDegrees / 2.0F;
               // Keys are the boxed step integers, so later lookups must use the same integer
               // step.
               angleLabels.put(step,
                     TextLayoutFactory.layoutWithFlags(text, String.format(locale, "%.1f°", Arrays.copyOf(formatArgs, 1)), design.textSize(104.0F),
                     ColorKt.Color(4285217578L), 24));
            }
            androidx.compose.ui.graphics.Path marker = AndroidPath_androidKt.Path();
            float left = -170.0F * scale;
            float top = -36.0F * scale;
            float right = 170.0F * scale;
            float bottom = scale * 230.0F;
            // The marker rectangle is placed around the origin, from −170 to 170 across and from
            // −36 to 230 down, times scale. It is meant to be positioned later at the anchor.
            marker.addRect(new Rect(left, top, right, bottom), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
            long anchor = design.point(1060.0F, 120.0F);
            layout = new SunAngleFrameLayout(sky, sunArc, arcStroke, design, hillList, anchor, marker, title, angleLabels, times);
            break;
         }
         case 7: {
            TextLayoutResult[] captions = new TextLayoutResult[3];
            androidx.compose.ui.graphics.Path[] branches = new androidx.compose.ui.graphics.Path[6];
            DesignScale design = new DesignScale(density, size);
            Pair[] stops = new Pair[3];
            stops[0] = new Pair(zero, SolidColor.box(ColorKt.Color(4279116624L)));
            Float middle = 0.7F;
            stops[1] = new Pair(middle, SolidColor.box(ColorKt.Color(4280369790L)));
            stops[2] = new Pair(one, SolidColor.box(ColorKt.Color(4282014870L)));
            float scale = design.scale;
            Brush sky = GradientBrushes.verticalGradient(stops, 0.0F, scale * 760.0F, 10);
            androidx.compose.ui.graphics.Path skyline = design.curve(0.0F, 640.0F, 330.0F, 640.0F, 330.0F, 600.0F, 560.0F, 600.0F, 560.0F, 680.0F, 900.0F,
                  660.0F, 1312.0F, 700.0F);
            androidx.compose.ui.graphics.Path shore = design.curve(0.0F, 730.0F, 420.0F, 700.0F, 860.0F, 740.0F, 1312.0F, 700.0F);
            long branchColor = ColorKt.Color(4285422162L);
            // The later branches start on nodes of earlier ones. In the right group, branches 1
            // and 2 start at (1150, 400) and (1010, 250) on branch 0; in the left group, branches
            // 4 and 5 start at (150, 250) and (290, 210) on branch 3.
            branches[0] = design.polyline(1312.0F, 520.0F, 1150.0F, 400.0F, 1010.0F, 250.0F, 930.0F, 90.0F);
            branches[1] = design.polyline(1150.0F, 400.0F, 1250.0F, 240.0F, 1290.0F, 80.0F);
            branches[2] = design.polyline(1010.0F, 250.0F, 1110.0F, 130.0F, 1130.0F, 20.0F);
            branches[3] = design.polyline(0.0F, 200.0F, 150.0F, 250.0F, 290.0F, 210.0F, 400.0F, 110.0F);
            branches[4] = design.polyline(150.0F, 250.0F, 230.0F, 360.0F, 250.0F, 470.0F);
            branches[5] = design.polyline(290.0F, 210.0F, 300.0F, 90.0F, 260.0F, 10.0F);
            List branchList = CollectionsKt.listOf(branches);
            long textColor = ColorKt.Color(4294441727L);
            // Captions keep the order device, exposure, place. The list index is their only
            // identification downstream.
            captions[0] = TextLayoutFactory.layoutWithFlags(text, "Xiaomi 17 Pro", design.textSize(34.0F), textColor, 24);
            captions[1] = TextLayoutFactory.layoutWithFlags(text, "23mm · f/1.6 · ISO100", design.textSize(31.0F), textColor, 16);
            captions[2] = TextLayoutFactory.layoutWithFlags(text, "杭州 · 西湖", design.textSize(33.0F), textColor, 16);
            List captionList = CollectionsKt.listOf(captions);
            long anchor = design.point(656.0F, 250.0F);
            // The three fixed lengths are passed already multiplied by scale, unlike the design
            // points, which go through DesignScale.
            layout = new CameraFrameLayout(sky, branchList, skyline, design, shore, captionList, anchor, scale * 106.0F,
                  scale * 236.0F, scale * 46.0F, textColor, branchColor);
            break;
         }
         case 8: {
            DesignScale design = new DesignScale(density, size);
            Pair[] stops = new Pair[3];
            stops[0] = new Pair(zero, SolidColor.box(ColorKt.Color(4283055992L)));
            Float middle = 0.6F;
            stops[1] = new Pair(middle, SolidColor.box(ColorKt.Color(4289755802L)));
            stops[2] = new Pair(one, SolidColor.box(ColorKt.Color(4294030478L)));
            float scale = design.scale;
            Brush sky = GradientBrushes.verticalGradient(stops, 0.0F, scale * 760.0F, 10);
            androidx.compose.ui.graphics.Path farRidge = design.curve(0.0F, 520.0F, 260.0F, 470.0F, 560.0F, 520.0F, 880.0F, 450.0F, 1312.0F, 500.0F);
            androidx.compose.ui.graphics.Path nearRidge = design.curve(0.0F, 640.0F, 360.0F, 590.0F, 760.0F, 650.0F, 1100.0F, 600.0F, 1312.0F, 630.0F);
            long textColor = ColorKt.Color(4280032286L);
            // The value and name lists are parallel: entry i of values and entry i of names
            // describe the same setting, so both lists must keep the same order and length.
            Iterable values = CollectionsKt.listOf(new String[]{"f/1.6", "1/120s", "100"});
            ArrayList valueLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (String value : (Iterable<String>)values) {
               valueLabels.add(TextLayoutFactory.layoutWithFlags(text, value, design.textSize(28.0F), textColor, 24));
            }
            Iterable names = CollectionsKt.listOf(new String[]{"光圈", "快门", "ISO"});
            ArrayList nameLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
            for (String name : (Iterable<String>)names) {
               // Names use the text colour at 60% alpha, so they read as secondary to the values.
               nameLabels.add(TextLayoutFactory.layoutWithFlags(text, name, design.textSize(21.0F), SolidColor.withAlpha(0.6F, textColor), 16));
            }
            Iterable details = CollectionsKt.listOf(new String[]{"Xiaomi 17 Pro", "2026.10.26 09:49", "浙江省 杭州市"});
            ArrayList detailLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
            for (String detail : (Iterable<String>)details) {
               detailLabels.add(TextLayoutFactory.layoutWithFlags(text, detail, design.textSize(28.0F), textColor, 16));
            }
            // The info panel spans design x 640–1250 and y 40–470, multiplied by scale, with its
            // anchor near its top-right corner.
            Rect panel = new Rect(640.0F * scale, 40.0F * scale, 1250.0F * scale, 470.0F * scale);
            long anchor = design.point(1188.0F, 100.0F);
            layout = new ExposureFrameLayout(sky, farRidge, design, nearRidge, 44.0F * scale, panel, anchor, scale, textColor,
                  valueLabels, nameLabels, detailLabels);
            break;
         }
         default:
            Diagnostics.fail();
            return null;
      }
      // Pairs the chosen layout with the captured action. The draw result from onDrawBehind is
      // what buildFrame returns to the cache scope.
      EventBus3 painter = new EventBus3(17, layout, action);
      return scope.onDrawBehind(new DrawCallback(painter, 0));
   }

   @Override
   public final Object invoke(Object arg) {
      // Wraps the whole dispatch so that any throwable, checked ones included, passes through
      // rethrow unchanged.
      try {
         int variant = this.variant;
         int index = 0;
         GlassStyle style = null;
         // Stays null unless a branch sets it, so the unknown-event path in case 9 and unmatched
         // ordinals in the default branch return null.
         Object result = null;
         Unit unit = Unit.INSTANCE;
         Object fourth = this.fourth;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         switch (variant) {
            case 1: {
               // Draws a pill-shaped progress track. The Float progress is tested only for null,
               // which picks the indeterminate or the determinate layout; its value is never read.
               AppThemeColors colors = (AppThemeColors)first;
               Float progress = (Float)second;
               State startFraction = (State)third;
               State widthFraction = (State)fourth;
               DrawScope drawScope = (DrawScope)arg;
               // The corner radius is half the height, so both ends are fully round. A height of 8
               // gives radius 4 for both the track and the fill.
               float radius = Float.intBitsToFloat((int)(DrawScopes.size(drawScope) & 4294967295L)) / 2.0F;
               long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L;
               DrawScopes.drawRoundRect(drawScope, SolidColor.withAlpha(0.12F, colors.primary), 0L, 0L, cornerRadius, null, 0.0F, 246);
               long fillColor = colors.accent;
               float startX;
               // In indeterminate mode the fill starts at startFraction × width. A width of 200
               // with startFraction 0.5 puts the fill at x = 100.
               if (progress == null) {
                  float trackWidth = Float.intBitsToFloat((int)(DrawScopes.size(drawScope) >> 32));
                  startX = ((Number)startFraction.getValue()).floatValue() * trackWidth;
               } else {
                  startX = 0.0F;
               }
               long topLeft = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
               // The fill is a fixed 35% of the width when indeterminate (70 of 200) and
               // widthFraction × width otherwise.
               float fillWidth = Float.intBitsToFloat((int)(DrawScopes.size(drawScope) >> 32))
                     * (progress == null ? 0.35F : ((Number)widthFraction.getValue()).floatValue());
               float fillHeight = Float.intBitsToFloat((int)(DrawScopes.size(drawScope) & 4294967295L));
               DrawScopes.drawRoundRect(drawScope, fillColor, topLeft,
                     (long)Float.floatToRawIntBits(fillWidth) << 32
                     | Float.floatToRawIntBits(fillHeight) & 4294967295L, cornerRadius, null, 0.0F, 240);
               return unit;
            }
            case 2: {
               // Runs its setup only when the context is ready. It returns a DisposableResult(3)
               // in either case.
               LayoutContext context = (LayoutContext)first;
               Session session = (Session)second;
               InputValue value = (InputValue)third;
               InputOptions options = (InputOptions)fourth;
               if (context.isReady()) {
                  MultiHolder holder = context.holder;
                  EditorConfig primaryConfig = context.primaryConfig;
                  EditorConfig secondaryConfig = context.secondaryConfig;
                  // The dispatcher is given the shared reference before the pipeline starts. Its
                  // element stays null until the handle is assigned after start returns, so any
                  // dispatch made during start sees null.
                  Ref.ObjectRef handleRef = new Ref.ObjectRef();
                  ActionDispatcher3 dispatcher = new ActionDispatcher3(holder, primaryConfig, handleRef, 29);
                  Pipeline pipeline = session.pipeline;
                  pipeline.start(value, options, dispatcher, secondaryConfig);
                  Handle handle = new Handle(session, pipeline);
                  // The same handle is stored in the session, the shared reference and the
                  // context, so all three point at the pipeline just started.
                  session.current.set(handle);
                  handleRef.element = handle;
                  context.handle = handle;
               }
               return new DisposableResult(3);
            }
            case 6: {
               Ref.ObjectRef label = (Ref.ObjectRef)first;
               SelectableText selectable = (SelectableText)second;
               Object punt = fourth;
               String text = (String)arg;
               // The label reference always takes the new text. The visible labels change only
               // when the selection is the very object captured in third (a reference comparison)
               // and the animation state is active.
               label.element = text;
               if (selectable.selected == third && Animations.isActive(selectable.state)) {
                  selectable.labels.setLabel(punt, text);
               }
               return unit;
            }
            case 7: {
               MediaPickerSession session = (MediaPickerSession)first;
               FilePickerState pickerState = (FilePickerState)second;
               LiquidMergeLogoState logoState = (LiquidMergeLogoState)third;
               LiquidMergeAttachment attachment = (LiquidMergeAttachment)fourth;
               Function1 callback = (Function1)arg;
               // Forwards the picker session, states, attachment and the argument callback
               // unchanged.
               EditorHelpersKt.update(session, pickerState, logoState, attachment, callback);
               return unit;
            }
            case 8: {
               Lifecycle owner = (Lifecycle)first;
               MutableState lifecycleState = (MutableState)second;
               MutableState changeState = (MutableState)third;
               Context context = (Context)fourth;
               // The lifecycle observer is added before any content observer is registered.
               // Content-change callbacks go through a Handler on the main looper, so they run on
               // the main thread.
               LifecycleStateObserver lifecycleObserver = new LifecycleStateObserver(0, lifecycleState);
               Handler handler = new Handler(Looper.getMainLooper());
               MediaChangeCounter onChange = new MediaChangeCounter(19, changeState);
               MediaObserver contentObserver = new MediaObserver(handler, onChange);
               owner.addObserver(lifecycleObserver);
               Object externalVolumeNames;
               // If the volume names cannot be read, only failures that Logger2.unrecoverable
               // returns are rethrown. Any other failure becomes a Result.Failure and an empty set
               // of names.
               try {
                  externalVolumeNames = MediaStore.getExternalVolumeNames(context);
               } catch (Throwable error) {
                  Throwable fatal = Logger2.unrecoverable(error);
                  if (fatal != null) {
                     throw fatal;
                  }
                  externalVolumeNames = new Result.Failure(error);
               }
               // Adds the "external" volume name to the set. Because the result is a set, a name
               // that is already present is not repeated.
               Iterable volumes = SetsKt.plus((Set)(externalVolumeNames instanceof Result.Failure ? SetsKt.emptySet()
                     : externalVolumeNames), "external");
               ArrayList uris = new ArrayList<>();
               Iterator iterator = volumes.iterator();
               // Each volume adds two URIs, one for images and one for video. The volumes
               // {external_primary, external} therefore give four URIs.
               while (iterator.hasNext()) {
                  Uri[] volumeUris = new Uri[2];
                  String volume = (String)iterator.next();
                  volumeUris[0] = MediaStore.Images.Media.getContentUri(volume);
                  volumeUris[1] = MediaStore.Video.Media.getContentUri(volume);
                  CollectionsKt.addAll(uris, CollectionsKt.listOf(volumeUris));
               }
               ArrayList registered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
               int uriCount = uris.size();
               int k = 0;
               // Registers the observer on each URI separately and records true or false, so one
               // failed URI does not stop the rest. Unrecoverable failures are rethrown as above.
               while (k < uriCount) {
                  Object next = uris.get(k);
                  k++;
                  Uri uri = (Uri)next;
                  Object outcome;
                  try {
                     context.getContentResolver().registerContentObserver(uri, true, contentObserver);
                     outcome = unit;
                  } catch (Throwable error) {
                     Throwable fatal = Logger2.unrecoverable(error);
                     if (fatal != null) {
                        throw fatal;
                     }
                     outcome = new Result.Failure(error);
                  }
                  registered.add(Boolean.valueOf(!(outcome instanceof Result.Failure)));
               }
               // True when at least one registration succeeded. It stays false when there were no
               // URIs.
               boolean anyRegistered = false;
               if (!registered.isEmpty()) {
                  int registeredCount = registered.size();
                  for (int j = 0; j < registeredCount; j++) {
                     if ((Boolean)registered.get(j)) {
                        anyRegistered = true;
                        break;
                     }
                  }
               }
               // The result carries the owner, both observers, the handler, the change counter and
               // the success flag.
               return new RetryResult(owner, lifecycleObserver, anyRegistered, context, contentObserver, handler, onChange);
            }
            case 9: {
               Context context = (Context)first;
               BoardController board = (BoardController)second;
               MutableState errorState = (MutableState)third;
               MutableState liquidState = (MutableState)fourth;
               Event2 event = (Event2)arg;
               // Routes each event type to its own effect. The no-op event clears the error,
               // ErrorState shows its message, and a Notice raises a toast, using the long
               // duration when longDuration is set.
               if (event.equals(NoOpCallback2.INSTANCE)) {
                  errorState.setValue(null);
               } else if (event instanceof ErrorState) {
                  errorState.setValue(((ErrorState)event).message);
               } else if (event instanceof Notice) {
                  Notice notice = (Notice)event;
                  Toast.makeText(context, notice.message, notice.longDuration ? 1 : 0).show();
               } else if (event instanceof PhotoReadyEvent) {
                  // A ready photo selects its destination. A ready liquid entry is stored first
                  // and then the LiquidMerge mode is selected, so the mode opens with the entry
                  // already set.
                  board.select(((PhotoReadyEvent)event).destination);
               } else {
                  if (!(event instanceof LiquidReadyEvent)) {
                     // Unknown event types call Diagnostics.fail and return null instead of Unit.
                     Diagnostics.fail();
                     return result;
                  }
                  liquidState.setValue(((LiquidReadyEvent)event).entry);
                  board.select(ProfileMode.LiquidMerge);
               }
               result = unit;
               return result;
            }
            case 10:
               return this.buildFrame(arg);
            case 11: {
               CardState2 card = (CardState2)first;
               Bitmap bitmap = (Bitmap)second;
               AttachmentStack output = (AttachmentStack)third;
               MutableFloatState animation = (MutableFloatState)fourth;
               DrawScope drawScope = (DrawScope)arg;
               // Draws straight onto the underlying canvas using the current animation value and
               // the draw size unpacked from its high and low 32 bits.
               EditorHelpersKt.drawAnimatedPoster(drawScope.getDrawContext().getCanvas(), card, bitmap, animation.getFloatValue(),
                     Float.intBitsToFloat((int)(DrawScopes.size(drawScope) >> 32)),
                     Float.intBitsToFloat((int)(4294967295L & DrawScopes.size(drawScope))), output);
               return unit;
            }
            case 13: {
               Function1 fallback = (Function1)third;
               Releasable releasable = (Releasable)first;
               MutableState panelState = (MutableState)second;
               MutableState styleState = (MutableState)fourth;
               Template template = (Template)arg;
               // Ordinals 5 to 8 map to the Stamp, Daylight, Stack and Menu styles and apply them
               // to the panel. Any other template goes to the captured fallback unchanged.
               int ordinal = template.ordinal();
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     if (ordinal != 7) {
                        if (ordinal == 8) {
                           style = GlassStyle.Menu;
                           result = style;
                        }
                     } else {
                        style = GlassStyle.Stack;
                        result = style;
                     }
                  } else {
                     style = GlassStyle.Daylight;
                     result = style;
                  }
               } else {
                  style = GlassStyle.Stamp;
                  result = style;
               }
               if (result != null) {
                  EditorHelpersKt.applyPanelState(releasable, panelState, styleState, style);
               } else {
                  fallback.invoke(template);
               }
               return unit;
            }
            default: {
               String firstQuota = (String)first;
               String secondQuota = (String)second;
               String thirdQuota = (String)third;
               String fourthQuota = (String)fourth;
               Template template = (Template)arg;
               // Ordinals 0, 1 and 4 use the first, second and third quota strings. A quota equal
               // to "不限次" returns that literal; any other quota gets " · 静图免费" appended, so "3"
               // becomes "3 · 静图免费".
               int ordinal = template.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 4) {
                        if (ordinal != 5 && ordinal != 6) {
                           // Ordinals with no quota, such as 2, 3, 7 and 8, return null.
                           return result;
                        }
                        // Ordinals 5 and 6 return the fourth quota without any suffix.
                        return fourthQuota;
                     }
                     if (!thirdQuota.equals("不限次")) {
                        return thirdQuota.concat(" · 静图免费");
                     }
                  } else if (!secondQuota.equals("不限次")) {
                     return secondQuota.concat(" · 静图免费");
                  }
               } else if (!firstQuota.equals("不限次")) {
                  return firstQuota.concat(" · 静图免费");
               }
               return "不限次";
            }
         }
      } catch (Throwable thrown) {
         // Passes the original throwable through untouched, because rethrow never actually
         // returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
      // RuntimeException return type lets callers write "throw rethrow(...)".
      throw (T)thrown;
   }
}
