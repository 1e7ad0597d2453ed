package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class PaymentComposablesKt {
   static {
      ColorUtils.LARGE_POOL(4287257106L);
   }

   public static final void PaymentChannelList(PaymentOption option, boolean enabled, String text, List options, PaymentChannel channel, Transform onOptionSelected, boolean processing, boolean renewal, ClickAction onConfirm, ClickAction onDismiss, boolean agreed, Transform onAgreedChange, ClickAction onAgreementClick, Composer composer, int changed) {
      // These calls throw NullPointerException on a null argument before any group is started.
      options.getClass();
      onOptionSelected.getClass();
      onConfirm.getClass();
      onDismiss.getClass();
      composer.startRestartGroup(-1021525844);
      // dirty bits record which parameters changed since the last composition
      int dirty = changed | (composer.changed(option) ? 4 : 2);
      // The channel is compared by ordinal, with -1 standing for null. Two null channels therefore
      // count as unchanged.
      int dirtyAll = dirty | (composer.changed(enabled) ? 32 : 16) | (composer.changed(text) ? 256 : 128) | (composer.changed(options) ? 2048 : 1024) | (composer.changed(channel == null ? -1 : channel.ordinal()) ? 16384 : 8192) | (composer.changed(processing) ? 1048576 : 524288) | (composer.changed(renewal) ? 8388608 : 4194304) | (composer.changedInstance(onConfirm) ? 67108864 : 33554432) | (composer.changedInstance(onDismiss) ? 536870912 : 268435456);
      // 0x180 marks the third extra slot as static, so onAgreementClick never counts as changed
      // for skipping. The mask 0x93 below therefore only tests agreed and onAgreedChange.
      int dirtyExtra = (composer.changed(agreed) ? 4 : 2) | 0x180 | (composer.changedInstance(onAgreedChange) ? 32 : 16);
      // Each parameter has its own three-bit slot. A slot holds 2 when the value is known
      // unchanged and 4 when it changed. The group may be skipped only when bit 0 is clear and
      // every slot under the mask reads "unchanged". 0x12492493 covers the first ten slots, and
      // 306783378 is that mask with every slot's unchanged bit set.
      if (!composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x93) != 146)) {
         composer.skipToGroupEnd();
      } else {
         // All parameters are captured in the content lambda. Any change that should reach the
         // content must also pass through the dirty check above, or the group may be skipped with
         // stale content.
         LayoutHelpers.container(null, ComposableLambdas.composableLambda(635453537, new PaymentListLambda(renewal, option, options, channel, processing, enabled, text, onOptionSelected, agreed, onAgreedChange, onAgreementClick, onConfirm, onDismiss), composer), composer, 48, 1);
      }

      // The restart scope reruns this function with the same arguments and the caller's original
      // changed flags, not the locally computed dirty bits.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConfiguredRenderer(option, enabled, text, options, channel, onOptionSelected, processing, renewal, onConfirm, onDismiss, agreed, onAgreedChange, onAgreementClick, changed);
      }

   }

   public static final void InfoRow(String label, String value, boolean highlighted, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-687550012);
      int dirty = (composer.changed(value) ? 32 : 16) | changed;
      int highlightedDefault = defaults & 4;
      if (highlightedDefault != 0) {
         // When highlighted uses its default, its slot is forced to "static" (0x180). The default
         // value then cannot make the row recompose.
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(highlighted) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the unchanged/changed bits of the three slots. 146 (0x92) means all
      // three slots report unchanged, so the row can be skipped.
      if (!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         composer.skipToGroupEnd();
      } else {
         if (highlightedDefault != 0) {
            // The default for highlighted is applied only after the skip check. A skipped group
            // keeps its earlier output.
            highlighted = false;
         }

         AppTheme theme = (AppTheme)composer.consume(LocalAppTheme.key);
         Modifier rowModifier = Animations.padding(SizeModifiers.fillMaxWidth(1.0F, IdentityModifier.INSTANCE), 0.0F, 7.0F, 1);
         RowMeasurePolicy rowPolicy = ComposeStateHolder.rowMeasurePolicy(DeviceInfo.spaceBetween, SpacingTokens.centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = BoxParser.materialize(composer, rowModifier);
         ComposeDefaults.companion.getClass();
         StaticLocalKey factory = ContentColor.constructor;
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(ContentColor.setMeasurePolicy, composer, rowPolicy);
         ComposerHelper.set(ContentColor.setCompositionLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposerHelper.set(ContentColor.setCompositeKeyHash, composer, keyHashValue);
         ComposerHelper.updateKeyHash(composer, ContentColor.applyKeyHash);
         ComposerHelper.set(ContentColor.setModifier, composer, materialized);
         long labelColor = theme.secondaryTextColor;
         long labelSize = ComposerHelper.sp(13);
         TextStyleSpec fontFamily;
         Animations.text(label, null, new TextStyle2(labelColor, labelSize, null, fontFamily = FontFamily.DEFAULT, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
         long valueColor = highlighted ? theme.highlightColor : theme.textColor;
         long valueSize = highlighted ? ComposerHelper.sp(20) : ComposerHelper.sp(14);
         FontWeightSpec valueWeight = highlighted ? FontWeightSpec.BOLD : FontWeightSpec.NORMAL;
         // dirty >> 3 & 0xe moves the value slot (bits 4-6) into the first slot of the text call.
         // This lets the text node skip when the value did not change.
         Animations.text(value, null, new TextStyle2(valueColor, valueSize, valueWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, dirty >> 3 & 0xe, 1018);
         composer.end(true);
      }

      // The scope is null when nothing read during composition can invalidate it, so no restart
      // block is installed.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new InfoRowRecord(changed, defaults, 1, label, value, highlighted);
      }

   }

   public static final void ActionButton(String text, boolean enabled, ClickAction onClick, Composer composer, int changed) {
      onClick.getClass();
      composer.startRestartGroup(41147201);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // The third slot always holds the constant true, so it reports changed only on first
         // composition.
         dirty |= composer.changed(true) ? 256 : 128;
      }

      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
      // The mask 0x493 covers bit 0 plus four slots: text, enabled, the constant slot and onClick.
      // 1170 is the all-unchanged pattern for those slots.
      if (!composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         composer.skipToGroupEnd();
      } else {
         // The shape and the gradient brush are built once per call site and reused. Changing the
         // colors or radius here takes effect only on a fresh composition.
         Object shapeObject = composer.rememberedValue();
         ComposeObjects empty = Defaults2.EMPTY;
         if (shapeObject == empty) {
            shapeObject = new BorderStroke(999.0F);
            composer.updateRememberedValue(shapeObject);
         }

         BorderStroke buttonShape = (BorderStroke)shapeObject;
         Object brushObject = composer.rememberedValue();
         if (brushObject == empty) {
            SolidColor[] colors = new SolidColor[2];
            long startColor = ColorUtils.LARGE_POOL(4294369971L);
            colors[0] = new SolidColor(startColor);
            long endColor = Palette.brandColor;
            colors[1] = new SolidColor(endColor);
            brushObject = ComposeObjects.horizontalGradient(ListUtils.listOf(colors));
            composer.updateRememberedValue(brushObject);
         }

         ShapeTile gradient = (ShapeTile)brushObject;
         IdentityModifier base = IdentityModifier.INSTANCE;
         Modifier clickModifier = ClickModifiers.clickable(ExceptionUtils.clip(SizeModifiers.height(52.0F, SizeModifiers.fillMaxWidth(1.0F, base)), buttonShape).then(BackgroundModifier.gradientBackground(base, gradient)), enabled, null, new Card(0), onClick, 10);
         // 32 in the enabled slot means enabled changed. The semantics block is then rebuilt so it
         // reflects the new value and does not keep the remembered one.
         int enabledChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
         Object semanticsObject = composer.rememberedValue();
         if (enabledChanged != 0 || semanticsObject == empty) {
            semanticsObject = new BooleanLambda(enabled, 10);
            composer.updateRememberedValue(semanticsObject);
         }

         Modifier buttonModifier = ListUtils.applyModifier(clickModifier, (Transform)semanticsObject);
         BoxLayout boxPolicy = Icons.boxMeasurePolicy(SpacingTokens.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = BoxParser.materialize(composer, buttonModifier);
         ComposeDefaults.companion.getClass();
         StaticLocalKey factory = ContentColor.constructor;
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(ContentColor.setMeasurePolicy, composer, boxPolicy);
         ComposerHelper.set(ContentColor.setCompositionLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposerHelper.set(ContentColor.setCompositeKeyHash, composer, keyHashValue);
         ComposerHelper.updateKeyHash(composer, ContentColor.applyKeyHash);
         ComposerHelper.set(ContentColor.setModifier, composer, materialized);
         composer.startReplaceGroup(410848436);
         composer.end(false);
         long textColor = Palette.onBrandColor;
         long textSize = ComposerHelper.sp(17);
         FontWeightSpec textWeight = FontWeightSpec.SEMI_BOLD;
         Animations.text(text, null, new TextStyle2(textColor, textSize, textWeight, FontFamily.DEFAULT, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, dirtyAll & 0xe, 1018);
         composer.end(true);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ButtonRecord(text, enabled, onClick, changed, 4);
      }

   }

   public static final void PlanSelectionList(List plans, String selectedId, String recommendedId, boolean enabled, boolean processing, boolean renewal, Transform onPlanSelected, Transform onPurchase, Composer composer, int changed) {
      onPlanSelected.getClass();
      onPurchase.getClass();
      composer.startRestartGroup(677677509);
      // Each parameter occupies three bits, starting from bit 1: plans at 0x0e, selectedId at
      // 0x70, recommendedId at 0x380, and so on up to onPurchase at 0x1c00000. onPlanSelected has
      // no slot.
      int dirty = changed | (composer.changed(plans) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16) | (composer.changed(recommendedId) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(processing) ? 16384 : 8192) | (composer.changed(renewal) ? 131072 : 65536) | (composer.changedInstance(onPurchase) ? 8388608 : 4194304);
      // 0x492493 tests bit 0 plus the changed bits of every slot, and 4793490 is the all-unchanged
      // pattern for them.
      if (!composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
         composer.skipToGroupEnd();
      } else {
         AppTheme theme = (AppTheme)composer.consume(LocalAppTheme.key);
         long accent = Palette.paletteFor(theme.accentKey).primary;
         Object shapeObject = composer.rememberedValue();
         ComposeObjects empty = Defaults2.EMPTY;
         if (shapeObject == empty) {
            shapeObject = new BorderStroke(18.0F);
            composer.updateRememberedValue(shapeObject);
         }

         BorderStroke cardShape = (BorderStroke)shapeObject;
         int plansDirty = dirty & 0xe;
         int plansChanged = plansDirty != 4 ? 0 : 1;
         Object selectionObject = composer.rememberedValue();
         if (plansChanged != 0 || selectionObject == empty) {
            Iterator iterator = plans.iterator();
            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while (!((PaymentOption)found).id.equals(selectedId));

            PaymentOption initial = (PaymentOption)found;
            // The remembered selection is rebuilt only on first composition or when the plans slot
            // is marked changed (plansDirty == 4). A new selectedId alone does not reset it. If
            // selectedId matches no plan, the first plan's id is used, so plans must hold at least
            // one entry whenever no id matches.
            selectionObject = SnapshotStateKt.mutableStateOf(initial != null ? initial.id : ((PaymentOption)CollectionUtils.first(plans)).id, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(selectionObject);
         }

         ObservableValue selection = (MutableState)selectionObject;
         Iterator iterator = plans.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!((PaymentOption)found).id.equals((String)selection.getValue()));

         PaymentOption match = (PaymentOption)found;
         // The stored selection may name an id that is no longer in plans. In that case the first
         // plan is shown as current, so the list must not be empty here.
         PaymentOption current = match == null ? (PaymentOption)CollectionUtils.first(plans) : match;
         String currentId = current.id;
         String currentName = current.name;
         int months = current.months;
         int price = current.price;
         // The effect block is keyed on the current plan object, and the effect itself is keyed on
         // its id. Choosing a different plan relaunches it with that plan.
         boolean currentChanged = composer.changedInstance(current);
         Object effectObject = composer.rememberedValue();
         if (currentChanged || effectObject == empty) {
            effectObject = new PaymentListRecord(onPlanSelected, current, null, 23);
            composer.updateRememberedValue(effectObject);
         }

         AccountKeys.launchedEffect((SuspendBlock)effectObject, composer, currentId);
         int scrollable;
         // With more than three plans, cards get a fixed 118 width inside a horizontal scroll.
         // With three or fewer, they share the row width equally by weight.
         if (plans.size() > 3) {
            scrollable = 1;
         } else {
            scrollable = 0;
         }

         int plansChangedForPrices = plansDirty != 4 ? 0 : 1;
         Object pricesObject = composer.rememberedValue();
         // Whether any plan has an original price is cached until the plans slot changes. Mutating
         // the list in place without a new instance leaves this flag stale.
         if (plansChangedForPrices != 0 || pricesObject == empty) {
            boolean anyOriginalPrice = false;
            if (!plans.isEmpty()) {
               for (Object item : plans) {
                  if (((PaymentOption)item).hasOriginalPrice()) {
                     anyOriginalPrice = true;
                     break;
                  }
               }
            }

            // The Boolean is stored as the remembered value, so the scan runs only when the plans
            // slot changes.
            pricesObject = anyOriginalPrice;
            composer.updateRememberedValue(pricesObject);
         }

         boolean showOriginalPrices = (Boolean)pricesObject;
         // Badges depend on both the plans and recommendedId. 256 in the recommendedId slot means
         // it changed, so either change recomputes the flag.
         int badgeKeysChanged = (plansDirty != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object badgeObject = composer.rememberedValue();
         if (badgeKeysChanged != 0 || badgeObject == empty) {
            boolean anyBadge = false;
            if (!plans.isEmpty()) {
               for (Object item : plans) {
                  PaymentOption plan = (PaymentOption)item;
                  if (plan.id.equals(recommendedId) || plan.hasOriginalPrice()) {
                     anyBadge = true;
                     break;
                  }
               }
            }

            badgeObject = anyBadge;
            composer.updateRememberedValue(badgeObject);
         }

         boolean showBadges = (Boolean)badgeObject;
         IdentityModifier base = IdentityModifier.INSTANCE;
         Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         Modifier scrollModifier;
         if (scrollable != 0) {
            // Both branches open a replace group with its own key. This keeps the slot table
            // consistent when the scroll mode flips between compositions.
            composer.startReplaceGroup(-1586905556);
            scrollModifier = PaddingHelper.horizontalScroll(base, PaddingHelper.rememberScrollState(composer), false, 14);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1586904147);
            composer.end(false);
            scrollModifier = base;
         }

         Modifier listModifier = SemanticsModifiers.semantics(rowModifier.then(scrollModifier), new Function3Holder(23));
         RowMeasurePolicy rowPolicy = ComposeStateHolder.rowMeasurePolicy(new BorderStroke2(10.0F, true, new LogBuilder2(9)), SpacingTokens.top, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = BoxParser.materialize(composer, listModifier);
         ComposeDefaults.companion.getClass();
         StaticLocalKey rowFactory = ContentColor.constructor;
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(rowFactory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(ContentColor.setMeasurePolicy, composer, rowPolicy);
         ComposerHelper.set(ContentColor.setCompositionLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposerHelper.set(ContentColor.setCompositeKeyHash, composer, keyHashValue);
         ComposerHelper.updateKeyHash(composer, ContentColor.applyKeyHash);
         ComposerHelper.set(ContentColor.setModifier, composer, materialized);
         composer.startReplaceGroup(-467972804);
         Iterator planIterator = plans.iterator();
         TextStyleSpec fontFamily;
         while (true) {
            boolean hasNext = planIterator.hasNext();
            fontFamily = FontFamily.DEFAULT;
            if (!hasNext) {
               break;
            }

            PaymentOption plan = (PaymentOption)planIterator.next();
            String planId = plan.id;
            int originalPrice = plan.originalPrice;
            int planPrice = plan.price;
            boolean selected = planId.equals(current.id);
            Modifier sizeModifier;
            if (scrollable != 0) {
               sizeModifier = SizeModifiers.width(118.0F, base);
            } else {
               sizeModifier = new Weight(1.0F, true);
            }

            Modifier clipped = ExceptionUtils.clip(sizeModifier, cardShape);
            long cardColor;
            if (selected) {
               cardColor = SolidColor.withAlpha(0.13F, accent);
            } else {
               cardColor = theme.surfaceColor;
            }

            Modifier bordered = AudioMuxer.border(BackgroundModifier.background(clipped, cardColor, ColorUtils.rectangleShape), selected ? 2.0F : 1.0F, selected ? accent : theme.borderColor, cardShape);
            // Cards stay visible during processing but cannot be selected.
            boolean selectable = !processing;
            Card role = new Card(3);
            // The click block is keyed per card on both the selection state and the plan. It is
            // rebuilt when either one changes.
            boolean clickKeysChanged = composer.changed(selection) | composer.changedInstance(plan);
            Object clickObject = composer.rememberedValue();
            if (clickKeysChanged || clickObject == empty) {
               clickObject = new ImageRecord(29, plan, selection);
               composer.updateRememberedValue(clickObject);
            }

            Modifier cardModifier = Animations.paddingSymmetric(DeviceInfo.selectable(bordered, selected, selectable, role, (ClickAction)clickObject), 12.0F, 14.0F);
            Painter2 columnPolicy = BoxLayout2.columnMeasurePolicy(new BorderStroke2(6.0F, true, new LogBuilder2(9)), SpacingTokens.start, composer, 6);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = BoxParser.materialize(composer, cardModifier);
            ComposeDefaults.companion.getClass();
            StaticLocalKey cardFactory = ContentColor.constructor;
            composer.createNode();
            if (composer.inserting) {
               composer.createNodeInstance(cardFactory);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = ContentColor.setMeasurePolicy;
            ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ContentColor.setCompositionLocalMap;
            ComposerHelper.set(setLocalMap, composer, cardLocalMap);
            Integer cardKeyHashValue = cardKeyHash;
            NodeSetter setKeyHash = ContentColor.setCompositeKeyHash;
            ComposerHelper.set(setKeyHash, composer, cardKeyHashValue);
            KeyHashUpdater applyKeyHash = ContentColor.applyKeyHash;
            ComposerHelper.updateKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = ContentColor.setModifier;
            ComposerHelper.set(setModifier, composer, cardMaterialized);
            String planName = plan.name;
            long nameColor = theme.secondaryTextColor;
            long nameSize = ComposerHelper.sp(13);
            Animations.text(planName, null, new TextStyle2(nameColor, nameSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer, 1597440, 938);
            String priceText = Animations.formatPrice(planPrice);
            long priceColor = theme.textColor;
            long priceSize = ComposerHelper.sp(22);
            FontWeightSpec priceWeight = FontWeightSpec.BOLD;
            Animations.text(priceText, null, new TextStyle2(priceColor, priceSize, priceWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, 1572864, 954);
            if (showOriginalPrices) {
               composer.startReplaceGroup(-1457142603);
               if (plan.hasOriginalPrice()) {
                  composer.startReplaceGroup(-1457109154);
                  String originalText = Animations.formatPrice(originalPrice);
                  long originalColor = theme.secondaryTextColor;
                  long originalSize = ComposerHelper.sp(12);
                  // The original price uses its own style mask and is drawn only for plans that
                  // report one.
                  Animations.text(originalText, null, new TextStyle2(originalColor, originalSize, null, fontFamily, 0L, null, 0, 0L, 16773084), 0, false, 1, 0, null, composer, 1572864, 954);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1456808733);
                  // A transparent blank line with cleared semantics stands in for a missing
                  // original price. Cards without one keep the same height and are not announced.
                  Object placeholderSemantics = composer.rememberedValue();
                  if (placeholderSemantics == empty) {
                     placeholderSemantics = new StringCallback(13);
                     composer.updateRememberedValue(placeholderSemantics);
                  }

                  // invisible placeholder keeps the cards the same height
                  Modifier placeholderModifier = SemanticsModifiers.clearAndSetSemantics(base, (Transform)placeholderSemantics);
                  long transparent = SolidColor.TRANSPARENT;
                  long placeholderSize = ComposerHelper.sp(12);
                  Animations.text(" ", placeholderModifier, new TextStyle2(transparent, placeholderSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 1, 0, null, composer, 1572870, 952);
                  composer.end(false);
               }

               composer.end(false);
            } else {
               composer.startReplaceGroup(-1456569847);
               composer.end(false);
            }

            if (showBadges) {
               composer.startReplaceGroup(-1456528958);
               // The recommended plan always gets the brand badge, even if it also has an original
               // price.
               if (plan.id.equals(recommendedId)) {
                  composer.startReplaceGroup(1199942475);
                  CaptionText("最划算", Palette.brandColor, Palette.onBrandColor, composer, 6);
                  composer.end(false);
               } else if (plan.hasOriginalPrice()) {
                  composer.startReplaceGroup(1199945604);
                  // The saving shown is the original price minus the plan price, floored at zero.
                  // For example, 3000 and 2500 give 500, while 2500 and 3000 give 0 rather than a
                  // negative badge.
                  int saving = originalPrice - planPrice;
                  if (saving < 0) {
                     saving = 0;
                  }

                  CaptionText("省 ".concat(Animations.formatPrice(saving)), SolidColor.withAlpha(0.18F, accent), accent, composer, 0);
                  composer.end(false);
               } else {
                  // Cards with no badge get a transparent blank caption with cleared semantics.
                  // Rows then stay aligned with the badged cards.
                  composer.startReplaceGroup(1199948854);
                  Object badgeSemantics = composer.rememberedValue();
                  if (badgeSemantics == empty) {
                     badgeSemantics = new StringCallback(14);
                     composer.updateRememberedValue(badgeSemantics);
                  }

                  Modifier badgeModifier = SemanticsModifiers.clearAndSetSemantics(base, (Transform)badgeSemantics);
                  BoxLayout badgePolicy = Icons.boxMeasurePolicy(SpacingTokens.topStart, false);
                  int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposerState badgeLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier badgeMaterialized = BoxParser.materialize(composer, badgeModifier);
                  composer.createNode();
                  if (composer.inserting) {
                     composer.createNodeInstance(cardFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerHelper.set(setMeasurePolicy, composer, badgePolicy);
                  ComposerHelper.set(setLocalMap, composer, badgeLocalMap);
                  ComposeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  ComposerHelper.set(setModifier, composer, badgeMaterialized);
                  long transparent;
                  CaptionText(" ", transparent = SolidColor.TRANSPARENT, transparent, composer, 438);
                  composer.end(true);
                  composer.end(false);
               }

               composer.end(false);
            } else {
               composer.startReplaceGroup(-1456183959);
               composer.end(false);
            }

            composer.end(true);
         }

         // This closes the per-card replace group and then the row node, in the reverse order they
         // were opened.
         composer.end(false);
         composer.end(true);
         String periodText;
         // Any months of zero or below is treated as a one-time purchase with no monthly figure.
         // The division below therefore never divides by zero.
         if (months <= 0) {
            periodText = "一次买断 · 永久有效";
         } else {
            Integer monthlyPrice;
            if (months > 0) {
               // This is integer division, so the remainder is dropped. For example, a price of
               // 3000 over 12 months gives 250, and 1000 over 3 gives 333.
               monthlyPrice = price / months;
            } else {
               monthlyPrice = null;
            }

            if (monthlyPrice != null) {
               periodText = ComposeHelpers.concat("折合 ", Animations.formatPrice(monthlyPrice), " / 月");
            } else {
               periodText = ComposeHelpers.concatInt(months, " 个月");
            }
         }

         long periodColor = theme.secondaryTextColor;
         long periodSize = ComposerHelper.sp(13);
         long periodLineHeight = ComposerHelper.sp(18);
         Animations.text(periodText, null, new TextStyle2(periodColor, periodSize, null, fontFamily, 0L, null, 0, periodLineHeight, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
         // While processing, the button shows only the busy text. The renewal wording is used only
         // when renewing a plan with a positive month count; any other case uses the purchase
         // wording.
         String buttonText = processing ? "处理中…" : renewal && months > 0 ? "续费" + currentName + " " + Animations.formatPrice(price) : "开通" + currentName + " " + Animations.formatPrice(price);
         // 8388608 in the onPurchase slot means the callback instance changed. The purchase click
         // must then be rebuilt so it does not call a stale callback.
         boolean purchaseChanged = (dirty & 0x1c00000) == 8388608;
         // The click handler also depends on the current plan, so a new plan object recreates it
         // as well.
         boolean purchaseKeysChanged = composer.changedInstance(current) | purchaseChanged;
         Object purchaseObject = composer.rememberedValue();
         if (purchaseKeysChanged || purchaseObject == empty) {
            purchaseObject = new ImageRecord(28, onPurchase, current);
            composer.updateRememberedValue(purchaseObject);
         }

         // The enabled slot of this list (bits 10-12) is shifted right by 6 into the button's
         // second slot (bits 4-6). 0x180 marks the button's third slot static.
         ActionButton(buttonText, enabled, (ClickAction)purchaseObject, composer, dirty >> 6 & 0x70 | 0x180);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PlanRecord(plans, selectedId, recommendedId, enabled, processing, renewal, onPlanSelected, onPurchase, changed);
      }

   }

   public static final void AgreementSection(boolean checked, boolean enabled, Transform onCheckedChange, ClickAction onAgreementClick, Composer composer, int changed) {
      onCheckedChange.getClass();
      onAgreementClick.getClass();
      composer.startRestartGroup(1531551350);
      int dirty = (composer.changed(checked) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onAgreementClick) ? 2048 : 1024;
      }

      if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.skipToGroupEnd();
      } else {
         AppTheme theme = (AppTheme)composer.consume(LocalAppTheme.key);
         IdentityModifier base = IdentityModifier.INSTANCE;
         Modifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         Painter2 columnPolicy = BoxLayout2.columnMeasurePolicy(new BorderStroke2(6.0F, true, new LogBuilder2(9)), SpacingTokens.start, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = BoxParser.materialize(composer, columnModifier);
         ComposeDefaults.companion.getClass();
         StaticLocalKey factory = ContentColor.constructor;
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ContentColor.setMeasurePolicy;
         ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = ContentColor.setCompositionLocalMap;
         ComposerHelper.set(setLocalMap, composer, columnLocalMap);
         Integer columnKeyHashValue = columnKeyHash;
         NodeSetter setKeyHash = ContentColor.setCompositeKeyHash;
         ComposerHelper.set(setKeyHash, composer, columnKeyHashValue);
         KeyHashUpdater applyKeyHash = ContentColor.applyKeyHash;
         ComposerHelper.updateKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = ContentColor.setModifier;
         ComposerHelper.set(setModifier, composer, columnMaterialized);
         Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         VerticalAlignment centerVertically = SpacingTokens.centerVertically;
         HorizontalArrangement start = DeviceInfo.start;
         RowMeasurePolicy rowPolicy = ComposeStateHolder.rowMeasurePolicy(start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = BoxParser.materialize(composer, rowModifier);
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
         ComposerHelper.set(setLocalMap, composer, rowLocalMap);
         ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.set(setModifier, composer, rowMaterialized);
         // The 48 touch target wraps the visible 22 box, so the toggle is easier to hit than the
         // circle drawn inside it.
         Modifier toggleModifier = RowModifiers.toggleable(SizeModifiers.size(48.0F, base), checked, enabled, new Card(1), onCheckedChange);
         Object toggleSemantics = composer.rememberedValue();
         if (toggleSemantics == Defaults2.EMPTY) {
            toggleSemantics = new StringCallback(12);
            composer.updateRememberedValue(toggleSemantics);
         }

         Modifier touchTarget = SemanticsModifiers.semantics(toggleModifier, (Transform)toggleSemantics);
         BoxAlignment center = SpacingTokens.center;
         BoxLayout touchPolicy = Icons.boxMeasurePolicy(center, false);
         int touchKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState touchLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier touchMaterialized = BoxParser.materialize(composer, touchTarget);
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            // Each createNode is matched by a later end(true). Adding or removing a node here
            // requires moving its matching end.
            composer.useNode();
         }

         ComposerHelper.set(setMeasurePolicy, composer, touchPolicy);
         ComposerHelper.set(setLocalMap, composer, touchLocalMap);
         ComposeHelpers.setKeyHash(touchKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.set(setModifier, composer, touchMaterialized);
         Modifier boxSize = SizeModifiers.size(22.0F, base);
         Color2 circle = PaddingTokens.circle;
         Modifier clippedBox = ExceptionUtils.clip(boxSize, circle);
         Modifier boxDecoration;
         // A checked box is filled with the checked color; an unchecked one shows only a 1.5
         // border in the border color.
         if (checked) {
            boxDecoration = BackgroundModifier.background(base, theme.checkedColor, ColorUtils.rectangleShape);
         } else {
            boxDecoration = AudioMuxer.border(base, 1.5F, theme.borderColor, circle);
         }

         Modifier checkBoxModifier = clippedBox.then(boxDecoration);
         BoxLayout checkBoxPolicy = Icons.boxMeasurePolicy(center, false);
         int checkBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState checkBoxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier checkBoxMaterialized = BoxParser.materialize(composer, checkBoxModifier);
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(setMeasurePolicy, composer, checkBoxPolicy);
         ComposerHelper.set(setLocalMap, composer, checkBoxLocalMap);
         ComposeHelpers.setKeyHash(checkBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.set(setModifier, composer, checkBoxMaterialized);
         // Both branches open a group with their own key, and the single end below closes
         // whichever one was opened.
         if (checked) {
            composer.startReplaceGroup(1153178463);
            CheckIcon.icon(IconHelper.check(), theme.checkMarkColor, 16.0F, null, composer, 384, 8);
         } else {
            composer.startReplaceGroup(1388839154);
         }

         composer.end(false);
         // The first end closes the check box and the second closes the 48 touch target, leaving
         // the outer row open for the text.
         composer.end(true);
         composer.end(true);
         Weight textWeight = new Weight(1.0F, true);
         RowMeasurePolicy textRowPolicy = ComposeStateHolder.rowMeasurePolicy(start, centerVertically, composer, 48);
         int textRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState textRowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier textRowMaterialized = BoxParser.materialize(composer, textWeight);
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(setMeasurePolicy, composer, textRowPolicy);
         ComposerHelper.set(setLocalMap, composer, textRowLocalMap);
         ComposeHelpers.setKeyHash(textRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.set(setModifier, composer, textRowMaterialized);
         long agreeColor = theme.secondaryTextColor;
         long agreeSize = ComposerHelper.sp(13);
         long agreeLineHeight = ComposerHelper.sp(20);
         TextStyleSpec fontFamily;
         Animations.text("我已阅读并同意", null, new TextStyle2(agreeColor, agreeSize, null, fontFamily = FontFamily.DEFAULT, 0L, null, 0, agreeLineHeight, 16646108), 0, false, 1, 0, null, composer, 1572870, 954);
         // Only the agreement title is clickable. The leading text and the notice are not.
         Modifier linkModifier = LayoutHelpers.clickableModifier(1, onAgreementClick, composer, base, false);
         long linkColor = theme.highlightColor;
         long linkSize = ComposerHelper.sp(13);
         long linkLineHeight = ComposerHelper.sp(20);
         FontWeightSpec mediumWeight = FontWeightSpec.MEDIUM;
         Animations.text("《会员购买与服务协议》", linkModifier, new TextStyle2(linkColor, linkSize, mediumWeight, fontFamily, 0L, null, 0, linkLineHeight, 16646104), 0, false, 1, 0, null, composer, 1572870, 952);
         // The first end closes the text row and the second closes the checkbox row; the column is
         // closed after the notice.
         composer.end(true);
         composer.end(true);
         Modifier noticeModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         long noticeColor = theme.textColor;
         long noticeSize = ComposerHelper.sp(13);
         long noticeLineHeight = ComposerHelper.sp(20);
         Animations.text("退款提示：付款并开通后原则上不退款；依法应退、重复扣款、未开通或未按约提供服务等情形除外。", noticeModifier, new TextStyle2(noticeColor, noticeSize, mediumWeight, fontFamily, 0L, null, 0, noticeLineHeight, 16646104), 0, false, 0, 0, null, composer, 48, 1016);
         composer.end(true);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new AgreementRecord(checked, enabled, onCheckedChange, onAgreementClick, changed);
      }

   }

   public static final void BottomSheetHost(ClickAction onDismiss, Composer composer, int changed) {
      onDismiss.getClass();
      composer.startRestartGroup(1081278171);
      // The only parameter slot is onDismiss, and 2 in (changed & 3) means it is unchanged, so the
      // group may skip.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         // The sheet state is created once and kept across recompositions. Dismissal must go
         // through onDismiss rather than through recreating this host.
         Object stateObject = composer.rememberedValue();
         if (stateObject == Defaults2.EMPTY) {
            stateObject = new BottomSheetState();
            composer.updateRememberedValue(stateObject);
         }

         BottomSheetState sheetState = (BottomSheetState)stateObject;
         ParamState properties = new ParamState(231, false, false);
         long containerColor = ((AppTheme)composer.consume(LocalAppTheme.key)).sheetBackgroundColor;
         BottomSheets.modalBottomSheet(onDismiss, properties, new SolidColor(containerColor), false, ComposableLambdas.composableLambda(-1157568907, new BottomSheetLambda(sheetState, onDismiss, 1), composer), composer, 24630, 8);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BottomSheetRecord(onDismiss, changed);
      }

   }

   public static final void OrderPaymentActions(Order order, boolean enabled, boolean querying, boolean cancelling, Integer amount, ClickAction onQuery, ClickAction onCancel, ClickAction onContinuePay, boolean payable, boolean weChatAvailable, ClickAction onSwitchToWeChat, boolean agreed, Composer composer, int changed) {
      // order is dereferenced here, before any other work, so it must not be null.
      PaymentChannel channel = order.channel;
      onQuery.getClass();
      onCancel.getClass();
      onContinuePay.getClass();
      composer.startRestartGroup(33705316);
      int dirty = changed | (composer.changed(order) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(querying) ? 256 : 128) | (composer.changed(cancelling) ? 2048 : 1024) | (composer.changed(amount) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 1048576 : 524288) | (composer.changedInstance(onContinuePay) ? 8388608 : 4194304) | (composer.changed(payable) ? 67108864 : 33554432) | (composer.changed(weChatAvailable) ? 536870912 : 268435456);
      int dirtyExtra = (composer.changedInstance(onSwitchToWeChat) ? 4 : 2) | (composer.changed(agreed) ? 32 : 16);
      // Besides the ten main slots, the two extra slots for onSwitchToWeChat and agreed must both
      // read unchanged (18) before the group can skip.
      if (!composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x13) != 18)) {
         composer.skipToGroupEnd();
      } else {
         ExceptionUtils.infoLine(ComposeHelpers.join(channel.label, "订单：", order.orderNo), true, composer, 48, 0);
         // The extra notice appears only for an order that was switched from another channel and
         // is now on WeChat.
         if (order.switchedFrom != null && channel == PaymentChannel.WeChat) {
            composer.startReplaceGroup(-1968912457);
            ExceptionUtils.infoLine("已改用微信，原支付宝订单仍由后台核验，请勿重复支付。", true, composer, 54, 0);
         } else {
            composer.startReplaceGroup(-906695010);
         }

         composer.end(false);
         // Continuing payment needs all of these: enabled, agreed, payable, not cancelling, and a
         // known amount. Without an amount, the label drops the price.
         ExceptionUtils.actionButton(amount != null ? "继续支付 ".concat(Animations.formatPrice(amount.intValue())) : "继续支付", enabled && agreed && payable && !cancelling && amount != null, false, false, false, false, onContinuePay, composer, dirty >> 3 & 0x380000, 60);
         // Switching to WeChat is offered only for Alipay orders, and only while WeChat is
         // available and the order is still payable.
         if (channel == PaymentChannel.Alipay && weChatAvailable && payable) {
            composer.startReplaceGroup(-906382437);
            // dirtyExtra << 18 & 0x380000 moves the onSwitchToWeChat slot into the button's
            // callback slot. 0x180 marks the third slot static.
            ExceptionUtils.actionButton(amount != null ? "改用微信支付 ".concat(Animations.formatPrice(amount.intValue())) : "改用微信支付", enabled && agreed && !cancelling && amount != null, true, false, false, false, onSwitchToWeChat, composer, dirtyExtra << 18 & 0x380000 | 0x180, 56);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-906164290);
            composer.end(false);
         }

         // Querying the result does not require agreement or payability. It is blocked only while
         // a query or a cancel is running.
         ExceptionUtils.actionButton(querying ? "正在确认支付结果…" : "查询支付结果", enabled && !querying && !cancelling, true, false, false, false, onQuery, composer, 1573248, 56);
         // Cancelling is allowed only for payable orders and is blocked while a cancel is already
         // running.
         ExceptionUtils.actionButton(cancelling ? "正在取消订单…" : "取消订单", enabled && payable && !cancelling, true, false, false, false, onCancel, composer, dirty & 0x380000 | 0x180, 56);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ControlPanelContent(order, enabled, querying, cancelling, amount, onQuery, onCancel, onContinuePay, payable, weChatAvailable, onSwitchToWeChat, agreed, changed);
      }

   }

   public static final void CaptionText(String text, long backgroundColor, long textColor, Composer composer, int changed) {
      composer.startRestartGroup(1266080354);
      int dirty;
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

      if (!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         composer.skipToGroupEnd();
      } else {
         // The caption shape is remembered once per call site, and its corner size never changes
         // afterwards.
         Object shapeObject = composer.rememberedValue();
         if (shapeObject == Defaults2.EMPTY) {
            shapeObject = new BorderStroke(8.0F);
            composer.updateRememberedValue(shapeObject);
         }

         BorderStroke shape = (BorderStroke)shapeObject;
         Modifier captionModifier = Animations.paddingSymmetric(BackgroundModifier.background(ExceptionUtils.clip(IdentityModifier.INSTANCE, shape), backgroundColor, ColorUtils.rectangleShape), 8.0F, 3.0F);
         BoxLayout boxPolicy = Icons.boxMeasurePolicy(SpacingTokens.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = BoxParser.materialize(composer, captionModifier);
         ComposeDefaults.companion.getClass();
         StaticLocalKey factory = ContentColor.constructor;
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(ContentColor.setMeasurePolicy, composer, boxPolicy);
         ComposerHelper.set(ContentColor.setCompositionLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposerHelper.set(ContentColor.setCompositeKeyHash, composer, keyHashValue);
         ComposerHelper.updateKeyHash(composer, ContentColor.applyKeyHash);
         ComposerHelper.set(ContentColor.setModifier, composer, materialized);
         long textSize = ComposerHelper.sp(11);
         FontWeightSpec textWeight = FontWeightSpec.SEMI_BOLD;
         // dirty & 0xe passes the text slot through so the text node can skip. 0x180000 marks a
         // fixed text parameter as static.
         Animations.text(text, null, new TextStyle2(textColor, textSize, textWeight, FontFamily.DEFAULT, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, dirty & 0xe | 0x180000, 954);
         composer.end(true);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CaptionRecord(changed, backgroundColor, textColor, text);
      }

   }

   public static final void CountdownLabel(CountdownState state, long now, Composer composer, int changed) {
      composer.startRestartGroup(329491012);
      // state and now are compared for skipping. A changed countdown needs either a new state or a
      // new now.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(now) ? 32 : 16);
      if (!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer.skipToGroupEnd();
      } else {
         // The remaining time is measured from the caller's now, so the label updates only when a
         // new now is passed in.
         String remaining = Animations.formatDuration(state.endTime - now);
         IdentityModifier base = IdentityModifier.INSTANCE;
         Modifier rowModifier = Animations.paddingSymmetric(Palette.bannerBackground(SizeModifiers.fillMaxWidth(1.0F, base)), 14.0F, 10.0F);
         VerticalAlignment centerVertically = SpacingTokens.centerVertically;
         RowMeasurePolicy rowPolicy = ComposeStateHolder.rowMeasurePolicy(new BorderStroke2(8.0F, true, new LogBuilder2(9)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = BoxParser.materialize(composer, rowModifier);
         ComposeDefaults.companion.getClass();
         StaticLocalKey factory = ContentColor.constructor;
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ContentColor.setMeasurePolicy;
         ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocalMap = ContentColor.setCompositionLocalMap;
         ComposerHelper.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ContentColor.setCompositeKeyHash;
         ComposerHelper.set(setKeyHash, composer, keyHashValue);
         KeyHashUpdater applyKeyHash = ContentColor.applyKeyHash;
         ComposerHelper.updateKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = ContentColor.setModifier;
         ComposerHelper.set(setModifier, composer, materialized);
         Modifier tagShape = ExceptionUtils.clip(base, new BorderStroke(8.0F));
         long warningColor = Palette.warningColor;
         Modifier tagModifier = Animations.paddingSymmetric(BackgroundModifier.background(tagShape, warningColor, ColorUtils.rectangleShape), 7.0F, 2.0F);
         BoxLayout tagPolicy = Icons.boxMeasurePolicy(SpacingTokens.topStart, false);
         int tagKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState tagLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier tagMaterialized = BoxParser.materialize(composer, tagModifier);
         composer.createNode();
         if (composer.inserting) {
            composer.createNodeInstance(factory);
         } else {
            composer.useNode();
         }

         ComposerHelper.set(setMeasurePolicy, composer, tagPolicy);
         ComposerHelper.set(setLocalMap, composer, tagLocalMap);
         ComposeHelpers.setKeyHash(tagKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.set(setModifier, composer, tagMaterialized);
         long tagTextColor = Palette.onBrandColor;
         long tagTextSize = ComposerHelper.sp(11);
         FontWeightSpec boldWeight = FontWeightSpec.BOLD;
         TextStyleSpec fontFamily;
         Animations.text("限时", null, new TextStyle2(tagTextColor, tagTextSize, boldWeight, fontFamily = FontFamily.DEFAULT, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
         composer.end(true);
         String title = state.title;
         Weight titleWeight = new Weight(1.0F, true);
         long titleColor = Palette.bannerTextColor;
         long titleSize = ComposerHelper.sp(13);
         FontWeightSpec titleFontWeight = FontWeightSpec.SEMI_BOLD;
         Animations.text(title, titleWeight, new TextStyle2(titleColor, titleSize, titleFontWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, composer, 1597440, 936);
         // A blank formatted duration hides the "ends in" text entirely, while the tag and title
         // stay visible.
         if (!StringUtils.isBlank(remaining)) {
            composer.startReplaceGroup(-1489251232);
            String endText = "距结束 ".concat(remaining);
            long endTextSize = ComposerHelper.sp(13);
            Animations.text(endText, null, new TextStyle2(warningColor, endTextSize, boldWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1489072486);
            composer.end(false);
         }

         composer.end(true);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CountdownRecord(state, now, changed, 2);
      }

   }
}
