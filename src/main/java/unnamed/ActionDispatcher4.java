/*
 * One Function1 holds several unrelated callbacks, and kind picks which one runs. Kind 0 styles a
 * window's system bars and background, and 1 computes the next slideshow state. Kind 3 configures
 * a MediaCodec encoder and checks its HDR transfer, 4 draws either floating shapes or a landscape
 * scene, and 5 keeps a view's screen on. Every other kind, 2 included, routes a deep-link string
 * to handler callbacks. The constructors capture target, extra and a flag, and invoke casts them
 * and its argument to the types its branch needs; any throwable from a branch leaves invoke
 * unchanged.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.Fill;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Toast;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher4 implements Function1 {
    /**
     * Selects the branch of invoke; values other than 0, 1, 3, 4 and 5 all reach the deep-link
     * branch.
     */
    public final int kind;

    /**
     * Per-branch object cast in invoke: a Window, LongHolder, MediaFormat, shape list, View or
     * DeepLinkHandlers, depending on kind.
     */
    public final Object target;

    /**
     * Second per-branch object: theme colors, the current-slide reference, the encoder session, an
     * AnimatedProgress, a PhotoItem or a Context.
     */
    public final Object extra;

    /**
     * Meaning depends on kind: inverted into the light-bars setting, allows a wrapping slide
     * advance, requires the HDR transfer, picks shapes over the scene, allows keep-screen-on, or
     * marks deep-link features as locked.
     */
    public final boolean preview;

    /**
     * Fixes kind to 3, so invoke expects a MediaCodec and configures it against this format and
     * the session's surface.
     */
    public ActionDispatcher4(MediaFormat format, SurfaceVideoEncoder session, boolean requireHdr) {
        this.kind = 3;
        this.target = format;
        this.extra = session;
        this.preview = requireHdr;
    }

    /**
     * Arguments arrive in a different order than the fields: trigger becomes target, card becomes
     * preview, table becomes extra, and self becomes the kind.
     */
    public ActionDispatcher4(Object trigger, boolean card, Object table, int self) {
        this.kind = self;
        this.target = trigger;
        this.preview = card;
        this.extra = table;
    }

    /**
     * The argument's type depends on kind: slideshow state, MediaCodec, DrawScope or deep-link
     * string, while kinds 0 and 5 ignore it. Results are a disposable, a new state, null or Unit.
     */
    @Override
    public final Object invoke(Object coroutine) {
        try {
            switch (this.kind) {
                case 0: {
                    Window window = (Window) this.target;
                    AppThemeColors colors = (AppThemeColors) this.extra;
                    if (window != null) {
                        window.getDecorView();
                        int sdkInt = Build.VERSION.SDK_INT;
                        WindowInsetsControllerCompat controller;
                        if (sdkInt >= 35) {
                            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        } else if (sdkInt >= 30) {
                            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        } else {
                            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        }
                        // Light bar appearance is on exactly when preview is false, and status and
                        // navigation bars always get the same setting.
                        boolean lightBars = !this.preview;
                        controller.setAppearanceLightStatusBars(lightBars);
                        controller.setAppearanceLightNavigationBars(lightBars);
                        window.setBackgroundDrawable(new ColorDrawable(ColorUtils.toArgb(colors.primary)));
                    }
                    // Returned even when the window is null, so the caller always receives a
                    // result.
                    return new DisposableResult(2);
                }
                case 1: {
                    LongHolder changedAt = (LongHolder) this.target;
                    Ref.ObjectRef currentSlide = (Ref.ObjectRef) this.extra;
                    SlideshowState state = (SlideshowState) coroutine;
                    long lastChangedAt = state.lastChangedAt;
                    int index = state.index;
                    List slides = state.slides;
                    // No slides means no change: null is returned and neither holder is written.
                    if (slides.isEmpty()) {
                        return null;
                    }
                    // A wrapping advance needs the flag, at least two slides and looping; for
                    // example, index 4 of 5 gives 0. Otherwise the index is only clamped into
                    // range, so index 7 with 5 slides stays on 4.
                    int next = this.preview && slides.size() > 1 && state.loop
                            ? (index + 1) % slides.size()
                            : RangesKt.coerceIn(index, 0, slides.size() - 1);
                    Slide slide = (Slide) slides.get(next);
                    long now = SystemClock.elapsedRealtime();
                    // Keeps the timestamp at least 1, so it is always positive.
                    if (now < 1L) {
                        now = 1L;
                    }
                    // Slide duration is clamped to 1000–6000 ms and then 600 ms is added; a
                    // duration of 8000 gives 6600, and 200 gives 1600.
                    long holdMillis = RangesKt.coerceIn(slide.durationMillis, 1000L, 6000L) + 600L;
                    // Auto-advance without the flag waits while 0 to holdMillis ms have passed
                    // since the last change. A negative gap, with lastChangedAt ahead of now, does
                    // not wait.
                    if (!this.preview && state.autoAdvance) {
                        long elapsed = now - lastChangedAt;
                        if (0L <= elapsed && elapsed <= holdMillis) {
                            return null;
                        }
                    }
                    // Bumps the time by 1 so the new change time always differs from the previous
                    // one.
                    if (now == lastChangedAt) {
                        now += 1L;
                    }
                    // Both holders and the returned copy carry the same timestamp and the same
                    // chosen slide.
                    changedAt.value = now;
                    currentSlide.element = slide;
                    return SlideshowState.copyWith(state, null, next, true, now, 5);
                }
                case 3: {
                    MediaFormat mediaFormat = (MediaFormat) this.target;
                    SurfaceVideoEncoder session = (SurfaceVideoEncoder) this.extra;
                    MediaCodec mediaCodec = (MediaCodec) coroutine;
                    // Configure must come first, because the transfer key is then read from the
                    // configured codec's input format.
                    mediaCodec.configure(mediaFormat, session.surface, null, 0);
                    MediaFormat inputFormat = mediaCodec.getInputFormat();
                    // A missing key yields -1, which counts as unsupported when HDR is required.
                    int integer = inputFormat.getInteger("color-transfer-request", -1);
                    // Only when HDR is required does a value other than 3 throw; otherwise the
                    // encoder is accepted as configured.
                    if (this.preview && integer != 3) {
                        throw new HdrNotSupportedException();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Iterable shapes = (List) this.target;
                    AnimatedProgress progress = (AnimatedProgress) this.extra;
                    DrawScope scope = (DrawScope) coroutine;
                    if (this.preview) {
                        float phase = progress.current();
                        // Size is a packed long, with width bits in the high 32 and height bits in
                        // the low 32. The 600 by 800 design space is scaled to cover the canvas.
                        // For example, a 1200 by 800 canvas gives scale max(2, 1) = 2, offsetX
                        // (1200 - 1200) / 2 = 0 and offsetY (800 - 1600) / 2 = -400, cropping the
                        // overflow evenly.
                        float scale = Math.max(Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)) / 600.0F,
                                Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xffffffffL)) / 800.0F);
                        float offsetX = (Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)) - 600.0F * scale) / 2.0F;
                        float offsetY = (Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xffffffffL)) - 800.0F * scale) / 2.0F;
                        ((DrawTransform) scope.getDrawContext().getTransform()).translate(offsetX, offsetY);
                        try {
                            DrawContext drawContext = scope.getDrawContext();
                            // Canvas state and draw size are saved here and restored in the
                            // finally block, so the scale does not leak into later drawing even if
                            // a shape throws.
                            long savedSize = DrawScopes.size(drawContext);
                            drawContext.getCanvas().save();
                            try {
                                DrawScopes.scale(drawContext, scale, scale, 0L);
                                Iterator iterator = shapes.iterator();
                                while (iterator.hasNext()) {
                                    FloatingShape shape = (FloatingShape) iterator.next();
                                    // wave runs from 0 to 1 and back once per progress cycle,
                                    // shifted per shape by phase / 8. When progress equals
                                    // shape.phase / 8 it is 0, and half a cycle later it is 1.
                                    float wave = (1.0F - (float) Math.cos((phase - shape.phase / 8.0F) * 2.0F * 3.1415927F))
                                            * 0.5F;
                                    Pair alphaRange = shape.alphaRange;
                                    float alpha;
                                    // Without an alpha range the shape's fixed alpha is used; with
                                    // a range, alpha comes from the pair's two bounds and wave.
                                    if (alphaRange == null) {
                                        alpha = shape.alpha;
                                    } else {
                                        float from = ((Number) alphaRange.getFirst()).floatValue();
                                        float to = ((Number) alphaRange.getSecond()).floatValue();
                                        alpha = MathUtils.mix(to, from, wave, from);
                                    }
                                    float strokeWidth = shape.strokeWidth;
                                    // A positive stroke width draws an outline, while zero or a
                                    // negative width fills the path.
                                    DrawStyle style = strokeWidth > 0.0F
                                            ? StrokeStyle.create(strokeWidth, 0.0F, 1, 1, null, 18)
                                            : Fill.INSTANCE;
                                    // The shape drifts along its packed offset scaled by wave. The
                                    // translation is undone in finally, so offsets never pile up
                                    // across shapes.
                                    float dx = Float.intBitsToFloat((int) (shape.offset >> 32)) * wave;
                                    float dy = Float.intBitsToFloat((int) (shape.offset & 0xffffffffL)) * wave;
                                    ((DrawTransform) scope.getDrawContext().getTransform()).translate(dx, dy);
                                    try {
                                        Brush brush = shape.brush;
                                        if (brush != null) {
                                            DrawScopes.drawPathWithBrush(scope, shape.path, brush, alpha, style, 48);
                                        } else {
                                            DrawScopes.drawPathWithColor(scope, shape.path, shape.color, alpha, style, 48);
                                        }
                                    } finally {
                                        ((DrawTransform) scope.getDrawContext().getTransform()).translate(-dx, -dy);
                                    }
                                }
                            } finally {
                                drawContext.getCanvas().restore();
                                DrawScopes.setSize(drawContext, savedSize);
                            }
                        } finally {
                            ((DrawTransform) scope.getDrawContext().getTransform()).translate(-offsetX, -offsetY);
                        }
                        return Unit.INSTANCE;
                    }
                    // The scene path draws in plain canvas coordinates with no design-space
                    // scaling; only the sun position and the water lines move with progress.
                    float width = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32));
                    float height = Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xffffffffL));
                    // sway follows one sine period per progress cycle and stays within -1 to 1.
                    float sway = (float) Math.sin(progress.current() * 2.0F * 3.1415927F);
                    Color[] skyColors = new Color[3];
                    skyColors[0] = SolidColor.box(ColorKt.Color(4286822088L));
                    skyColors[1] = SolidColor.box(ColorKt.Color(4294105519L));
                    skyColors[2] = SolidColor.box(ColorKt.Color(4283009172L));
                    DrawScopes.drawRectWithBrush(scope,
                            GradientBrushes.createFlowWithParams(CollectionsKt.listOf(skyColors), 0.0F, 0.0F, 14),
                            0L, 0L, 0.0F, null, 0, 126);
                    // The sun's radius is 9% of width, its center sits at a quarter of height, and
                    // its x comes from affineScale of sway.
                    DrawScopes.drawCircle(scope, ColorKt.Color(4294963134L), width * 0.09F,
                            (long) Float.floatToRawIntBits(MathUtils.affineScale(sway, 0.035F, 0.73F, width)) << 32
                            | Float.floatToRawIntBits(0.25F * height) & 0xffffffffL, 0.0F, null, 120);
                    // The hill outline is built from fractions of width and height, so it
                    // stretches with the canvas.
                    Path hills = AndroidPath_androidKt.Path();
                    hills.moveTo(0.0F, 0.58F * height);
                    hills.lineTo(0.0F, 0.46F * height);
                    float ridgeY = height * 0.6F;
                    hills.cubicTo(width * 0.18F, height * 0.12F, width * 0.35F, ridgeY,
                            width * 0.6F, height * 0.39F);
                    hills.cubicTo(width * 0.8F, height * 0.21F, width * 0.9F,
                            height * 0.4F, width, height * 0.34F);
                    hills.lineTo(width, ridgeY);
                    hills.close();
                    DrawScopes.drawPathWithColor(scope, hills, ColorKt.Color(4284319112L), 0.0F, null, 60);
                    Color[] waterColors = new Color[2];
                    waterColors[0] = SolidColor.box(ColorKt.Color(4285767071L));
                    waterColors[1] = SolidColor.box(ColorKt.Color(4279517008L));
                    List waterList = CollectionsKt.listOf(waterColors);
                    float waterTop = 0.56F * height;
                    // The water rectangle starts at 56% of height and is 44% of height tall, so it
                    // reaches the bottom edge.
                    DrawScopes.drawRectWithBrush(scope, GradientBrushes.createFlowWithParams(waterList, waterTop, height, 8),
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(waterTop) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(0.44F * height) & 0xffffffffL, 0.0F, null, 0, 120);
                    // Nineteen shimmer lines are drawn, each shifted sideways by up to 7% of width
                    // with a phase step of 0.75 per row, so rows wave out of step. Alpha cycles
                    // through 0.2, 0.3 and 0.4 by row modulo 3.
                    for (int i = 0; i < 19; i++) {
                        float row = i;
                        float y = MathUtils.affineScale(row, 0.022F, 0.59F, height);
                        float shift = (float) Math.sin((float) (progress.current() * 2.0F * 3.141592653589793 + row * 0.75F))
                                * width * 0.07F;
                        long lineColor = ColorKt.Color(4292861632L);
                        DrawScopes.drawLine(scope, SolidColor.withAlpha(i % 3 * 0.1F + 0.2F, lineColor),
                                (long) Float.floatToRawIntBits(0.42F * width + shift) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.87F * width + shift) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL, DrawScopes.toPx(scope, 1.5F), 0.0F, 496);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    View view = (View) this.target;
                    PhotoItem item = (PhotoItem) this.extra;
                    boolean keepScreenOn = view.getKeepScreenOn();
                    // Screen stays on only in preview and for a video item or a live photo;
                    // a null item leaves it as it is.
                    if (this.preview && ((item != null ? item.sourceKind : null) == MediaKind.Video || (item != null && item.isLivePhoto))) {
                        view.setKeepScreenOn(true);
                    }
                    return new KeepScreenOnDisposable(view, keepScreenOn, 1);
                }
                default: {
                    DeepLinkHandlers handlers = (DeepLinkHandlers) this.target;
                    Function1 mapWatermarks = (Function1) handlers.mapWatermarks;
                    Function1 glassFeatures = (Function1) handlers.glassFeatures;
                    Function1 lockedHint = (Function1) handlers.lockedHint;
                    Context context = (Context) this.extra;
                    String str = (String) coroutine;
                    // Trimming and lower-casing with Locale.ROOT make matching ignore surrounding
                    // spaces and letter case whatever the device locale.
                    String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
                    switch (lowerCase) {
                        // For feature links the flag means locked: lockedHint gets the feature's
                        // label instead of the feature being opened.
                        case "veltabex://feature/liquid_merge":
                            if (this.preview) {
                                lockedHint.invoke("融合玻璃");
                            } else {
                                glassFeatures.invoke(GlassFeature.Merge);
                            }
                            return Unit.INSTANCE;
                        // Links like this one open directly whatever the flag.
                        case "veltabex://labs":
                            ((Function0) handlers.labs).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://feature/chapter_map":
                            if (this.preview) {
                                lockedHint.invoke("地图水印");
                            } else {
                                mapWatermarks.invoke(MapWatermarkStyle.CHAPTER);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/photo":
                            ((Function0) handlers.photo).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://feature/glass_column":
                            if (this.preview) {
                                lockedHint.invoke("流体玻璃");
                            } else {
                                glassFeatures.invoke(GlassFeature.GlassColumn);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/magazine_map":
                            if (this.preview) {
                                lockedHint.invoke("地图水印");
                            } else {
                                mapWatermarks.invoke(MapWatermarkStyle.MAGAZINE);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://configurations":
                            ((Function0) handlers.configurations).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://feature/music_cover":
                            if (this.preview) {
                                lockedHint.invoke("音乐封面");
                            } else {
                                glassFeatures.invoke(GlassFeature.Music);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://cloud-backup":
                            ((Function0) handlers.cloudBackup).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://membership":
                            if (this.preview) {
                                lockedHint.invoke("会员中心");
                            } else {
                                ((Function0) handlers.membership).invoke();
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/floating_menu":
                            if (this.preview) {
                                lockedHint.invoke("浮光玻璃");
                            } else {
                                glassFeatures.invoke(GlassFeature.Menu);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/single_map":
                            if (this.preview) {
                                lockedHint.invoke("地图水印");
                            } else {
                                mapWatermarks.invoke(MapWatermarkStyle.SINGLE);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://shares":
                            ((Function0) handlers.shares).invoke();
                            return Unit.INSTANCE;
                        default:
                            // Any unmatched link shows a short toast and still returns Unit.
                            Toast.makeText(context, "暂不支持该跳转页面", 0).show();
                            return Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Throws the original throwable unwrapped, so the caller sees its real type, checked
            // exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
