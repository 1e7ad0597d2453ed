/*
 * Gathers static helpers of three kinds: Compose UI pieces (a settings row, a scrolling category
 * chip row, an expandable question-and-answer item and a help dialog), set and GeoJSON
 * bounding-box utilities, and small media calculations for frame rate, aspect fit, right-angle
 * snapping and position labels. Each composable compares its inputs against the caller's changed
 * bits. It skips its body when every checked input reads unchanged, and it registers a restart
 * object that holds the same arguments. FilterSection keeps its dialog state in remembered slots
 * and hands that state, with a category-filtered item list, to the dialog content. The set and
 * geometry helpers build new sets or arrays and leave their inputs untouched.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Environment;
import android.text.Layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.enums.EnumEntries;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.IntProgression;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.ExceptionsKt;

/**
 * Has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class MediaUtilsKt {
    /**
     * Forwards to MediaExportKt.settingsCard. It passes null for the two parameters placed before
     * onClick and marks both to take their defaults.
     */
    public static final void SettingRow(ImageVector icon, long iconTint, String title, String subtitle, boolean showArrow,
            Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1792526242);
        // The icon is compared on every call. iconTint is never compared, so its slot status (bits
        // 4 to 6) comes only from the caller's changed value.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        // showArrow is compared only when the caller left its slot at zero. The modifier is
        // compared on every call, and onClick is compared on every call by instance.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(showArrow) ? 16384 : 8192) : dirty)
                | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 plus the "unchanged" bit of each of seven slots, and 599186
        // is 0x92492. The body is skipped only when all seven slots read unchanged and bit 0 is
        // clear; any other combination lets shouldExecute run it.
        if (composer.shouldExecute((0x92493 & dirty1) != 599186, dirty1 & 1)) {
            MediaExportKt.settingsCard(icon, iconTint, title, subtitle, showArrow, modifier, null, null, onClick,
                    composer, 0x7fffe & dirty1 | dirty1 << 6 & 0xe000000, 192);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs a restart block. Otherwise the block receives the
        // original changed value, not dirty1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(icon, iconTint, title, subtitle, showArrow, modifier, onClick, changed));
        }
    }

    /**
     * Draws one chip per FilterCategory entry, in entry order, inside a horizontally scrolling
     * row, and highlights the chip equal to selected. Only selected is compared here; onSelect's
     * status comes from the caller's bits.
     */
    public static final void TabRow(FilterCategory selected, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1680460848);
        // Compares by ordinal, so two different enum constants always count as a change.
        int dirty = (composer.changed(selected.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Modifier modifier = Modifier.Companion;
            // fillMaxWidth comes before horizontalScroll, so the row spans the width and its chips
            // scroll sideways once they overflow it.
            Modifier rowModifier = ScrollKt.horizontalScroll(SizeModifiers.fillMaxWidth(1.0F, modifier), ScrollModifiers.rememberScrollState(composer), true, null, false);
            // Puts 8 dp between chips and aligns them to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission pattern: a node is created only while inserting and reused otherwise;
            // then the measure policy, composition locals, key hash and modifier are set, and the
            // matching endNode closes it. The row closes at 194, and each chip box uses the same
            // steps and closes at 191.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowHash));
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // The replace group wraps the loop so the chips' slots form their own group. The
            // remembered values inside are matched by position, which relies on getEntries
            // returning the same order on every pass.
            composer.startReplaceGroup(2120679020);
            EnumEntries entries = FilterCategory.getEntries();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                FilterCategory category = (FilterCategory) iterator.next();
                boolean isSelected = category == selected;
                // Each chip remembers its own press feedback. Its interaction source feeds both
                // applyPressFeedback and clickable, so the press visual reacts to the same events
                // that trigger the click.
                SurfaceKit.PressFeedback press = SurfaceKit.rememberPressFeedback(999.0F, composer, 6);
                // The chip is clipped to a circle before its background is drawn, so the fill is
                // round. The selected chip uses accent and the others use surfaceVariant.
                Modifier chipModifier = BackgroundModifiers.o(ClipKt.clip(SurfaceKit.applyPressFeedback(modifier, press.interactionSource, composer, 6), RoundedCornerShapeKt.getCircleShape()),
                        isSelected ? colors.accent : colors.surfaceVariant, RectangleShapeKt.getRectangleShape());
                MutableInteractionSource indication = press.interactionSource;
                Indication interaction = press.indication;
                Role role = RoleValue.box(0);
                // The click callback is rebuilt when the category ordinal reports a change or the
                // slot is empty. onSelect is not a key here.
                boolean categoryChanged = composer.changed(category.ordinal());
                Object onChipClick = composer.rememberedValue();
                if (categoryChanged || onChipClick == Composer.Companion.getEmpty()) {
                    onChipClick = new BoundCall(29, onSelect, category);
                    composer.updateRememberedValue(onChipClick);
                }
                Modifier chipClickable = Animations.v0(ClickModifiers.clickable(chipModifier, indication, interaction, false, null, role,
                        (Function0) onChipClick, 12), 14.0F, 7.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, chipClickable);
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(boxHash));
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
                String label = category.label;
                // Selected chips get onBackground text in SemiBold; the others get link-colored
                // text in Medium. Both use 13 sp.
                long textColor = isSelected ? colors.onBackground : colors.link;
                long fontSize = TextUnitKt.getSp(13);
                FontWeight fontWeight = isSelected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium();
                Animations.text(label, null, TextStyleSpec.create(textColor, fontSize, fontWeight, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0,
                        false, 1, 0, null, composer, 1572864, 954);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // GuideRestart is shared with FaqItem. This call passes false as the third argument
            // and 0 as the last; FaqItem passes its expanded flag and 1.
            scope.updateScope(new GuideRestart(selected, onSelect, false, changed, 0));
        }
    }

    /**
     * Lays out a full-width column with a clickable header row (the question text plus a chevron)
     * and an answer part that animates in and out according to expanded. All three parameters are
     * compared on every call, whatever the caller's bits say.
     */
    public static final void FaqItem(ProfileGuideItem item, boolean expanded, Function0 onToggle, Composer composer,
            int changed) {
        composer.startRestartGroup(-105593614);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            // The chevron's target is 180 degrees when expanded and 0 when collapsed. It moves
            // with a 240 ms FastOutSlowIn tween and a 0.01 visibility threshold, and a toggle
            // mid-animation turns it back from its current angle.
            float targetRotation = expanded ? 180.0F : 0.0F;
            Easing easing = EasingKt.getFastOutSlowInEasing();
            State chevronRotation = AnimateAsStateKt.animateFloatAsState(targetRotation, AnimationSpecKt.tween(240, 0, easing), 0.01F, "faq-chevron", null, composer, 3072, 20);
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, modifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions and the factory are kept in locals so the nested header row can
            // reuse them when it emits its own node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, columnLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, Integer.valueOf(columnHash));
            Function1 applyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnMaterialized);
            // The header fills the width, is at least 60 dp tall, and calls onToggle when clicked.
            Modifier headerModifier = Animations.v0(ClickModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(1.0F, modifier), 60.0F, 0.0F, 2), false, null,
                    RoleValue.box(0), onToggle, 11), 16.0F, 14.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Puts 12 dp between the question and the chevron and centers them vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            Updater.setCompositeKeyHash(headerHash, composer, setHash, composer, applyHash);
            Updater.set(setModifier, composer, headerMaterialized);
            String title = item.question;
            // Weight 1 with fill set makes the question take all the width the chevron leaves,
            // which pushes the chevron to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long textColor = colors.ripple;
            long fontSize = TextUnitKt.getSp(17);
            long lineHeight = TextUnitKt.getSp(24);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Animations.text(title, weight, TextStyleSpec.create(textColor, fontSize, fontWeight, FontFamily.Companion.getDefault(), 0L, null, 0, lineHeight, 16646104),
                    0, false, 0, 0, null, composer, 0, 1016);
            ImageVector chevron = (ImageVector) AppIcons.expandedArrow.getValue();
            long chevronTint = colors.link;
            // The layer block is remembered with the State object as its key, so it is rebuilt
            // only if animateFloatAsState returns a different State.
            boolean rotationChanged = composer.changed(chevronRotation);
            Object rotateBlock = composer.rememberedValue();
            if (rotationChanged || rotateBlock == Composer.Companion.getEmpty()) {
                rotateBlock = new ChevronRotation(chevronRotation);
                composer.updateRememberedValue(rotateBlock);
            }
            IconKit.icon(chevron, chevronTint, 18.0F, GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) rotateBlock), composer, 384, 0);
            // Closes the header row. The outer column closes at 278, after the answer section.
            composer.endNode();
            // The answer grows from zero height and, on exit, shrinks back to zero toward the
            // bottom, with clipping on. It uses the same 240 ms tween as the chevron, so the two
            // move together.
            EnterTransition enter = EnterExitTransitionKt.expandVertically(AnimationSpecKt.tween(240, 0, easing), Alignment.Companion.getBottom(), true, (Function1<Integer, Integer>) height -> 0);
            FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(240, 0, easing);
            Alignment.Vertical shrinkTowards = Alignment.Companion.getBottom();
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, expanded, null, enter,
                    EnterExitTransitionKt.shrinkVertically(exitSpec, shrinkTowards, true, (Function1<Integer, Integer>) height -> 0), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2141279004, true, new DispatchLambda(21, item, colors), composer, 54), composer, 0x180006 | dirty & 0x70, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideRestart(item, onToggle, expanded, changed, 1));
        }
    }

    /**
     * Shows a Dialog whose content, built by SupportSheetContent, gets the three enabled flags,
     * the three callbacks, the local context, a coroutine scope, and this function's remembered
     * state.
     */
    public static final void FilterSection(boolean primaryEnabled, boolean secondaryEnabled, boolean tertiaryEnabled,
            Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(506730987);
        int dirty;
        // Each parameter is compared only when the caller left its slot at zero; otherwise the
        // caller's bits are trusted.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(primaryEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(secondaryEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tertiaryEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPrimaryClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondaryClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the "unchanged" bit of six slots, and 74898 is 0x12492. The
        // body is skipped only when all six slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered slots are read in a fixed order: scope, three flags, category, expanded
            // set, item list, filtered list, then the dismiss callback. Moving a read, or skipping
            // one conditionally, would hand every later read the wrong slot.
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // The coroutine scope is created once on first composition and reused afterwards.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object primaryFlagSlot = composer.rememberedValue();
            if (primaryFlagSlot == empty) {
                // The three flags start false. All three go to the dialog content, and dismissFlag
                // also goes into the dismiss callback.
                primaryFlagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(primaryFlagSlot);
            }
            MutableState primaryFlag = (MutableState) primaryFlagSlot;
            Object secondaryFlagSlot = composer.rememberedValue();
            if (secondaryFlagSlot == empty) {
                secondaryFlagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(secondaryFlagSlot);
            }
            MutableState secondaryFlag = (MutableState) secondaryFlagSlot;
            Object dismissFlagSlot = composer.rememberedValue();
            if (dismissFlagSlot == empty) {
                dismissFlagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dismissFlagSlot);
            }
            MutableState dismissFlag = (MutableState) dismissFlagSlot;
            Object categorySlot = composer.rememberedValue();
            // The category starts at All, which shows every item.
            FilterCategory all = FilterCategory.All;
            if (categorySlot == empty) {
                categorySlot = SnapshotStateKt.mutableStateOf(all, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(categorySlot);
            }
            MutableState selectedCategory = (MutableState) categorySlot;
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                // The set of expanded entries starts empty.
                expandedSlot = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expandedIds = (MutableState) expandedSlot;
            Object itemsSlot = composer.rememberedValue();
            // Builds the fixed guide list once. It has four items: two in Live, one in Recognition
            // and one in Metadata.
            if (itemsSlot == empty) {
                FilterCategory live;
                itemsSlot = CollectionsKt.listOf(new ProfileGuideItem[]{new ProfileGuideItem("live_brands", live = FilterCategory.Live,
                        "Live \u652f\u6301\u54ea\u4e9b\u673a\u578b\uff1f",
                        "\u76ee\u524d\u5df2\u652f\u6301\u5c0f\u7c73 / Redmi\u3001OPPO / \u4e00\u52a0 / \u771f\u6211\u3001vivo / iQOO\u3001\u8363\u8000\u3001\u4e09\u661f\u4ee5\u53ca Google Pixel \u7b49\u673a\u578b\u539f\u76f8\u673a\u62cd\u6444\u7684\u5b9e\u51b5\u7167\u7247\u3002"),
                        new ProfileGuideItem("live_watermarks", live,
                        "\u54ea\u4e9b\u6c34\u5370\u652f\u6301\u5b9e\u51b5\u52a8\u6001\u5bfc\u51fa\uff1f",
                        "\u7167\u7247\u6c34\u5370\u3001\u6d41\u4f53\u73bb\u7483\u3001\u878d\u5408\u73bb\u7483\u3001\u52a8\u611f\u5b9e\u51b5\u3001\u6d6e\u5149\u73bb\u7483\u3001\u97f3\u4e50\u5c01\u9762\u3001\u73bb\u7483\u5370\u7ae0\u3001\u65e5\u5149\u6c34\u5370\u4e0e\u5730\u56fe\u6a21\u677f\u5747\u652f\u6301\u5bfc\u5165\u5b9e\u51b5\u5e76\u4fdd\u7559\u52a8\u6001\u6548\u679c\u5bfc\u51fa\u3002"),
                        new ProfileGuideItem("live_not_recognized", FilterCategory.Recognition,
                        "\u4e3a\u4ec0\u4e48\u4fdd\u5b58\u540e\u76f8\u518c\u8bc6\u522b\u4e0d\u4e86 Live\uff1f",
                        "1. \u56fe\u7247\u7ecf\u8fc7\u5fae\u4fe1 / QQ \u975e\u539f\u56fe\u8f6c\u53d1\u3001\u7f51\u7edc\u4e0b\u8f7d\u6216\u90e8\u5206\u4fee\u56fe\u8f6f\u4ef6\u4fdd\u5b58\u540e\uff0c\u52a8\u6001\u89c6\u9891\u4f1a\u88ab\u53bb\u6389\uff0c\u5bfc\u5165\u65f6\u53ea\u80fd\u4f5c\u4e3a\u666e\u901a\u9759\u6001\u7167\u7247\u3002\n2. \u4e0d\u540c\u54c1\u724c\u624b\u673a\u76f8\u518c\u5bf9\u5b9e\u51b5\u7167\u7247\u7684\u8bc6\u522b\u65b9\u5f0f\u4e0d\u5b8c\u5168\u4e92\u901a\uff0c\u5c06\u4e00\u53f0\u624b\u673a\u62cd\u6444\u7684\u5b9e\u51b5\u4f20\u7ed9\u53e6\u4e00\u54c1\u724c\u624b\u673a\u540e\uff0c\u5bf9\u65b9\u7cfb\u7edf\u76f8\u518c\u6709\u65f6\u53ea\u4f1a\u6309\u9759\u6001\u7167\u7247\u663e\u793a\u3002\n3. \u521a\u4fdd\u5b58\u5230\u76f8\u518c\u65f6\u7cfb\u7edf\u9700\u8981\u51e0\u79d2\u5237\u65b0\u5a92\u4f53\u5e93\u7d22\u5f15\uff0c\u82e5\u672a\u7acb\u5373\u51fa\u73b0\u5b9e\u51b5\u6807\u5fd7\uff0c\u53ef\u7a0d\u7b49\u6216\u9000\u51fa\u76f8\u518c\u91cd\u8fdb\u3002\n4. \u82e5\u672c\u673a\u539f\u76f8\u673a\u76f4\u51fa\u5b9e\u51b5\u5bfc\u51fa\u540e\u672c\u673a\u76f8\u518c\u4ecd\u65e0\u6cd5\u8bc6\u522b\uff0c\u53ef\u901a\u8fc7\u4e0a\u65b9\u300c\u63d0\u4ea4\u9002\u914d\u6837\u672c\u300d\u4e0a\u4f20\u4e00\u5f20\u539f\u56fe\u5e2e\u52a9\u6211\u4eec\u9002\u914d\u3002"),
                        new ProfileGuideItem("exif_location_missing", FilterCategory.Metadata,
                        "\u4e3a\u4ec0\u4e48\u7167\u7247\u53c2\u6570\u6216\u5b9a\u4f4d\u4fe1\u606f\u663e\u793a\u4e0d\u4e86\uff1f",
                        "1. \u7cfb\u7edf\u76f8\u518c\u51fa\u4e8e\u9690\u79c1\u4fdd\u62a4\uff0c\u5728\u672a\u6388\u4e88\u8bfb\u53d6\u7167\u7247\u4f4d\u7f6e\u6743\u9650\u65f6\u4f1a\u9690\u85cf\u7ecf\u7eac\u5ea6\u4e0e\u90e8\u5206\u62cd\u6444\u53c2\u6570\uff1b\u9996\u6b21\u9009\u53d6\u7167\u7247\u65f6\u5efa\u8bae\u5141\u8bb8\u8bfb\u53d6\u7167\u7247\u4f4d\u7f6e\uff0c\u6216\u5728\u9009\u56fe\u5f39\u7a97\u6539\u7528\u300c\u4ece\u6587\u4ef6\u5bfc\u5165\u539f\u56fe\u300d\u4fdd\u7559\u5b8c\u6574\u4fe1\u606f\u3002\n2. \u82e5\u6743\u9650\u5df2\u5173\u95ed\uff0c\u53ef\u524d\u5f80\u300c\u6211\u7684 \u2192 \u5173\u4e8e\u8f6f\u4ef6 \u2192 \u7cfb\u7edf\u6743\u9650\u7ba1\u7406\u300d\u6253\u5f00\u7167\u7247\u53ca\u7167\u7247\u4f4d\u7f6e\u6743\u9650\u3002\n3. \u622a\u5c4f\u3001\u7f51\u7edc\u4fdd\u5b58\u56fe\u3001\u62cd\u7167\u65f6\u672a\u5f00\u542f\u300c\u4fdd\u5b58\u5730\u7406\u4f4d\u7f6e\u300d\u6216\u5728\u5ba4\u5185\u672a\u641c\u5230\u5b9a\u4f4d\u4fe1\u53f7\u7684\u7167\u7247\uff0c\u539f\u6587\u4ef6\u672c\u8eab\u4e0d\u5305\u542b\u62cd\u6444\u53c2\u6570\u6216\u7ecf\u7eac\u5ea6\u4fe1\u606f\u3002")});
                composer.updateRememberedValue(itemsSlot);
            }
            Iterable items = (List) itemsSlot;
            FilterCategory category = (FilterCategory) selectedCategory.getValue();
            // Both changed() calls run on every pass and are joined with the non-short-circuit |,
            // so each one consumes its slot even when the other already reports a change.
            boolean itemsChanged = composer.changed(items);
            boolean invalid = composer.changed(category.ordinal()) | itemsChanged;
            Object filteredSlot = composer.rememberedValue();
            if (invalid || filteredSlot == empty) {
                // With All the whole list is kept. Otherwise only items whose category matches are
                // copied. For example, Live yields live_brands and live_watermarks, and Metadata
                // yields only exif_location_missing.
                if ((FilterCategory) selectedCategory.getValue() != all) {
                    ArrayList matching = new ArrayList<>();
                    for (Object entry : items) {
                        if (((ProfileGuideItem) entry).category == (FilterCategory) selectedCategory.getValue()) {
                            matching.add(entry);
                        }
                    }
                    items = matching;
                }
                composer.updateRememberedValue(items);
                filteredSlot = items;
            }
            List visibleItems = (List) filteredSlot;
            // This is true only when onDismiss's slot holds the "changed" value. The dismiss
            // callback is rebuilt then, or when its slot is empty.
            boolean dismissChanged = (dirty & 0x70000) == 131072;
            Object onDismissRequest = composer.rememberedValue();
            if (dismissChanged || onDismissRequest == empty) {
                onDismissRequest = new DeferredAction(false, onDismiss, null, dismissFlag, 9);
                composer.updateRememberedValue(onDismissRequest);
            }
            // The MutableState holders themselves are passed to the content lambda, not their
            // current values, so the content and this function share the same state.
            AndroidDialog_androidKt.Dialog((Function0) onDismissRequest, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false, ""),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1175426178, true, new SupportSheetContent(scope, onDismiss, onSecondaryClick, onPrimaryClick, dismissFlag,
                            primaryFlag, secondaryFlag, selectedCategory, expandedIds, context, visibleItems,
                            tertiaryEnabled, secondaryEnabled, primaryEnabled), composer, 54), composer,
                    432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterSectionRestart(primaryEnabled, secondaryEnabled, tertiaryEnabled, onPrimaryClick, onSecondaryClick,
                    onDismiss, changed));
        }
    }

    /**
     * Returns a new insertion-ordered set sized for one more element. For example, {a, b} plus c
     * gives {a, b, c}, while {a, b} plus a gives {a, b} with a still first.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /**
     * Returns the immutable one-element set from Collections.singleton.
     */
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        return set;
    }

    /**
     * Chooses the result by argument count: none gives Kotlin's empty set, one gives an immutable
     * singleton, and two or more give an insertion-ordered LinkedHashSet. Duplicates collapse, so
     * setOf(a, b, a) has two elements.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
                ArraysKt.toCollection(elements, set);
                return set;
            }
            return singletonSet(elements[0]);
        }
        return SetsKt.emptySet();
    }

    // Bounding box as {minLongitude, minLatitude, maxLongitude, maxLatitude}.
    public static double[] bbox(Geometry geometry) {
        // Each simple geometry is flattened into a list of Points and measured by bboxOfPoints.
        if (geometry instanceof Point) {
            Point point = (Point) geometry;
            ArrayList points = new ArrayList<>();
            points.add(point);
            return bboxOfPoints(points);
        }
        if (geometry instanceof MultiPoint) {
            MultiPoint multiPoint = (MultiPoint) geometry;
            ArrayList points = new ArrayList<>();
            points.addAll(multiPoint.coordinates());
            return bboxOfPoints(points);
        }
        if (geometry instanceof LineString) {
            LineString lineString = (LineString) geometry;
            ArrayList points = new ArrayList<>();
            points.addAll(lineString.coordinates());
            return bboxOfPoints(points);
        }
        boolean isMultiLine = geometry instanceof MultiLineString;
        int lineIndex = 0;
        if (isMultiLine) {
            MultiLineString multiLine = (MultiLineString) geometry;
            ArrayList points = new ArrayList<>();
            // Appends every line's points in turn, so all lines of the MultiLineString count
            // toward one box.
            for (; lineIndex < multiLine.coordinates().size(); lineIndex++) {
                points.addAll((Collection) multiLine.coordinates().get(lineIndex));
            }
            return bboxOfPoints(points);
        }
        if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            ArrayList points = new ArrayList<>();
            // Every ring of the polygon is included, not just the first.
            for (int ring = 0; ring < polygon.coordinates().size(); ring++) {
                for (int index = 0; index < ((List) polygon.coordinates().get(ring)).size(); index++) {
                    points.add(((List) polygon.coordinates().get(ring)).get(index));
                }
            }
            return bboxOfPoints(points);
        }
        // Walks polygons, then rings, then points, so all rings of all polygons feed one box.
        if (geometry instanceof MultiPolygon) {
            MultiPolygon multiPolygon = (MultiPolygon) geometry;
            ArrayList points = new ArrayList<>();
            for (int polygonIndex = 0; polygonIndex < multiPolygon.coordinates().size(); polygonIndex++) {
                for (int ring = 0; ring < ((List) multiPolygon.coordinates().get(polygonIndex)).size(); ring++) {
                    for (int index = 0; index < ((List) ((List) multiPolygon.coordinates().get(polygonIndex))
                            .get(ring)).size(); index++) {
                        points.add(((List) ((List) multiPolygon.coordinates().get(polygonIndex)).get(ring))
                                .get(index));
                    }
                }
            }
            return bboxOfPoints(points);
        }
        // Any Geometry subtype not handled above ends with a RuntimeException that names its
        // class.
        if (!(geometry instanceof GeometryCollection)) {
            throw new RuntimeException("Unknown geometry class: " + String.valueOf(geometry.getClass()));
        }
        // Each child is measured recursively, so nested collections work, and its box becomes four
        // corner points. For example, child boxes {0,0,1,1} and {2,-1,3,0} give the overall box
        // {0,-1,3,1}.
        ArrayList<Point> corners = new ArrayList<>();
        for (Geometry child : ((GeometryCollection) geometry).geometries()) {
            double[] childBox = bbox(child);
            corners.add(Point.fromLngLat(childBox[0], childBox[1]));
            corners.add(Point.fromLngLat(childBox[2], childBox[1]));
            corners.add(Point.fromLngLat(childBox[2], childBox[3]));
            corners.add(Point.fromLngLat(childBox[0], childBox[3]));
        }
        MultiPoint multiPoint = MultiPoint.fromLngLats(corners);
        ArrayList points = new ArrayList<>();
        points.addAll(multiPoint.coordinates());
        return bboxOfPoints(points);
    }

    /**
     * Minimums start at positive infinity and maximums at negative infinity, so the first point
     * sets all four values. An empty list returns {+inf, +inf, -inf, -inf}. For points (10,20) and
     * (-5,30), the result is {-5,20,10,30}.
     */
    public static double[] bboxOfPoints(ArrayList points) {
        double[] box = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY,
                Double.NEGATIVE_INFINITY};
        int size = points.size();
        int index = 0;
        while (index < size) {
            Object entry = points.get(index);
            index++;
            // Each entry is cast to Point, so a non-Point element throws ClassCastException.
            Point point = (Point) entry;
            if (box[0] > point.longitude()) {
                box[0] = point.longitude();
            }
            if (box[1] > point.latitude()) {
                box[1] = point.latitude();
            }
            if (box[2] < point.longitude()) {
                box[2] = point.longitude();
            }
            if (box[3] < point.latitude()) {
                box[3] = point.latitude();
            }
        }
        return box;
    }

    /**
     * Reads an array laid out as two floats per offset, counted from lineStart, and returns the
     * second float of the pair. For example, offset 5 with lineStart 3 reads bounds[5].
     */
    public static final float rightEdge(int offset, int lineStart, float[] bounds) {
        return bounds[(offset - lineStart) * 2 + 1];
    }

    // True when width x height fits inside maxWidth x maxHeight with the same orientation
    // and an aspect ratio within 3%.
    public static boolean fitsWithinSameAspect(int maxWidth, int maxHeight, int width, int height) {
        // Any zero or negative dimension gives false.
        if (maxWidth > 0 && maxHeight > 0 && width > 0 && height > 0) {
            // An exact size match returns true without the ratio check.
            if (width != maxWidth || height != maxHeight) {
                // Orientation compares width greater than height on both sides, so a square counts
                // as not landscape. A square limit therefore rejects any landscape candidate.
                if (width > maxWidth || height > maxHeight || (maxWidth > maxHeight) != (width > height)) {
                    return false;
                }
                float maxRatio = (float) maxWidth / maxHeight;
                // Relative ratio difference must be at most 3%. With a 4000x3000 limit (ratio
                // 1.333), 1920x1440 (1.333) passes, while 1920x1080 (1.778) differs by about 33%
                // and fails.
                if (!(Math.abs((float) width / height - maxRatio) / maxRatio <= 0.03F)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the set into a new insertion-ordered set, skipping only the first element equal to
     * element, compared with equals. An absent element yields a plain copy.
     */
    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Removes every element of elements from a copy of set and keeps set's order.
     */
    public static Set minusAll(Set set, Iterable elements) {
        Collection collection;
        if (elements instanceof Collection) {
            collection = (Collection) elements;
        } else {
            // A non-Collection Iterable is turned into a list first so it can be checked for
            // emptiness and reused.
            collection = CollectionsKt.toList(elements);
        }
        if (collection.isEmpty()) {
            // With nothing to remove, the result is just a set copy of the input.
            return CollectionsKt.toSet((Iterable) set);
        }
        // When elements is already a Set, each item is kept only if that Set does not contain it.
        if (collection instanceof Set) {
            Iterable source = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : source) {
                if (!((Set) collection).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        // Other collections go through removeAll on a LinkedHashSet copy.
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(collection);
        return result;
    }

    // Snaps an angle in degrees to the nearest of 0, 90, 180 or 270.
    public static final int snapToRightAngle(int degrees) {
        // The double modulo maps negatives into 0 to 359. For example, -90 gives 270, and 450
        // gives 90.
        int normalized = (degrees % 360 + 360) % 360;
        // Each bucket includes its lower bound, so 45 snaps to 90 and 44 to 0. Values from 315 to
        // 359 fall through to 0.
        if (45 <= normalized && normalized < 135) {
            return 90;
        }
        if (135 <= normalized && normalized < 225) {
            return 180;
        }
        if (225 <= normalized && normalized < 315) {
            return 270;
        }
        return 0;
    }

    /**
     * Returns a new insertion-ordered set holding set followed by elements, with duplicates
     * dropped.
     */
    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        Number count;
        // When elements is a Collection, its size gives an exact capacity target. Otherwise twice
        // set's size is used as a guess, and the LinkedHashSet grows if that falls short.
        if (elements instanceof Collection) {
            count = ((Collection) elements).size();
        } else {
            count = null;
        }
        int expectedSize;
        if (count != null) {
            int added = count.intValue();
            expectedSize = set.size() + added;
        } else {
            expectedSize = set.size() * 2;
        }
        int capacity = MapsKt.mapCapacity(expectedSize);
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll((Collection) set);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    // Uses the reported rate when valid, otherwise derives it from the first and last timestamps (microseconds).
    public static final int resolveFrameRate(Double frameRate, ArrayList timestampsUs) {
        // Math.abs(x) <= Double.MAX_VALUE is false for infinities and for NaN, so those fall
        // through to the timestamp path.
        if (frameRate != null && Math.abs(frameRate.doubleValue()) <= Double.MAX_VALUE && frameRate > 0.0) {
            return RangesKt.coerceIn(MathKt.roundToInt(frameRate), 1, 240);
        }
        long span;
        if (timestampsUs.size() > 1) {
            // Only the first and last timestamps are used, so their order in the list decides the
            // sign of the span.
            span = ((Number) CollectionsKt.last(timestampsUs)).longValue() - ((Number) CollectionsKt.first(timestampsUs)).longValue();
        } else {
            span = 0L;
        }
        if (span > 0L) {
            // The span covers count minus one intervals. For example, 31 timestamps over 1,000,000
            // microseconds give 30 * 1e6 / 1e6 = 30.
            return RangesKt.coerceIn(MathKt.roundToInt((timestampsUs.size() - 1) * 1E06 / span), 1, 240);
        }
        // Falls back to 30 when there are fewer than two timestamps or the span is zero or
        // negative.
        return 30;
    }

    /**
     * Clamps offset to -1 to 1 and rounds its size to a whole percent. Zero gives one fixed label;
     * otherwise one of two prefixes, chosen by the sign of the raw offset, is followed by a space,
     * the percent and "%". For example, -0.254 gives the negative prefix with 25, and -0.004
     * rounds to 0 and gives the fixed label.
     */
    public static final String horizontalOffsetLabel(float offset) {
        int percent = MathKt.roundToInt(Math.abs(RangesKt.coerceIn(offset, -1.0F, 1.0F)) * 100.0F);
        if (percent == 0) {
            return "\u5c45\u4e2d";
        }
        return (offset < 0.0F ? "\u5de6" : "\u53f3") + " " + percent + "%";
    }

    /**
     * Clamps offset to 0 to 1, so negatives read as 0. Exactly 0 and exactly 100 percent each
     * return their own fixed label. Any other value, such as 0.42, passes 42 with a prefix string
     * and "%" to TextUtils2.joinIntBetween. Because of rounding, 0.996 already counts as 100.
     */
    public static final String verticalOffsetLabel(float offset) {
        int percent = MathKt.roundToInt(RangesKt.coerceIn(offset, 0.0F, 1.0F) * 100.0F);
        if (percent != 0) {
            if (percent != 100) {
                return TextUtils2.joinIntBetween(percent, "\u4e0a\u79fb ", "%");
            }
            return "\u9876\u90e8";
        }
        return "\u5e95\u90e8";
    }
}
