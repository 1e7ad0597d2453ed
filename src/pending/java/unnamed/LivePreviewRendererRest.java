// LivePreviewRendererRest: LivePreviewRenderer's kind 0, the Live preview's body (the photo scaled into the box through a bitmap cache, its TextureView player, gestures, the light template's bars and the overlay): not yet mended; it needs a dozen classes no file holds (BitmapCacheHolder, PreviewBitmapCache, PreviewCacheKey, GestureStates, PreviewController, PreviewStyle, AsyncLambdas, PreviewMath, CallbackLambdas, StateLambdas, Effects, LayerLambdas, PreviewOverlays, PreviewDisposer, PhotoItem.liveMedia) and nothing constructs it; kept out of the build.
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.TextureView;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;

public final class LivePreviewRendererRest implements Function3 {
    public final Object tertiary;
    public final Object secondary;
    public final Object quaternary;
    public final Object context;
    public final Object extra;
    public final Object primary;
    public final int kind;
    public final boolean flag;

    public LivePreviewRendererRest(GlassParams glass, PhotoItem photo, BitmapCacheHolder cacheHolder, boolean flag, LifecycleOwner hub, Context context, MutableState stateHolder) {
        this.kind = 0;
        this.primary = glass;
        this.secondary = photo;
        this.tertiary = cacheHolder;
        this.flag = flag;
        this.quaternary = hub;
        this.context = context;
        this.extra = stateHolder;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                final GlassParams glass = (GlassParams) primary;
                final PhotoItem photo = (PhotoItem) secondary;
                final BitmapCacheHolder cacheHolder = (BitmapCacheHolder) tertiary;
                final LifecycleOwner hub = (LifecycleOwner) quaternary;
                final Context appContext = (Context) context;
                final MutableState stateHolder = (MutableState) extra;
                final BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) receiver;
                final Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If the caller has not said whether the receiver changed, it is checked here. Bit
                // 4 means changed and bit 2 means unchanged, so the skip test below can see it.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraints) ? 4 : 2;
                }
                // The body is skipped only when nothing relevant changed and the composer allows
                // skipping.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    final boolean light = glass.template == ThemeStyle.LIGHT;
                    final Bitmap source = photo.bitmap;
                    final Uri uri = photo.uri;
                    // This divides by the source height with no guard, so a bitmap with zero
                    // height would give an infinite or NaN ratio.
                    final float bitmapRatio = (float) source.getWidth() / source.getHeight();
                    final float boxRatio = ConstraintsScope.maxWidth(constraints) / ConstraintsScope.maxHeight(constraints);
                    // Fit the photo into the available box unless the light theme fills it entirely.
                    final float width = light ? ConstraintsScope.maxWidth(constraints) : boxRatio > bitmapRatio ? ConstraintsScope.maxHeight(constraints) * bitmapRatio : ConstraintsScope.maxWidth(constraints);
                    float height;
                    if (light) {
                        height = ConstraintsScope.maxHeight(constraints);
                    } else if (boxRatio > bitmapRatio) {
                        height = ConstraintsScope.maxHeight(constraints);
                    } else {
                        height = ConstraintsScope.maxWidth(constraints) / bitmapRatio;
                    }
                    final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    int widthPx = DrawScopes.roundToPx(density, width);
                    // roundToPx can round a very small or zero width down to 0, and
                    // Bitmap.createBitmap rejects a zero size, so both dimensions are clamped to
                    // at least one pixel.
                    if (widthPx < 1) {
                        widthPx = 1;
                    }
                    int heightPx = DrawScopes.roundToPx(density, height);
                    if (heightPx < 1) {
                        heightPx = 1;
                    }
                    final GestureState gestureState = GestureStates.rememberGestureState(null, composer, 0, 3);
                    // The scaled preview is rebuilt whenever the cache holder, URI, source bitmap
                    // or pixel size changes, and on first composition.
                    final boolean sourceChanged = composer.changed(cacheHolder) | composer.changed(uri) | composer.changed(source) | composer.changed(widthPx) | composer.changed(heightPx);
                    Object scaledSlot = composer.rememberedValue();
                    if (sourceChanged || scaledSlot == empty) {
                        final PreviewBitmapCache cache = cacheHolder.cache;
                        // A closed cache is treated as a hard failure: the body reports it and
                        // returns null instead of the usual result, so nothing after this point
                        // runs for that composition.
                        if (cacheHolder.closed) {
                            GradientUpdater.fail("Live preview cache is closed");
                            return null;
                        }
                        // Scaled copies are cached per source bitmap and target size.
                        final PreviewCacheKey key = new PreviewCacheKey(uri, System.identityHashCode(source), widthPx, heightPx);
                        Bitmap scaled = (Bitmap) cache.get(key);
                        // An entry whose bitmap was recycled after it was cached is dropped here
                        // and rebuilt below, because drawing from a recycled bitmap fails.
                        if (scaled != null && scaled.isRecycled()) {
                            scaled = null;
                        }
                        if (scaled == null) {
                            scaled = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
                            // Paint flag 3 turns on anti-aliasing and bitmap filtering together,
                            // so the downscaled copy is smoothed. The destination rectangle
                            // stretches the whole source to exactly widthPx by heightPx.
                            new Canvas(scaled).drawBitmap(source, null, new RectF(0.0F, 0.0F, widthPx, heightPx), new Paint(3));
                            cache.put(key, scaled);
                        }
                        final Bitmap.Config config = scaled.getConfig();
                        // The slot holds a mutable copy, never the cached bitmap itself, so
                        // whatever later uses or releases the preview does not touch the cache
                        // entry. If the config is null, the copy falls back to ARGB_8888.
                        scaledSlot = scaled.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                        composer.updateRememberedValue(scaledSlot);
                    }
                    final Bitmap preview = (Bitmap) scaledSlot;
                    final boolean previewChanged = composer.changed(preview);
                    Object imageSlot = composer.rememberedValue();
                    if (previewChanged || imageSlot == empty) {
                        imageSlot = AndroidImageBitmap_androidKt.asImageBitmap(preview);
                        composer.updateRememberedValue(imageSlot);
                    }
                    final ImageBitmap image = (ImageBitmap) imageSlot;
                    final boolean sizeChanged = composer.changed(uri) | composer.changed(widthPx) | composer.changed(heightPx);
                    final Object counterSlot = composer.rememberedValue();
                    // The frame counter restarts from zero whenever the URI or pixel size changes.
                    // When the remembered counter is reused, no new slot value is written.
                    final MutableIntState counter = (MutableIntState) (sizeChanged || counterSlot == empty ? ComposeHelpers.rememberCounter(0, composer) : counterSlot);
                    final boolean uriChanged = composer.changed(uri);
                    Object timestampSlot = composer.rememberedValue();
                    // The timestamp, frame time, controller, scale and texture-view slots are each
                    // keyed only on the URI, so opening a different live photo resets them all. A
                    // size change alone keeps them.
                    if (uriChanged || timestampSlot == empty) {
                        timestampSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(timestampSlot);
                    }
                    final MutableState timestampState = (MutableState) timestampSlot;
                    final boolean uriChanged2 = composer.changed(uri);
                    Object frameTimeSlot = composer.rememberedValue();
                    if (uriChanged2 || frameTimeSlot == empty) {
                        frameTimeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(frameTimeSlot);
                    }
                    final MutableState frameTimeState = (MutableState) frameTimeSlot;
                    final boolean uriChanged3 = composer.changed(uri);
                    Object controllerSlot = composer.rememberedValue();
                    if (uriChanged3 || controllerSlot == empty) {
                        controllerSlot = new PreviewController();
                        composer.updateRememberedValue(controllerSlot);
                    }
                    final PreviewController controller = (PreviewController) controllerSlot;
                    final PreviewStyle style = glass.style;
                    // The effect block is rebuilt when the controller, frame-time state or glass
                    // parameters change. The launched effect itself restarts only when the URI or
                    // the preview style changes.
                    final boolean effectChanged = composer.changedInstance(controller) | composer.changed(frameTimeState) | composer.changed(glass);
                    Object effectSlot = composer.rememberedValue();
                    if (effectChanged || effectSlot == empty) {
                        effectSlot = new AsyncLambdas(controller, glass, frameTimeState, null, 17);
                        composer.updateRememberedValue(effectSlot);
                    }
                    EffectsKt.LaunchedEffect(uri, style, (Function2) effectSlot, composer, 0);
                    final boolean uriChanged4 = composer.changed(uri);
                    Object scaleSlot = composer.rememberedValue();
                    if (uriChanged4 || scaleSlot == empty) {
                        scaleSlot = PreviewMath.computeScale(photo);
                        composer.updateRememberedValue(scaleSlot);
                    }
                    final float scale = ((Number) scaleSlot).floatValue();
                    final boolean uriChanged5 = composer.changed(uri);
                    Object textureSlot = composer.rememberedValue();
                    if (uriChanged5 || textureSlot == empty) {
                        textureSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(textureSlot);
                    }
                    final MutableState textureViewState = (MutableState) textureSlot;
                    final State previewState = SnapshotStateKt.rememberUpdatedState(preview, composer, 0);
                    Object disposeSlot = composer.rememberedValue();
                    // This dispose callback is created once and never rebuilt. Only the preview
                    // bitmap key passed to disposableEffect makes it run again.
                    if (disposeSlot == empty) {
                        disposeSlot = new CallbackLambdas(19);
                        composer.updateRememberedValue(disposeSlot);
                    }
                    EffectsKt.DisposableEffect(preview, (Function1) disposeSlot, composer, 0);
                    final boolean textureChanged = composer.changed(textureViewState);
                    Object factorySlot = composer.rememberedValue();
                    if (textureChanged || factorySlot == empty) {
                        factorySlot = new StateLambdas(textureViewState, 25);
                        composer.updateRememberedValue(factorySlot);
                    }
                    final Function1 factory = (Function1) factorySlot;
                    Modifier frame;
                    if (light) {
                        frame = Effects.fixedSize(ConstraintsScope.maxWidth(constraints), ConstraintsScope.maxHeight(constraints));
                    } else {
                        frame = SizeModifiers.size(Modifier.Companion, width, height);
                    }
                    final Alignment center = Alignment.Companion.getCenter();
                    final BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                    final Modifier videoModifier = box.align(frame, center);
                    final boolean textureChanged2 = composer.changed(textureViewState);
                    Object updateSlot = composer.rememberedValue();
                    if (textureChanged2 || updateSlot == empty) {
                        updateSlot = new StateLambdas(textureViewState, 26);
                        composer.updateRememberedValue(updateSlot);
                    }
                    AndroidView_androidKt.AndroidView(factory, videoModifier, (Function1) updateSlot, composer, 0, 0);
                    final int count = counter.getIntValue();
                    final boolean imageChanged = composer.changed(image);
                    // The painter is recreated when the frame count changes as well as when the
                    // image changes, so each counted frame makes the image redraw.
                    final boolean painterChanged = composer.changed(count) | imageChanged;
                    Object painterSlot = composer.rememberedValue();
                    if (painterChanged || painterSlot == empty) {
                        painterSlot = ImageBitmaps.painter(image);
                        composer.updateRememberedValue(painterSlot);
                    }
                    final Painter painter = (Painter) painterSlot;
                    final boolean counterChanged = composer.changed(counter);
                    Object layerSlot = composer.rememberedValue();
                    if (counterChanged || layerSlot == empty) {
                        layerSlot = new LayerLambdas(counter, 3);
                        composer.updateRememberedValue(layerSlot);
                    }
                    // The still image uses the same frame size as the video view and is centred
                    // the same way, so the two line up. Gestures and the counter-driven layer are
                    // applied before the size.
                    ImageKt.Image(painter, null,
                            box.align(BackgroundModifier.gestureTransform(LayerModifiers.withLayer(Modifier.Companion, (Function1) layerSlot), gestureState)
                            .then(light ? Effects.fixedSize(ConstraintsScope.maxWidth(constraints), ConstraintsScope.maxHeight(constraints)) : SizeModifiers.size(Modifier.Companion, width, height)), center), null,
                            light ? BufferSizeConfig.SMALL : BufferSizeConfig.LARGE, 0.0F, null, composer, 56, 104);
                    if (light) {
                        composer.startReplaceableGroup(1564319813);
                        // Black bars framing the preview on all four sides.
                        final Modifier top = SizeModifiers.fillMaxWidth(1.0F, box.align(Modifier.Companion, Alignment.Companion.getTopCenter()));
                        // The bars are sized as fractions of the box. The top bar is 1/16 of the
                        // height, the bottom is 5/48 of the height, and each side is 1/12 of the
                        // width. For a 960-pixel-high box, that gives 60 pixels at the top and 100
                        // at the bottom.
                        final Modifier topBar = SizeModifiers.height(ConstraintsScope.maxHeight(constraints) * 0.0625F, top);
                        final long black = EaseUtil.BLACK;
                        final Shape rectShape = RectangleShapeKt.getRectangleShape();
                        BoxKt.Box(BackgroundModifier.background(topBar, black, rectShape), composer, 0);
                        final Modifier bottom = SizeModifiers.fillMaxWidth(1.0F, box.align(Modifier.Companion, Alignment.Companion.getBottomCenter()));
                        BoxKt.Box(BackgroundModifier.background(SizeModifiers.height(ConstraintsScope.maxHeight(constraints) * 0.104166664F, bottom), black, rectShape), composer, 0);
                        final Modifier start = box.align(Modifier.Companion, Alignment.Companion.getCenterStart());
                        final Modifier startBar = SizeModifiers.width(ConstraintsScope.maxWidth(constraints) * 0.083333336F, start);
                        final FillModifier fillHeight = SizeModifiers.FILL_MAX_HEIGHT;
                        BoxKt.Box(BackgroundModifier.background(startBar.then(fillHeight), black, rectShape), composer, 0);
                        final Modifier end = box.align(Modifier.Companion, Alignment.Companion.getCenterEnd());
                        BoxKt.Box(BackgroundModifier.background(SizeModifiers.width(ConstraintsScope.maxWidth(constraints) * 0.083333336F, end).then(fillHeight), black, rectShape), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1565256788);
                        composer.endReplaceGroup();
                    }
                    if (flag) {
                        composer.startReplaceableGroup(-365148510);
                        final int frameCount = counter.getIntValue();
                        final Long timestamp = (Long) timestampState.getValue();
                        final Long frameTime = (Long) frameTimeState.getValue();
                        PreviewOverlays.drawOverlay(photo, gestureState, glass, scale, false, frameCount, 0.0F, timestamp, null, SizeModifiers.FILL_MAX_SIZE, composer, 0, 6, 176);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1565717076);
                        composer.endReplaceGroup();
                    }
                    // The playback disposer restarts when any of these change: the URI, the live
                    // media, the texture view, the hub or inspection mode. A texture view
                    // appearing after creation therefore re-runs it.
                    final Object[] keys = new Object[5];
                    keys[0] = uri;
                    final Boolean inspection = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
                    final boolean inspecting = inspection;
                    keys[1] = photo.liveMedia;
                    keys[2] = (TextureView) textureViewState.getValue();
                    keys[3] = hub;
                    keys[4] = inspection;
                    // The callback object is rebuilt when any captured state changes, but the
                    // effect only restarts on the keys above.
                    final boolean disposerChanged = composer.changed(textureViewState) | composer.changed(inspecting) | composer.changedInstance(appContext) | composer.changedInstance(photo) | composer.changed(stateHolder) | composer.changedInstance(hub)
                            | composer.changed(previewState) | composer.changed(timestampState) | composer.changed(frameTimeState) | composer.changedInstance(controller) | composer.changed(counter);
                    Object disposerSlot = composer.rememberedValue();
                    if (disposerChanged || disposerSlot == empty) {
                        disposerSlot = new PreviewDisposer(inspecting, hub, textureViewState, appContext, photo, stateHolder, controller, previewState, timestampState, frameTimeState, counter);
                        composer.updateRememberedValue(disposerSlot);
                    }
                    EffectsKt.DisposableEffect(keys, (Function1) disposerSlot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
