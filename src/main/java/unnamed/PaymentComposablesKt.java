/*
 * Jetpack Compose screens for choosing a membership plan, agreeing to terms and paying for an
 * order, written as direct composer calls. Each public composable opens a restart group and folds
 * per-parameter change checks into dirty bit words. It then either skips to the group end or emits
 * layout nodes, and finally registers a restart scope that holds its arguments so it can be
 * recomposed alone. PlanSelectionList keeps the chosen plan in remembered snapshot state, draws
 * one card per plan and ends with ActionButton, whose click object is built from onPurchase and
 * the current plan. AgreementSection, OrderPaymentActions, InfoRow, CaptionText and CountdownLabel
 * build smaller standalone pieces, and formatDuration supplies CountdownLabel's clock text. Every
 * node block follows one order: startReusableNode, create or reuse the node, set measure policy,
 * locals, key hash and modifier, emit children, then endNode.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.semantics.Role;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class PaymentComposablesKt {
   static {
      ColorKt.Color(4287257106L);
   }

   /**
    * Payment channel chooser whose whole body is drawn by PaymentLayouts.container through a
    * remembered composable lambda that captures every parameter; this function itself only decides
    * whether to recompose and registers its restart scope.
    */
   public static final void PaymentChannelList(PayPlan option, boolean enabled, String text, List options, PaymentChannel channel, Function1 onOptionSelected, boolean processing, boolean renewal, Function0 onConfirm, Function0 onDismiss, boolean agreed, Function1 onAgreedChange, Function0 onAgreementClick, Composer composer, int changed) {
      // Calling getClass on options, onOptionSelected, onConfirm and onDismiss throws
      // NullPointerException for a null argument, so a bad call fails here before any group is
      // opened.
      options.getClass();
      onOptionSelected.getClass();
      onConfirm.getClass();
      onDismiss.getClass();
      composer.startRestartGroup(-1021525844);
      // dirty bits record which parameters changed since the last composition
      int dirty = changed | (composer.changed(option) ? 4 : 2);
      // Each parameter owns a 3-bit slot and ORs in one of two flags: the larger value marks it
      // changed and the smaller marks it the same (for example 4 or 2 for option, 32 or 16 for
      // enabled). Channel is compared by its ordinal, with null mapped to -1, so swapping between
      // two enum constants or to null still counts as a change.
      int dirtyAll = dirty | (composer.changed(enabled) ? 32 : 16) | (composer.changed(text) ? 256 : 128) | (composer.changed(options) ? 2048 : 1024) | (composer.changed(channel == null ? -1 : channel.ordinal()) ? 16384 : 8192) | (composer.changed(processing) ? 1048576 : 524288) | (composer.changed(renewal) ? 8388608 : 4194304) | (composer.changedInstance(onConfirm) ? 67108864 : 33554432) | (composer.changedInstance(onDismiss) ? 536870912 : 268435456);
      // The remaining parameters do not fit in the first 32-bit word, so agreed and onAgreedChange
      // get the low slots of a second word, and the fixed 0x180 fills the third slot without a
      // comparison.
      int dirtyExtra = (composer.changed(agreed) ? 4 : 2) | 0x180 | (composer.changedInstance(onAgreedChange) ? 32 : 16);
      // The body runs if any slot picked out by the two masks is not marked the same, or if bit 0
      // of the first word forces it; only when every tracked parameter matches does the composer
      // reuse the previous output via skipToGroupEnd.
      if (!composer.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x93) != 146, dirtyAll & 1)) {
         composer.skipToGroupEnd();
      } else {
         // The lambda key and the value 54 are passed unchanged to rememberComposableLambda, which
         // keeps one lambda instance across recompositions and updates its captured values instead
         // of recreating the content.
         PaymentLayouts.container(null, ComposableLambdaKt.rememberComposableLambda(635453537, true, new PaymentListLambda(renewal, option, options, channel, processing, enabled, text, onOptionSelected, agreed, onAgreedChange, onAgreementClick, onConfirm, onDismiss), composer, 54), composer, 48, 1);
      }

      // endRestartGroup returns null when nothing in the body read snapshot state, so no restart
      // scope is needed in that case.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope object keeps every original argument plus the caller's changed bits, so
         // Compose can rerun this function later with the same inputs.
         scope.updateScope(new ConfiguredRenderer(option, enabled, text, options, channel, onOptionSelected, processing, renewal, onConfirm, onDismiss, agreed, onAgreedChange, onAgreementClick, changed));
      }

   }

   /**
    * Draws one label/value line across the full width. The value can be emphasised with a larger,
    * bold, highlight-coloured style, and the defaults mask lets callers leave highlighted out.
    */
   public static final void InfoRow(String label, String value, boolean highlighted, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-687550012);
      // Only value is compared here; its flag lands in the second slot (32 changed, 16 same).
      int dirty = (composer.changed(value) ? 32 : 16) | changed;
      // Bit 4 of defaults means the caller omitted highlighted, so its slot is filled with 0x180
      // and no comparison is made.
      int highlightedDefault = defaults & 4;
      if (highlightedDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(highlighted) ? 256 : 128;
      }

      // 0x93 keeps bit 0 plus the "same" bit of each of the three slots (2, 16 and 128). The body
      // is skipped only when the result is exactly 146 = 2 + 16 + 128, meaning every slot reports
      // the same value and nothing forces a run.
      if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         if (highlightedDefault != 0) {
            // The default is applied inside the executing branch so that both the rendered value
            // and the restart scope below see false rather than the placeholder the caller passed.
            highlighted = false;
         }

         AppThemeColors theme = (AppThemeColors)composer.consume(ThemeKt.themeColors);
         Modifier rowModifier = Animations.padding(SizeModifiers.fillMaxWidth(1.0F, Modifier.Companion), 0.0F, 7.0F, 1);
         // SpaceBetween pushes the label to the start and the value to the end, and both are
         // centred vertically in the row.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // On the first composition the node is created from the factory; on later passes the
         // existing node at this slot is reused, so the setters below only push values that
         // changed.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         long labelColor = theme.selection;
         long labelSize = TextUnitKt.getSp(13);
         FontFamily fontFamily;
         // The label uses 13sp in the theme's selection colour with the default font family; that
         // family is stored so the value text can reuse it.
         Animations.text(label, null, TextStyleSpec.create(labelColor, labelSize, null, fontFamily = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
         // Example: highlighted = true gives the highlight colour, 20sp and bold; false gives the
         // ripple colour, 14sp and normal weight.
         long valueColor = highlighted ? theme.highlight : theme.ripple;
         long valueSize = highlighted ? TextUnitKt.getSp(20) : TextUnitKt.getSp(14);
         FontWeight valueWeight = highlighted ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
         // Shifting right by 3 and masking with 0xe moves value's change flag from the second slot
         // into the first slot of the text call: a changed value (32) arrives as 4, an unchanged
         // one (16) as 2.
         Animations.text(value, null, TextStyleSpec.create(valueColor, valueSize, valueWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, dirty >> 3 & 0xe, 1018);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new InfoRowRecord(changed, defaults, 1, label, value, highlighted));
      }

   }

   /**
    * Full-width, 52dp-tall button with a remembered two-colour gradient background and a centred
    * semibold 17sp label; onClick fires only while enabled is true.
    */
   public static final void ActionButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed) {
      onClick.getClass();
      composer.startRestartGroup(41147201);
      int dirty;
      // Each slot is compared only when the caller left its bits at zero; a caller that already
      // knows the state passes it in changed and the comparison is skipped.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(true) ? 256 : 128;
      }

      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
      // 0x493 covers bit 0 and the "same" bits of four slots (2, 16, 128, 1024). The body is
      // skipped only when the masked value equals 1170, the sum of those four "same" bits.
      if (!composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
         composer.skipToGroupEnd();
      } else {
         // The clip shape depends on no input, so it is built on the first composition and read
         // back from the slot table on every later pass.
         Object shapeObject = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (shapeObject == empty) {
            shapeObject = new BorderStroke(999.0F);
            composer.updateRememberedValue(shapeObject);
         }

         BorderStroke buttonShape = (BorderStroke)shapeObject;
         // The gradient also depends on no input and is created once; it shares the Empty sentinel
         // fetched for the shape check.
         Object brushObject = composer.rememberedValue();
         if (brushObject == empty) {
            Color[] colors = new Color[2];
            long startColor = ColorKt.Color(4294369971L);
            colors[0] = SolidColor.box(startColor);
            long endColor = MembershipUi.surfaceColor;
            colors[1] = SolidColor.box(endColor);
            // The last argument packs Float.POSITIVE_INFINITY into the upper 32 bits and zero into
            // the lower 32 bits, forming a packed x/y pair, while the start argument is 0L.
            brushObject = GradientBrushes.linear(CollectionsKt.listOf(colors), null, 0L, (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32);
            composer.updateRememberedValue(brushObject);
         }

         Brush gradient = (Brush)brushObject;
         Modifier base = Modifier.Companion;
         // Modifier order matters: size is set first, then the clip, then the gradient background,
         // so the gradient is cut to the clip shape and the click area matches the drawn button.
         Modifier clickModifier = ClickModifiers.clickable(ClipKt.clip(SizeModifiers.height(52.0F, SizeModifiers.fillMaxWidth(1.0F, base)), buttonShape).then(BackgroundModifier.gradientBackground(base, gradient)), enabled, null, RoleValue.box(0), onClick, 10);
         // A value of 32 in the enabled slot means the caller reported enabled as changed; only
         // then, or on first use, is the semantics lambda rebuilt with the new flag.
         int enabledChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
         Object semanticsObject = composer.rememberedValue();
         if (enabledChanged != 0 || semanticsObject == empty) {
            semanticsObject = new BooleanLambda(enabled, 10);
            composer.updateRememberedValue(semanticsObject);
         }

         Modifier buttonModifier = SemanticsModifiers.semantics(clickModifier, (Function1)semanticsObject);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // An empty replace group keeps the slot layout stable without emitting content.
         composer.startReplaceGroup(410848436);
         composer.endReplaceGroup();
         long textColor = MembershipUi.primaryColor;
         long textSize = TextUnitKt.getSp(17);
         FontWeight textWeight = FontWeight.Companion.getSemiBold();
         // Masking with 0xe forwards text's own slot bits to the text call so it can skip when the
         // label is unchanged.
         Animations.text(text, null, TextStyleSpec.create(textColor, textSize, textWeight, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, dirtyAll & 0xe, 1018);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ButtonRecord(text, enabled, onClick, changed, 4));
      }

   }

   /**
    * Plan picker: it remembers which plan is selected and draws a row of selectable cards with
    * price, optional original price and optional badge. Below the row it shows a per-month or
    * one-time line and a purchase button for the current plan. An empty plans list makes
    * CollectionsKt.first throw NoSuchElementException whenever no plan matches, which always
    * happens for an empty list.
    */
   public static final void PlanSelectionList(List plans, String selectedId, String recommendedId, boolean enabled, boolean processing, boolean renewal, Function1 onPlanSelected, Function1 onPurchase, Composer composer, int changed) {
      onPlanSelected.getClass();
      onPurchase.getClass();
      composer.startRestartGroup(677677509);
      // onPlanSelected is not folded into this word; the other parameters occupy slots in order,
      // with onPurchase in the slot at 8388608/4194304.
      int dirty = changed | (composer.changed(plans) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16) | (composer.changed(recommendedId) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(processing) ? 16384 : 8192) | (composer.changed(renewal) ? 131072 : 65536) | (composer.changedInstance(onPurchase) ? 8388608 : 4194304);
      // The function skips only when every slot picked out by 0x492493 is marked the same and bit
      // 0 is clear.
      if (!composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         AppThemeColors theme = (AppThemeColors)composer.consume(ThemeKt.themeColors);
         long accent = theme.accent;
         Object shapeObject = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (shapeObject == empty) {
            // The card shape is remembered once and reused for clipping and for the border of
            // every card.
            shapeObject = new BorderStroke(18.0F);
            composer.updateRememberedValue(shapeObject);
         }

         BorderStroke cardShape = (BorderStroke)shapeObject;
         int plansDirty = dirty & 0xe;
         // plansDirty == 4 means the plans list itself was reported changed. That flag keys the
         // selection state, the original-price flag and the badge flag below.
         int plansChanged = plansDirty != 4 ? 0 : 1;
         Object selectionObject = composer.rememberedValue();
         // The selection is seeded only on first composition or when plans changes: it takes the
         // plan whose id equals selectedId, otherwise the first plan. A later change to selectedId
         // alone leaves the remembered selection where it is.
         if (plansChanged != 0 || selectionObject == empty) {
            Iterator iterator = plans.iterator();
            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while (!((PayPlan)found).id.equals(selectedId));

            PayPlan initial = (PayPlan)found;
            // structuralEqualityPolicy means writing an equal id string does not notify readers,
            // so re-selecting the same card causes no recomposition.
            selectionObject = SnapshotStateKt.mutableStateOf(initial != null ? initial.id : ((PayPlan)CollectionsKt.first(plans)).id, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(selectionObject);
         }

         MutableState selection = (MutableState)selectionObject;
         // The selected plan is looked up afresh on every pass because the list may have changed
         // since the id was stored. Example: if the stored id is no longer in plans, current falls
         // back to the first plan.
         Iterator iterator = plans.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!((PayPlan)found).id.equals((String)selection.getValue()));

         PayPlan match = (PayPlan)found;
         PayPlan current = match == null ? (PayPlan)CollectionsKt.first(plans) : match;
         String currentId = current.id;
         String currentName = current.label;
         int months = current.months;
         int price = current.amountFen;
         // The effect body is rebuilt when current is a different instance, but LaunchedEffect
         // restarts only when currentId changes; an equal id with a new plan instance keeps the
         // running effect.
         boolean currentChanged = composer.changedInstance(current);
         Object effectObject = composer.rememberedValue();
         if (currentChanged || effectObject == empty) {
            effectObject = new PaymentListRecord(onPlanSelected, current, null, 23);
            composer.updateRememberedValue(effectObject);
         }

         EffectsKt.LaunchedEffect(currentId, (Function2)effectObject, composer, 0);
         int scrollable;
         // Example: four plans make the row scroll horizontally with fixed-width cards, while
         // three or fewer share the row width equally by weight.
         if (plans.size() > 3) {
            scrollable = 1;
         } else {
            scrollable = 0;
         }

         int plansChangedForPrices = plansDirty != 4 ? 0 : 1;
         Object pricesObject = composer.rememberedValue();
         // The flag is true when any plan is discounted. When it is true, every card reserves a
         // line for the original price so that discounted and full-price cards line up.
         if (plansChangedForPrices != 0 || pricesObject == empty) {
            boolean anyOriginalPrice = false;
            if (!plans.isEmpty()) {
               for (Object item : plans) {
                  if (((PayPlan)item).isDiscounted()) {
                     anyOriginalPrice = true;
                     break;
                  }
               }
            }

            pricesObject = anyOriginalPrice;
            composer.updateRememberedValue(pricesObject);
         }

         boolean showOriginalPrices = (Boolean)pricesObject;
         // The badge flag depends on both plans and recommendedId (the 0x380 slot reading 256
         // means recommendedId changed). It is true when any plan is the recommended one or is
         // discounted.
         int badgeKeysChanged = (plansDirty != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object badgeObject = composer.rememberedValue();
         if (badgeKeysChanged != 0 || badgeObject == empty) {
            boolean anyBadge = false;
            if (!plans.isEmpty()) {
               for (Object item : plans) {
                  PayPlan plan = (PayPlan)item;
                  if (plan.id.equals(recommendedId) || plan.isDiscounted()) {
                     anyBadge = true;
                     break;
                  }
               }
            }

            badgeObject = anyBadge;
            composer.updateRememberedValue(badgeObject);
         }

         boolean showBadges = (Boolean)badgeObject;
         Modifier base = Modifier.Companion;
         Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         Modifier scrollModifier;
         // Distinct replace-group keys for the two branches keep the remembered scroll state in
         // its own group, so switching between scrolling and non-scrolling does not confuse slot
         // positions.
         if (scrollable != 0) {
            composer.startReplaceGroup(-1586905556);
            scrollModifier = PaddingHelper.horizontalScroll(base, PaddingHelper.rememberScrollState(composer), false, 14);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1586904147);
            composer.endReplaceGroup();
            scrollModifier = base;
         }

         // The list modifier is fillMaxWidth followed by the optional horizontal scroll, wrapped
         // in a semantics block.
         Modifier listModifier = SemanticsModifiers.semantics(rowModifier.then(scrollModifier), new Function3Holder(23));
         // Cards are spaced 10dp apart and aligned to the top, so cards of different heights still
         // start on one line.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, listModifier);
         ComposeUiNode.Companion.getClass();
         Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         composer.startReplaceGroup(-467972804);
         Iterator planIterator = plans.iterator();
         FontFamily fontFamily;
         while (true) {
            boolean hasNext = planIterator.hasNext();
            // The default font family is fetched before the exit test, so after the loop
            // fontFamily still holds it for the period text drawn below the row.
            fontFamily = FontFamily.Companion.getDefault();
            if (!hasNext) {
               break;
            }

            PayPlan plan = (PayPlan)planIterator.next();
            String planId = plan.id;
            int originalPrice = plan.standardAmountFen;
            int planPrice = plan.amountFen;
            // Selection is judged against current.id rather than the raw state value, so the
            // fallback first plan appears selected when the stored id is missing.
            boolean selected = planId.equals(current.id);
            Modifier sizeModifier;
            if (scrollable != 0) {
               sizeModifier = SizeModifiers.width(118.0F, base);
            } else {
               // A weight of 1 with fill true makes each card take an equal share of the row when
               // it is not scrolling.
               sizeModifier = new LayoutWeightElement(1.0F, true);
            }

            Modifier clipped = ClipKt.clip(sizeModifier, cardShape);
            long cardColor;
            if (selected) {
               // A selected card gets the accent colour at 13% alpha as its fill and a 2dp accent
               // border; others use the divider fill and a 1dp border in the theme border colour.
               cardColor = SolidColor.withAlpha(0.13F, accent);
            } else {
               cardColor = theme.divider;
            }

            Modifier bordered = BackgroundModifier.border(BackgroundModifier.background(clipped, cardColor, RectangleShapeKt.getRectangleShape()), selected ? 2.0F : 1.0F, selected ? accent : theme.border, cardShape);
            // While a purchase is processing, cards stay visible but cannot be selected.
            boolean selectable = !processing;
            Role role = RoleValue.box(3);
            // The click object is rebuilt when the selection state object or this plan instance
            // changes, so each card keeps a handler bound to its own plan.
            boolean clickKeysChanged = composer.changed(selection) | composer.changedInstance(plan);
            Object clickObject = composer.rememberedValue();
            if (clickKeysChanged || clickObject == empty) {
               clickObject = new ImageRecord(29, plan, selection);
               composer.updateRememberedValue(clickObject);
            }

            // Padding is applied after selectable, so the whole padded card area, not just its
            // content, responds to taps.
            Modifier cardModifier = Animations.paddingSymmetric(SelectionModifiers.selectable(bordered, selected, selectable, role, (Function0)clickObject), 12.0F, 14.0F);
            // Card content is a column with 6dp gaps, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 cardFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(cardFactory);
            } else {
               composer.useNode();
            }

            // The setter functions are held in locals because the nested badge box below reuses
            // them instead of fetching them again.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, cardLocalMap);
            Integer cardKeyHashValue = cardKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, cardKeyHashValue);
            Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, cardMaterialized);
            String planName = plan.label;
            long nameColor = theme.selection;
            long nameSize = TextUnitKt.getSp(13);
            // The plan name is drawn at 13sp in the selection colour.
            Animations.text(planName, null, TextStyleSpec.create(nameColor, nameSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer, 1597440, 938);
            // The price is formatted from amountFen through MembershipUi.formatPrice and drawn in
            // bold at 22sp.
            String priceText = MembershipUi.formatPrice(planPrice);
            long priceColor = theme.ripple;
            long priceSize = TextUnitKt.getSp(22);
            FontWeight priceWeight = FontWeight.Companion.getBold();
            Animations.text(priceText, null, TextStyleSpec.create(priceColor, priceSize, priceWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, 1572864, 954);
            if (showOriginalPrices) {
               composer.startReplaceGroup(-1457142603);
               // Only a discounted plan shows its standard price; a full-price card gets a blank
               // placeholder in the same 12sp size.
               if (plan.isDiscounted()) {
                  composer.startReplaceGroup(-1457109154);
                  String originalText = MembershipUi.formatPrice(originalPrice);
                  long originalColor = theme.selection;
                  long originalSize = TextUnitKt.getSp(12);
                  Animations.text(originalText, null, TextStyleSpec.create(originalColor, originalSize, null, fontFamily, 0L, null, 0, 0L, 16773084), 0, false, 1, 0, null, composer, 1572864, 954);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1456808733);
                  Object placeholderSemantics = composer.rememberedValue();
                  if (placeholderSemantics == empty) {
                     // The remembered semantics block is passed to clearAndSetSemantics, so
                     // accessibility services do not announce the blank placeholder.
                     placeholderSemantics = new ResultTransformer(13);
                     composer.updateRememberedValue(placeholderSemantics);
                  }

                  // invisible placeholder keeps the cards the same height
                  Modifier placeholderModifier = SemanticsModifiers.clearAndSetSemantics(base, (Function1)placeholderSemantics);
                  long transparent = SolidColor.TRANSPARENT;
                  long placeholderSize = TextUnitKt.getSp(12);
                  Animations.text(" ", placeholderModifier, TextStyleSpec.create(transparent, placeholderSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 1, 0, null, composer, 1572870, 952);
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1456569847);
               composer.endReplaceGroup();
            }

            if (showBadges) {
               composer.startReplaceGroup(-1456528958);
               // A recommended plan takes priority: it shows the recommended badge even if it is
               // also discounted.
               if (plan.id.equals(recommendedId)) {
                  composer.startReplaceGroup(1199942475);
                  CaptionText("最划算", MembershipUi.surfaceColor, MembershipUi.primaryColor, composer, 6);
                  composer.endReplaceGroup();
               } else if (plan.isDiscounted()) {
                  composer.startReplaceGroup(1199945604);
                  // The saving is clamped at zero, so a standard price below the sale price never
                  // produces a negative amount. Example: standard 3000 and price 1800 give 1200,
                  // passed to formatPrice.
                  int saving = originalPrice - planPrice;
                  if (saving < 0) {
                     saving = 0;
                  }

                  CaptionText("省 ".concat(MembershipUi.formatPrice(saving)), SolidColor.withAlpha(0.18F, accent), accent, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  // A plan without a badge still gets a transparent caption of the same size
                  // inside a box with cleared semantics, so all cards keep an equal height.
                  composer.startReplaceGroup(1199948854);
                  Object badgeSemantics = composer.rememberedValue();
                  if (badgeSemantics == empty) {
                     badgeSemantics = new ResultTransformer(14);
                     composer.updateRememberedValue(badgeSemantics);
                  }

                  Modifier badgeModifier = SemanticsModifiers.clearAndSetSemantics(base, (Function1)badgeSemantics);
                  MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     // The badge box reuses the card's node factory, which is the same
                     // ComposeUiNode constructor.
                     composer.createNode(cardFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, badgePolicy);
                  Updater.set(setLocalMap, composer, badgeLocalMap);
                  Updater.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  Updater.set(setModifier, composer, badgeMaterialized);
                  long transparent;
                  CaptionText(" ", transparent = SolidColor.TRANSPARENT, transparent, composer, 438);
                  composer.endNode();
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1456183959);
               composer.endReplaceGroup();
            }

            // This endNode closes the card column opened for this plan, so every iteration emits
            // exactly one card node.
            composer.endNode();
         }

         composer.endReplaceGroup();
         // Closes the row node; the period text and button that follow are siblings of the row,
         // not children.
         composer.endNode();
         String periodText;
         // A plan with zero or negative months is shown as a one-time purchase that never expires.
         if (months <= 0) {
            periodText = "一次买断 · 永久有效";
         } else {
            Integer monthlyPrice;
            if (months > 0) {
               // Integer division rounds down: for example, price 2400 over 12 months gives 200
               // per month before formatting.
               monthlyPrice = price / months;
            } else {
               monthlyPrice = null;
            }

            if (monthlyPrice != null) {
               periodText = "折合 " + MembershipUi.formatPrice(monthlyPrice) + " / 月";
            } else {
               periodText = months + " 个月";
            }
         }

         long periodColor = theme.selection;
         long periodSize = TextUnitKt.getSp(13);
         long periodLineHeight = TextUnitKt.getSp(18);
         Animations.text(periodText, null, TextStyleSpec.create(periodColor, periodSize, null, fontFamily, 0L, null, 0, periodLineHeight, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
         // Example: with processing false, renewal true and a 12-month plan, the label uses the
         // renewal prefix; a one-time plan (months <= 0) always uses the activation prefix, even
         // on renewal.
         String buttonText = processing ? "处理中…" : renewal && months > 0 ? "续费" + currentName + " " + MembershipUi.formatPrice(price) : "开通" + currentName + " " + MembershipUi.formatPrice(price);
         // The onPurchase slot reading 8388608 means the caller reported a new callback. That
         // flag, or a new current instance, rebuilds the purchase click object.
         boolean purchaseChanged = (dirty & 0x1c00000) == 8388608;
         boolean purchaseKeysChanged = composer.changedInstance(current) | purchaseChanged;
         Object purchaseObject = composer.rememberedValue();
         if (purchaseKeysChanged || purchaseObject == empty) {
            purchaseObject = new ImageRecord(28, onPurchase, current);
            composer.updateRememberedValue(purchaseObject);
         }

         // Shifting right by 6 moves enabled's slot bits (1024/2048) into ActionButton's second
         // slot (16/32), and 0x180 fills its third slot without a comparison.
         ActionButton(buttonText, enabled, (Function0)purchaseObject, composer, dirty >> 6 & 0x70 | 0x180);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PlanRecord(plans, selectedId, recommendedId, enabled, processing, renewal, onPlanSelected, onPurchase, changed));
      }

   }

   /**
    * Agreement block: a row with a round 22dp checkbox inside a 48dp toggle target and a line of
    * text ending in a tappable agreement title, followed by a full-width refund notice.
    */
   public static final void AgreementSection(boolean checked, boolean enabled, Function1 onCheckedChange, Function0 onAgreementClick, Composer composer, int changed) {
      onCheckedChange.getClass();
      onAgreementClick.getClass();
      composer.startRestartGroup(1531551350);
      // checked, enabled and onCheckedChange are always compared, while onAgreementClick is
      // compared only when the caller left its slot bits at zero.
      int dirty = (composer.changed(checked) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onAgreementClick) ? 2048 : 1024;
      }

      if (!composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         AppThemeColors theme = (AppThemeColors)composer.consume(ThemeKt.themeColors);
         Modifier base = Modifier.Companion;
         Modifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         // The outer column stacks the checkbox row and the notice with 6dp gaps.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocalMap, composer, columnLocalMap);
         Integer columnKeyHashValue = columnKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, columnKeyHashValue);
         Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, applyKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, columnMaterialized);
         Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
         // The same start arrangement and vertical centring are reused for the inner text row
         // further down.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Updater.set(setLocalMap, composer, rowLocalMap);
         Updater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, rowMaterialized);
         // The toggle target is 48dp square even though the visible circle is 22dp, so the tap
         // area stays larger than the drawn box; taps pass the new value to onCheckedChange only
         // while enabled is true.
         Modifier toggleModifier = UiFactories.toggleable(SizeModifiers.size(48.0F, base), checked, enabled, RoleValue.box(1), onCheckedChange);
         Object toggleSemantics = composer.rememberedValue();
         if (toggleSemantics == Composer.Companion.getEmpty()) {
            // The semantics lambda has no inputs, so it is created once and reused.
            toggleSemantics = new ResultTransformer(12);
            composer.updateRememberedValue(toggleSemantics);
         }

         Modifier touchTarget = SemanticsModifiers.semantics(toggleModifier, (Function1)toggleSemantics);
         Alignment center = Alignment.Companion.getCenter();
         MeasurePolicy touchPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int touchKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap touchLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier touchMaterialized = ComposedModifierKt.materializeModifier(composer, touchTarget);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, touchPolicy);
         Updater.set(setLocalMap, composer, touchLocalMap);
         Updater.setCompositeKeyHash(touchKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, touchMaterialized);
         Modifier boxSize = SizeModifiers.size(22.0F, base);
         Shape circle = RoundedCornerShapeKt.getCircleShape();
         Modifier clippedBox = ClipKt.clip(boxSize, circle);
         Modifier boxDecoration;
         // Checked fills the clipped circle with the accent colour; unchecked draws only a 1.5dp
         // circular border in the border colour.
         if (checked) {
            boxDecoration = BackgroundModifier.background(base, theme.accent, RectangleShapeKt.getRectangleShape());
         } else {
            boxDecoration = BackgroundModifier.border(base, 1.5F, theme.border, circle);
         }

         Modifier checkBoxModifier = clippedBox.then(boxDecoration);
         MeasurePolicy checkBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int checkBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap checkBoxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier checkBoxMaterialized = ComposedModifierKt.materializeModifier(composer, checkBoxModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, checkBoxPolicy);
         Updater.set(setLocalMap, composer, checkBoxLocalMap);
         Updater.setCompositeKeyHash(checkBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, checkBoxMaterialized);
         // Both branches open a replace group with different keys and share the single
         // endReplaceGroup below, so the check icon's slots are dropped cleanly when unchecked.
         if (checked) {
            composer.startReplaceGroup(1153178463);
            AppControls.icon(PaymentIcons.check(), theme.onBackground, 16.0F, null, composer, 384, 8);
         } else {
            composer.startReplaceGroup(1388839154);
         }

         composer.endReplaceGroup();
         // The first endNode closes the circle box and the second closes the touch target; the
         // text row opened next is therefore a sibling inside the checkbox row.
         composer.endNode();
         composer.endNode();
         // The text row gets weight 1 so it takes whatever width is left after the 48dp target.
         LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
         int textRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap textRowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier textRowMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, textRowPolicy);
         Updater.set(setLocalMap, composer, textRowLocalMap);
         Updater.setCompositeKeyHash(textRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, textRowMaterialized);
         long agreeColor = theme.selection;
         long agreeSize = TextUnitKt.getSp(13);
         long agreeLineHeight = TextUnitKt.getSp(20);
         FontFamily fontFamily;
         Animations.text("我已阅读并同意", null, TextStyleSpec.create(agreeColor, agreeSize, null, fontFamily = FontFamily.Companion.getDefault(), 0L, null, 0, agreeLineHeight, 16646108), 0, false, 1, 0, null, composer, 1572870, 954);
         // The agreement title stays clickable even when enabled is false; only the checkbox
         // depends on enabled.
         Modifier linkModifier = ClickModifiers.clickable(base, true, null, null, onAgreementClick, 0);
         long linkColor = theme.highlight;
         long linkSize = TextUnitKt.getSp(13);
         long linkLineHeight = TextUnitKt.getSp(20);
         FontWeight mediumWeight = FontWeight.Companion.getMedium();
         Animations.text("《会员购买与服务协议》", linkModifier, TextStyleSpec.create(linkColor, linkSize, mediumWeight, fontFamily, 0L, null, 0, linkLineHeight, 16646104), 0, false, 1, 0, null, composer, 1572870, 952);
         // These two endNode calls close the text row and then the checkbox row, so the notice
         // below becomes the second child of the column.
         composer.endNode();
         composer.endNode();
         Modifier noticeModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         long noticeColor = theme.ripple;
         long noticeSize = TextUnitKt.getSp(13);
         long noticeLineHeight = TextUnitKt.getSp(20);
         // The notice says that, once paid and activated, purchases are in principle not refunded,
         // except where a refund is legally due, for duplicate charges, or when the service was
         // not activated or not provided as agreed.
         Animations.text("退款提示：付款并开通后原则上不退款；依法应退、重复扣款、未开通或未按约提供服务等情形除外。", noticeModifier, TextStyleSpec.create(noticeColor, noticeSize, mediumWeight, fontFamily, 0L, null, 0, noticeLineHeight, 16646104), 0, false, 0, 0, null, composer, 48, 1016);
         // Closes the outer column, matching the first startReusableNode in this method.
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AgreementRecord(checked, enabled, onCheckedChange, onAgreementClick, changed));
      }

   }

   /**
    * Shows a modal bottom sheet in the theme's background colour whose content lambda receives a
    * remembered visibility flag and the dismiss callback.
    */
   public static final void BottomSheetHost(Function0 onDismiss, Composer composer, int changed) {
      onDismiss.getClass();
      composer.startRestartGroup(1081278171);
      // The body is skipped only when the caller's bits report onDismiss as the same and bit 0 is
      // clear; onDismiss itself is never compared here.
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         Object stateObject = composer.rememberedValue();
         if (stateObject == Composer.Companion.getEmpty()) {
            // The flag starts as true and survives recomposition, so the sheet content sees one
            // shared state object across passes.
            stateObject = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateObject);
         }

         MutableState sheetState = (MutableState)stateObject;
         // With DialogProperties(true, true, false), the sheet dismisses on back press and on an
         // outside click, and does not use the platform default width.
         DialogProperties properties = new DialogProperties(true, true, false);
         long containerColor = ((AppThemeColors)composer.consume(ThemeKt.themeColors)).background;
         // onDismiss goes both to the sheet host and into the content lambda, so both dismissal
         // paths reach the same callback.
         PaymentLayouts.modalBottomSheet(onDismiss, properties, SolidColor.box(containerColor), false, ComposableLambdaKt.rememberComposableLambda(-1157568907, true, new BottomSheetLambda(sheetState, onDismiss, 1), composer, 54), composer, 24630, 8);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BottomSheetRecord(onDismiss, changed));
      }

   }

   /**
    * Action buttons for an existing order: continue paying, optionally switch an Alipay order to
    * WeChat, query the payment result, and cancel. Each button's enabled state is computed from
    * the flags passed in.
    */
   public static final void OrderPaymentActions(Order order, boolean enabled, boolean querying, boolean cancelling, Integer amount, Function0 onQuery, Function0 onCancel, Function0 onContinuePay, boolean payable, boolean weChatAvailable, Function0 onSwitchToWeChat, boolean agreed, Composer composer, int changed) {
      // order.channel is read before the null checks below, so a null order throws
      // NullPointerException at this point.
      PaymentChannel channel = order.channel;
      onQuery.getClass();
      onCancel.getClass();
      onContinuePay.getClass();
      composer.startRestartGroup(33705316);
      // onQuery has no slot here; onCancel sits at 524288/1048576 and onContinuePay at
      // 4194304/8388608.
      int dirty = changed | (composer.changed(order) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(querying) ? 256 : 128) | (composer.changed(cancelling) ? 2048 : 1024) | (composer.changed(amount) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 1048576 : 524288) | (composer.changedInstance(onContinuePay) ? 8388608 : 4194304) | (composer.changed(payable) ? 67108864 : 33554432) | (composer.changed(weChatAvailable) ? 536870912 : 268435456);
      // The second word carries onSwitchToWeChat in its first slot and agreed in its second.
      int dirtyExtra = (composer.changedInstance(onSwitchToWeChat) ? 4 : 2) | (composer.changed(agreed) ? 32 : 16);
      if (!composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x13) != 18, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         // The hint shows the channel label followed by the order's trade number.
         AppControls.hintText(channel.label + "订单：" + order.outTradeNo, true, composer, 48, 0);
         // The extra warning appears only for an order that has a purchaseRoot and is now on
         // WeChat. It tells the user the original Alipay order is still being verified and not to
         // pay twice.
         if (order.purchaseRoot != null && channel == PaymentChannel.WeChat) {
            composer.startReplaceGroup(-1968912457);
            AppControls.hintText("已改用微信，原支付宝订单仍由后台核验，请勿重复支付。", true, composer, 54, 0);
         } else {
            composer.startReplaceGroup(-906695010);
         }

         composer.endReplaceGroup();
         // Continue pay needs enabled, agreed and payable to be true, no cancel in progress and a
         // known amount. Example: agreed = false keeps it disabled even with an amount. Shifting
         // right by 3 moves onContinuePay's slot bits onto the button's click-handler slot at
         // 0x380000.
         AppControls.button(amount != null ? "继续支付 ".concat(MembershipUi.formatPrice(amount.intValue())) : "继续支付", enabled && agreed && payable && !cancelling && amount != null, false, false, false, false, onContinuePay, composer, dirty >> 3 & 0x380000, 60);
         // Switching to WeChat is offered only for an Alipay order that is still payable and when
         // WeChat is available.
         if (channel == PaymentChannel.Alipay && weChatAvailable && payable) {
            composer.startReplaceGroup(-906382437);
            // Shifting left by 18 lifts onSwitchToWeChat's first-slot bits (2/4) into the button's
            // click-handler slot at 0x380000.
            AppControls.button(amount != null ? "改用微信支付 ".concat(MembershipUi.formatPrice(amount.intValue())) : "改用微信支付", enabled && agreed && !cancelling && amount != null, true, false, false, false, onSwitchToWeChat, composer, dirtyExtra << 18 & 0x380000 | 0x180, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-906164290);
            composer.endReplaceGroup();
         }

         // Querying stays possible even when payable is false or agreed is false; it is blocked
         // only while a query or cancel is running.
         AppControls.button(querying ? "正在确认支付结果…" : "查询支付结果", enabled && !querying && !cancelling, true, false, false, false, onQuery, composer, 384, 56);
         // onCancel's bits already sit in the 0x380000 slot, so they are forwarded without
         // shifting.
         AppControls.button(cancelling ? "正在取消订单…" : "取消订单", enabled && payable && !cancelling, true, false, false, false, onCancel, composer, dirty & 0x380000 | 0x180, 56);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ControlPanelContent(order, enabled, querying, cancelling, amount, onQuery, onCancel, onContinuePay, payable, weChatAvailable, onSwitchToWeChat, agreed, changed));
      }

   }

   /**
    * Small badge: short text in 11sp semibold on a coloured, clipped background with symmetric
    * padding; PlanSelectionList uses it for the recommended, saving and blank badges.
    */
   public static final void CaptionText(String text, long backgroundColor, long textColor, Composer composer, int changed) {
      composer.startRestartGroup(1266080354);
      int dirty;
      // The three slots are compared only when the caller left them at zero; callers such as
      // PlanSelectionList pass 438 or 6 to mark them in advance.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(backgroundColor) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(textColor) ? 256 : 128;
      }

      // The body is skipped only when the masked value is exactly 146, that is, all three slots
      // are marked the same and bit 0 is clear.
      if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         Object shapeObject = composer.rememberedValue();
         if (shapeObject == Composer.Companion.getEmpty()) {
            // The shape has no inputs and is remembered once per badge.
            shapeObject = new BorderStroke(8.0F);
            composer.updateRememberedValue(shapeObject);
         }

         BorderStroke shape = (BorderStroke)shapeObject;
         // The background is applied after the clip and before the padding, so the colour fills
         // the padded area inside the clipped shape.
         Modifier captionModifier = Animations.paddingSymmetric(BackgroundModifier.background(ClipKt.clip(Modifier.Companion, shape), backgroundColor, RectangleShapeKt.getRectangleShape()), 8.0F, 3.0F);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, captionModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         long textSize = TextUnitKt.getSp(11);
         FontWeight textWeight = FontWeight.Companion.getSemiBold();
         // 0x180000 is ORed with the text's own slot bits before they are passed to the text call.
         Animations.text(text, null, TextStyleSpec.create(textColor, textSize, textWeight, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, dirty & 0xe | 0x180000, 954);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CaptionRecord(changed, backgroundColor, textColor, text));
      }

   }

   // Time left of a promotion: "N天 HH:MM:SS", or "HH:MM:SS" under a day; never negative.
   public static final String formatDuration(long millis) {
      // Integer division truncates toward zero, so -500 ms gives 0 seconds and the clamp never has
      // to lift a partial second. Example: 90061000 ms gives 90061 s, which is 1 day with 3661 s
      // left over, producing "1天 01:01:01".
      long seconds = Math.max(0L, millis / 1000L);
      long days = seconds / 86400L;
      // Locale.ROOT keeps the zero-padded digits independent of the device's default locale.
      String clock = String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds % 86400L / 3600L, seconds % 3600L / 60L, seconds % 60L);
      // Under one day the day prefix is omitted. Example: 59000 ms gives "00:00:59".
      return days > 0L ? days + "天 " + clock : clock;
   }

   /**
    * Promotion banner: a "limited time" tag, the promotion title taking the remaining width, and
    * the time left until state.endTime. The caller supplies now and must pass a new value for the
    * countdown to change.
    */
   public static final void CountdownLabel(CountdownState state, long now, Composer composer, int changed) {
      composer.startRestartGroup(329491012);
      // Both state and now are compared, so a new now on each tick re-runs the body and recomputes
      // the remaining text.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(now) ? 32 : 16);
      if (!composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         // After the end time the difference is negative and formatDuration clamps it, so the
         // banner shows "00:00:00" rather than negative values.
         String remaining = formatDuration(state.endTime - now);
         Modifier base = Modifier.Companion;
         // Full width is set first, then the gradient background, then symmetric padding, so the
         // gradient covers the padded area.
         Modifier rowModifier = Animations.paddingSymmetric(MembershipUi.withGradientBackground(SizeModifiers.fillMaxWidth(1.0F, base)), 14.0F, 10.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // Row children are spaced 8dp apart and centred vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, keyHashValue);
         Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, applyKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, materialized);
         // The tag uses a fresh shape object on every pass, created directly rather than
         // remembered.
         Modifier tagShape = ClipKt.clip(base, new BorderStroke(8.0F));
         long warningColor = MembershipUi.onSurfaceColor;
         // The warning colour fills the tag and is reused below for the remaining-time text, so
         // the two share one colour.
         Modifier tagModifier = Animations.paddingSymmetric(BackgroundModifier.background(tagShape, warningColor, RectangleShapeKt.getRectangleShape()), 7.0F, 2.0F);
         MeasurePolicy tagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int tagKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap tagLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier tagMaterialized = ComposedModifierKt.materializeModifier(composer, tagModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, tagPolicy);
         Updater.set(setLocalMap, composer, tagLocalMap);
         Updater.setCompositeKeyHash(tagKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, tagMaterialized);
         long tagTextColor = MembershipUi.primaryColor;
         long tagTextSize = TextUnitKt.getSp(11);
         FontWeight boldWeight = FontWeight.Companion.getBold();
         FontFamily fontFamily;
         // The tag reads "限时" in bold 11sp; the font family is stored for the title and end text.
         Animations.text("限时", null, TextStyleSpec.create(tagTextColor, tagTextSize, boldWeight, fontFamily = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
         composer.endNode();
         String title = state.title;
         // Weight 1 lets the title take the space left between the tag and the remaining time.
         LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
         long titleColor = MembershipUi.borderColor;
         long titleSize = TextUnitKt.getSp(13);
         FontWeight titleFontWeight = FontWeight.Companion.getSemiBold();
         Animations.text(title, titleWeight, TextStyleSpec.create(titleColor, titleSize, titleFontWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, composer, 1597440, 936);
         // The end text is prefixed with "距结束 " and drawn bold in the warning colour; its own
         // replace group keeps the slots stable between the two branches.
         if (!StringsKt.isBlank(remaining)) {
            composer.startReplaceGroup(-1489251232);
            String endText = "距结束 ".concat(remaining);
            long endTextSize = TextUnitKt.getSp(13);
            Animations.text(endText, null, TextStyleSpec.create(warningColor, endTextSize, boldWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1489072486);
            composer.endReplaceGroup();
         }

         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope captures state and now as passed, so a restart reruns with the same now
         // unless the caller recomposes with a newer one.
         scope.updateScope(new ContentRenderer(state, now, changed, 2));
      }

   }
}
