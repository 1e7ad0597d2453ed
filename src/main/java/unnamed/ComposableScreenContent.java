/*
 * Draws the column body of a screen whose layout depends on the current displayMode value. Compose
 * calls it with a ColumnScope, the Composer and a changed-flags int, and it first decides whether
 * to run at all. Mode 0 shows an optional promo banner followed by a paged layout sized to the
 * remaining width. Mode 1 shows the same banner followed by a list panel of providers. After
 * either mode, a non-blank promoLabel is drawn as a label; all inputs are captured in the
 * constructor, and the MutableState fields are read during composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableScreenContent implements Function3 {
   public final PromoInfo bannerData;
   public final String promoLabel;
   public final List providers;
   public final boolean disabled;
   public final Function0 onItemClick;
   public final Function0 onItemAction;
   public final PagerHolder pagerState;
   /**
    * Its enum ordinal picks the branch on every invocation: 0 for the paged layout, 1 for the list
    * panel, anything else for the unreachable path.
    */
   public final MutableState displayMode;
   public final Function1 onBannerUpgradeClick;
   public final Function1 onBannerPurchaseClick;
   public final Function1 onRetry;
   public final StreetPanorama crosshair;
   public final boolean promoValid;
   public final ShareDelegate header;
   public final Function1 onClose;
   public final String headline;
   public final String description;
   public final String buttonLabel;
   public final String footnote;
   public final MutableState blockingFallback;
   /**
    * Handed to both pager slot lambdas, so the two slots share one state object; the same holds
    * for remoteFallback and header.
    */
   public final MutableState sceneTransition;
   public final MutableState remoteFallback;
   public final MutableState splashAlpha;
   public final MutableState scrimAlpha;
   public final String sheetTitle;
   public final String sheetMessage;
   public final String confirmLabel;
   public final String dismissLabel;
   public final Function0 onConfirm;
   /**
    * Read only in mode 1, where its value is passed to the list panel.
    */
   public final MutableState panelState;

   public ComposableScreenContent(PromoInfo bannerData, String promoLabel, List providers, boolean disabled, Function0 onItemClick, Function0 onItemAction, PagerHolder pagerState, MutableState displayMode, Function1 onBannerUpgradeClick, Function1 onBannerPurchaseClick, Function1 onRetry, StreetPanorama crosshair, boolean promoValid, ShareDelegate header, Function1 onClose, String headline, String description, String buttonLabel, String footnote, MutableState blockingFallback, MutableState sceneTransition, MutableState remoteFallback, MutableState splashAlpha, MutableState scrimAlpha, String sheetTitle, String sheetMessage, String confirmLabel, String dismissLabel, Function0 onConfirm, MutableState panelState) {
      super();
      this.bannerData = bannerData;
      this.promoLabel = promoLabel;
      this.providers = providers;
      this.disabled = disabled;
      this.onItemClick = onItemClick;
      this.onItemAction = onItemAction;
      this.pagerState = pagerState;
      this.displayMode = displayMode;
      this.onBannerUpgradeClick = onBannerUpgradeClick;
      this.onBannerPurchaseClick = onBannerPurchaseClick;
      this.onRetry = onRetry;
      this.crosshair = crosshair;
      this.promoValid = promoValid;
      this.header = header;
      this.onClose = onClose;
      this.headline = headline;
      this.description = description;
      this.buttonLabel = buttonLabel;
      this.footnote = footnote;
      this.blockingFallback = blockingFallback;
      this.sceneTransition = sceneTransition;
      this.remoteFallback = remoteFallback;
      this.splashAlpha = splashAlpha;
      this.scrimAlpha = scrimAlpha;
      this.sheetTitle = sheetTitle;
      this.sheetMessage = sheetMessage;
      this.confirmLabel = confirmLabel;
      this.dismissLabel = dismissLabel;
      this.onConfirm = onConfirm;
      this.panelState = panelState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Throws NullPointerException if no scope is passed; the scope is not used otherwise.
      scope.getClass();
      // When the masked value is exactly 16, the first argument is false and the composer may skip
      // the body, which falls through to skipToGroupEnd.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         switch (((DisplayMode)this.displayMode.getValue()).ordinal()) {
            case 0:
               composer.startReplaceGroup(-1526092803);
               // Absent and present banners open groups with different keys, so switching between
               // them replaces the banner slot instead of reusing it.
               if (this.bannerData == null) {
                  composer.startReplaceGroup(-1526171296);
               } else {
                  composer.startReplaceGroup(-1526171295);
                  PromoBanner.promoBanner(this.bannerData, true, this.onBannerUpgradeClick, this.onBannerPurchaseClick, null, composer, 48);
               }

               composer.endReplaceGroup();
               // The banner reserves 96 and a non-blank promoLabel reserves 76; for a width of 400
               // with both present, 400 - 96 - 76 = 228 is left for the pager, and with neither
               // the pager gets all 400.
               float bannerWidth = this.bannerData != null ? 96.0F : 0.0F;
               // Width left for the pager after the banner and the label.
               PagedLayout.render(((ScreenMetrics)composer.consume(SettingsScreens.cornerLarge)).width - bannerWidth - (this.promoLabel != null && !StringsKt.isBlank(this.promoLabel) ? 76.0F : 0.0F), ComposableLambdaKt.rememberComposableLambda(-1830692182, true, new ComposeLambda2(this.onRetry, this.crosshair, this.promoValid, this.disabled, this.header, this.onClose, this.headline, this.description, this.buttonLabel, this.footnote, this.blockingFallback, this.sceneTransition, this.remoteFallback), composer, 54), ComposableLambdaKt.rememberComposableLambda(518766651, true, new WatermarkPickerContent(this.disabled, this.splashAlpha, this.scrimAlpha, this.sheetTitle, this.sceneTransition, this.remoteFallback, this.header, this.sheetMessage, this.confirmLabel, this.dismissLabel, this.onConfirm), composer, 54), composer, 432);
               composer.endReplaceGroup();
               break;
            case 1:
               composer.startReplaceGroup(-1522435454);
               if (this.bannerData == null) {
                  composer.startReplaceGroup(-1522419552);
               } else {
                  composer.startReplaceGroup(-1522419551);
                  PromoBanner.promoBanner(this.bannerData, true, this.onBannerUpgradeClick, this.onBannerPurchaseClick, null, composer, 48);
               }

               composer.endReplaceGroup();
               PanelState panel = (PanelState)this.panelState.getValue();
               boolean enabled = !this.disabled;
               // The PagerLambda is cached in the composition and rebuilt only when the slot is
               // still empty or when composer.changed reports a different pagerState. Otherwise
               // the same instance is passed down, so the list panel receives a stable callback.
               boolean pagerChanged = composer.changed(this.pagerState);
               Object remembered = composer.rememberedValue();
               if (pagerChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new PagerLambda(this.pagerState, 8);
                  composer.updateRememberedValue(remembered);
               }

               ComposableLambdas.listPanel(this.providers, panel, enabled, this.onItemClick, this.onItemAction, (Function0)remembered, composer, 24576);
               composer.endReplaceGroup();
               break;
            default:
               // Any other ordinal opens and closes an empty group so nesting stays balanced, then
               // calls Diagnostics.reportUnreachable and returns null instead of Unit, skipping
               // the promo label.
               composer.startReplaceGroup(1197695983);
               composer.endReplaceGroup();
               Diagnostics.reportUnreachable();
               return null;
         }

         // This tail is shared by both modes; a null or blank label opens an empty group under its
         // own key, which keeps the group structure consistent across recompositions.
         if (this.promoLabel != null && !StringsKt.isBlank(this.promoLabel)) {
            composer.startReplaceGroup(1197838132);
            Labels.label(this.promoLabel, true, null, composer, 48, 4);
         } else {
            composer.startReplaceGroup(-1521686091);
         }

         composer.endReplaceGroup();
      } else {
         // When nothing changed, the content this group emitted before is kept as is.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
