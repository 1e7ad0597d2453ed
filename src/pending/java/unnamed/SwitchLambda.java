package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One composable call site per kind; fields are untyped slots whose meaning depends on kind, so
 * constructor argument order must match the casts in invoke().
 */
public final class SwitchLambda implements SuspendFunction2 {
   // selects which composable call invoke() performs
   public final int kind;
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public SwitchLambda(Object first, Object second, Object third, Object fourth, Object fifth, int number, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.number = number;
   }

   /**
    * Fixes kind at 4, the stat-tile row handled by the default branch, so first through fifth must
    * be the actions and counts that branch casts.
    */
   public SwitchLambda(int number, ClickAction first, ProfileCounts2 second, ClickAction third, ClickAction fourth, ClickAction fifth) {
      this.kind = 4;
      this.number = number;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind at 2; defaultsMask is accepted but not stored.
    */
   public SwitchLambda(List first, int number, Map second, Transform third, ClickAction fourth, ClickAction fifth, int defaultsMask) {
      this.kind = 2;
      this.first = first;
      this.number = number;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      int number = this.number;
      UnitResult unit = UnitResult.INSTANCE;
      Object first = this.first;
      switch (kind) {
         case 0:
            {
               ContentRenderer renderer = (ContentRenderer) first;
               UiComposer composer = (UiComposer) composerObject;
               // Case 0 forces bit 0 of the changed flags on before handing them on, so the
               // renderer re-runs instead of skipping.
               int flags = RecomposeScopeImplKt.updateChangedFlags(number) | 1;
               renderer.render(this.second, this.third, this.fourth, this.fifth, composer, flags);
               return unit;
            }
         case 1:
            {
               LayoutScope scope = (LayoutScope) first;
               PanelState state = (PanelState) second;
               PanelStyle style = (PanelStyle) third;
               ClickAction action = (ClickAction) fourth;
               Transform transform = (Transform) fifth;
               UiComposer composer = (UiComposer) composerObject;
               PanelsKt.panel(scope, state, style, action, transform, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
         case 2:
            {
               List list = (List) first;
               Map map = (Map) second;
               Transform transform = (Transform) third;
               ClickAction action = (ClickAction) fourth;
               ClickAction secondAction = (ClickAction) fifth;
               UiComposer composer = (UiComposer) composerObject;
               // Case 2 ignores the stored number as flags and always passes just the forced bit.
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ListSectionKt.listSection(list, this.number, map, transform, action, secondAction, composer, flags);
               return unit;
            }
         case 3:
            {
               SectionState state = (SectionState) first;
               ClickAction action = (ClickAction) second;
               SuspendFunction2 content = (SuspendFunction2) third;
               Transform transform = (Transform) fourth;
               Transform secondTransform = (Transform) fifth;
               UiComposer composer = (UiComposer) composerObject;
               FlagUtils.renderSection(state, action, content, transform, secondTransform, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
         default:
            {
               ClickAction stampAction = (ClickAction) first;
               ProfileCounts2 counts = (ProfileCounts2) second;
               ClickAction configAction = (ClickAction) third;
               ClickAction shareAction = (ClickAction) fourth;
               ClickAction backupAction = (ClickAction) fifth;
               UiComposer composer = (UiComposer) composerObject;
               // Only the default branch reads changedObject; the other kinds rebuild flags from
               // the stored number.
               int changed = (Integer) changedObject;
               // Bit 0 and the low two bits decide skipping: a value of 2 in those bits means
               // nothing changed and the row may be skipped.
               if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                  UiModifier modifier = ModifierBackgrounds.background(TextUtils2.padding(18.0F, SizeModifiers.fillMaxWidth(1.0F, EmptyModifier.INSTANCE)), ((ColorPalette) composer.consume(ThemeLocals.colors)).surface, ColorKit.rectangleShape);
                  RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowAlignment, composer, 0);
                  int keyHash = Long.hashCode(composer.keyHash);
                  LocalsMap locals = composer.currentLocals();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  NodeConstructor factory = ComposeNodeFactory.constructor;
                  // Node start, create-or-reuse, the setters and endNode must stay in this order
                  // and balanced, or the composer's slot table goes out of step.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.reuseNode();
                  }
                  ComposerHelper.setValue(ComposeNodeFactory.setPolicy, composer, rowPolicy);
                  ComposerHelper.setValue(ComposeNodeFactory.setLocals, composer, locals);
                  Integer keyHashValue = keyHash;
                  ComposerHelper.setValue(ComposeNodeFactory.setKeyHash, composer, keyHashValue);
                  ComposerHelper.applyUpdate(composer, ComposeNodeFactory.keyHashUpdater);
                  ComposerHelper.setValue(ComposeNodeFactory.setModifier, composer, materialized);
                  // The first tile takes the stored number as its count, not a field of counts;
                  // tile order fixes on-screen order.
                  StatTileKt.statTile(number, "印章数量", stampAction, composer, 390);
                  StatTileKt.statTile(counts.configCount, "本机配置", configAction, composer, 390);
                  StatTileKt.statTile(counts.shareCount, "我的分享", shareAction, composer, 390);
                  StatTileKt.statTile(counts.backupCount, "云端备份", backupAction, composer, 390);
                  composer.endNode(true);
               } else {
                  composer.skipRest();
               }
               return unit;
            }
      }
   }
}
