package unnamed;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.MoveCursorCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

// Cases of SwitchCallback kept out of the build, library copies: 0 and 1 (Kotlin stdlib AbstractCollection/AbstractMap toString), 3 (Compose foundation text context menu), 4 (Compose foundation selection handle semantics), 7 (Compose foundation BorderModifierNode's cached border), 14 (Compose ui-text EditProcessor's command log) with its (command, buffer) constructor, 15 (Compose ui VelocityTracker reset), 17 (Compose ui-text FontFamilyResolver), 21 and 26 (Compose foundation LazyListState/LazyGridState scroll), 22 and 23 (lazy list/grid state disposal). Every other case is back in SwitchCallback.
/**
 * One Transform implementation shared by many call sites; kind picks the branch in apply2 and
 * receiver is the object that branch casts and acts on, so each kind must be paired with a
 * receiver of the type its case expects or apply2 throws ClassCastException.
 */
public final class SwitchCallbackRest implements Function1 {

    public final int kind;
    public final Object receiver;

    /**
     * Fixed to kind 14, the edit-command description branch; the buffer argument is not kept.
     */
    public SwitchCallbackRest(EditCommand current, EditingBuffer buffer) {
        this.kind = 14;
        this.receiver = current;
    }

    public SwitchCallbackRest(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        try {
            float f = 0.0f;
            boolean z = true;
            GridLayoutInfo gridInfo = null;
            ListLayoutInfo listInfo = null;
            DialogParent dialogParent = null;
            Object found = null;
            Unit unit = Unit.INSTANCE;
            Object obj14 = this.receiver;
            // Only the kinds with a case below are handled here, and every other value, negative
            // ones included, is rejected after the switch.
            switch (this.kind) {
                case 0:
                    // Identity comparison, so a collection that contains itself prints a
                    // placeholder instead of recursing forever in toString.
                    return obj == (CollectionBase) obj14 ? "(this Collection)" : String.valueOf(obj);
                case 1:
                    {
                        MapBase map = (MapBase) obj14;
                        Map.Entry entry = (Map.Entry) obj;
                        StringBuilder sb = new StringBuilder();
                        Object key = entry.getKey();
                        // Key and value are each checked against the map by identity so a
                        // self-referencing map prints "(this Map)" instead of recursing; an entry
                        // of 1 mapped to the map itself gives "1=(this Map)".
                        StringBuilder sb1 = sb.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object value = entry.getValue();
                        return sb1.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 3:
                    {
                        MenuController controller = (MenuController) obj14;
                        ActionMenu menu = (ActionMenu) obj;
                        controller.presenter.show(menu, Scoping.wrap(controller, CompositionLocalDefaults.EMPTY));
                        return unit;
                    }
                case 4:
                    {
                        Focusable focusable = (Focusable) obj14;
                        Event event = (Event) obj;
                        EventKey key = EventKeys.HANDLE;
                        long position = focusable.getPosition();
                        SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                        Handle handleKind = Handle.Cursor;
                        event.put(key, SelectionHandleInfos.create(handleKind, position, anchor, true));
                        return unit;
                    }
                case 7:
                    {
                        BorderNode node = (BorderNode) obj14;
                        DrawCacheScope scope = (DrawCacheScope) obj;
                        float width = node.width;
                        DrawHandle result;
                        // A border is drawn only when the scaled width is not negative and the
                        // canvas has a non-zero smaller side; otherwise a constant draw is
                        // returned.
                        if (scope.getDensity() * width >= 0.0F && Sizes.minDimension(scope.cacheParams.getSize()) > 0.0F) {
                            float stroke;
                            // A width equal to zero is treated as the thinnest visible stroke of
                            // one pixel, not as no border.
                            if (DpUtil.areEqual(node.width, 0.0F)) {
                                stroke = 1.0F;
                            } else {
                                float nodeWidth = node.width;
                                stroke = (float) Math.ceil(scope.getDensity() * nodeWidth);
                            }
                            // The stroke is capped at half the smaller side rounded up, so on a 10
                            // by 30 canvas a 8 px stroke becomes 5 px and cannot overlap itself.
                            float min = Math.min(stroke, (float) Math.ceil(Sizes.minDimension(scope.cacheParams.getSize()) / 2.0F));
                            float half = min / 2.0F;
                            // Packs half the stroke into both halves of a long as the top-left
                            // offset, so the stroke is centred on the inset rectangle.
                            long topLeft = (long) Float.floatToRawIntBits(half) << 32
                                    | Float.floatToRawIntBits(half) & 0xffffffffL;
                            // The inset size is the canvas size minus one full stroke, half from
                            // each side; a 100 by 40 canvas with a 4 px stroke gives 96 by 36.
                            float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
                            float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - min;
                            long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubled = min * 2.0F;
                            boolean fill;
                            // When two strokes would not fit across the smaller side, the shape is
                            // filled instead of stroked.
                            if (doubled > Sizes.minDimension(scope.cacheParams.getSize())) {
                                fill = true;
                            } else {
                                fill = false;
                            }
                            Outline outline = node.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                            if (outline instanceof GenericOutline) {
                                Brush brush = node.brush;
                                GenericOutline generic = (GenericOutline) outline;
                                androidx.compose.ui.graphics.Path outlinePath = generic.path;
                                if (fill) {
                                    result = scope.onDraw(new OutlineDraw(8, generic, brush));
                                } else {
                                    int config;
                                    TintFilter filter;
                                    // A solid brush is drawn as a tinted alpha mask with config 1,
                                    // so the cached image can be recoloured by the filter; other
                                    // brushes draw in full colour with config 0.
                                    if (brush instanceof SolidBrush) {
                                        long tint = SolidColor.withAlpha(1.0F, ((SolidBrush) brush).color);
                                        filter = new TintFilter(tint, 5);
                                        config = 1;
                                    } else {
                                        config = 0;
                                        filter = null;
                                    }
                                    Bounds bounds = outlinePath.getBounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    if (node.cache == null) {
                                        node.cache = new BorderCache();
                                    }
                                    BorderCache cache = node.cache;
                                    androidx.compose.ui.graphics.Path borderPath = cache.borderPath;
                                    if (borderPath == null) {
                                        borderPath = AndroidPath_androidKt.Path();
                                        cache.borderPath = borderPath;
                                    }
                                    // The cached path is reused across draws, so it is reset
                                    // before the bounding rectangle is added again.
                                    borderPath.reset();
                                    float rectLeft = bounds.left;
                                    float rectBottom = bounds.bottom;
                                    float rectRight = bounds.right;
                                    float rectTop = bounds.top;
                                    // Path.addRect takes no NaN edges, so the bounds are checked
                                    // before use.
                                    if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                        Paths.fail("Invalid rectangle, make sure no value is NaN");
                                    }
                                    if (borderPath.rect == null) {
                                        borderPath.rect = new RectF();
                                    }
                                    RectF rect = borderPath.rect;
                                    rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                    Path path = borderPath.path;
                                    RectF pathRect = borderPath.rect;
                                    path.addRect(pathRect, Paths.toDirection(PathDirection.CounterClockwise));
                                    // Combines the bounding rectangle with the outline, so the
                                    // cached path holds the area around the shape that is painted
                                    // over the stroke's outer half.
                                    borderPath.op(borderPath, outlinePath, 0);
                                    ImageRef imageRef = new ImageRef(0);
                                    // Image dimensions are rounded up so the bitmap covers the
                                    // fractional bounds; a width of 10.2 gives 11 pixels.
                                    int imageWidth = (int) (float) Math.ceil(bounds.right - left);
                                    long imageSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
                                    BorderCache imageCache = node.cache;
                                    BitmapImage image = imageCache.image;
                                    BitmapCanvas canvas = imageCache.canvas;
                                    ImageConfig currentConfig;
                                    if (image != null) {
                                        int imageConfig = image.getConfig();
                                        currentConfig = new ImageConfig(imageConfig);
                                    } else {
                                        currentConfig = null;
                                    }
                                    int compatible;
                                    // Existing images with config 0 count as compatible with any
                                    // requested config; others only when the configs are equal.
                                    if (currentConfig == null || currentConfig.value != 0) {
                                        ImageConfig existingConfig;
                                        if (image != null) {
                                            int imageConfig = image.getConfig();
                                            existingConfig = new ImageConfig(imageConfig);
                                        } else {
                                            existingConfig = null;
                                        }
                                        if (existingConfig == null || config != existingConfig.value) {
                                            compatible = 0;
                                        } else {
                                            compatible = 1;
                                        }
                                    } else {
                                        compatible = 1;
                                    }
                                    // Reuse the cached image when it is large enough and of a matching config.
                                    reuse: {
                                        if (image != null && canvas != null) {
                                            float sizeWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                                            Bitmap bitmap = image.bitmap;
                                            // The cached image is kept only if it is at least as
                                            // wide and as tall as the canvas and compatible;
                                            // otherwise a new bitmap and canvas replace it in the
                                            // cache.
                                            if (!(sizeWidth > bitmap.getWidth())
                                                    && !(Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL))
                                                    > bitmap.getHeight()) && compatible != 0) {
                                                break reuse;
                                            }
                                        }
                                        image = Helpers.createImageBitmap((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                        imageCache.image = image;
                                        canvas = Canvases.canvasOf(image);
                                        imageCache.canvas = canvas;
                                    }
                                    CanvasDrawScope canvasScope = imageCache.drawScope;
                                    if (canvasScope == null) {
                                        canvasScope = new CanvasDrawScope();
                                        imageCache.drawScope = canvasScope;
                                    }
                                    DrawContext context = canvasScope.drawContext;
                                    DrawParams params = canvasScope.drawParams;
                                    long drawSize = IntSizes.toSize(imageSize);
                                    DrawScope drawScope = canvasScope;
                                    LayoutDir layoutDirection = scope.cacheParams.getLayoutDirection();
                                    DensityScope oldDensity = params.density;
                                    LayoutDir oldDirection = params.layoutDirection;
                                    DrawCanvas oldCanvas = params.canvas;
                                    // The draw parameters of the shared canvas scope are saved
                                    // here and restored after drawing, so drawing into the image
                                    // does not leak density, direction, canvas or size to other
                                    // users.
                                    long oldSize = params.size;
                                    params.density = scope;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvas;
                                    params.size = drawSize;
                                    canvas.save();
                                    // Clears the image before drawing, since a reused bitmap still
                                    // holds the previous frame.
                                    DrawScopes.drawRect(drawScope, SolidColor.black, 0L, drawSize, 0.0F, 0, 58);
                                    // Translate by the negative bounds origin so the outline's
                                    // top-left lands at image pixel 0,0.
                                    float dx = -left;
                                    float dy = -top;
                                    ((DrawHandle) context.getTransform()).translate(dx, dy);
                                    try {
                                        // The stroke is twice the border width because it is
                                        // centred on the outline; the outer half is covered by the
                                        // following path fill.
                                        DrawScopes.drawPath(drawScope, generic.path, brush, 0.0F, StrokeStyle.create(doubled, 0.0F, 0, 0, null, 30), 52);
                                        // Scaling by (size+1)/size grows the outer path by about
                                        // one pixel so antialiased edges of the stroke are fully
                                        // covered; with a 100 px image the factor is 1.01.
                                        float scaleX = (Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 0xffffffffL));
                                        long center = DrawScopes.center(drawScope);
                                        long savedSize = DrawScopes.size(context);
                                        context.getCanvas().save();
                                        try {
                                            ((DrawHandle) context.getTransform()).scale(scaleX, scaleY, center);
                                            DrawScopes.drawPath(drawScope, borderPath, brush, 0.0F, null, 28);
                                        } finally {
                                            context.getCanvas().restore();
                                            DrawScopes.setSize(context, savedSize);
                                        }
                                    } finally {
                                        ((DrawHandle) context.getTransform()).translate(-dx, -dy);
                                    }
                                    canvas.restore();
                                    params.density = oldDensity;
                                    params.layoutDirection = oldDirection;
                                    params.canvas = oldCanvas;
                                    params.size = oldSize;
                                    // Uploads the bitmap ahead of the draw so the first frame does
                                    // not pay for it.
                                    image.bitmap.prepareToDraw();
                                    imageRef.value = image;
                                    result = scope.onDraw(new CachedBorderDraw(bounds, imageRef, imageSize, filter, 0));
                                }
                            } else if (outline instanceof RoundedOutline) {
                                Brush brush = node.brush;
                                RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                                // Rounded rectangles with one shared radius draw as a plain
                                // stroked round rect; others build a path.
                                if (RoundRects.isSimple(roundRect)) {
                                    long radius = roundRect.topLeftRadius;
                                    Stroke style = StrokeStyle.create(min, 0.0F, 0, 0, null, 30);
                                    result = scope.onDraw(new RoundBorderDraw(fill, brush, radius, half, min, topLeft, insetSize, style));
                                } else {
                                    if (node.cache == null) {
                                        node.cache = new BorderCache();
                                    }
                                    BorderCache cache = node.cache;
                                    androidx.compose.ui.graphics.Path borderPath = cache.borderPath;
                                    if (borderPath == null) {
                                        borderPath = AndroidPath_androidKt.Path();
                                        cache.borderPath = borderPath;
                                    }
                                    borderPath.reset();
                                    borderPath.addRoundRect(roundRect);
                                    // For a stroked border the inner round rect, inset by the
                                    // stroke with radii reduced by it, is subtracted to leave a
                                    // ring.
                                    if (!fill) {
                                        androidx.compose.ui.graphics.Path inner = AndroidPath_androidKt.Path();
                                        float innerRight = roundRect.getRight() - roundRect.getLeft() - min;
                                        float innerBottom = roundRect.getBottom() - roundRect.getTop() - min;
                                        long topLeftRadius = Radii.shrink(min, roundRect.topLeftRadius);
                                        long topRightRadius = Radii.shrink(min, roundRect.topRightRadius);
                                        long bottomLeftRadius = Radii.shrink(min, roundRect.bottomLeftRadius);
                                        long bottomRightRadius = Radii.shrink(min, roundRect.bottomRightRadius);
                                        inner.addRoundRect(new RoundRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                        borderPath.op(borderPath, inner, 0);
                                    }
                                    result = scope.onDraw(new OutlineDraw(7, borderPath, brush));
                                }
                            } else if (outline instanceof RectangleOutline) {
                                Brush brush = node.brush;
                                // A filled rectangle covers the whole canvas, a stroked one uses
                                // the half-stroke offset and inset size.
                                long offset = fill ? 0L : topLeft;
                                long size = fill ? scope.cacheParams.getSize() : insetSize;
                                DrawStyle style = fill ? FillStyle.INSTANCE : StrokeStyle.create(min, 0.0F, 0, 0, null, 30);
                                result = scope.onDraw(new RectBorderDraw(brush, offset, size, style));
                            } else {
                                Failures.unreachable();
                                result = null;
                            }
                        } else {
                            result = scope.onDraw(new ConstantDraw(22));
                        }
                        return result;
                    }
                case 14:
                    {
                        EditCommand current = (EditCommand) obj14;
                        EditCommand command = (EditCommand) obj;
                        // Marks the command currently being applied with " > " so a list of
                        // commands shows where it stopped; others get three spaces to keep columns
                        // aligned.
                        String prefix = current == command ? " > " : "   ";
                        StringBuilder builder;
                        int position;
                        String description;
                        if (command instanceof CommitTextCommand) {
                            builder = new StringBuilder("CommitTextCommand(text.length=");
                            CommitTextCommand commit = (CommitTextCommand) command;
                            builder.append(commit.annotatedText.text.length());
                            builder.append(", newCursorPosition=");
                            position = commit.newCursorPosition;
                            description = EaseUtil.finish(builder, position, ')');
                        } else if (!(command instanceof SetComposingTextCommand)) {
                            if (command instanceof MoveCursorCommand) {
                                description = ((MoveCursorCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingTextCommand) {
                                description = ((DeleteSurroundingTextCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                                description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                            } else if (command instanceof SetSelectionCommand) {
                                description = ((SetSelectionCommand) command).toString();
                            } else if (command instanceof FinishComposingTextCommand) {
                                description = "FinishComposingTextCommand()";
                            } else if (command instanceof DeleteAllCommand) {
                                description = "DeleteAllCommand()";
                            } else {
                                // Unknown command types fall back to the class's simple name, or a
                                // placeholder for anonymous classes.
                                String name = KotlinClasses.of(command.getClass()).simpleName();
                                description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                            }
                        } else {
                            builder = new StringBuilder("SetComposingTextCommand(text.length=");
                            SetComposingTextCommand composing = (SetComposingTextCommand) command;
                            builder.append(composing.annotatedText.text.length());
                            builder.append(", newCursorPosition=");
                            position = composing.newCursorPosition;
                            description = EaseUtil.finish(builder, position, ')');
                        }
                        return prefix.concat(description);
                    }
                case 15:
                    {
                        TrackerHolder holder = (TrackerHolder) obj14;
                        Offset geometry2 = (Offset) obj;
                        PlaneTracker tracker = (PlaneTracker) holder.tracker;
                        AxisTracker xAxis = (AxisTracker) tracker.xAxis;
                        // Both axis trackers are emptied and the timestamp zeroed, so the next
                        // velocity reading starts with no old samples.
                        ArrayHelpers.clearAll(xAxis.samples);
                        xAxis.sampleIndex = 0;
                        AxisTracker yAxis = (AxisTracker) tracker.yAxis;
                        ArrayHelpers.clearAll(yAxis.samples);
                        yAxis.sampleIndex = 0;
                        tracker.lastTimestamp = 0L;
                        return unit;
                    }
                case 17:
                    {
                        FontResolver resolver = (FontResolver) obj14;
                        FontRequest request = (FontRequest) obj;
                        FontWeightValue weight = request.weight;
                        int style = request.style;
                        int synthesis = request.synthesis;
                        Object extra = request.extra;
                        // Resolves the same request with the first field cleared, keeping weight,
                        // style, synthesis and extra.
                        return resolver.resolve(new FontRequest(null, weight, style, synthesis, extra)).value;
                    }
                case 21:
                    {
                        LazyListScrollState state = (LazyListScrollState) obj14;
                        // The incoming delta is negated; the value returned is negated back, so
                        // callers see consumption in their own sign.
                        float delta = -(Float) obj;
                        // A drag toward an edge that cannot scroll further consumes nothing and
                        // returns 0.
                        if ((!(delta < 0.0F) || state.canScrollBackward()) && (!(delta > 0.0F) || state.canScrollForward())) {
                            // Pending scroll must be within half a pixel when a drag begins; a
                            // larger leftover is a broken state.
                            if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                                Checks.fail("entered drag with non-zero pending scroll");
                            }
                            // Only sub-pixel leftovers are kept; once the total passes half a
                            // pixel it is rounded and applied, so 0.3 plus 0.4 gives 0.7, which
                            // rounds to 1.
                            if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                                float pending = state.pendingScroll;
                                int rounded = MathKt.roundToInt(pending);
                                // The current layout is shifted in place when possible, avoiding a
                                // full remeasure; a prefetch layout that cannot shift with it
                                // rejects the shortcut.
                                ListLayoutInfo shifted = ((ListLayoutInfo) state.layoutInfoState.getValue()).shiftedBy(rounded, !state.hasLookahead);
                                if (shifted != null) {
                                    ListLayoutInfo prefetch = state.prefetchInfo;
                                    if (prefetch != null) {
                                        ListLayoutInfo shiftedPrefetch = prefetch.shiftedBy(rounded, true);
                                        if (shiftedPrefetch != null) {
                                            state.prefetchInfo = shiftedPrefetch;
                                            listInfo = shifted;
                                            found = listInfo;
                                        }
                                    } else {
                                        listInfo = shifted;
                                        found = listInfo;
                                    }
                                } else {
                                    listInfo = shifted;
                                    found = listInfo;
                                }
                                if (found != null) {
                                    state.applyLayout(listInfo, state.hasLookahead, true);
                                    state.remeasureTrigger.setValue(unit);
                                    state.notifyScrolled(pending - state.pendingScroll, listInfo);
                                } else {
                                    RemeasureHandle remeasurement = state.remeasurement;
                                    if (remeasurement != null) {
                                        remeasurement.forceRemeasure();
                                    }
                                    state.notifyScrolled(pending - state.pendingScroll, state.currentLayout());
                                }
                            }
                            // Any pending amount still over half a pixel was not consumed, so it
                            // is removed from the delta returned and cleared.
                            if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                                delta -= state.pendingScroll;
                                state.pendingScroll = 0.0F;
                            }
                            f = delta;
                        }
                        return -f;
                    }
                case 22:
                    {
                        ListStateOwner owner = (ListStateOwner) obj14;
                        EffectScope scope = (EffectScope) obj;
                        return new DisposeAction(8, owner);
                    }
                case 23:
                    {
                        GridStateOwner owner = (GridStateOwner) obj14;
                        EffectScope scope = (EffectScope) obj;
                        return new DisposeAction(10, owner);
                    }
                case 26:
                    {
                        LazyGridScrollState state = (LazyGridScrollState) obj14;
                        float delta = -(Float) obj;
                        if ((!(delta < 0.0F) || state.canScrollBackward()) && (!(delta > 0.0F) || state.canScrollForward())) {
                            if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                                Checks.fail("entered drag with non-zero pending scroll");
                            }
                            // Unlike the list branch, the grid state is flagged as scrolling
                            // before the delta is applied.
                            state.scrolling = true;
                            if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                                float pending = state.pendingScroll;
                                int round = Math.round(pending);
                                GridLayoutInfo shifted = ((GridLayoutInfo) state.layoutInfoState.getValue()).shiftedBy(round, !state.hasLookahead);
                                if (shifted != null) {
                                    GridLayoutInfo prefetch = state.prefetchInfo;
                                    if (prefetch != null) {
                                        GridLayoutInfo shiftedPrefetch = prefetch.shiftedBy(round, true);
                                        if (shiftedPrefetch != null) {
                                            state.prefetchInfo = shiftedPrefetch;
                                            gridInfo = shifted;
                                            found = gridInfo;
                                        }
                                    } else {
                                        gridInfo = shifted;
                                        found = gridInfo;
                                    }
                                } else {
                                    gridInfo = shifted;
                                    found = gridInfo;
                                }
                                if (found != null) {
                                    state.applyLayout(gridInfo, state.hasLookahead, true);
                                    state.remeasureTrigger.setValue(unit);
                                    state.notifyScrolled(pending - state.pendingScroll, gridInfo);
                                } else {
                                    RemeasureHandle remeasurement = state.remeasurement;
                                    if (remeasurement != null) {
                                        remeasurement.forceRemeasure();
                                    }
                                    state.notifyScrolled(pending - state.pendingScroll, state.currentLayout());
                                }
                            }
                            if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                                delta -= state.pendingScroll;
                                state.pendingScroll = 0.0F;
                            }
                            f = delta;
                        }
                        return -f;
                    }
            }
            throw new IllegalArgumentException("Unknown kind: " + this.kind);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
