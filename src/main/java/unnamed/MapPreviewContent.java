/*
 * Composable content for a Box that shows a photo's map area and then draws a status overlay on
 * top. The view is a VideoPlayer when a photo is set and mapFallback is false, and a static bitmap
 * otherwise. After that it may draw a bottom caption chosen from the export, location and updating
 * flags. It then draws at most one of three things: a full-size message panel whose action calls
 * onRetry, a full-size panel whose action starts a StateTask, or a retry chip. All of them read
 * the shared MutableState holders, so a change to any value read here recomposes the content.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableIntState;

public final class MapPreviewContent implements Function3 {

    public final MutableState bitmapHolder;
    public final Bitmap bitmap;
    public final ItemMetadata2 photo;
    public final boolean isPreview;
    public final MutableState exportResult;
    public final MutableState locationReady;
    public final MutableState previewBitmap;
    public final MapOptions modifier;
    public final Function0 onRetry;
    public final MutableState mapFallback;
    public final MutableState isMapVisible;
    public final MutableState mapState;
    /**
     * isUpdating, isBusy and isPreview are plain booleans fixed for this instance, unlike the
     * state holders. A new value needs a new instance.
     */
    public final boolean isUpdating;
    public final MutableIntState counter;
    public final MutableState scaleMode;
    public final MutableState locating;
    public final MutableState cameraCoords;
    public final MutableState cameraSnapshot;
    public final boolean isBusy;
    public final MutableIntState retryCounter;
    public final MutableState cameraZoom;

    public MapPreviewContent(
            ItemMetadata2 photo,
            Bitmap bitmap,
            MapOptions modifier,
            boolean isPreview,
            boolean isUpdating,
            boolean isBusy,
            MutableState mapFallback,
            MutableState bitmapHolder,
            MutableState scaleMode,
            MutableState cameraZoom,
            MutableState isMapVisible,
            MutableIntState counter,
            MutableState mapState,
            MutableState previewBitmap,
            MutableState exportResult,
            MutableState locationReady,
            Function0 onRetry,
            MutableState locating,
            MutableState cameraCoords,
            MutableState cameraSnapshot,
            MutableIntState retryCounter
    ) {
        this.photo = photo;
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.isPreview = isPreview;
        this.isUpdating = isUpdating;
        this.isBusy = isBusy;
        this.mapFallback = mapFallback;
        this.bitmapHolder = bitmapHolder;
        this.scaleMode = scaleMode;
        this.cameraZoom = cameraZoom;
        this.isMapVisible = isMapVisible;
        this.counter = counter;
        this.mapState = mapState;
        this.previewBitmap = previewBitmap;
        this.exportResult = exportResult;
        this.locationReady = locationReady;
        this.onRetry = onRetry;
        this.locating = locating;
        this.cameraCoords = cameraCoords;
        this.cameraSnapshot = cameraSnapshot;
        this.retryCounter = retryCounter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Shape shape = ColorUtils.panelShape;
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment contentAlignment = Alignment.Companion.getCenter();
        // When bits 1-2 are zero, the caller gave no stability information about the scope. The
        // scope is then compared, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        boolean showControls = false;
        // The masked value equals 18 only when the scope is unchanged, bit 16 is set and bit 0 is
        // clear. Only that pattern lets the composer skip the body.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ItemMetadata2 photo = this.photo;
            Bitmap bitmap = this.bitmap;
            boolean isPreview = this.isPreview;
            MutableState mapState = this.mapState;
            Object empty = Composer.Companion.getEmpty();
            MutableState mapFallback;
            State retryState;
            // mapFallback is read only when photo is non-null, because of short-circuiting. A null
            // photo always takes the static-image branch.
            if (photo != null && !(Boolean) (mapFallback = this.mapFallback).getValue()) {
                // Each branch opens a replace group with its own key, so slots remembered under
                // one branch are never reused by the other.
                composer.startReplaceGroup(-547762505);
                BitmapHolder holderValue = (BitmapHolder) bitmapHolder.getValue();
                ScaleMode scaleValue = (ScaleMode) this.scaleMode.getValue();
                Object zoomValue = cameraZoom.getValue();
                MutableState isMapVisible = this.isMapVisible;
                // Controls are shown only while isMapVisible is true and this is not a preview.
                if ((Boolean) isMapVisible.getValue() && !isPreview) {
                    showControls = true;
                }
                int count = counter.getIntValue();
                // The remembered lambda is created once and keeps the state holders it captured at
                // first composition. Nothing in this code re-keys it, so passing different holders
                // later does not reach it.
                Object toggleAction = composer.rememberedValue();
                if (toggleAction == empty) {
                    toggleAction = new ToggleStateAction(isMapVisible, mapFallback, 8);
                    composer.updateRememberedValue(toggleAction);
                }
                Function0 onToggle = (Function0) toggleAction;
                Object mapAction = composer.rememberedValue();
                if (mapAction == empty) {
                    mapAction = new MapAction(isMapVisible, mapFallback, mapState, 3);
                    composer.updateRememberedValue(mapAction);
                }
                Function1 onTransform = (Function1) mapAction;
                FillModifier fill = SizeModifiers.fillMaxSize;
                MapOptions options = this.modifier;
                // retryState aliases mapState in both branches. Later it is read as a nullable
                // String for the retry chip.
                retryState = mapState;
                VideoMetadataKt.VideoPlayer(
                        bitmap,
                        holderValue,
                        options,
                        scaleValue,
                        zoomValue,
                        photo,
                        showControls,
                        count,
                        onToggle,
                        onTransform,
                        fill,
                        composer,
                        906003008
                );
                composer.endReplaceGroup();
            } else {
                retryState = mapState;
                composer.startReplaceGroup(-547436323);
                Bitmap previewValue = (Bitmap) previewBitmap.getValue();
                // A non-null previewBitmap takes priority over the constructor bitmap.
                Bitmap shown = previewValue != null ? previewValue : bitmap;
                ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(shown), "\u6742\u5fd7\u5730\u56fe\u9884\u89c8", SizeModifiers.fillMaxSize, BufferSizeConfig.SMALL, composer, 25008);
                composer.endReplaceGroup();
            }
            Boolean exportValue = (Boolean) this.exportResult.getValue();
            State locationReady = this.locationReady;
            String caption;
            // The first condition that holds wins. For example, if exportResult is null,
            // locationReady is false and isUpdating is true, the location caption is shown, not
            // the updating one.
            if (exportValue != null) caption = "地图更新后导出…";
            else if (!(Boolean) locationReady.getValue()) caption = "正在读取拍摄定位…";
            else if (isUpdating) caption = "正在更新地图…";
            else caption = null;

            // The keys for the no-caption and caption cases differ by one, which keeps their slot
            // groups apart.
            if (caption == null) {
                composer.startReplaceGroup(-547103539);
            } else {
                composer.startReplaceGroup(-547103538);
                // The caption is aligned to the bottom centre of the Box and padded by 10.
                HdrVideoUtils.ShowSmallCaption(caption, Animations.padding(10.0F, scope.align(Modifier.Companion, Alignment.Companion.getBottomCenter())), composer, 0);
            }

            composer.endReplaceGroup();
            boolean locationReadyValue = (Boolean) locationReady.getValue();
            boolean isBusy = this.isBusy;
            // This panel appears only when locationReady is true and isBusy is false. Otherwise
            // the busy and locating checks below decide.
            if (locationReadyValue && !isBusy) {
                composer.startReplaceGroup(1367828808);
                // The background fills the parent Box's size, using the theme's primary color at
                // 0.72 alpha clipped to the panel shape.
                Modifier panel = BackgroundModifier.background(scope.matchParentSize(Modifier.Companion), SolidColor.withAlpha(0.72F, ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary), shape);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, panel);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // A UI node is created while inserting and reused on recomposition.
                // startReusableNode must be matched by the endNode call below.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // Measure policy, composition locals, key hash and modifier are written into the
                // node before its children compose.
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer boxedHash = keyHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // The action is enabled only outside preview, and it runs onRetry.
                ColorUtils.MessageWithAction("这张照片没有拍摄定位", "选择其他照片", !isPreview, onRetry, composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                State locating;
                // locating is read only when isBusy is true, so its state is not subscribed to
                // otherwise.
                if (isBusy && !(Boolean) (locating = this.locating).getValue()) {
                    composer.startReplaceGroup(1367836186);
                    Modifier panel = BackgroundModifier.background(scope.matchParentSize(Modifier.Companion), SolidColor.withAlpha(0.72F, ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary), shape);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, panel);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    boolean enabled = !isPreview;
                    Object loadAction = composer.rememberedValue();
                    if (loadAction == empty) {
                        // The load task is remembered once with the coordinate, locating and
                        // snapshot holders.
                        loadAction = new StateTask(this.cameraCoords, locating, cameraSnapshot, 24);
                        composer.updateRememberedValue(loadAction);
                    }
                    ColorUtils.MessageWithAction("需要联网读取拍摄地点的地图", "加载地图", enabled, (Function0) loadAction, composer, 3126);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Reaching here with isBusy true implies locating is true, so the chip appears
                    // only while locating, with a non-null mapState string, outside preview.
                    if (isBusy && (String) retryState.getValue() != null && !isPreview) {
                        composer.startReplaceGroup(1367845425);
                        Object retryAction = composer.rememberedValue();
                        if (retryAction == empty) {
                            // Remembered once and bound to mapState and retryCounter.
                            retryAction = new RetryAction(18, retryState, this.retryCounter);
                            composer.updateRememberedValue(retryAction);
                        }
                        MediaExportKt.filterChip("重试", false, (Function0) retryAction, composer, 390, 2);
                    } else {
                        // The empty group keeps the slot table shape consistent with the chip
                        // branch.
                        composer.startReplaceGroup(-546419616);
                    }
                    composer.endReplaceGroup();
                }
            }
        } else {
            // Skipping reuses the previous output, so nothing in this body reruns.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
