package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Cases 0-3 of SwitchLambda (and their constructors): restart lambdas of composables that no file holds (ContentRenderer.render
// with five arguments, PanelsKt.panel, ListSectionKt.listSection, FlagUtils.renderSection); kept out of the build.
/**
 * One composable call site per kind; fields are untyped slots whose meaning depends on kind, so
 * constructor argument order must match the casts in invoke().
 */
public final class SwitchLambdaRest implements Function2 {
   // selects which composable call invoke() performs
   public final int kind;
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public SwitchLambdaRest(Object first, Object second, Object third, Object fourth, Object fifth, int number, int kind) {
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
   public SwitchLambdaRest(int number, Function0 first, ProfileCounts2 second, Function0 third, Function0 fourth, Function0 fifth) {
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
   public SwitchLambdaRest(List first, int number, Map second, Function1 third, Function0 fourth, Function0 fifth, int defaultsMask) {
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
      Unit unit = Unit.INSTANCE;
      Object first = this.first;
      switch (kind) {
         case 0:
            {
               ContentRenderer renderer = (ContentRenderer) first;
               Composer composer = (Composer) composerObject;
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
               Function0 action = (Function0) fourth;
               Function1 transform = (Function1) fifth;
               Composer composer = (Composer) composerObject;
               PanelsKt.panel(scope, state, style, action, transform, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
         case 2:
            {
               List list = (List) first;
               Map map = (Map) second;
               Function1 transform = (Function1) third;
               Function0 action = (Function0) fourth;
               Function0 secondAction = (Function0) fifth;
               Composer composer = (Composer) composerObject;
               // Case 2 ignores the stored number as flags and always passes just the forced bit.
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ListSectionKt.listSection(list, this.number, map, transform, action, secondAction, composer, flags);
               return unit;
            }
         case 3:
            {
               SectionState state = (SectionState) first;
               Function0 action = (Function0) second;
               Function2 content = (Function2) third;
               Function1 transform = (Function1) fourth;
               Function1 secondTransform = (Function1) fifth;
               Composer composer = (Composer) composerObject;
               FlagUtils.renderSection(state, action, content, transform, secondTransform, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
         default:
            {
               Function0 stampAction = (Function0) first;
               ProfileCounts2 counts = (ProfileCounts2) second;
               Function0 configAction = (Function0) third;
               Function0 shareAction = (Function0) fourth;
               Function0 backupAction = (Function0) fifth;
               Composer composer = (Composer) composerObject;
               // Only the default branch reads changedObject; the other kinds rebuild flags from
               // the stored number.
               int changed = (Integer) changedObject;
               // Bit 0 and the low two bits decide skipping: a value of 2 in those bits means
               // nothing changed and the row may be skipped.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier modifier = ModifierBackgrounds.background(TextUtils2.padding(18.0F, SizeModifiers.fillMaxWidth(1.0F, Modifier.Companion)), ((ColorPalette) composer.consume(ThemeLocals.colors)).surface, RectangleShapeKt.getRectangleShape());
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 factory = ComposeUiNode.Companion.getConstructor();
                  // Node start, create-or-reuse, the setters and endNode must stay in this order
                  // and balanced, or the composer's slot table goes out of step.
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                  Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                  Integer keyHashValue = keyHash;
                  Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                  Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                  Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                  // The first tile takes the stored number as its count, not a field of counts;
                  // tile order fixes on-screen order.
                  StatTileKt.statTile(number, "印章数量", stampAction, composer, 390);
                  StatTileKt.statTile(counts.configCount, "本机配置", configAction, composer, 390);
                  StatTileKt.statTile(counts.shareCount, "我的分享", shareAction, composer, 390);
                  StatTileKt.statTile(counts.backupCount, "云端备份", backupAction, composer, 390);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
