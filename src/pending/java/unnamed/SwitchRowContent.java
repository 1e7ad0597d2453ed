package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchRowContent implements Function2 {
   public final CoroutineScope state;
   public final boolean enabled;
   public final AnimatedValue shape;
   public final ValueState startColor;
   public final ValueState endColor;
   public final FrameCounter scrollState;
   public final float elevation;
   public final ContentLambda contentSlot;

   public SwitchRowContent(CoroutineScope state, boolean enabled, AnimatedValue shape, ValueState startColor, ValueState endColor, FrameCounter scrollState, float elevation, ContentLambda contentSlot) {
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
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // Bit 0 forces execution; otherwise the body runs unless the low two bits read 2, meaning
      // nothing changed and the group may be skipped.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         FillModifier fill = SizeModifiers.fillElement;
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // Remembered slots are read in a fixed order each pass, so every rememberedValue call
         // here must stay in the same sequence or slots get mismatched.
         if (remembered == empty) {
            remembered = new InteractionTracker();
            composer.updateRememberedValue(remembered);
         }

         InteractionTracker interactions = (InteractionTracker)remembered;
         CoroutineScope scope = this.state;
         boolean scopeChanged = composer.changed(scope);
         boolean enabled = this.enabled;
         // Non-short-circuit OR makes every changed() call run, since each one consumes a slot in
         // the composer's change tracking.
         boolean anyChanged = scopeChanged | composer.changedBoolean(enabled);
         AnimatedValue shape = this.shape;
         anyChanged = anyChanged | composer.changed(shape);
         ValueState startColor = this.startColor;
         anyChanged = anyChanged | composer.changedInstance(startColor);
         Object rememberedAction = composer.rememberedValue();
         ValueState endColor = this.endColor;
         FrameCounter scrollState = this.scrollState;
         Object onClick;
         // The click action is rebuilt only when an input it captures changed; endColor and
         // scrollState are captured but not checked here.
         if (!anyChanged && rememberedAction != empty) {
            onClick = rememberedAction;
         } else {
            onClick = new SwitchRowAction(scope, endColor, enabled, shape, scrollState, startColor, 1);
            composer.updateRememberedValue(onClick);
         }

         UiModifier outer = ClickableModifiers.clickable(fill, interactions, null, false, null, null, (Function0)(BoundFunctionRef)onClick, 28);
         Projection boxPolicy = BoxLayout.measurePolicy(Icons.boxAlignment, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         Identification locals = composer.currentLocals();
         UiModifier outerMaterialized = ComposerHelper.materialize(composer, outer);
         NodeFactory factory = UiNodeOps.factory;
         // Node creation and updates must follow startReusableNode and be closed by a matching
         // endNode; the two endNode calls at the end close this box and the inner column.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
         NodeUpdater.set(setPolicy, composer, boxPolicy);
         NodeSetter setLocals = UiNodeOps.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
         NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
         HashSetter applyHash = UiNodeOps.applyHash;
         NodeUpdater.reconcileHash(composer, applyHash);
         NodeSetter setModifier = UiNodeOps.setModifier;
         NodeUpdater.set(setModifier, composer, outerMaterialized);
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         AlignmentSpec sheetAlignment = Icons.sheetAlignment;
         // Sheet fills full width but its height is bounded between 0 and 560.
         UiModifier sheet = SizeModifiers.fillFraction(1.0F, SizeModifiers.boundSize(boxScope.align(BaseModifier.INSTANCE, sheetAlignment), 0.0F, 560.0F, 1));
         Object rememberedFrame = composer.rememberedValue();
         // The frame transform is made once and never rebuilt, so later scrollState changes do not
         // replace it.
         if (rememberedFrame == empty) {
            rememberedFrame = new FrameTransform(scrollState, 0);
            composer.updateRememberedValue(rememberedFrame);
         }

         UiModifier attached = UiSupport.attach(sheet, (Function1)rememberedFrame);
         boolean shapeChanged = composer.changed(shape);
         Object rememberedShape = composer.rememberedValue();
         if (shapeChanged || rememberedShape == empty) {
            rememberedShape = new ShapeTransform(shape, 0);
            composer.updateRememberedValue(rememberedShape);
         }

         UiModifier layered = LayerModifiers.applyLayer(attached, (Function1)rememberedShape);
         // The drag lambda is rebuilt when either scope or shape changes.
         boolean dragChanged = composer.changed(scope) | composer.changed(shape);
         Object rememberedDrag = composer.rememberedValue();
         if (dragChanged || rememberedDrag == empty) {
            rememberedDrag = new LambdaFunction(3, scope, shape);
            composer.updateRememberedValue(rememberedDrag);
         }

         Function1 onDrag = (Function1)rememberedDrag;
         // Wrapping in rememberUpdated lets the once-created DragState read the latest drag lambda
         // without being recreated.
         ValueState updatedOnDrag = StateHelpers.rememberUpdated(onDrag, composer);
         Object rememberedDragState = composer.rememberedValue();
         if (rememberedDragState == empty) {
            StateReader reader = new StateReader(updatedOnDrag, 10);
            DragState created = new DragState(reader);
            composer.updateRememberedValue(created);
            rememberedDragState = created;
         }

         DragState dragState = (DragState)rememberedDragState;
         // Dragging is turned off while endColor holds true.
         boolean dragEnabled = !(Boolean)endColor.getValue();
         boolean stopChanged = composer.changed(shape);
         float elevation = this.elevation;
         // Every input captured by the stop lambda except scrollState and endColor is checked
         // before reusing it.
         stopChanged = stopChanged | composer.changedFloat(elevation) | composer.changed(scope) | composer.changedBoolean(enabled) | composer.changedInstance(startColor);
         Object rememberedStop = composer.rememberedValue();
         if (stopChanged || rememberedStop == empty) {
            rememberedStop = new SwitchRowContentLambda(shape, elevation, scrollState, scope, endColor, enabled, startColor, null);
            composer.updateRememberedValue(rememberedStop);
         }

         Callback3 onDragStopped = (Callback3)rememberedStop;
         DragAxis axis = DragAxes.DEFAULT;
         UiModifier draggable = layered.then(new SwitchRowBox(dragState, dragEnabled, axis, onDragStopped));
         // Only the top two corners are rounded, at 28, giving a sheet shape open at the bottom.
         UiModifier clipped = ClipModifiers.clip(draggable, new CornerShape(new CornerSize(28.0F), new CornerSize(28.0F), new CornerSize(0.0F), new CornerSize(0.0F)));
         LocalKey colorsKey = ThemeLocals.COLORS;
         long sheetBackground = ((AppThemeColors)composer.consume(colorsKey)).sheetBackground;
         ShapeSpec defaultShape = ColorUtils.defaultShape;
         UiModifier backed = BackgroundModifiers.background(clipped, sheetBackground, defaultShape);
         Object rememberedSource = composer.rememberedValue();
         if (rememberedSource == empty) {
            rememberedSource = new InteractionTracker();
            composer.updateRememberedValue(rememberedSource);
         }

         InteractionTracker sheetInteractions = (InteractionTracker)rememberedSource;
         Object rememberedSheetClick = composer.rememberedValue();
         // A fixed click action on the sheet itself stops clicks on it from reaching the outer
         // clickable that spans the full area.
         if (rememberedSheetClick == empty) {
            rememberedSheetClick = new IndexedClickAction(16);
            composer.updateRememberedValue(rememberedSheetClick);
         }

         UiModifier inner = PaddingModifiers.padding(
            InsetModifiers.withInsets(ClickableModifiers.clickable(backed, sheetInteractions, null, false, null, null, (Function0)rememberedSheetClick, 28), InsetModifiers.defaultInsets),
            16.0F, 10.0F, 16.0F, 16.0F
         );
         ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda(9)), Icons.columnAlignment, composer, 6);
         int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
         Identification innerLocals = composer.currentLocals();
         UiModifier innerMaterialized = ComposerHelper.materialize(composer, inner);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setPolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, innerLocals);
         HashUpdater.updateHash(innerKeyHash, composer, setKeyHash, composer, applyHash);
         NodeUpdater.set(setModifier, composer, innerMaterialized);
         // drag handle bar
         BoxLayout.box(
            BackgroundModifiers.background(
               ClipModifiers.clip(SizeModifiers.withSize(new BlankModifier(), 38.0F, 5.0F), SheetShapes.HANDLE),
               ColorMath.withAlpha(0.3F, ((AppThemeColors)composer.consume(colorsKey)).handleColor),
               defaultShape
            ),
            composer,
            0
         );
         // Changed flags passed to the content slot; the low bits are set so the slot is not
         // treated as skippable on its own.
         Integer slotChanged = 6;
         this.contentSlot.invoke(ColumnContentScope.INSTANCE, composer, slotChanged);
         composer.endNode(true);
         composer.endNode(true);
      } else {
         // Nothing changed, so the whole group is reused as it stands.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
