/*
 * Composable lazy-grid cell for the item at the given index in items. It draws a square box with a
 * surface background and the thumbnail, clickable to open a preview. An accent border appears when
 * the item has a positive order in progressMap. A motion-state icon sits at the bottom start, and
 * videos get a duration label at the bottom end. A 48-unit selectable area at the top end holds a
 * circular badge that shows the order number. A LaunchedEffect keyed on uri, display name, column
 * count and the selected flag runs a SuspendBlocks job for the cell. The three layout nodes are
 * opened in the order box, checkbox, badge and closed in reverse.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;

public final class MediaPreviewItem implements Function4 {
   public final List<MediaItem> items;
   /**
    * Motion state for non-video items, looked up by MotionPhotos.cacheKey(item); a missing entry
    * means Unknown.
    */
   public final Map<CacheKey, MotionState> typeOverrides;
   public final int columns;
   /**
    * State read for its Boolean value as one of the effect keys; the State object itself also
    * invalidates the remembered effect block.
    */
   public final State selectedFlag;
   public final Function2 onItemClick;
   public final AppThemeColors colors;
   /**
    * State holding a Map from Uri to Integer order; a missing or zero entry means the item has no
    * order and is drawn unselected.
    */
   public final State progressMap;
   public final Function2 onDelete;
   public final Function3 menu;
   /**
    * When true, both the thumbnail click and the selection toggle are disabled.
    */
   public final boolean locked;
   public final MutableState uploadState;
   public final Function1 onPreview;

   public MediaPreviewItem(List<MediaItem> items, Map<CacheKey, MotionState> typeOverrides, int columns, State selectedFlag, Function2 onItemClick, AppThemeColors colors, State progressMap, Function2 onDelete, Function3 menu, boolean locked, MutableState uploadState, Function1 onPreview) {
      this.items = items;
      this.typeOverrides = typeOverrides;
      this.columns = columns;
      this.selectedFlag = selectedFlag;
      this.onItemClick = onItemClick;
      this.colors = colors;
      this.progressMap = progressMap;
      this.onDelete = onDelete;
      this.menu = menu;
      this.locked = locked;
      this.uploadState = uploadState;
      this.onPreview = onPreview;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When bits 0x6 carry no information about scope, the composer is asked; 4 marks it changed
      // and 2 unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Same scheme for index in bits 0x30: 32 means changed and 16 unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // The body runs unless bits 0x93 equal exactly 146 (0x92, which includes scope unchanged 2
      // and index unchanged 16); bit 1 is passed so a forced recomposition still runs.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         MediaItem item = this.items.get(index);
         composer.startReplaceGroup(-1266296436);
         Map progress = (Map) this.progressMap.getValue();
         Uri uri = item.uri;
         MediaKind kind = item.kind;
         // Example: if progressMap maps this uri to 3, order is 3 and the badge shows "3"; with no
         // entry, order is 0.
         Integer orderValue = (Integer) progress.get(uri);
         int order;
         if (orderValue != null) {
            order = orderValue;
         } else {
            order = 0;
         }

         MediaKind video = MediaKind.Video;
         MotionState motionState;
         // Video items always use MotionState.Video and never consult typeOverrides.
         if (kind == video) {
            motionState = MotionState.Video;
         } else {
            motionState = this.typeOverrides.get(MotionPhotos.cacheKey(item));
            if (motionState == null) {
               motionState = MotionState.Unknown;
            }
         }

         // LaunchedEffect restarts its job whenever any of these four values changes, including
         // the current Boolean of the selected flag.
         Object[] keys = new Object[4];
         keys[0] = item.uri;
         keys[1] = item.displayName;
         keys[2] = this.columns;
         State selected = this.selectedFlag;
         keys[3] = (Boolean) selected.getValue();
         // Uses non-short-circuit | so every changed call runs on every pass; the composer expects
         // its remembered slots to be read in the same order each time.
         boolean effectInvalid = composer.changed(selected) | composer.changed(motionState.ordinal()) | composer.changedInstance(this.onItemClick) | composer.changedInstance(item);
         Object effect = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // getEmpty is the composer's marker for no remembered value yet, so the first composition
         // always builds the block.
         if (effectInvalid || effect == empty) {
            effect = new SuspendBlocks(motionState, this.onItemClick, item, this.selectedFlag, null, 15);
            composer.updateRememberedValue(effect);
         }

         EffectsKt.LaunchedEffect(keys, (Function2) effect, composer, 0);
         Modifier modifierCompanion = Modifier.Companion;
         // Fills the width and then applies a 1:1 aspect ratio, so the cell is as tall as the
         // column is wide.
         Modifier cellModifier = AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(1.0F, modifierCompanion), 1.0F, false);
         AppThemeColors colors = this.colors;
         long surface = colors.surface;
         long accent = colors.accent;
         Shape rectangle = RectangleShapeKt.getRectangleShape();
         Modifier boxModifier = BackgroundModifiers.o(cellModifier, surface, rectangle);
         // Outer box aligns children to the top start; the steps up to the modifier set are the
         // node-emission sequence for that box.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // A new layout node is created only while the composer is inserting; on recomposition the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Measure policy, composition locals, composite key hash and modifier are applied to the
         // current node in this order before its children are emitted.
         Updater.set(setMeasurePolicy, composer, measurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, boxedKeyHash);
         Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, applyKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, materialized);
         FillModifier fillMaxSize = SizeModifiers.FILL_SIZE;
         boolean enabled = !this.locked;
         // Accessibility label counts from one, so index 0 gives "预览第 1 个素材".
         String label = TextUtils2.joinIntBetween(index + 1, "预览第 ", " 个素材");
         Role buttonRole = RoleValue.box(0);
         MutableState uploadState = this.uploadState;
         boolean clickInvalid = composer.changed(uploadState) | composer.changedInstance(item);
         Object onClick = composer.rememberedValue();
         // The click action is rebuilt only when uploadState or the item instance changes;
         // otherwise the remembered instance is reused.
         if (clickInvalid || onClick == empty) {
            onClick = new ItemActions(1, item, uploadState);
            composer.updateRememberedValue(onClick);
         }

         // Covers the whole cell, so a tap anywhere outside the top-end selectable area reaches
         // this click.
         Modifier thumbnailModifier = ClickModifiers.clickable(fillMaxSize, enabled, label, buttonRole, (Function0) onClick, 8);
         // Draws the thumbnail beneath the overlays added after it in the same box.
         BaseHolder.renderItem(item, this.columns, this.onDelete, this.menu, thumbnailModifier, composer, 56);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Each branch opens a replace group with its own key, so the composer never mixes slots
         // of the border and no-border paths; the shared endReplaceGroup closes whichever group
         // was opened.
         if (order > 0) {
            composer.startReplaceGroup(222118418);
            // matchParentSize makes the 3-unit accent border trace the cell without changing its
            // size.
            BoxKt.Box(BackgroundModifier.border(boxScope.matchParentSize(modifierCompanion), 3.0F, accent, rectangle), composer, 0);
         } else {
            composer.startReplaceGroup(-1704206933);
         }

         composer.endReplaceGroup();
         // Motion icon is drawn for every item, 5 units in from the bottom-start corner.
         ComposeBox.drawIcon(motionState, Animations.padding(5.0F, boxScope.align(modifierCompanion, Alignment.Companion.getBottomStart())), composer, 0);
         if (kind == video) {
            composer.startReplaceGroup(222126290);
            // Duration text sits at the bottom end on a 60% black, 4-unit rounded background in
            // 12sp white.
            Animations.text(PaymentComposablesKt.formatDuration(item.duration),
                  Animations.v0(BackgroundModifiers.o(RoundedCorners.clip(4.0F, Animations.padding(5.0F, boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()))), SolidColor.withAlpha(0.6F, SolidColor.black), rectangle), 5.0F, 2.0F),
                  TextStyleSpec.copy(TypeScale.label, SolidColor.white, TextUnitKt.getSp(12), null, 0L, null, 16777212), 0, false, 0, 0, null, composer, 0, 1016);
            composer.endReplaceGroup();
         } else {
            // The empty group keeps the group structure matching the video branch when the label
            // is absent.
            composer.startReplaceGroup(-1703655381);
            composer.endReplaceGroup();
         }

         // 48-unit square touch area in the top-end corner, larger than the 26-unit badge it
         // centers.
         Modifier checkboxModifier = SizeModifiers.squareSize(48.0F, boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()));
         boolean isSelected = order > 0;
         Role checkboxRole = RoleValue.box(1);
         Function1 onPreview = this.onPreview;
         boolean toggleInvalid = composer.changed(onPreview) | composer.changedInstance(item);
         Object onToggle = composer.rememberedValue();
         if (toggleInvalid || onToggle == empty) {
            // The toggle action is built from onPreview and the item and rebuilt only when either
            // changes.
            onToggle = new ItemActions(2, onPreview, item);
            composer.updateRememberedValue(onToggle);
         }

         // Reported as selected exactly when order is positive; disabled together with the click
         // when locked.
         Modifier toggleModifier = SelectionModifiers.selectable(checkboxModifier, isSelected, enabled, checkboxRole, (Function0) onToggle);
         boolean indexChanged;
         // Index is treated as changed when its bits read 32; when bit 0x40 is set the composer is
         // asked directly. Example: bits 16 give 16 ^ 48 = 32, which is at most 32, and 16 is not
         // 32, so the remembered semantics are kept.
         if (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
            indexChanged = false;
         } else {
            indexChanged = true;
         }

         Object semantics = composer.rememberedValue();
         if (indexChanged || semantics == empty) {
            semantics = new IndexSemantics(index);
            composer.updateRememberedValue(semantics);
         }

         // Applied on top of the selectable modifier without merging descendants, so the badge
         // text keeps its own semantics node.
         Modifier semanticsModifier = SemanticsModifierKt.semantics(toggleModifier, false, (Function1) semantics);
         Alignment center = Alignment.Companion.getCenter();
         MeasurePolicy checkboxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int checkboxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap checkboxLocals = composer.getCurrentCompositionLocalMap();
         Modifier checkboxMaterialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, checkboxPolicy);
         Updater.set(setLocals, composer, checkboxLocals);
         // One helper call sets and reconciles the composite key hash, replacing the two separate
         // steps used for the outer box.
         Updater.setCompositeKeyHash(checkboxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, checkboxMaterialized);
         // Selection badge: a circle showing the item's selection number.
         Modifier badgeSize = SizeModifiers.squareSize(26.0F, modifierCompanion);
         RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
         // Clipped to a circle, filled with accent when ordered or 28% black otherwise, then given
         // a 1.5-unit white circular border.
         Modifier badgeModifier = BackgroundModifier.border(BackgroundModifiers.o(ClipKt.clip(badgeSize, circle), order > 0 ? accent : SolidColor.withAlpha(0.28F, SolidColor.black), rectangle), 1.5F, SolidColor.white, circle);
         MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, badgePolicy);
         Updater.set(setLocals, composer, badgeLocals);
         Updater.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(setModifier, composer, badgeMaterialized);
         // The number is drawn only for positive orders, in bold 14sp using the theme's
         // onBackground color.
         if (order > 0) {
            composer.startReplaceGroup(285060664);
            Animations.text(String.valueOf(order), null, TextStyleSpec.copy(TypeScale.label, colors.onBackground, TextUnitKt.getSp(14), FontWeight.Companion.getBold(), 0L, null, 16777208), 0, false,
                  0, 0, null, composer, 0, 1018);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(247112247);
            composer.endReplaceGroup();
         }

         // Closes badge, checkbox and outer box, the reverse of the order in which they were
         // opened.
         composer.endNode();
         composer.endNode();
         composer.endNode();
         // Closes the replace group opened right after the item lookup.
         composer.endReplaceGroup();
      } else {
         // Skipped passes leave every node and remembered value from the previous composition in
         // place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
