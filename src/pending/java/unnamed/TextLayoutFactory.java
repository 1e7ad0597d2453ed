package unnamed;
import androidx.compose.ui.unit.Density;

import kotlin.collections.EmptyList;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
/**
/// Lays out a single paragraph of text at a fixed density, reusing a cached layout while it is still valid.
 */
public final class TextLayoutFactory {
    public final PlatformContext platformContext;
    public final float density;

    public TextLayoutFactory(PlatformContext platformContext, float density) {
        this.platformContext = platformContext;
        this.density = density;
    }

    public static TextLayoutResult layoutWithDefaults(TextLayoutFactory textLayoutFactory, String text, float fontSize, long color, int flags) {
        // Flag bit 4 drops the color, bit 8 selects bold, and bit 0x10 turns off the alternate
        // font.
        return textLayoutFactory.layout(text, fontSize, (flags & 4) != 0 ? SolidColor.unspecified : color, (flags & 8) != 0, (flags & 0x10) == 0);
    }

    public final TextLayoutResult layout(String text, float fontSize, long color, boolean bold, boolean alternateFont) {
        final FontFamily fontFamily = (alternateFont) ? FontFamily.ALTERNATE : FontFamily.Companion.getDefault();
        final float density = this.density;
        // The size is divided by density to get sp and multiplied back, so the style holds a pixel
        // size in the unit the first conversion tagged.
        final long sp = UnitUtils2.convertTextMeasureUnit(fontSize / density, 4294967296L);
        UnitUtils2.requireSpUnit(sp);

        final long convertedFontSize = UnitUtils2.convertTextMeasureUnit(UnitUtils.unpackValue(sp) * density, 0xff00000000L & sp);
        final FontWeight fontWeight = (bold) ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
        final TextStyle textStyleSpecCurrent = TextStyleSpec.create(color, convertedFontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176);
        final long layoutConstraints = ConstraintsFactory.create2(0, 0, 0, 0, 15);
        final PlatformContext platformContext = this.platformContext;
        final LayoutDirection frameContext = platformContext.layoutCache;
        final Density layoutDensity = platformContext.density;
        final FontResolver fontResolver = platformContext.fontResolver;
        final AnnotatedString annotated = new AnnotatedString(text);

        final CanvasContext canvasContext = platformContext.cacheContext;
        final ParagraphRequest layoutInput = new ParagraphRequest(annotated, textStyleSpecCurrent, EmptyList.INSTANCE, 1, true, 1, layoutDensity, frameContext, fontResolver, layoutConstraints);

        // Look up a previous layout for the same input; a stale one is ignored.
        TextLayoutResult cachedResult = null;
        // A cache map, when present, is looked up by key; otherwise the single cached key/value
        // pair is only used when its key equals this input.
        lookup:
        {
            if (canvasContext != null) {
                final CacheKey key = new CacheKey(layoutInput);
                final CacheMap cacheMap = (CacheMap) canvasContext.cache;
                final TextLayoutResult candidate;
                if (cacheMap != null) {
                    candidate = (TextLayoutResult) cacheMap.get(key);
                } else {
                    if (!Intrinsics.areEqual((CacheKey) canvasContext.key, key)) {
                        break lookup;
                    }
                    candidate = (TextLayoutResult) canvasContext.value;
                }
                // A stale paragraph is never reused, even when the key matches.
                if (candidate != null && !candidate.text.paragraph.isStale()) {
                    cachedResult = candidate;
                }
            }
        }

        if (cachedResult != null) {
            final Text cachedText = cachedResult.text;

            final int width = (int) (float) Math.ceil(cachedText.width);
            // The size is packed as width in the high 32 bits and height in the low 32, each
            // rounded up; for example 10.2 x 4.5 becomes 11 and 5.
            final long finalConstraints = ConstraintsFactory.withSize(layoutConstraints, (int) (float) Math.ceil(cachedText.height) & 0xFFFFFFFFL | (long) width << 32);
            return new TextLayoutResult(layoutInput, cachedText, finalConstraints);
        }

        final TextStyle textStyleSpec = TextBoundaries.resolveTextStyle(textStyleSpecCurrent, frameContext);
        final UploadDelegate paragraph = new UploadDelegate(annotated, textStyleSpec, EmptyList.INSTANCE, layoutDensity, fontResolver);
        final int minWidth = ConstraintsChecker.minWidth(layoutConstraints);
        final int maxWidth = ConstraintsChecker.hasBoundedWidth(layoutConstraints) ? ConstraintsChecker.maxWidth(layoutConstraints) : Integer.MAX_VALUE;
        // When min and max differ, the width is the intrinsic width rounded up and clamped into
        // that range; unbounded width allows up to Integer.MAX_VALUE.
        final int width = minWidth != maxWidth ? RangesKt.coerceIn((int) (float) Math.ceil(paragraph.getMaxIntrinsicWidth()),
                minWidth,
                maxWidth) : maxWidth;

        final Text layoutText = new Text(paragraph, ResultUtils.constraints(0, width, 0, ConstraintsChecker.maxHeight(layoutConstraints)), 1, 1);
        final long finalConstraints = ConstraintsFactory.withSize(layoutConstraints, (long) (int) (float) Math.ceil(layoutText.width) << 32 | (int) (float) Math.ceil(layoutText.height) & 4294967295L);
        final TextLayoutResult result = new TextLayoutResult(layoutInput, layoutText, finalConstraints);

        // The result is stored in the map when one exists; otherwise it replaces the single cached
        // pair.
        if (canvasContext != null) {
            final CacheMap cacheMap = (CacheMap) canvasContext.cache;
            if (cacheMap != null) {
                cacheMap.put(new CacheKey(layoutInput), result);
                return result;
            }
            canvasContext.key = new CacheKey(layoutInput);
            canvasContext.value = result;
        }
        return result;
    }
}
