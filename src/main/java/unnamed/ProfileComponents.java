/*
 * Builds a scrolling profile screen by driving the Compose `Composer` directly. `ProfileScreen` is
 * the entry point. It remembers dialog flags, a scroll state and a cover-brightness test, then
 * feeds `StatusBarStyle` and emits a column holding `CoverImage` (with the `CoverPreview`
 * overlay), `AccountCard`, `ProfileSection`, a membership panel, a promo banner and a tinted
 * section. Each composable follows the same call order: start a restart group, fold parameter
 * changes into three-bit flag slots, skip when every slot reports "same", emit nodes with
 * `startNode` / `createNode`-or-`useNode` / setters / `endNode` in strictly matching pairs, and
 * finally register a restart lambda that re-invokes itself with the same arguments. The shared dp
 * constants below keep the cover band, the account card and the scroll threshold aligned.
 * `applyScaleGradient` is a separate draw-scope helper for a radial fade.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Shadow;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.Window;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;

/** Layout and drawing helpers for the profile screen. */
public abstract class ProfileComponents {
    /**
     * Height in dp of the cover band, not counting the status bar inset. `AccountCard` pads its
     * box down by this plus the inset, and `ProfileScreen` adds it into the scroll threshold.
     */
    public static final float coverHeight;
    /**
     * Value passed to `SizeModifiers.paddingAll` for the avatar box in `AccountCard`. That box is
     * then clipped to a circle, so the avatar is drawn as a circle sized by this value.
     */
    public static final float avatarSize;
    /**
     * Gap in dp added below the cover in `CoverImage` and in the scroll threshold. It is also the
     * top padding of the sections column, so these three stay consistent only while they share
     * this one constant.
     */
    public static final float spacing;
    /**
     * Height in dp given to each `StatItem` cell. Half of it is added to the cover's top offset
     * and to the scroll threshold: with the values set below that is 160 + 16 + 84 / 2 = 218 dp.
     */
    public static final float sectionHeight;

    static {
        ColorKt.Color(4292454715L);
        coverHeight = 160.0F;
        avatarSize = 76.0F;
        spacing = 16.0F;
        sectionHeight = 84.0F;
    }

