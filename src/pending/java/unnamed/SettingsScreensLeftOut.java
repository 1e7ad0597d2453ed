// SettingsScreensLeftOut: members of SettingsScreens that nothing calls; kept out of the build.
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutModifierKt;

public abstract class SettingsScreensLeftOut {
   public static final void configSection(String title, boolean showBackButton, LazyListState viewModel, Modifier modifier, float borderRadius, float borderWidth, float verticalPadding, Function3 headerContent, Function2 emptyHint, long borderColor, boolean isEmpty, Function1 emptyContent, Composer $composer, int $changed) {
      emptyContent.getClass();
      $composer.startRestartGroup(1125926955);
      int dirty;
      if (($changed & 6) == 0) {
         // The change check is made on the literal header text, not on the title argument. That
         // literal is what sectionEntry receives below; title only reaches the empty-state top
         // bar.
         dirty = ($composer.changed("我的配置") ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // 0xd80 marks showBackButton and the PickerViewModel-free slot after it as static. Neither
      // is compared against the previous pass.
      int dirtyTitle = (($changed & 0x30) == 0 ? dirty | ($composer.changed(title) ? 32 : 16) : dirty) | 0xd80;
      int unchangedMid = 8192;
      int dirtyMain = (($changed & 0x6000) == 0 ? dirtyTitle | ($composer.changed(viewModel) ? 16384 : 8192) : dirtyTitle) | 0x30000;
      int unchangedHigh = 524288;
      if ((0x180000 & $changed) == 0) {
         dirtyMain |= $composer.changed(modifier) ? 1048576 : 524288;
      }

      if ((0xc00000 & $changed) == 0) {
         dirtyMain |= $composer.changed(borderRadius) ? 8388608 : 4194304;
      }

      if (($changed & 0x6000000) == 0) {
         dirtyMain |= $composer.changed(borderWidth) ? 67108864 : 33554432;
      }

      if (($changed & 0x30000000) == 0) {
         dirtyMain |= $composer.changed(verticalPadding) ? 536870912 : 268435456;
      }

      int dirtyExtra = 0x1b6 | ($composer.changed(borderColor) ? 2048 : 1024) | ($composer.changed(isEmpty) ? 16384 : unchangedMid) | 0x30000 | ($composer.changedInstance(emptyContent) ? 1048576 : unchangedHigh);
      // Two parameter words are checked because there are more than ten parameters. The body is
      // skipped only when both words report all slots unchanged.
      if ($composer.shouldExecute((0x12492493 & dirtyMain) != 306783378 || (dirtyExtra & 0x92493) != 599186, dirtyMain & 1)) {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
         } else {
            // Whenever defaults are evaluated, showBackButton becomes true, regardless of the
            // argument.
            showBackButton = true;
         }

         $composer.endDefaults();
         int noChange;
         ComposableLambda topBar;
         // The two replace-group keys differ, so toggling isEmpty discards one branch's content
         // instead of trying to reuse it. The top bar exists only while isEmpty is true.
         if (!isEmpty) {
            $composer.startReplaceGroup(-1203743662);
            $composer.endReplaceGroup();
            noChange = 0;
            topBar = null;
         } else {
            $composer.startReplaceGroup(-315924199);
            noChange = 0;
            topBar = ComposableLambdaKt.rememberComposableLambda(-2143747243, true, new ConfigSectionItems4(isEmpty, title, showBackButton, emptyHint, 1), $composer, 54);
            $composer.endReplaceGroup();
         }

         // The swipe flag is read from the textStyleBody composition local, which must hold a
         // Boolean state. Any other value throws a ClassCastException here.
         boolean swipeBackEnabled = (Boolean)((State)$composer.consume(textStyleBody)).getValue();
         // XOR with 0x6000 isolates the viewModel slot. Above 16384, the caller did not vouch for
         // it and the composer is asked. Exactly 16384 means the caller already reported it as
         // changed.
         int viewModelBits = 0xe000 & dirtyMain ^ 0x6000;
         int firstChanged = viewModelBits > 16384 && $composer.changed(viewModel) || (dirtyMain & 0x6000) == 16384 ? 1 : 0;
         Object firstValue = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The three OptionClick actions, with indexes 0, 1 and 2, are remembered per viewModel.
         // They are rebuilt together whenever viewModel changes, so identity stays stable between
         // passes.
         if (firstChanged != 0 || firstValue == empty) {
            firstValue = new OptionClick(viewModel, 0);
            $composer.updateRememberedValue(firstValue);
         }

         Function0 firstAction = (Function0)firstValue;
         int secondChanged = viewModelBits > 16384 && $composer.changed(viewModel) || (dirtyMain & 0x6000) == 16384 ? 1 : 0;
         Object secondValue = $composer.rememberedValue();
         if (secondChanged != 0 || secondValue == empty) {
            secondValue = new OptionClick(viewModel, 1);
            $composer.updateRememberedValue(secondValue);
         }

         Function0 secondAction = (Function0)secondValue;
         int thirdChanged = viewModelBits > 16384 && $composer.changed(viewModel) || (dirtyMain & 0x6000) == 16384 ? 1 : noChange;
         Object thirdValue = $composer.rememberedValue();
         if (thirdChanged != 0 || thirdValue == empty) {
            thirdValue = new OptionClick(viewModel, 2);
            $composer.updateRememberedValue(thirdValue);
         }

         // Packs the first slot with the title bits, marks later slots as static, and moves the
         // borderColor slot from dirtyExtra (bits 10 to 12) down to bits 4 to 6 with >> 6 & 0x70.
         sectionEntry("我的配置", borderColor, firstAction, secondAction, topBar, swipeBackEnabled, (Function0)thirdValue, ComposableLambdaKt.rememberComposableLambda(1083064891, true, new ConfigSectionContent(modifier, viewModel, borderWidth, borderRadius, verticalPadding, emptyContent, headerContent), $composer, 54), $composer, dirtyMain & 0xe | 0x6000000 | dirtyExtra >> 6 & 0x70 | 0x30000);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original $changed so the same skip rules apply on re-entry.
         scope.updateScope(new ConfigSectionUpdate(title, showBackButton, viewModel, modifier, borderRadius, borderWidth, verticalPadding, headerContent, emptyHint, borderColor, isEmpty, emptyContent, $changed));
      }
   }

}
