package unnamed;

import androidx.compose.ui.text.AndroidParagraph;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.android.TextLayout;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

// ScreenUtilsRest: members of ScreenUtils that are library internals, kept out of the build: getCursorPosition (Compose foundation's
// selection handle position over ui-text's private paragraph layout), setLightStatusBar (androidx-core WindowCompat.setDecorFitsSystemWindows
// over its waiting WindowInsetsHelper copy). Nothing calls them.
public abstract class ScreenUtilsRest {

   public static final long getCursorPosition(TextLayoutResult layoutResult, int offset, boolean isStart, boolean areHandlesCrossed) {
      MultiParagraph multiParagraph = layoutResult.getMultiParagraph();
      long size = TextMeasurers.size(layoutResult);
      int line = multiParagraph.getLineForOffset(offset);
      if (line >= multiParagraph.getLineCount()) {
         // Special sentinel value returned for an offset past the last line.
         return 9205357640488583168L;
      } else {
         int directionOffset;
         // The start handle, or an end handle that crosses the start, uses the offset itself;
         // otherwise the preceding character is used, limited below by 0.
         if ((isStart && !areHandlesCrossed) || (!isStart && areHandlesCrossed)) {
            directionOffset = offset;
         } else {
            directionOffset = Math.max(offset - 1, 0);
         }

         boolean sameDirection;
         if (layoutResult.getParagraphDirection(directionOffset) == layoutResult.getBidiRunDirection(offset)) {
            sameDirection = true;
         } else {
            sameDirection = false;
         }

         multiParagraph.checkOffset(offset);
         int textLength = ((AnnotatedString)multiParagraph.getIntrinsics().getAnnotatedString()).getText().length();
         ArrayList paragraphs = (ArrayList) multiParagraph.getParagraphInfoList$ui_text();
         int paragraphIndex;
         // An offset equal to the text length is not inside any paragraph, so the last paragraph
         // is used.
         if (offset == textLength) {
            paragraphIndex = CollectionsKt.getLastIndex(paragraphs);
         } else {
            paragraphIndex = MultiParagraphKt.findParagraphByIndex(paragraphs, offset);
         }

         ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphs.get(paragraphIndex);
         AndroidParagraph paragraph = (AndroidParagraph) paragraphInfo.getParagraph();
         int localLine = paragraphInfo.toLocalIndex(offset);
         TextLayout metrics = paragraph.layout;
         float horizontal;
         if (sameDirection) {
            horizontal = metrics.primaryHorizontal(localLine, false);
         } else {
            horizontal = metrics.secondaryHorizontal(localLine, false);
         }

         // size packs width in its high 32 bits and height in its low 32 bits.
         int width = (int)(size >> 32);
         horizontal = RangesKt.coerceIn(horizontal, 0.0F, width);
         float vertical = RangesKt.coerceIn(multiParagraph.getLineBottom(line), 0.0F, (int)(size & 4294967295L));
         // Packs the clamped x into the high 32 bits and y into the low 32 bits as raw float bits.
         size = (long)Float.floatToRawIntBits(horizontal) << 32 | (long)Float.floatToRawIntBits(vertical) & 4294967295L;
         return size;
      }
   }

   public static void setLightStatusBar(Window window, boolean enabled) {
      int sdkInt = Build.VERSION.SDK_INT;
      // API 35 and later, and API 30 and later, use the helper; older versions edit the legacy
      // visibility flags.
      if (sdkInt >= 35) {
         WindowInsetsHelper.setDecorFitsApi35(window, enabled);
      } else if (sdkInt >= 30) {
         WindowInsetsHelper.setDecorFitsApi30(window, enabled);
      } else {
         final View decorView = window.getDecorView();
         final int systemUiVisibility = decorView.getSystemUiVisibility();
         int flags = systemUiVisibility;
         if (enabled) {
            // 1792 is 0x700, which covers the stable, hide-navigation and fullscreen layout flags;
            // enabled clears them and disabled sets them.
            flags = systemUiVisibility & -1793;
         } else {
            flags = systemUiVisibility | 1792;
         }

         decorView.setSystemUiVisibility(flags);
      }
   }

}