    /**
     * 显示一个统计数字和标签，支持点击回调。
     *
     * @param value    统计值，null 时显示占位符
     * @param label    统计标签文本
     * @param action   点击回调
     * @param composer Composer
     * @param ci       组合指示器
     */
    public static final void StatItem(Integer value, String label, Function0 action, Composer composer, int ci) {
        // The group key must be matched by the `endRestartGroup` call at the end of this method,
        // whether the body runs or is skipped; an unbalanced group corrupts the slot table for
        // every later sibling.
        composer.startRestartGroup(88911803);
        // Parameter changes are folded into three-bit slots above the force bit: value reports 32
        // (different) or 16 (same) in slot 1, and action reports 2048 or 1024 in slot 3. Any other
        // slots come only from the caller's `ci`.
        int changedFlags = ci | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(action) ? 2048 : 1024);
        // The body runs unless every masked slot reports "same" and the force bit is clear. For
        // example, if `ci` carries 0x492 and both comparisons report same, the result is exactly
        // 1170, so the group is skipped and the previous output is kept.
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            // The theme colours come from the `ThemeKt.themeColors` composition local. Its
            // `ripple` and `selection` fields colour the number and the label below, so a theme
            // change recomposes this cell through the local, not through a parameter.
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The cell takes weight 1 with fill in its parent row, so all stat cells share the
            // width equally. Its size is based on `sectionHeight`, and `action` is handed to
            // `attachSimpleJob` together with a role, so the whole cell carries the tap callback.
            Modifier modifier = EditorHelpersKt.attachSimpleJob(
                    SizeModifiers.weightedSize(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                            sectionHeight, 0.0F, 2),
                    false, null, RoleValue.box(0), action, 11);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // A column that centres its children both vertically (arrangement) and horizontally
            // (alignment), so the number sits directly above its label.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused. The setters that follow must run before any child is
            // emitted, and the `endNode` call closes this node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            // Reconciles the node against the deactivated-node hook before the modifier is
            // applied. The modifier is set last, after the measure policy, locals and key hash.
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String text;
            // A null value shows a dash placeholder instead of a number. For example, a count of
            // 12 shows "12", and an absent count shows "—".
            if (value == null || (text = String.valueOf(value.intValue())) == null) {
                text = "—";
            }
            // The number is drawn at 22 sp on a 28 sp line in the theme's `ripple` colour. The
            // label below uses 13 sp on an 18 sp line in the `selection` colour, and both use the
            // same default font family.
            long color = colors.ripple;
            long fontSize = TextUnitKt.getSp(22);
            long lineHeight = TextUnitKt.getSp(28);
            FontWeight textWeight = FontWeight.Companion.getNormal();
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            CompositionTracing.text(text, null,
                    TextStyleSpec.create(color, fontSize, textWeight, fontFamily, 0L, null, 0, lineHeight, 16646104), 0,
                    false, 1, 0, null, composer, 1572864, 954);
            long labelColor = colors.selection;
            long labelSize = TextUnitKt.getSp(13);
            long labelLineHeight = TextUnitKt.getSp(18);
            CompositionTracing.text(label, null,
                    TextStyleSpec.create(labelColor, labelSize, null, fontFamily, 0L, null, 0, labelLineHeight, 16646108), 0,
                    false, 1, 0, null, composer, 1572870, 954);
            // Closes the column node opened above. Both text children must be emitted before this
            // call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart scope captures the same arguments and `ci`. Compose can then re-run just
            // this cell when a state it read changes, without recomposing the caller.
            scopeUpdate.updateScope(new ComposeContent2((Number) value, label, (Object) action, ci, 14));
        }
    }

    /**
     * 显示个人资料统计区域。
     */
    public static final void ProfileSection(ProfileCounts2 counts, int stampCount, Function0 onConfigurations,
            Function0 onShares, Function0 onCloudSync, Function0 onShowStamps, Composer composer, int flags) {
        // `ProfileSection` compares up to six parameters, each in its own three-bit slot from slot
        // 0 (counts) to slot 5 (onShowStamps).
        composer.startRestartGroup(-685231974);
        int changedFlags;
        // A parameter is compared only when the caller's flags leave its slot empty; otherwise the
        // caller's verdict is kept. This saves equality checks when the parent already knows a
        // value is unchanged.
        if ((flags & 6) == 0) {
            changedFlags = (composer.changed(counts) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changed(stampCount) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onConfigurations) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(onShares) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changedFlags |= composer.changedInstance(onCloudSync) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            changedFlags |= composer.changedInstance(onShowStamps) ? 131072 : 65536;
        }
        // The mask covers the force bit and the low bit of all six slots; 74898 is the value when
        // all six report "same". Any "different" slot or the force bit makes the body run.
        if (composer.shouldExecute((0x12493 & changedFlags) != 74898, changedFlags & 1)) {
            // All inputs are captured in one remembered composable lambda and handed to
            // `MediaExportKt.rippleScope`. The key and the captured values tie this lambda's
            // identity to this call site across recompositions.
            MediaExportKt.rippleScope(ComposableLambdaKt.rememberComposableLambda(1779005654, true,
                    new SwitchLambda(stampCount, onShowStamps, counts, onConfigurations, onShares, onCloudSync), composer, 54),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes `ProfileSection` with the original flags, not with the
            // locally computed ones.
            scopeUpdate.updateScope(new ProfileSectionUpdate(counts, stampCount, onConfigurations, onShares,
                    onCloudSync, onShowStamps, flags));
        }
    }

    /**
     * 显示封面图片，点击后可更换或移除封面；有封面文件时叠加视频预览，没有封面图片时显示提示文字。
     *
     * @param coverBitmap   封面位图，可为空
     * @param coverFile     封面文件，可为空
     * @param onChangeCover 更换封面的回调
     * @param onRemoveCover 移除封面的回调
     * @param composer      Composer
     * @param ci            组合指示器
     */
    public static final void CoverImage(Bitmap coverBitmap, File coverFile, Function0 onChangeCover,
            Function0 onRemoveCover, Composer composer, int ci) {
        // Four parameters are compared, in slots 0 to 3: `coverBitmap`, `coverFile`,
        // `onChangeCover` and `onRemoveCover`. `dirty` holds the combined result.
        composer.startRestartGroup(-1731501748);
        int changedFlags;
        if ((ci & 6) == 0) {
            changedFlags = (composer.changedInstance(coverBitmap) ? 4 : 2) | ci;
        } else {
            changedFlags = ci;
        }
        if ((ci & 0x30) == 0) {
            changedFlags |= composer.changedInstance(coverFile) ? 32 : 16;
        }
        if ((ci & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onChangeCover) ? 256 : 128;
        }
        int dirty = (ci & 0xc00) == 0 ? changedFlags | (composer.changedInstance(onRemoveCover) ? 2048 : 1024) : changedFlags;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The status bar height, read from the window insets, is added to every vertical
            // offset below so the cover extends under a translucent status bar.
            float topPadding = PhotoUtilKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer)
                    .calculateTopPadding();
            // The interaction source is created once per composition slot and survives
            // recomposition. The click modifier below therefore keeps a stable source for its
            // press state.
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // `showActions` starts false and lives in the slot table. A tap on the cover may
                // set it, and while it is true the action card is shown.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showActions = (MutableState) rememberedState;
            // While `showActions` is true, a `Card` is shown whose content (`CoverActions`)
            // receives both cover callbacks and the flag. Its dismiss callback is built from
            // `showActions` once and then reused.
            if ((Boolean) showActions.getValue()) {
                composer.startReplaceGroup(-1820824396);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new SupplierRef(showActions, 7);
                    composer.updateRememberedValue(onDismiss);
                }
                Card.card((Function0) onDismiss, (Function3) ComposableLambdaKt.rememberComposableLambda(-997933736, true,
                        new CoverActions(onChangeCover, onRemoveCover, showActions, 0), composer, 54), composer, 54);
                composer.endReplaceGroup();
            } else {
                // The empty replace group with a different key keeps the group structure distinct
                // between the two branches. Toggling the card therefore does not shift the slots
                // that follow.
                composer.startReplaceGroup(-610666218);
                composer.endReplaceGroup();
            }
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillWidth(1.0F, companion);
            // With a 24 dp status bar, `coverBottom` is 160 + 24 + 16 = 200 dp. The value passed
            // below is then 200 + 42 = 242 dp.
            float coverBottom = coverHeight + topPadding + spacing;
            Modifier sized = SizeModifiers.paddingTop(sectionHeight / 2.0F + coverBottom, fillWidth);
            Modifier background;
            // Without a bitmap, the box fills its area and draws behind its content through the
            // remembered `DispatchFunction4` block. With a bitmap, it gets a solid black rectangle
            // behind the image.
            if (coverBitmap == null) {
                background = DrawModifierKt.drawBehind(SizeKt.fillMaxSize(companion, 1.0f), new DispatchFunction4(25));
            } else {
                background = BackgroundModifiers.backgroundWith(companion, SolidColor.black, RectangleShapeKt.getRectangleShape());
            }
            Modifier combined = sized.then(background);
            Role role = RoleValue.box(0);
            // The click handler is rebuilt when the bitmap instance changes or when the
            // `onChangeCover` slot reports "different" (0x380 masked equals 256). Otherwise the
            // remembered one is reused, which keeps the modifier equal across recompositions.
            boolean clickChanged = composer.changedInstance(coverBitmap) | (dirty & 0x380) == 256;
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new MultiTask(coverBitmap, onChangeCover, showActions, 11);
                composer.updateRememberedValue(onClick);
            }
            // Makes the whole cover box clickable with the remembered interaction source, the
            // accessibility label "更换封面" and the role. The handler (`MultiTask`) holds the bitmap,
            // `onChangeCover` and `showActions`.
            Modifier clickable = ClickModifiers.clickable(combined, interactionSource, null, false, "更换封面", role,
                    (Function0) onClick, 4);
            Object labelBlock = composer.rememberedValue();
            if (labelBlock == empty) {
                labelBlock = new DispatchFunction4(20);
                composer.updateRememberedValue(labelBlock);
            }
            // Adds a semantics block without merging descendants. The block is created once and
            // remembered, so it never captures changing values.
            Modifier labelled = SemanticsModifierKt.semantics(clickable, false, (Function1) labelBlock);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, labelled);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // In the bitmap branch, the image is drawn centre-cropped to fill the box. If a cover
            // file exists, a preview is overlaid, and on API 31 and above a second layered copy is
            // drawn.
            if (coverBitmap != null) {
                composer.startReplaceGroup(-1580526726);
                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(coverBitmap);
                FillModifier fill = SizeModifiers.BothFill;
                ContentScale scale = ContentScale.Companion.getCrop();
                ImageBitmaps.BitmapImage(image, null, fill, scale, composer, 25008);
                if (coverFile != null) {
                    composer.startReplaceGroup(1195946865);
                    // The flags for `CoverPreview` are remapped between slots. `dirty >> 3 & 0xe`
                    // moves `coverFile` (slot 1) into slot 0, and `dirty << 3 & 0x70` moves
                    // `coverBitmap` (slot 0) into slot 1, matching `CoverPreview`'s parameter
                    // order.
                    CoverPreview(coverFile, coverBitmap, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70);
                } else {
                    composer.startReplaceGroup(-1580323056);
                }
                composer.endReplaceGroup();
                // The second image goes through two `graphicsLayer` stages and a draw-behind
                // block, all remembered once, then through a `CircleDrawStep` layer. It is emitted
                // only when the platform level is at least 31; older devices get an empty group
                // instead.
                if (Build.VERSION.SDK_INT >= 31) {
                    composer.startReplaceGroup(1195954142);
                    Object blurBlock = composer.rememberedValue();
                    if (blurBlock == empty) {
                        blurBlock = new DispatchFunction4(21);
                        composer.updateRememberedValue(blurBlock);
                    }
                    Modifier blurred = GraphicsLayerModifierKt.graphicsLayer(fill, (Function1) blurBlock);
                    Object maskBlock = composer.rememberedValue();
                    if (maskBlock == empty) {
                        maskBlock = new DispatchFunction4(22);
                        composer.updateRememberedValue(maskBlock);
                    }
                    Modifier masked = DrawModifierKt.drawBehind(blurred, (Function1) maskBlock);
                    if (Float.compare(28.0F, 0.0F) > 0) {
                        Float.compare(28.0F, 0.0F);
                    }
                    ImageBitmaps.BitmapImage(image, null,
                            GraphicsLayerModifierKt.graphicsLayer(masked, new CircleDrawStep(0, true)), scale, composer, 24624);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1579654448);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Without a cover, a centred hint is shown at 78% white, 13 sp. It is pushed below
                // the status bar by `topPadding` plus 14 dp, with 16 dp on the trailing side.
                composer.startReplaceGroup(1195970130);
                Alignment hintAlign = Alignment.Companion.getCenter();
                Modifier hintModifier = CompositionTracing.padding4(BoxScopeInstance.INSTANCE.align(companion, hintAlign),
                        0.0F, topPadding + 14.0F, 16.0F, 0.0F, 9);
                long hintColor = SolidColor.withAlpha(0.78F, SolidColor.white);
                long hintSize = TextUnitKt.getSp(13);
                CompositionTracing.text("点击更换封面", hintModifier,
                        TextStyleSpec.create(hintColor, hintSize, null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L,
                                16777180),
                        0, false, 0, 0, null, composer, 6, 1016);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-runs `CoverImage` with the same bitmap, file, callbacks and
            // `ci`.
            scopeUpdate.updateScope(new ComposeUpdate(coverBitmap, coverFile, onChangeCover, onRemoveCover, ci, 9));
        }
    }

    /**
     * 在封面上叠加封面文件的视频预览。
     */
    public static final void CoverPreview(File video, Bitmap coverBitmap, Composer composer, int flags) {
        // Two parameters are compared here: video in slot 0 and `coverBitmap` in slot 1.
        // `coverBitmap` must not be null, because its width and height are read next; `CoverImage`
        // calls this only inside its bitmap branch.
        composer.startRestartGroup(900492040);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changedInstance(video) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changedInstance(coverBitmap) ? 32 : 16;
        }
        ScopeUpdateScope scopeUpdate;
        BitmapSaveAction updateBlock;
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            float width = coverBitmap.getWidth();
            int height = coverBitmap.getHeight();
            // The height is clamped to at least 1 so the division can never be by zero. For
            // example, a 1200×800 bitmap gives 1.5, and a zero-height bitmap gives its width
            // divided by 1.
            float aspectRatio = width / (height < 1 ? 1 : height);
            boolean sourceChanged = composer.changed(video) | composer.changed(coverBitmap);
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The motion source wraps the file's `Uri` with `MotionState.Video` and the aspect
            // ratio. It is rebuilt whenever either the file or the bitmap changes.
            if (sourceChanged || rememberedSource == empty) {
                MotionSource source = new MotionSource(
                        new ItemMetadata2(Objects.requireNonNull(Uri.fromFile(video)), null, 14), MotionState.Video,
                        aspectRatio, 0L, null);
                composer.updateRememberedValue(source);
                rememberedSource = source;
            }
            MotionSource motionSource = (MotionSource) rememberedSource;
            boolean dismissedChanged = composer.changed(video) | composer.changed(coverBitmap);
            Object rememberedDismissed = composer.rememberedValue();
            // `dismissed`, `visible` and `frameCounter` share the same rebuild condition as the
            // source. A new file or bitmap therefore resets them to false, false and 0, and a
            // stale dismissal never carries over to a new cover.
            if (dismissedChanged || rememberedDismissed == empty) {
                rememberedDismissed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDismissed);
            }
            MutableState dismissed = (MutableState) rememberedDismissed;
            boolean visibleChanged = composer.changed(video) | composer.changed(coverBitmap);
            Object rememberedVisible = composer.rememberedValue();
            if (visibleChanged || rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visible = (MutableState) rememberedVisible;
            boolean counterChanged = composer.changed(video) | composer.changed(coverBitmap);
            Object rememberedCounter = composer.rememberedValue();
            if (counterChanged || rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState frameCounter = (MutableIntState) rememberedCounter;
            boolean cardEnabled;
            // Preview playback needs three things: `Card.enabledLocal` must be true,
            // `Card.isEnabled` must agree, and the composition must not be in inspection mode.
            // Each decision point uses its own replace groups so the slot layout stays stable
            // whichever path runs.
            if ((Boolean) composer.consume(Card.enabledLocal)) {
                composer.startReplaceGroup(2084443290);
                cardEnabled = Card.isEnabled(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(193233787);
                composer.endReplaceGroup();
                cardEnabled = false;
            }
            boolean playPreview;
            if (cardEnabled) {
                composer.startReplaceGroup(2084444008);
                playPreview = !(Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(193256045);
                composer.endReplaceGroup();
                playPreview = false;
            }
            Boolean playPreviewKey = playPreview;
            boolean effectChanged = composer.changed(playPreview) | composer.changed(frameCounter)
                    | composer.changed(visible);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect body gets the frame counter, the visible state and the play decision.
                // It is rebuilt when any of these change, so the launched coroutine always sees
                // the current objects.
                StateEffect stateEffect = new StateEffect(5, null, frameCounter, visible, playPreview);
                composer.updateRememberedValue(stateEffect);
                effect = stateEffect;
            }
            // `LaunchedEffect` is keyed on the play decision, the file and the bitmap. A change to
            // any of them cancels the running coroutine and starts a new one with the remembered
            // body.
            EffectsKt.LaunchedEffect(playPreviewKey, video, coverBitmap, (Function2) effect, composer, 0);
            // `clipProgress` animates towards 1 when `visible` is true and towards 0 otherwise. It
            // uses the `FastOutSlowIn` easing, taking 120 ms on the way in and 320 ms on the way
            // out, so hiding is slower than showing.
            State clipProgress = AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecKt.tween(((Boolean) visible.getValue()).booleanValue() ? 120 : 320, 0, EasingKt.getFastOutSlowInEasing()), 0.0F,
                    "profile-cover-clip", null, composer, 3072, 20);
            // The overlay is omitted once dismissed, or once it is hidden and the clip animation
            // has reached exactly 0. While fading out it is still emitted, so the animation stays
            // visible until it ends.
            if ((Boolean) dismissed.getValue()
                    || !(Boolean) visible.getValue() && ((Number) clipProgress.getValue()).floatValue() == 0.0F) {
                // The early return must still close the restart group and register the restart
                // lambda. Otherwise the group would be left open and this composable could not be
                // recomposed when `visible` or `dismissed` changes.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    updateBlock = new BitmapSaveAction(video, coverBitmap, flags, 0);
                    scopeUpdate.updateScope(updateBlock);
                    return;
                }
                return;
            }
            Modifier fillSize = SizeKt.fillMaxSize(SizeModifiers.BothFill, 1.0f);
            boolean progressChanged = composer.changed(clipProgress);
            Object clipBlock = composer.rememberedValue();
            if (progressChanged || clipBlock == empty) {
                // The layer block reads `clipProgress` through `ValueBinding`. It is rebuilt only
                // when the state object itself changes, so animation frames update the layer
                // without recomposing this function.
                clipBlock = new ValueBinding(clipProgress, 5);
                composer.updateRememberedValue(clipBlock);
            }
            // The overlay fills its parent and is centred. Its content (`SliderComposable`)
            // receives the aspect ratio, the source and all three states, so it can change
            // `visible`, `dismissed` or the counter that this function reads.
            BoxWithConstraintsKt.BoxWithConstraints(GraphicsLayerModifierKt.graphicsLayer(fillSize, (Function1) clipBlock), Alignment.Companion.getCenter(), false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-83072674, true,
                            new SliderComposable(aspectRatio, motionSource, visible, dismissed, frameCounter), composer, 54),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The normal path registers the same restart arguments as the early return, differing only
        // in `BitmapSaveAction`'s last argument.
        updateBlock = new BitmapSaveAction(video, coverBitmap, flags, 1);
        scopeUpdate.updateScope(updateBlock);
    }

    /**
     * 显示用户账户信息卡片，包含头像、昵称和账号。
     * 头像和右侧按钮可点击，触发账号安全页面导航。
     *
     * @param avatar           用户头像位图，为空时显示昵称首字母
     * @param nickname         用户昵称，为空时提示登录
     * @param accountId        用户账号
     * @param showAvatarBorder 是否显示头像边框和会员标签
     * @param onClick          点击回调
     * @param composer         Composer
     * @param flags            组合指示器
     */
    public static final void AccountCard(Bitmap avatar, String nickname, String accountId, boolean showAvatarBorder,
            Function0 onClick, Composer composer, int flags) {
        // `AccountCard` compares five parameters in slots 0 to 4: avatar, nickname, `accountId`,
        // `showAvatarBorder` and `onClick`.
        composer.startRestartGroup(777273722);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.changedInstance(avatar) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changed(nickname) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changedFlags |= composer.changed(accountId) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.changed(showAvatarBorder) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changedFlags |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The mask 0x2493 covers the force bit and the low bit of slots 0 to 4. The body is
        // skipped only when the result equals 9362, which means all five report "same".
        if (composer.shouldExecute((changedFlags & 0x2493) != 9362, changedFlags & 1)) {
            // The formatted account id feeds only the subtitle. If it comes back blank, the
            // subtitle falls back to a text without an id.
            String formattedId = AccountValidator.formatNineDigits(accountId);
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            float topPadding = PhotoUtilKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer)
                    .calculateTopPadding();
            // The text shadow is 45% black with a blur of 6. The offset packs x in the high 32
            // bits and y in the low 32 bits, here (0, 1), so the shadow falls one unit straight
            // down.
            Shadow textShadow = ELApplication.create(SolidColor.withAlpha(0.45F, SolidColor.black),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 6.0F);
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillWidth(1.0F, companion);
            // The card's box is offset by `coverHeight` plus the status bar inset, so it begins
            // where the cover band ends.
            Modifier cardBoxModifier = SizeModifiers.paddingTop(coverHeight + topPadding, fillWidth);
            MeasurePolicy cardBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardBoxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions are kept in locals and reused for every nested node below. Each
            // node applies them in the same order: measure policy, locals, key hash, modifier.
            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasure, composer, cardBoxPolicy);
            Function2 setState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setState, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, hash);
            Function1 initializer = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, initializer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            // The content column is aligned to the top centre of the box, fills the width and has
            // 16 dp horizontal padding.
            Modifier columnModifier = CompositionTracing.paddingSymmetricDefault(
                    SizeModifiers.fillWidth(1.0F, BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getTopCenter())),
                    16.0F, 0.0F, 2);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, columnPolicy);
            Updater.set(setState, composer, columnLocals);
            // For nested nodes, the key hash and the reconcile hook are applied by one helper
            // instead of separate set and reconcile calls.
            Updater.setCompositeKeyHash(columnHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, columnMaterialized);
            // The avatar is built in layers: size, clip to a circle, an optional 2 dp border in
            // the membership colour when `showAvatarBorder` is true, then the `surfaceVariant`
            // background and a tap target labelled "账号安全" that calls `onClick`.
            Modifier avatarSized = SizeModifiers.paddingAll(avatarSize, companion);
            RoundedCornerShape circle = RoundedShape.circleShape;
            Modifier avatarClipped = ClipKt.clip(avatarSized, circle);
            Modifier border;
            if (showAvatarBorder) {
                border = BackgroundModifier.border(companion, 2.0F, MembershipUi.onSurfaceColor, circle);
            } else {
                border = companion;
            }
            Modifier avatarModifier = avatarClipped.then(border);
            long avatarBackground = colors.surfaceVariant;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier avatarClickable = EditorHelpersKt.attachSimpleJob(
                    BackgroundModifiers.backgroundWith(avatarModifier, avatarBackground, rectangle), false, "账号安全",
                    RoleValue.box(0), onClick, 9);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int avatarHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarClickable);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, avatarPolicy);
            Updater.set(setState, composer, avatarLocals);
            Updater.setCompositeKeyHash(avatarHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, avatarMaterialized);
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            // When an avatar bitmap exists, it fills the circle, centre-cropped. Otherwise the
            // initial of the nickname is drawn in its place.
            if (avatar != null) {
                composer.startReplaceGroup(1447832287);
                ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(avatar), null,
                        ClipKt.clip(SizeModifiers.BothFill, circle), ContentScale.Companion.getCrop(), composer,
                        24624);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1447838241);
                String initial;
                if (nickname != null) {
                    // The initial is the first character, upper-cased with `Locale.ROOT` so the
                    // result does not depend on the device language. For example, "alice" gives
                    // "A", an empty nickname gives an empty string, and a null nickname gives "?".
                    initial = StringsKt.take(nickname, 1).toUpperCase(Locale.ROOT);
                    initial.getClass();
                } else {
                    initial = "?";
                }
                long initialColor = colors.ripple;
                long initialSize = TextUnitKt.getSp(28);
                FontWeight initialWeight = FontWeight.Companion.getNormal();
                CompositionTracing.text(initial, null,
                        TextStyleSpec.create(initialColor, initialSize, initialWeight, fontFamily, 0L, null, 0, 0L,
                                16777176),
                        0, false, 0, 0, null, composer, 0, 1018);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The info row sits 10 dp below the avatar and centres its children vertically. The
            // text column takes the free width, and the arrow button stays at the end.
            Modifier infoModifier = CompositionTracing.padding4(SizeModifiers.fillWidth(1.0F, companion), 0.0F, 10.0F,
                    0.0F, 0.0F, 13);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composer, 48);
            int infoHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, infoPolicy);
            Updater.set(setState, composer, infoLocals);
            Updater.setCompositeKeyHash(infoHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, infoMaterialized);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes weight 1 with fill, so it takes all the row width left after
            // the fixed-size arrow button.
            LayoutWeightElement textColumnWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, textPolicy);
            Updater.set(setState, composer, textLocals);
            Updater.setCompositeKeyHash(textHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, textMaterialized);
            // In the name row, items are spaced 6 dp apart and centred vertically, so the
            // membership badge sits next to the name.
            MeasurePolicy namePolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignFunction(9)), verticalCenter, composer, 54);
            int nameHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, namePolicy);
            Updater.set(setState, composer, nameLocals);
            Updater.setCompositeKeyHash(nameHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, nameMaterialized);
            // A null nickname is treated as signed out, and the name line shows the login /
            // register prompt instead.
            String displayName = nickname == null ? "登录 / 注册" : nickname;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The name takes weight 1 without fill. It can shrink to leave room for the badge but
            // does not push the badge to the far end.
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            Object nameSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameSemantics == empty) {
                nameSemantics = new DispatchFunction4(23);
                composer.updateRememberedValue(nameSemantics);
            }
            Modifier nameModifier = SemanticsModifierKt.semantics(nameWeight, false, (Function1) nameSemantics);
            long onSurface = SolidColor.white;
            long nameSize = TextUnitKt.getSp(26);
            long nameLineHeight = TextUnitKt.getSp(34);
            FontWeight nameWeightStyle = FontWeight.Companion.getNormal();
            CompositionTracing.text(displayName, nameModifier,
                    TextStyleSpec.create(onSurface, nameSize, nameWeightStyle, fontFamily, 0L, textShadow, 0,
                            nameLineHeight, 16637912),
                    2, false, 1, 0, null, composer, 1597440, 936);
            // The badge is driven by the same flag as the avatar border, so both always appear
            // together. The empty else group keeps the slot layout stable when the flag toggles.
            if (showAvatarBorder) {
                composer.startReplaceGroup(-298812961);
                Modifier badgeModifier = CompositionTracing.paddingSymmetric(
                        BackgroundModifiers.backgroundWith(ClipKt.clip(companion, RoundedCorners.create(6.0F)),
                                MembershipUi.surfaceColor, rectangle),
                        6.0F, 1.0F);
                long badgeColor = MembershipUi.primaryColor;
                long badgeSize = TextUnitKt.getSp(10);
                CompositionTracing.text("会员", badgeModifier,
                        TextStyleSpec.create(badgeColor, badgeSize, nameWeightStyle, fontFamily, 0L, null, 0, 0L, 16777176),
                        0, false, 0, 0, null, composer, 6, 1016);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-672979858);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The subtitle has three cases. A null nickname gives the sign-in prompt. A non-blank
            // formatted id gives "账号 " + id + " · 账号安全". A signed-in user whose id formats to
            // blank gets the fixed security text.
            String subtitle = nickname == null ? "登录后同步分享与会员"
                    : !StringsKt.isBlank(formattedId) ? EaseUtil.joinThree("账号 ", formattedId, " · 账号安全")
                    : "账号安全 · 登录方式与密码";
            long subtitleColor = SolidColor.withAlpha(0.85F, onSurface);
            long subtitleSize = TextUnitKt.getSp(14);
            CompositionTracing.text(subtitle, null,
                    TextStyleSpec.create(subtitleColor, subtitleSize, null, fontFamily, 0L, textShadow, 0, 0L, 16768988), 0,
                    false, 1, 0, null, composer, 1572864, 954);
            composer.endNode();
            // The trailing button is a 40 dp circle on the `tertiary` colour. It carries the same
            // `onClick` and label as the avatar, so both targets lead to the same action.
            Modifier arrowModifier = EditorHelpersKt.attachSimpleJob(
                    BackgroundModifiers.backgroundWith(
                            ClipKt.clip(SizeModifiers.paddingAll(40.0F, companion), circle),
                            colors.tertiary, rectangle),
                    false, "账号安全", RoleValue.box(0), onClick, 9);
            Object arrowSemantics = composer.rememberedValue();
            if (arrowSemantics == empty) {
                arrowSemantics = new DispatchFunction4(24);
                composer.updateRememberedValue(arrowSemantics);
            }
            Modifier arrowLabelled = SemanticsModifierKt.semantics(arrowModifier, false, (Function1) arrowSemantics);
            MeasurePolicy arrowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int arrowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrowLocals = composer.getCurrentCompositionLocalMap();
            Modifier arrowMaterialized = ComposedModifierKt.materializeModifier(composer, arrowLabelled);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, arrowPolicy);
            Updater.set(setState, composer, arrowLocals);
            Updater.setCompositeKeyHash(arrowHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, arrowMaterialized);
            // The chevron icon is drawn at 15 in the theme's `ripple` colour, inside the arrow
            // box.
            MediaExportKt.chevronIcon(colors.ripple, false, 15.0F, null, composer, 384, 10);
            // These four closes end, in order, the arrow box, the info row, the content column and
            // the outer box. The avatar, text-column and name-row nodes were already closed above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AccountCardUpdate(avatar, nickname, accountId, showAvatarBorder, onClick, flags,
                    2));
        }
    }

    /**
     * 显示单个设置项，包含标题、副标题和点击动作。
     */
    public static final void SettingsItem(SettingsSection section, String title, String subtitle,
            Function0 clickAction, Composer composer, int flags) {
        // `getClass()` forces a `NullPointerException` straight away if `section` or `clickAction`
        // is null, before any group is started.
        section.getClass();
        clickAction.getClass();
        composer.startRestartGroup(-1969593818);
        int changedFlags;
        // Only `subtitle` (slot 2) and `clickAction` (slot 3) are compared here. The title and
        // section slots count only through what the caller passes in `flags`.
        if ((flags & 0x180) == 0) {
            changedFlags = (composer.changed(subtitle) ? 256 : 128) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(clickAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            // The change bits are forwarded to `menuRow` by shifting. `>> 3 & 0x70` moves the
            // subtitle slot into `menuRow`'s slot 1, and `<< 6 & 0x70000` moves the `clickAction`
            // slot into slot 5. The section's icon content is a remembered lambda, so its identity
            // stays stable.
            MediaExportKt.menuRow(title, subtitle, false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1233541606, true, new SettingsContent(9, section), composer, 54),
                    clickAction, composer, changedFlags >> 3 & 0x70 | 0x6006 | changedFlags << 6 & 0x70000, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-runs `SettingsItem` with the same section, texts, action and
            // flags.
            scopeUpdate.updateScope(new ComposeUpdate(section, title, subtitle, clickAction, flags, 8));
        }
    }

    /**
     * 组合中的副作用：根据传入的状态更新系统状态栏的明暗样式。
     */
    public static final void StatusBarStyle(boolean isDarkCover, Composer composer, int flags) {
        // Only the one boolean is tracked, in slot 0. 4 means changed and 2 means unchanged, and
        // the body is skipped when it reports "same" with no force bit.
        composer.startRestartGroup(505993885);
        int changedFlags = (composer.changed(isDarkCover) ? 4 : 2) | flags;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The activity is looked up from `LocalContext`. Without one, the window is null, and
            // the effect below is still keyed on that null value.
            Activity activity = GlUtil.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            Window window;
            if (activity != null) {
                window = activity.getWindow();
            } else {
                window = null;
            }
            boolean dark = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).dark;
            Boolean darkCoverKey = isDarkCover;
            Boolean darkKey = dark;
            // The effect body is rebuilt when the window instance changes, when `isDarkCover`
            // reports "different" (slot 0 equals 4), or when the theme's `dark` flag changes.
            boolean effectChanged = composer.changedInstance(window) | (changedFlags & 0xe) == 4 | composer.changed(dark);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = new MultiActionLambda(window, isDarkCover, dark, 1);
                composer.updateRememberedValue(effect);
            }
            // `DisposableEffect` is keyed on the window, `isDarkCover` and `dark`. When any key
            // changes, the previous effect is disposed before the new one runs, so only one
            // styling effect is active at a time.
            EffectsKt.DisposableEffect(window, darkCoverKey, darkKey, (Function1) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ConditionalContentLambda(isDarkCover, flags));
        }
    }

    /**
     * 主个人资料屏幕可组合，协调所有子部分。
     */
    public static final void ProfileScreen(String nickname, Function0 onBack, Function0 onSettings,
            Function0 onShare, Function0 onMembership, boolean isMember, Bitmap avatar, boolean showAvatarBorder,
            Function0 onAvatarClick, String accountId, Bitmap coverBitmap, File coverFile, Function0 onChangeCover,
            Function0 onRemoveCover, ProfileCounts2 counts, Function0 onConfigurations, Function0 onShares,
            Function0 onCloudSync, Function0 onSupport, boolean onPromo, boolean isPremium, boolean isLive,
            Function0 onAbout, String subtitle, Function0 onPrimary, WarningState warning, PromoInfo promoInfo,
            Function1 onPromoPrimary, Function1 onPromoSettings, Composer composer, int flags, int flags2) {
        // The first three callbacks are null-checked up front through `getClass()`; the other
        // reference parameters are not checked here.
        onBack.getClass();
        onSettings.getClass();
        onShare.getClass();
        composer.startRestartGroup(-1733863272);
        // `dirty` holds the first ten parameters, one per slot, from nickname in slot 0 to
        // `accountId` in slot 9. Each is compared unconditionally, and the caller's `flags` is
        // OR-ed in.
        int dirty = flags | (composer.changed(nickname) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onSettings) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024)
                | (composer.changedInstance(onMembership) ? 16384 : 8192)
                | (composer.changed(isMember) ? 131072 : 65536)
                | (composer.changedInstance(avatar) ? 1048576 : 524288)
                | (composer.changed(showAvatarBorder) ? 8388608 : 4194304)
                | (composer.changedInstance(onAvatarClick) ? 67108864 : 33554432)
                | (composer.changed(accountId) ? 536870912 : 268435456);
        // `dirty1` holds the next ten parameters, from `coverBitmap` in slot 0 to `onPromo` in
        // slot 9. None of the caller's bits are merged into this word.
        int dirty1 = (composer.changedInstance(coverBitmap) ? 4 : 2) | (composer.changedInstance(coverFile) ? 32 : 16)
                | (composer.changedInstance(onChangeCover) ? 256 : 128) | (composer.changedInstance(onRemoveCover) ? 2048 : 1024)
                | (composer.changed(counts) ? 16384 : 8192) | (composer.changedInstance(onConfigurations) ? 131072 : 65536)
                | (composer.changedInstance(onShares) ? 1048576 : 524288)
                | (composer.changedInstance(onCloudSync) ? 8388608 : 4194304)
                | (composer.changedInstance(onSupport) ? 67108864 : 33554432)
                | (composer.changed(onPromo) ? 536870912 : 268435456);
        int dirty2;
        if ((flags2 & 6) == 0) {
            dirty2 = flags2 | (composer.changed(isPremium) ? 4 : 2);
        } else {
            dirty2 = flags2;
        }
        if ((flags2 & 0x30) == 0) {
            dirty2 |= composer.changed(isLive) ? 32 : 16;
        }
        if ((flags2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onAbout) ? 256 : 128;
        }
        if ((flags2 & 0xc00) == 0) {
            dirty2 |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((flags2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onPrimary) ? 16384 : 8192;
        }
        if ((flags2 & 0x30000) == 0) {
            // `warning` is compared with `changed` (equality) unless bit 0x40000 of `flags2` is
            // set, in which case `changedInstance` (identity) is used.
            dirty2 |= ((flags2 & 0x40000) == 0 ? composer.changed(warning) : composer.changedInstance(warning)) ? 131072
                    : 65536;
        }
        if ((flags2 & 0x180000) == 0) {
            dirty2 |= composer.changed(promoInfo) ? 1048576 : 524288;
        }
        if ((flags2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onPromoPrimary) ? 8388608 : 4194304;
        }
        if ((flags2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onPromoSettings) ? 67108864 : 33554432;
        }
        // The screen is skipped only when all three words report every slot "same". Any single
        // "different" slot, or the force bit in `flags`, recomposes the whole body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2492493) != 38347922, dirty & 1)) {
            // There are no default parameters to compute. The defaults group still has to be
            // opened and closed; when bit 0 of `flags` is set and the composer is not skipping,
            // its contents are skipped.
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AppThemeColors themeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            int dirty2Shift9 = dirty2 >> 9;
            // The stamp collection is derived from `subtitle`. The `dirty2 >> 9 & 0xe` step moves
            // the subtitle slot (slot 3 of `dirty2`) into slot 0 of `rememberStyle`'s flags.
            StampCollection stampCollection = ComposeUtils.rememberStyle(subtitle, composer, dirty2Shift9 & 0xe);
            Object rememberedStamps = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedStamps == empty) {
                // `showStamps` and `showSupport` each start false and are created once. The
                // remembered callbacks and lambdas below toggle them to show or hide the two
                // panels drawn after the main column.
                rememberedStamps = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStamps);
            }
            MutableState showStamps = (MutableState) rememberedStamps;
            Object rememberedSupport = composer.rememberedValue();
            if (rememberedSupport == empty) {
                rememberedSupport = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSupport);
            }
            MutableState showSupport = (MutableState) rememberedSupport;
            // The scroll state starts at offset 0. It drives the root column's vertical scroll
            // and, through the derived state below, the status bar style.
            ScrollState pagerHolder = ScrollKt.rememberScrollState(0, composer, 0, 1);
            boolean coverChanged = composer.changed(coverBitmap);
            Object rememberedLight = composer.rememberedValue();
            // The brightness test runs only when the bitmap instance changes. A null or recycled
            // bitmap counts as not light, which also avoids reading pixels from a recycled bitmap.
            if (coverChanged || rememberedLight == empty) {
                boolean light;
                if (coverBitmap != null && !coverBitmap.isRecycled()) {
                    // Samples an 8x8 grid in the upper band of the centered crop and checks its mean luminance.
                    float cropHeight = Math.min(coverBitmap.getHeight(), coverBitmap.getWidth() / 1.3F);
                    float cropTop = (coverBitmap.getHeight() - cropHeight) / 2.0F;
                    float luminanceSum = 0.0F;
                    for (int column = 0; column < 8; column++) {
                        for (int row = 0; row < 8; row++) {
                            // Samples sit at the centres of an 8×8 grid. For the 1300×2000 case, x
                            // runs from 81 to 1218, and y runs from 0.0625 × 140 + 500 ≈ 508 to
                            // 0.9375 × 140 + 500 ≈ 631. That is the top 14% of the crop.
                            int pixel = coverBitmap.getPixel((int) ((column + 0.5F) / 8.0F * coverBitmap.getWidth()),
                                    (int) ((row + 0.5F) / 8.0F * cropHeight * 0.14F + cropTop));
                            // Each sample's luminance uses the Rec. 709 weights 0.2126, 0.7152 and
                            // 0.0722 for red, green and blue.
                            float red = Color.red(pixel) * 0.2126F;
                            float redGreen = Color.green(pixel) * 0.7152F + red;
                            luminanceSum = Color.blue(pixel) * 0.0722F + redGreen + luminanceSum;
                        }
                    }
                    // The sum is averaged over 64 samples and scaled to 0–1. For example, a
                    // uniform grey of 200 gives 200 / 255 ≈ 0.78, which is above 0.6, so the
                    // result is light; a grey of 140 gives about 0.55, which is not.
                    if (luminanceSum / 64.0F / 255.0F > 0.6F) {
                        light = true;
                    } else {
                        light = false;
                    }
                } else {
                    light = false;
                }
                rememberedLight = light;
                composer.updateRememberedValue(rememberedLight);
            }
            boolean coverIsLight = (Boolean) rememberedLight;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float coverHeightDp = coverHeight;
            float spacingDp = spacing;
            // The threshold is `sectionHeight / 2 + coverHeight + spacing` = 218 dp, converted to
            // pixels with the current density. At density 3 that is 654 px.
            float collapseOffset = DrawScopes.toPx(density, sectionHeight / 2.0F + (coverHeightDp + spacingDp));
            boolean offsetChanged = composer.changed(collapseOffset);
            Object rememberedCollapsed = composer.rememberedValue();
            if (offsetChanged || rememberedCollapsed == empty) {
                // `derivedStateOf` wraps a `ThresholdCondition` over the scroll state and that
                // pixel offset. Readers recompose only when its boolean result flips, not on every
                // scroll pixel, and it is rebuilt when the offset changes.
                rememberedCollapsed = SnapshotStateKt.derivedStateOf(new ThresholdCondition(pagerHolder, collapseOffset));
                composer.updateRememberedValue(rememberedCollapsed);
            }
            // When the derived value is false, the status bar argument is the inverse of the
            // theme's `dark` flag. When it is true, the argument is the cover brightness result
            // computed above.
            StatusBarStyle(!((Boolean) ((State) rememberedCollapsed).getValue()).booleanValue() ? !themeColors.dark
                    : coverIsLight, composer, 0);
            // The root fills the screen on the theme background and scrolls vertically with the
            // remembered state. Its bottom padding is the system bar inset plus 24 dp, so the last
            // section clears the navigation bar.
            Modifier rootModifier = CompositionTracing.padding4(
                    ScrollKt.verticalScroll(BackgroundModifiers.backgroundWith(SizeModifiers.BothFill,
                            themeColors.background, RectangleShapeKt.getRectangleShape()), pagerHolder, true, null, false),
                    0.0F, 0.0F, 0.0F, SystemBars.bottomInset(composer, 0) + 24.0F, 7);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasure, composer, rootPolicy);
            Function2 setState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setState, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, hash);
            Function1 initializer = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, initializer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            Modifier companion = Modifier.Companion;
            // The cover box stacks `CoverImage` and the content column from the top start. The
            // content column is emitted second, so it is drawn over the cover.
            Modifier coverBoxModifier = SizeModifiers.fillWidth(1.0F, companion);
            MeasurePolicy coverBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int coverBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap coverBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverBoxMaterialized = ComposedModifierKt.materializeModifier(composer, coverBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, coverBoxPolicy);
            Updater.set(setState, composer, coverBoxLocals);
            Updater.setCompositeKeyHash(coverBoxHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, coverBoxMaterialized);
            // `dirty1 & 0x1ffe` passes slots 0 to 3 unchanged, because `CoverImage`'s parameters
            // sit in the same slot positions as the first four entries of `dirty1`.
            CoverImage(coverBitmap, coverFile, onChangeCover, onRemoveCover, composer, dirty1 & 0x1ffe);
            Modifier contentModifier = SizeModifiers.fillWidth(1.0F, companion);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, contentPolicy);
            Updater.set(setState, composer, contentLocals);
            Updater.setCompositeKeyHash(contentHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, contentMaterialized);
            // `AccountCard` receives `onBack` as its tap callback. The flags are remapped slot by
            // slot: avatar (slot 6) goes to 0, nickname (slot 0) to 1, `accountId` (slot 9) to 2,
            // `showAvatarBorder` (slot 7) to 3, and `onBack` (slot 1) to 4.
            AccountCard(avatar, nickname, accountId, showAvatarBorder, onBack, composer,
                    dirty >> 18 & 0xe | dirty << 3 & 0x70 | dirty >> 21 & 0x380 | dirty >> 12 & 0x1c00
                            | dirty << 9 & 0xe000);
            // The sections column has 16 dp side padding and `spacing` on top, and its children
            // are spaced 12 dp apart.
            Modifier sectionsModifier = CompositionTracing.padding4(SizeModifiers.fillWidth(1.0F, companion), 16.0F,
                    spacingDp, 16.0F, 0.0F, 8);
            MeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignFunction(9)), start, composer, 6);
            int sectionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionsMaterialized = ComposedModifierKt.materializeModifier(composer, sectionsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, sectionsPolicy);
            Updater.set(setState, composer, sectionsLocals);
            Updater.setCompositeKeyHash(sectionsHash, composer, setHash, composer, initializer);
            Updater.set(setModifier, composer, sectionsMaterialized);
            // The stat cell shows the number of cities in the collection derived from `subtitle`.
            int stampCount = stampCollection.cities.size();
            Object rememberedShowStamps = composer.rememberedValue();
            if (rememberedShowStamps == empty) {
                rememberedShowStamps = new SupplierRef(showStamps, 4);
                composer.updateRememberedValue(rememberedShowStamps);
            }
            Function0 onShowStamps = (Function0) rememberedShowStamps;
            int dirty1Shift12 = dirty1 >> 12;
            int dirty1Shift9 = dirty1 >> 9;
            // `ProfileSection`'s flags are remapped: counts (slot 4 of `dirty1`) goes to slot 0,
            // then `onConfigurations`, `onShares` and `onCloudSync` (slots 5 to 7) go to slots 2
            // to 4. Slot 5 gets fixed bits for the remembered `onShowStamps`, and `stampCount` is
            // left for the callee to compare.
            ProfileSection(counts, stampCount, onConfigurations, onShares, onCloudSync, onShowStamps, composer,
                    dirty1Shift12 & 0xe | 0x30000 | dirty1Shift9 & 0x380 | dirty1Shift9 & 0x1c00
                            | dirty1Shift9 & 0xe000);
            // `MembershipPanel`'s flags are remapped: `isMember` (slot 5 of `dirty`) goes to slot
            // 0, `onMembership` (slot 4) to slot 1, and `warning` (slot 5 of `dirty2`) to slot 2.
            MembershipUi.MembershipPanel(isMember, onMembership, warning, composer,
                    dirty >> 9 & 0x70 | dirty >> 15 & 0xe | 0x200 | dirty2Shift9 & 0x380);
            // The banner gets the promo only when its placement is "profile" or "both"; any other
            // placement, or no promo, passes null. A non-null promo must have a non-null
            // placement, because `equals` is called on it.
            PromoInfo visiblePromo = promoInfo;
            if (promoInfo != null) {
                String placement = promoInfo.placement;
                if (!placement.equals("profile") && !placement.equals("both")) {
                    visiblePromo = null;
                }
            } else {
                visiblePromo = null;
            }
            int dirty2Shift15 = dirty2 >> 15;
            // Only the two promo callbacks' slots are forwarded, as `dirty2` slots 7 and 8 moved
            // to 2 and 3. The promo argument may have been replaced by null here, so its slot is
            // not forwarded.
            PromoBanner.promoBanner(visiblePromo, false, onPromoPrimary, onPromoSettings, null, composer,
                    dirty2Shift15 & 0x380 | 0x30 | dirty2Shift15 & 0x1c00);
            // The tinted section's content captures the theme, `onShare`, `onAvatarClick`,
            // `onSettings` and `showSupport`, so it can open the support panel.
            MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(-1082130370, true,
                    new ComposeRenderLambda(themeColors, onShare, onAvatarClick, onSettings, showSupport, 6), composer, 54),
                    composer, 48);
            // These close, in order, the sections column, the content column, the cover box and
            // the root column. The two panels below are therefore emitted outside the scrolling
            // content.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if ((Boolean) showSupport.getValue()) {
                composer.startReplaceGroup(204818420);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SupplierRef(showSupport, 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissSupport = (Function0) rememberedDismiss;
                int dirty2Shl3 = dirty2 << 3;
                // `FilterSection`'s flags are remapped: `onPromo` (slot 9 of `dirty1`) goes to
                // slot 0, `isPremium`, `isLive` and `onAbout` (`dirty2` slots 0 to 2) go to slots
                // 1 to 3, and `onSupport` (slot 8 of `dirty1`) goes to slot 4. The remembered
                // dismiss callback gets fixed bits in slot 5.
                MediaUtilsKt.FilterSection(onPromo, isPremium, isLive, onAbout, onSupport, onDismissSupport, composer,
                        dirty1Shift12 & 0xe000
                                | (dirty1 >> 27 & 0xe | 0x30000 | dirty2Shl3 & 0x70 | dirty2Shl3 & 0x380
                                        | dirty2Shl3 & 0x1c00));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2054676650);
                composer.endReplaceGroup();
            }
            if ((Boolean) showStamps.getValue()) {
                composer.startReplaceGroup(204828185);
                boolean hasSubtitle = subtitle != null;
                // The confirm action is rebuilt only when the `onPrimary` slot reports "different"
                // (slot 4 of `dirty2` equals 16384). It wraps `onPrimary` together with
                // `showStamps`.
                boolean primaryChanged = (dirty2 & 0xe000) == 16384;
                Object rememberedConfirm = composer.rememberedValue();
                if (primaryChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ToggleAction(onPrimary, showStamps, 11);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SupplierRef(showStamps, 6);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The stamps panel receives the collection, whether a subtitle was given, the
                // confirm action and a dismiss callback built once from `showStamps`.
                ComposeUtils.ShowPanel(stampCollection, hasSubtitle, onConfirm, (Function0) rememberedDismiss, composer,
                        3080);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2054861162);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes `ProfileScreen` with all 29 arguments and both
            // original flag words.
            scopeUpdate.updateScope(new ImageRenderTask(nickname, onBack, onSettings, onShare, onMembership, isMember,
                    avatar, showAvatarBorder, onAvatarClick, accountId, coverBitmap, coverFile, onChangeCover,
                    onRemoveCover, counts, onConfigurations, onShares, onCloudSync, onSupport, onPromo, isPremium,
                    isLive, onAbout, subtitle, onPrimary, warning, promoInfo, onPromoPrimary, onPromoSettings, flags,
                    flags2));
        }
    }

    /**
     * Draws a radial fade from `color` to transparent. The draw size packs width in the high 32
     * bits and height in the low 32 bits. The centre is (width × `scaleX`, height × `scaleY`) and
     * the radius is width × `radiusScale`. For example, a 1000×400 scope with 0.5, 0 and 0.8 gives
     * a centre of (500, 0) and a radius of 800.
     */
    public static final void applyScaleGradient(DrawScope scope, long color, float scaleX, float scaleY,
            float radiusScale) {
        float centerX = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)) * scaleX;
        float centerY = Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xffffffffL)) * scaleY;
        // The centre is packed back the same way, with x in the high 32 bits and y in the low 32
        // bits, as the brush and draw calls expect for an offset.
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        float radius = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)) * radiusScale;
        androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
        colors[0] = SolidColor.box(color);
        long endColor = SolidColor.TRANSPARENT;
        colors[1] = SolidColor.box(endColor);
        List list = CollectionsKt.listOf(colors);
        // The brush and the draw call both get the same centre and radius, so the gradient's
        // transparent edge lines up with the edge of the drawn circle.
        DrawScopes.drawWithBrush(scope, GradientBrushes.radial(list, null, center, radius), radius, center, 120);
    }
}
