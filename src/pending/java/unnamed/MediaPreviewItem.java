package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;

/**
 * Lazy-grid cell content for one media item, given a cell scope and an item index; draws the
 * thumbnail, a motion or video marker, a duration label and a numbered selection badge.
 */
public final class MediaPreviewItem implements e81 {
   public final List<MediaItem> items;
   public final Map<CacheKey, MotionState> typeOverrides;
   public final int columns;
   public final i84 selectedFlag;
   public final c81 onItemClick;
   public final AppThemeColors colors;
   public final i84 progressMap;
   public final c81 onDelete;
   public final d81 menu;
   public final boolean locked;
   public final xz2 uploadState;
   public final o71 onPreview;

   public MediaPreviewItem(List<MediaItem> items, Map<CacheKey, MotionState> typeOverrides, int columns, i84 selectedFlag, c81 onItemClick, AppThemeColors colors, i84 progressMap, c81 onDelete, d81 menu, boolean locked, xz2 uploadState, o71 onPreview) {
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
   public final Object o(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      tq1 scope = (tq1) scopeArg;
      int index = ((Number) indexArg).intValue();
      x81 composer = (x81) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Low bits of the changed mask are compared against the scope and index; when the caller
      // left them unknown, the scope's and index's own change checks fill the dirty bits.
      if ((changed & 6) == 0) {
         dirty = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      // All work is skipped when none of the inputs changed and the composer allows skipping;
      // otherwise the cell is rebuilt.
      if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
         MediaItem item = this.items.get(index);
         composer.c0(-1266296436);
         Map progress = (Map) this.progressMap.getValue();
         Uri uri = item.uri;
         MediaKind kind = item.kind;
         // A missing entry in the progress map means the item is not selected; order 0 hides the
         // badge number and the accent outline.
         Integer orderValue = (Integer) progress.get(uri);
         int order;
         if (orderValue != null) {
            order = orderValue;
         } else {
            order = 0;
         }

         MediaKind video = MediaKind.Video;
         MotionState motionState;
         // Videos are always shown as Video, whatever the overrides map holds; other kinds fall
         // back to Unknown when they have no cached override.
         if (kind == video) {
            motionState = MotionState.Video;
         } else {
            motionState = this.typeOverrides.get(MotionPhotos.cacheKey(item));
            if (motionState == null) {
               motionState = MotionState.Unknown;
            }
         }

         // The effect restarts whenever the uri, name, column count or selected flag value
         // changes.
         Object[] keys = new Object[4];
         keys[0] = item.uri;
         keys[1] = item.name;
         keys[2] = this.columns;
         i84 selected = this.selectedFlag;
         keys[3] = (Boolean) selected.getValue();
         boolean effectInvalid = composer.f(selected) | composer.d(motionState.ordinal()) | composer.h(this.onItemClick) | composer.h(item);
         Object effect = composer.Q();
         bx4 empty = g50.a;
         // The effect object is rebuilt only when one of the values it captured changed or nothing
         // is remembered yet, so it keeps its identity across recompositions.
         if (effectInvalid || effect == empty) {
            effect = new SuspendBlocks(motionState, this.onItemClick, item, this.selectedFlag, null, 15);
            composer.l0(effect);
         }

         gq2.i(keys, (c81) effect, composer);
         xu2 modifierCompanion = xu2.a;
         av2 cellModifier = u75.s(n34.b(1.0F, modifierCompanion), 1.0F, false);
         AppThemeColors colors = this.colors;
         long surface = colors.surface;
         long accent = colors.accent;
         od1 rectangle = c53.c;
         av2 boxModifier = v75.o(cellModifier, surface, rectangle);
         cr2 measurePolicy = js.d(n95.o, false);
         int keyHash = Long.hashCode(composer.T);
         CompositionLocalMap locals = composer.l();
         av2 materialized = ma.T(composer, boxModifier);
         a60 nodeFactory = z40.b;
         // Opens a node: a new one is created on first insertion, otherwise the existing one is
         // reused, and the setters below update it.
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         Function2 setMeasurePolicy = z40.e;
         y34.m(setMeasurePolicy, composer, measurePolicy);
         Function2 setLocals = z40.d;
         y34.m(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = z40.f;
         y34.m(setKeyHash, composer, boxedKeyHash);
         s9 applyKeyHash = z40.g;
         y34.k(composer, applyKeyHash);
         Function2 setModifier = z40.c;
         y34.m(setModifier, composer, materialized);
         tz0 fillMaxSize = n34.c;
         // While locked, the thumbnail click and the selection toggle are both disabled.
         boolean enabled = !this.locked;
         // Label is 1-based, so index 0 reads as item 1.
         String label = gz0.j(index + 1, "预览第 ", " 个素材");
         ir3 buttonRole = new ir3(0);
         xz2 uploadState = this.uploadState;
         boolean clickInvalid = composer.f(uploadState) | composer.h(item);
         Object onClick = composer.Q();
         if (clickInvalid || onClick == empty) {
            onClick = new ItemActions(1, item, uploadState);
            composer.l0(onClick);
         }

         av2 thumbnailModifier = u95.Q(fillMaxSize, enabled, label, buttonRole, (m71) onClick, 8);
         BaseHolder.renderItem(item, this.columns, this.onDelete, this.menu, thumbnailModifier, composer, 56);
         vs boxScope = vs.a;
         // Every branch opens a group and the matching p(false) below closes it, so both paths
         // keep the same group structure.
         if (order > 0) {
            composer.c0(222118418);
            js.a(vc0.k(boxScope.b(), 3.0F, accent, rectangle), composer, 0);
         } else {
            composer.c0(-1704206933);
         }

         composer.p(false);
         ComposeBox.drawIcon(motionState, da5.u0(5.0F, boxScope.a(modifierCompanion, n95.x)), composer, 0);
         if (kind == video) {
            composer.c0(222126290);
            da5.c(TextUtils2.formatDuration(item.durationMs),
                  da5.v0(v75.o(gz0.e(4.0F, da5.u0(5.0F, boxScope.a(modifierCompanion, n95.z))), v00.b(0.6F, v00.b), rectangle), 5.0F, 2.0F),
                  gg4.a(dl.e, v00.c, y34.e(12), null, 0L, null, 16777212), 0, false, 0, 0, null, composer, 0, 1016);
            composer.p(false);
         } else {
            composer.c0(-1703655381);
            composer.p(false);
         }

         av2 checkboxModifier = n34.h(48.0F, boxScope.a(modifierCompanion, n95.q));
         boolean isSelected = order > 0;
         ir3 checkboxRole = new ir3(1);
         o71 onPreview = this.onPreview;
         boolean toggleInvalid = composer.f(onPreview) | composer.h(item);
         Object onToggle = composer.Q();
         if (toggleInvalid || onToggle == empty) {
            onToggle = new ItemActions(2, onPreview, item);
            composer.l0(onToggle);
         }

         av2 toggleModifier = s75.z0(checkboxModifier, isSelected, enabled, checkboxRole, (m71) onToggle);
         boolean indexChanged;
         // The index counts as changed when the dirty bits say so, or when they are unknown and
         // the composer reports a new value.
         if (((dirty & 0x70 ^ 0x30) <= 32 || !composer.d(index)) && (dirty & 0x30) != 32) {
            indexChanged = false;
         } else {
            indexChanged = true;
         }

         Object semantics = composer.Q();
         if (indexChanged || semantics == empty) {
            semantics = new IndexSemantics(index);
            composer.l0(semantics);
         }

         av2 semanticsModifier = ny3.b(toggleModifier, (o71) semantics);
         yq center = n95.s;
         cr2 checkboxPolicy = js.d(center, false);
         int checkboxKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap checkboxLocals = composer.l();
         av2 checkboxMaterialized = ma.T(composer, semanticsModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         y34.m(setMeasurePolicy, composer, checkboxPolicy);
         y34.m(setLocals, composer, checkboxLocals);
         hz0.s(checkboxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         y34.m(setModifier, composer, checkboxMaterialized);
         // Selection badge: a circle showing the item's selection number.
         av2 badgeSize = n34.h(26.0F, modifierCompanion);
         or3 circle = pr3.a;
         // Selected badges use the accent fill; unselected ones use a translucent fill. Both have
         // a 1.5 outline.
         av2 badgeModifier = vc0.k(v75.o(ClipKt.clip(badgeSize, circle), order > 0 ? accent : v00.b(0.28F, v00.b), rectangle), 1.5F, v00.c, circle);
         cr2 badgePolicy = js.d(center, false);
         int badgeKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap badgeLocals = composer.l();
         av2 badgeMaterialized = ma.T(composer, badgeModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         y34.m(setMeasurePolicy, composer, badgePolicy);
         y34.m(setLocals, composer, badgeLocals);
         hz0.s(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
         y34.m(setModifier, composer, badgeMaterialized);
         if (order > 0) {
            composer.c0(285060664);
            da5.c(String.valueOf(order), null, gg4.a(dl.e, colors.onAccent, y34.e(14), n31.g, 0L, null, 16777208), 0, false,
                  0, 0, null, composer, 0, 1018);
            composer.p(false);
         } else {
            composer.c0(247112247);
            composer.p(false);
         }

         // Closes, in turn, the badge node, the checkbox node and the cell box, and then the group
         // opened for this item.
         composer.p(true);
         composer.p(true);
         composer.p(true);
         composer.p(false);
      } else {
         composer.W();
      }

      return gl4.a;
   }
}
