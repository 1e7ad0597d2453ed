/*
 * Composable body that draws an outer full-size clickable box and, aligned to its bottom centre, a
 * draggable, top-rounded sheet holding a column with a handle bar followed by the caller's content
 * slot. Remembered objects such as interaction sources, the click action, size and graphics-layer
 * transforms, and the drag handlers are each stored in positional composer slots and rebuilt only
 * when the captured values they depend on change. The sheet's size is reported into scrollState,
 * its layer is driven by the shape Animatable, and dragging is disabled while endColor holds true.
 * Two nodes are opened with startReusableNode and closed by the two endNode calls at the end, in
 * reverse order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class SwitchRowContent implements Function2 {
   public final CoroutineScope state;
   public final boolean enabled;
   public final Animatable shape;
   public final MutableState startColor;
   public final MutableState endColor;
   public final MutableIntState scrollState;
   public final float elevation;
   public final ContentLambda contentSlot;

   public SwitchRowContent(CoroutineScope state, boolean enabled, Animatable shape, MutableState startColor, MutableState endColor, MutableIntState scrollState, float elevation, ContentLambda contentSlot) {
      this.state = state;
      this.enabled = enabled;
      this.shape = shape;
      this.startColor = startColor;
      this.endColor = endColor;
      this.scrollState = scrollState;
      this.elevation = elevation;
      this.contentSlot = contentSlot;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body is skipped when the low two bits of changed equal 2 and the composer allows
      // skipping; otherwise it recomposes fully.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         FillModifier fill = SizeModifiers.fillElement;
         // On first composition rememberedValue returns the Empty marker, so a new object is
         // created and stored; the order of rememberedValue calls must stay fixed, because slots
         // are matched by position.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
         }

         MutableInteractionSource interactions = (MutableInteractionSource)remembered;
         CoroutineScope scope = this.state;
         // The outer click action is keyed on scope, enabled, shape and startColor, and is rebuilt
         // when any of them changed or no value was stored yet.
         boolean scopeChanged = composer.changed(scope);
         boolean enabled = this.enabled;
         boolean anyChanged = scopeChanged | composer.changed(enabled);
         Animatable shape = this.shape;
         anyChanged = anyChanged | composer.changed(shape);
         MutableState startColor = this.startColor;
         anyChanged = anyChanged | composer.changedInstance(startColor);
         Object rememberedAction = composer.rememberedValue();
         MutableState endColor = this.endColor;
         MutableIntState scrollState = this.scrollState;
         Object onClick;
         if (!anyChanged && rememberedAction != empty) {
            onClick = rememberedAction;
         } else {
            onClick = new SwitchRowAction(scope, endColor, enabled, shape, scrollState, startColor, 1);
            composer.updateRememberedValue(onClick);
         }

         // The outer box uses the fill modifier and its own interaction source, and its click runs
         // the remembered SwitchRowAction.
         Modifier outer = ClickModifiers.clickable(fill, interactions, null, false, null, null, (Function0)onClick, 28);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outer);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // A node is created on first insertion and reused afterwards, and this node stays open
         // until the final endNode.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The policy, composition locals, key hash and materialized modifier are applied to the
         // current node in that order.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setPolicy, composer, boxPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, boxedKeyHash);
         Function1 applyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, applyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, outerMaterialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Alignment sheetAlignment = Alignment.Companion.getBottomCenter();
         // The sheet is aligned to the bottom centre, bounded between 0 and 560, and filled at
         // fraction 1.
         Modifier sheet = SizeModifiers.fillFraction(1.0F, SizeModifiers.boundSize(boxScope.align(Modifier.Companion, sheetAlignment), 0.0F, 560.0F, 1));
         Object rememberedFrame = composer.rememberedValue();
         // The size transform is created once with scrollState, and onSizeChanged feeds it each
         // new sheet size.
         if (rememberedFrame == empty) {
            rememberedFrame = new FrameTransform(scrollState, 0);
            composer.updateRememberedValue(rememberedFrame);
         }

         Modifier attached = OnRemeasuredModifierKt.onSizeChanged(sheet, (Function1)rememberedFrame);
         boolean shapeChanged = composer.changed(shape);
         Object rememberedShape = composer.rememberedValue();
         // A new ShapeTransform is built whenever the shape Animatable instance changes, so the
         // graphics layer follows the current one.
         if (shapeChanged || rememberedShape == empty) {
            rememberedShape = new ShapeTransform(shape, 0);
            composer.updateRememberedValue(rememberedShape);
         }

         Modifier layered = GraphicsLayerModifierKt.graphicsLayer(attached, (Function1)rememberedShape);
         // The drag lambda captures scope and shape, so it is rebuilt when either changes.
         boolean dragChanged = composer.changed(scope) | composer.changed(shape);
         Object rememberedDrag = composer.rememberedValue();
         if (dragChanged || rememberedDrag == empty) {
            rememberedDrag = new LambdaFunction(3, scope, shape);
            composer.updateRememberedValue(rememberedDrag);
         }

         Function1 onDrag = (Function1)rememberedDrag;
         // rememberUpdatedState lets the DraggableState, which is created only once, always reach
         // the latest drag lambda through StateReader without being recreated.
         State updatedOnDrag = SnapshotStateKt.rememberUpdatedState(onDrag, composer, 0);
         Object rememberedDragState = composer.rememberedValue();
         if (rememberedDragState == empty) {
            StateReader reader = new StateReader(updatedOnDrag, 10);
            DraggableState created = DraggableKt.DraggableState(reader);
            composer.updateRememberedValue(created);
            rememberedDragState = created;
         }

         DraggableState dragState = (DraggableState)rememberedDragState;
         // Dragging is turned off whenever endColor holds true.
         boolean dragEnabled = !(Boolean)endColor.getValue();
         boolean stopChanged = composer.changed(shape);
         float elevation = this.elevation;
         // The drag-stop handler depends on shape, elevation, scope, enabled and startColor, and
         // any change rebuilds it.
         stopChanged = stopChanged | composer.changed(elevation) | composer.changed(scope) | composer.changed(enabled) | composer.changedInstance(startColor);
         Object rememberedStop = composer.rememberedValue();
         if (stopChanged || rememberedStop == empty) {
            rememberedStop = new SwitchRowContentLambda(shape, elevation, scrollState, scope, endColor, enabled, startColor, null);
            composer.updateRememberedValue(rememberedStop);
         }

         Function3 onDragStopped = (Function3)rememberedStop;
         Orientation axis = Orientation.Vertical;
         // The draggable modifier works on the vertical axis and is chained after the size and
         // layer modifiers.
         Modifier draggable = layered.then(new SwitchRowBox(dragState, dragEnabled, axis, onDragStopped));
         // Only the first two corners are rounded, with radius 28, and the other two stay square.
         Modifier clipped = ClipKt.clip(draggable, new RoundedShape(28.0F, 28.0F, 0.0F, 0.0F));
         ProvidableCompositionLocal colorsKey = ThemeKt.themeColors;
         // The background colour is read from the theme's surface colour in the current
         // composition.
         long sheetBackground = ((AppThemeColors)composer.consume(colorsKey)).surface;
         Shape defaultShape = RectangleShapeKt.getRectangleShape();
         Modifier backed = BackgroundModifiers.background(clipped, sheetBackground, defaultShape);
         Object rememberedSource = composer.rememberedValue();
         if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
         }

         MutableInteractionSource sheetInteractions = (MutableInteractionSource)rememberedSource;
         Object rememberedSheetClick = composer.rememberedValue();
         // The sheet has its own clickable with a separate interaction source, so taps inside it
         // are handled there rather than by the outer box's click.
         if (rememberedSheetClick == empty) {
            rememberedSheetClick = new IndexedClickAction(16);
            composer.updateRememberedValue(rememberedSheetClick);
         }

         // Insets are applied before the padding of 16, 10, 16 and 16.
         Modifier inner = Animations.padding(
            InsetModifiers.withInsets(ClickModifiers.clickable(backed, sheetInteractions, null, false, null, null, (Function0)rememberedSheetClick, 28), InsetModifiers.defaultInsets),
            16.0F, 10.0F, 16.0F, 16.0F
         );
         // The column places its children at the start with 14 of spacing between them.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(14.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
         int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, inner);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setPolicy, composer, columnPolicy);
         Updater.set(setLocals, composer, innerLocals);
         // This one call applies the key hash and the reconcile hook for the inner node.
         Updater.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyHash);
         Updater.set(setModifier, composer, innerMaterialized);
         // drag handle bar
         BoxKt.Box(
            BackgroundModifiers.background(
               ClipKt.clip(SizeModifiers.withSize(Modifier.Companion, 38.0F, 5.0F), RoundedCornerShapeKt.getCircleShape()),
               SolidColor.withAlpha(0.3F, ((AppThemeColors)composer.consume(colorsKey)).onBackground),
               defaultShape
            ),
            composer,
            0
         );
         Integer slotChanged = 6;
         // The slot runs inside the column after the handle bar, so its children stack below that
         // bar.
         this.contentSlot.invoke(ColumnScopeInstance.INSTANCE, composer, slotChanged);
         // The first endNode closes the column and the second closes the outer box.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
