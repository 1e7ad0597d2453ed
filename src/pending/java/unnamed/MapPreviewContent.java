package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableIntState;

/**
 * Composable body for the map preview box. Every state holder and flag it reads is fixed at
 * construction.
 */
public final class MapPreviewContent implements Function3 {

    public final StateHolder5 bitmapHolder;
    public final Bitmap bitmap;
    public final ItemMetadata2 photo;
    public final boolean isPreview;
    public final StateHolder5 exportResult;
    public final StateHolder5 locationReady;
    public final StateHolder5 previewBitmap;
    public final MapOptions modifier;
    public final ClickAction onRetry;
    public final StateHolder5 mapFallback;
    public final StateHolder5 isMapVisible;
    public final StateHolder5 mapState;
    public final boolean isUpdating;
    public final MutableIntState counter;
    public final StateHolder5 scaleMode;
    public final StateHolder5 locating;
    public final StateHolder5 cameraCoords;
    public final StateHolder5 cameraSnapshot;
    public final boolean isBusy;
    public final MutableIntState retryCounter;
    public final StateHolder5 cameraZoom;

    public MapPreviewContent(
            ItemMetadata2 photo,
            Bitmap bitmap,
            MapOptions modifier,
            boolean isPreview,
            boolean isUpdating,
            boolean isBusy,
            StateHolder5 mapFallback,
            StateHolder5 bitmapHolder,
            StateHolder5 scaleMode,
            StateHolder5 cameraZoom,
            StateHolder5 isMapVisible,
            MutableIntState counter,
            StateHolder5 mapState,
            StateHolder5 previewBitmap,
            StateHolder5 exportResult,
            StateHolder5 locationReady,
            ClickAction onRetry,
            StateHolder5 locating,
            StateHolder5 cameraCoords,
            StateHolder5 cameraSnapshot,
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

    /**
     * Draws either the live map or a still image first, then at most one caption, then at most one
     * overlay. The order of the checks below decides which one wins.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CornerShape shape = ColorUtils.panelShape;
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlignment contentAlignment = SpacingTokens.contentAlignment;
        // When the caller has not reported whether scope changed (bits 1-2 are zero), the composer
        // is asked instead: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        boolean showControls = false;
        // When the change bits show exactly 18 under mask 0x13, nothing relevant changed and the
        // body may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ItemMetadata2 photo = this.photo;
            Bitmap bitmap = this.bitmap;
            boolean isPreview = this.isPreview;
            StateHolder5 mapState = this.mapState;
            SlotMarker empty = SlotMarkers.EMPTY;
            StateHolder5 mapFallback;
            ReadableState retryState;
            // The live map is drawn only when there is a photo and the fallback flag is off.
            // Otherwise the still image below is used.
            if (photo != null && !(Boolean) (mapFallback = this.mapFallback).getValue()) {
                composer.startReplaceGroup(-547762505);
                BitmapHolder holderValue = (BitmapHolder) bitmapHolder.getValue();
                ScaleMode scaleValue = (ScaleMode) this.scaleMode.getValue();
                ZoomState zoomValue = (ZoomState) cameraZoom.getValue();
                StateHolder5 isMapVisible = this.isMapVisible;
                // Controls show only when the map is visible and this is not a preview.
                if ((Boolean) isMapVisible.getValue() && !isPreview) {
                    showControls = true;
                }
                int count = counter.getIntValue();
                // Each remembered action is created on the first composition and then reused. It
                // keeps the holders it was built with, so later holder instances never reach it.
                // The order of rememberedValue calls must stay the same on every pass.
                Object toggleAction = composer.rememberedValue();
                if (toggleAction == empty) {
                    toggleAction = new ToggleStateAction(isMapVisible, mapFallback, 8);
                    composer.updateRememberedValue(toggleAction);
                }
                ClickAction onToggle = (ClickAction) toggleAction;
                Object mapAction = composer.rememberedValue();
                if (mapAction == empty) {
                    mapAction = new MapAction(isMapVisible, mapFallback, mapState, 3);
                    composer.updateRememberedValue(mapAction);
                }
                Transform onTransform = (Transform) mapAction;
                FillSizeModifier fill = SizeModifiers.fillMaxSize;
                MapOptions options = this.modifier;
                // retryState is set on both branches so the retry check further down can read
                // mapState whichever image was drawn.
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
                composer.end(false);
            } else {
                retryState = mapState;
                composer.startReplaceGroup(-547436323);
                Bitmap previewValue = (Bitmap) previewBitmap.getValue();
                // The rendered preview bitmap is preferred. The source bitmap is shown while the
                // preview is still null.
                Bitmap shown = previewValue != null ? previewValue : bitmap;
                HdrVideoUtils.BitmapImage(new PathShape(shown), "\u6742\u5fd7\u5730\u56fe\u9884\u89c8", SizeModifiers.fillMaxSize, BufferSizeConfig.defaultScale, composer, 25008);
                composer.end(false);
            }
            // Caption priority: a pending export result comes first, then a location that is not
            // ready, then an update in progress. If none applies there is no caption.
            Boolean exportValue = (Boolean) this.exportResult.getValue();
            ReadableState locationReady = this.locationReady;
            String caption;
            if (exportValue != null) caption = "地图更新后导出…";
            else if (!(Boolean) locationReady.getValue()) caption = "正在读取拍摄定位…";
            else if (isUpdating) caption = "正在更新地图…";
            else caption = null;

            // The two branches use different group keys so the composer can tell the captioned and
            // uncaptioned shapes apart. Both are closed by the single end below.
            if (caption == null) {
                composer.startReplaceGroup(-547103539);
            } else {
                composer.startReplaceGroup(-547103538);
                HdrVideoUtils.ShowSmallCaption(caption, Animations.padding(10.0F, scope.align(IdentityModifier.INSTANCE, SpacingTokens.captionAlignment)), composer, 0);
            }

            composer.end(false);
            // Overlay choice, in order. Location ready and not busy shows the panel with onRetry.
            // Busy with locating off shows the load panel. Busy with a map state string and not a
            // preview shows a retry card. Anything else shows nothing.
            boolean locationReadyValue = (Boolean) locationReady.getValue();
            boolean isBusy = this.isBusy;
            if (locationReadyValue && !isBusy) {
                composer.startReplaceGroup(1367828808);
                // The panel fills the whole box with the theme primary colour at 72% alpha,
                // clipped to the panel shape.
                Modifier panel = BackgroundModifier.background(scope.matchParentSize(), SolidColor.withAlpha(0.72F, ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary), shape);
                MeasurePolicy policy = BoxLayouts.measurePolicy(contentAlignment, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                DataOutputUtils locals = composer.currentLocals();
                Modifier materialized = BoxParser.materializeModifier(composer, panel);
                StaticLocalKey factory = ComposeNodeFactory.CONSTRUCTOR;
                // The node must be created or reused before its policy, locals, key hash and
                // modifier are set. end(true) closes the node and end(false) closes the replace
                // group.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUtils2.updateNode(ComposeNodeFactory.SET_MEASURE_POLICY, composer, policy);
                ComposeUtils2.updateNode(ComposeNodeFactory.SET_LOCALS, composer, locals);
                Integer boxedHash = keyHash;
                ComposeUtils2.updateNode(ComposeNodeFactory.SET_KEY_HASH, composer, boxedHash);
                ComposeUtils2.applyKeyHash(composer, ComposeNodeFactory.APPLY_KEY_HASH);
                ComposeUtils2.updateNode(ComposeNodeFactory.SET_MODIFIER, composer, materialized);
                // The action is enabled only outside preview.
                ColorUtils.MessageWithAction("这张照片没有拍摄定位", "选择其他照片", !isPreview, onRetry, composer, 54);
                composer.end(true);
                composer.end(false);
            } else {
                ReadableState locating;
                if (isBusy && !(Boolean) (locating = this.locating).getValue()) {
                    composer.startReplaceGroup(1367836186);
                    Modifier panel = BackgroundModifier.background(scope.matchParentSize(), SolidColor.withAlpha(0.72F, ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary), shape);
                    MeasurePolicy policy = BoxLayouts.measurePolicy(contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    DataOutputUtils locals = composer.currentLocals();
                    Modifier materialized = BoxParser.materializeModifier(composer, panel);
                    StaticLocalKey factory = ComposeNodeFactory.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_MEASURE_POLICY, composer, policy);
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_LOCALS, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_KEY_HASH, composer, boxedHash);
                    ComposeUtils2.applyKeyHash(composer, ComposeNodeFactory.APPLY_KEY_HASH);
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_MODIFIER, composer, materialized);
                    boolean enabled = !isPreview;
                    Object loadAction = composer.rememberedValue();
                    if (loadAction == empty) {
                        // Built once with the holders from the first composition.
                        loadAction = new StateTask(this.cameraCoords, locating, cameraSnapshot, 24);
                        composer.updateRememberedValue(loadAction);
                    }
                    ColorUtils.MessageWithAction("需要联网读取拍摄地点的地图", "加载地图", enabled, (ClickAction) loadAction, composer, 3126);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Retry appears only when busy, mapState holds a string and this is not a
                    // preview. RetryAction is built once with mapState and retryCounter.
                    if (isBusy && (String) retryState.getValue() != null && !isPreview) {
                        composer.startReplaceGroup(1367845425);
                        Object retryAction = composer.rememberedValue();
                        if (retryAction == empty) {
                            retryAction = new RetryAction(18, retryState, this.retryCounter);
                            composer.updateRememberedValue(retryAction);
                        }
                        MediaExportKt.infoCard("重试", false, (ClickAction) retryAction, composer, 390, 2);
                    } else {
                        // This empty group keeps the begin/end pairing the same as on the retry
                        // branch.
                        composer.startReplaceGroup(-546419616);
                    }
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
