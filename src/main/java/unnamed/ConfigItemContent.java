// ConfigItemContent: the body of a SettingsScreens.configItem page: the page content in a padded, spaced column (scrolling unless the content scrolls itself), below the header's height, with the optional overlay drawn over it in the page's box.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ConfigItemContent implements Function4 {
   public final float topSpace;
   public final boolean selfScrolling;
   public final Function3 bottomBar;
   public final Modifier modifier;
   public final ScrollState scrollState;
   public final float spacing;
   public final float verticalPadding;
   public final ComposableLambda content;

   public ConfigItemContent(float topSpace, boolean selfScrolling, Function3 bottomBar, Modifier modifier, ScrollState scrollState, float spacing, float verticalPadding, ComposableLambda content) {
      this.topSpace = topSpace;
      this.selfScrolling = selfScrolling;
      this.bottomBar = bottomBar;
      this.modifier = modifier;
      this.scrollState = scrollState;
      this.spacing = spacing;
      this.verticalPadding = verticalPadding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      StoreHolder holder = (StoreHolder)obj2;
      Composer composer = (Composer)obj3;
      float headerHeight = holder.context != null ? holder.store.getIntValue() / holder.context.getDensity() : 0.0F;
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int pageHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap pageLocals = composer.getCurrentCompositionLocalMap();
      Modifier pageMaterialized = ComposedModifierKt.materializeModifier(composer, SizeModifiers.fillMaxSize(this.modifier));
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, pagePolicy);
      Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pageLocals);
      Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, pageHash);
      Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
      Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, pageMaterialized);
      Modifier bodyModifier = columnScope.weight(SizeModifiers.fillMaxWidth(1.0F, Modifier.Companion), 1.0F, true);
      if (!this.selfScrolling) {
         bodyModifier = ScrollKt.verticalScroll(bodyModifier, this.scrollState, true, (FlingBehavior)null, false);
      }

      bodyModifier = Animations.paddingEdges(bodyModifier, 16.0F, headerHeight + this.topSpace + this.verticalPadding, 16.0F, this.verticalPadding, 0);
      MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(this.spacing, true, null), Alignment.Companion.getStart(), composer, 0);
      int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
      Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, bodyPolicy);
      Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, bodyLocals);
      Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, bodyHash);
      Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
      Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, bodyMaterialized);
      this.content.invoke(columnScope, composer, 6);
      composer.endNode();
      composer.endNode();
      if (this.bottomBar != null) {
         composer.startReplaceGroup(1090512233);
         this.bottomBar.invoke(obj, composer, 6);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(1090512234);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}
