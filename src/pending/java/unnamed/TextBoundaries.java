/*
 * Abstract enabled and active flags, plus static helpers for several separate tasks: checking size
 * and step arguments, finding text boundaries, probing the tail of a file for an embedded video
 * range, filling unspecified TextStyle fields with defaults, reading a long as unsigned, and
 * lazily creating the OaidProvider singleton. The boundary helpers ask the shared SegmenterSession
 * first, through getAvailableInstance, and fall back to a java.text.BreakIterator character
 * instance when the session is unavailable or finds nothing.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.font.FontFamily;
import android.content.Context;
import android.text.Spanned;

import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.File;
import java.io.IOException;
import java.text.BreakIterator;

public abstract class TextBoundaries {

   public abstract boolean isEnabled();

   public abstract boolean isActive();

   public abstract void setEnabled(boolean enabled);

   public abstract void setActive(boolean active);

   /**
    * Reports an error only when either value is zero or negative. Equal values get the one-number
    * message, so size -1 with step -1 mentions only size. Otherwise both are named, even when one
    * of them is valid, as with size 0 and step 5.
    */
   public static final void requireSizeAndStep(int size, int step) {
      if (size <= 0 || step <= 0) {
         String str = size != step
            ? TextUtils2.joinIntPairWithSuffix(size, step, "Both size ", " and step ", " must be greater than zero.")
            : TextUtils2.joinIntBetween(size, "size ", " must be greater than zero.");
         Logger2.error(str);
      }
   }

   /**
    * Returns the next boundary after offset. Offsets outside the text skip the session search and
    * go to the fallback, as does a session result of -1.
    */
   public static final int nextBoundaryOffset(int offset, String charSequence) {
      SegmenterSession session = getAvailableInstance();
      Integer result = null;
      if (session != null) {
         if (session.getStatus() != 1) {
            Logger2.warn("Not initialized yet");
            return 0;
         }

         DeviceInfo.checkNotNull("charSequence cannot be null", charSequence);
         CanvasContext processor = session.host.processor;
         int boundary;
         found: {
            if (offset >= 0 && offset < charSequence.length()) {
               if ((Object)charSequence instanceof Spanned) {
                  Spanned spanned = (Spanned)(Object)charSequence;
                  // An ElementSpan covering the offset is treated as one unit, and its end becomes
                  // the boundary.
                  ElementSpan[] spans = spanned.getSpans(offset, offset + 1, ElementSpan.class);
                  if (spans.length > 0) {
                     boundary = spanned.getSpanEnd(spans[0]);
                     break found;
                  }
               }

               // Search a window of 16 characters on each side of the offset.
               boundary = ((RangeSearch)processor.searchBoundary(charSequence, Math.max(0, offset - 16), Math.min(charSequence.length(), offset + 16), Integer.MAX_VALUE, true, new RangeSearch(offset))).result;
            } else {
               boundary = -1;
            }
         }

         if (boundary != -1) {
            result = boundary;
         }
      }

      if (result != null) {
         return result;
      } else {
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(charSequence);
         // following returns BreakIterator.DONE when no boundary lies after the offset.
         return iterator.following(offset);
      }
   }

   /**
    * Asks the session for a boundary before offset - 1, clamped to 0, so offset 0 searches from 0.
    * A -1 answer, or no session at all, falls back to BreakIterator.preceding(offset).
    */
   public static final int previousBoundaryOffset(int offset, String charSequence) {
      SegmenterSession session = getAvailableInstance();
      Integer result = null;
      if (session != null) {
         Integer boundary = session.findBoundaryBefore(charSequence, Math.max(0, offset - 1));
         if (boundary.intValue() != -1) {
            result = boundary;
         }
      }

      if (result != null) {
         return result;
      } else {
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(charSequence);
         return iterator.preceding(offset);
      }
   }

   /**
    * Returns the session only when it is enabled and its status is 1; otherwise it returns null,
    * which sends callers to the fallback.
    */
   public static final SegmenterSession getAvailableInstance() {
      if (SegmenterSession.isEnabled()) {
         SegmenterSession instance = SegmenterSession.getInstance();
         if (instance.getStatus() == 1) {
            return instance;
         }
      }

      return null;
   }

   /**
    * Scans only when the flag allows it and the window is more than 16 bytes yet shorter than the
    * file. Example: a 1,000,000-byte file with a 65,536-byte window starts reading at 934,464. The
    * probe is logged with the found MIME type or "none", and the range, possibly null, is
    * returned.
    */
   public static final EmbeddedVideoRange findXiaomiTailInfo(long maxTailScanBytes, File outputFile, boolean allowXiaomiSurfaceMotionTailFlow) throws IOException {
      if (allowXiaomiSurfaceMotionTailFlow && maxTailScanBytes > 16L && maxTailScanBytes < outputFile.length()) {
         long start = outputFile.length() - maxTailScanBytes;
         EmbeddedVideoRange range = MotionTailReader.readRange(outputFile, start, maxTailScanBytes);
         String result = range != null ? EaseUtil.joinPrefix("mime=", range.mimeType) : "none";
         CommonUtils.logInfo(HashCombiner.joinLongBetween("motion xiaomi tail probe start=", start, " length=").append(maxTailScanBytes).append(" result=").append(result).toString());
         return range;
      } else {
         return null;
      }
   }

   /**
    * Builds a copy of the style in which each unspecified span and paragraph field is replaced by
    * a default. Direction values 3 and 0 are resolved against the layout direction's ordinal,
    * where Compose's LayoutDirection has left-to-right as 0 and right-to-left as 1; any other
    * ordinal logs and returns null.
    */
   public static final TextStyle resolveTextStyle(TextStyle $this$resolveWith, LayoutDirection context) {
      SpanAttributes spanStyle = $this$resolveWith.toSpanStyle();
      ForegroundPaint paint1 = spanStyle.paint;
      // A paint equal to WatermarkHelper.VARIANT_TWENTY_TWO counts as unspecified and is replaced
      // by TextDefaults.DEFAULT_PAINT.
      ForegroundPaint paint = paint1.equals(WatermarkHelper.VARIANT_TWENTY_TWO) ? TextDefaults.DEFAULT_PAINT : paint1;
      long fontSize = spanStyle.fontSize;
      // The upper bits hold the unit; zero means the value is unspecified.
      long resolvedFontSize = (fontSize & 1095216660480L) == 0L ? TextDefaults.DEFAULT_FONT_SIZE : fontSize;
      FontWeight fontWeight = spanStyle.fontWeight;
      FontWeight resolvedFontWeight = fontWeight == null ? FontWeight.Companion.getNormal() : fontWeight;
      FontStyleValue fontStyle = spanStyle.fontStyle;
      int styleValue = fontStyle != null ? fontStyle.value : 0;
      FontStyleValue resolvedFontStyle = new FontStyleValue(styleValue);
      FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
      int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
      FontSynthesisSpec resolvedFontSynthesis = new FontSynthesisSpec(synthesisValue);
      FontFamily fontFamily = spanStyle.fontFamily;
      FontFamily resolvedFontFamily = fontFamily == null ? FontFamily.Companion.getDefault() : fontFamily;
      String fontFeatureSettings = spanStyle.fontFeatureSettings;
      String resolvedFeatureSettings = fontFeatureSettings == null ? "" : fontFeatureSettings;
      long letterSpacing = spanStyle.letterSpacing;
      // Applies the same unit test as the font size above, here to letter spacing; line spacing
      // further down uses it too.
      long resolvedLetterSpacing = (letterSpacing & 1095216660480L) == 0L ? TextDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
      BaselineShiftValue baselineShift = spanStyle.baselineShift;
      float shift;
      if (baselineShift != null) {
         shift = baselineShift.value;
      } else {
         shift = 0.0F;
      }

      // A NaN stored as the shift also becomes 0.
      float resolvedShift = !Float.isNaN(shift) ? shift : 0.0F;
      BaselineShiftValue resolvedBaselineShift = new BaselineShiftValue(resolvedShift);
      GeometricTransform geoTransform = spanStyle.textGeometricTransform;
      GeometricTransform resolvedGeoTransform = geoTransform == null ? GeometricTransform.NONE : geoTransform;
      LocaleSpec localeList = spanStyle.localeList;
      if (localeList == null) {
         localeList = LocaleProvider.INSTANCE.getCurrent();
      }

      long background = spanStyle.textDecoration;
      long resolvedBackground = background == 16L ? TextDefaults.DEFAULT_BACKGROUND : background;
      BackgroundStyle shadow = spanStyle.background;
      BackgroundStyle resolvedShadow = shadow == null ? BackgroundStyle.NONE : shadow;
      TextDecorationSpec outline = spanStyle.shadow;
      TextDecorationSpec resolvedOutline = outline == null ? TextDecorationSpec.NONE : outline;
      Animations drawStyle = spanStyle.drawStyle;
      Animations resolvedDrawStyle = drawStyle == null ? Fill.INSTANCE : drawStyle;
      SpanAttributes resolvedSpanStyle = new SpanAttributes(paint, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedGeoTransform, localeList, resolvedBackground, resolvedShadow, resolvedOutline, resolvedDrawStyle);
      ParagraphStyle paragraphStyle = $this$resolveWith.toParagraphStyle();
      int textAlign = paragraphStyle.textAlign;
      // An alignment of 0 is treated as unspecified and becomes 5; the text spec and block
      // alignment below treat 0 the same way.
      if (textAlign == 0) {
         textAlign = 5;
      }

      int direction = paragraphStyle.direction;
      if (direction == 3) {
         int ordinal = context.ordinal();
         if (ordinal == 0) {
            direction = 4;
         } else if (ordinal == 1) {
            direction = 5;
         } else {
            Diagnostics.logUnreachable();
            return null;
         }
      } else if (direction == 0) {
         int ordinal = context.ordinal();
         if (ordinal == 0) {
            direction = 1;
         } else if (ordinal == 1) {
            direction = 2;
         } else {
            Diagnostics.logUnreachable();
            return null;
         }
      }

      long lineSpacing = paragraphStyle.lineSpacing;
      long resolvedLineSpacing = (lineSpacing & 1095216660480L) == 0L ? ExcludedDefaults.DEFAULT_LINE_SPACING : lineSpacing;
      TextIndentSpec textIndent = paragraphStyle.textIndent;
      TextIndentSpec resolvedTextIndent = textIndent == null ? TextIndentSpec.DEFAULT : textIndent;
      TextMotionSpec motion = paragraphStyle.motion;
      ParagraphPolicy ruby = paragraphStyle.ruby;
      int textSpec = paragraphStyle.textSpec;
      int txtSpec = textSpec == 0 ? ParagraphDefaults.DEFAULT_TEXT_SPEC : textSpec;
      int alignment = paragraphStyle.blockAlignment;
      int blockAlignment = alignment == 0 ? 1 : alignment;
      LineBreakSpec lineBreak = paragraphStyle.lineBreak;
      LineBreakSpec resolvedLineBreak = lineBreak == null ? LineBreakSpec.DEFAULT : lineBreak;
      ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, direction, resolvedLineSpacing, resolvedTextIndent, motion, ruby, txtSpec, blockAlignment, resolvedLineBreak);
      return TextStyleSpec.create(resolvedSpanStyle, resolvedParagraphStyle, $this$resolveWith.extra);
   }

   // Reads the value as an unsigned 64-bit number.
   public static final double toDoubleUnsigned(long value) {
      // Splitting the value keeps precision: the top 53 bits convert to double exactly, and the
      // low 11 bits are added afterwards. Example: -1 gives (2^53 - 1) × 2048 + 2047 = 2^64 - 1,
      // which rounds to 1.8446744073709552E19.
      return (double)(value >>> 11) * 2048.0 + (double)(value & 2047L);
   }

   /**
    * Returns null for a null context. The ReportServiceHolder is created once under the class lock
    * with the first caller's channel, so later channels are ignored. A new OaidProvider is made
    * only while instance is still null.
    */
   public static OaidProvider getCache(Context ctx, String channel) {
      if (ctx == null) {
         return null;
      } else {
         // This outer check is not synchronized, so two threads can both create an OaidProvider.
         // Only the ReportServiceHolder creation is guarded.
         if (OaidProvider.instance == null) {
            ReportServiceHolder holder;
            synchronized (ReportServiceHolder.class) {
               if (ReportServiceHolder.instance == null) {
                  ReportServiceHolder.instance = new ReportServiceHolder(ctx, channel);
               }

               holder = ReportServiceHolder.instance;
            }

            OaidProvider.reportService = holder;
            OaidProvider.instance = new OaidProvider(8);
         }

         return OaidProvider.instance;
      }
   }
}
