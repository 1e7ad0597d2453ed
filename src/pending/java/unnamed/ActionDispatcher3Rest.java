package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.graphics.OutlineKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import android.app.RemoteAction;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.TextDirection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.lifecycle.LifecycleOwner;

// Cases of ActionDispatcher3 kept out of the build as library internals: 7 (Compose foundation's text context menu), 5 (foundation's text
// selection drawing), 28 (ui-text's span range merge), 25 (runtime's SaveableStateRegistry), 4 and 6 (foundation's snap fling and decay
// steps, with their constructors), 23 (lifecycle-runtime-compose's resume effect). Its other cases are in ActionDispatcher3.
/**
 * One Transform whose behaviour is picked by kind; first, second and third hold that branch's
 * captured values, and apply2 casts them back to the types its kind expects, so a mismatched kind
 * and argument list fails with a ClassCastException.
 */
public final class ActionDispatcher3Rest implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The target argument is not stored; kind 4 reads only the snap animation, scroll job and
     * layout.
     */
    public ActionDispatcher3Rest(SnapAnimation snapAnimation, ScrollTarget target, ScrollJob scrollJob, Layout2 layout) {
        this.kind = 4;
        this.first = snapAnimation;
        this.second = scrollJob;
        this.third = layout;
    }

    /**
     * The marker argument is not stored; kind 6 reads only the previous value, the range and the
     * velocity.
     */
    public ActionDispatcher3Rest(FloatValue previous, ClosedFloatingPointRange<Float> range, FloatValue velocity, ScrollMarker marker) {
        this.kind = 6;
        this.first = previous;
        this.second = range;
        this.third = velocity;
    }

    /**
     * General constructor; the caller must pass arguments in the order and types that the chosen
     * kind casts them to.
     */
    public ActionDispatcher3Rest(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        boolean z = false;
        DisposeHandle handle = null;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 7: {
                TextContextMenu menu = (TextContextMenu) firstArg;
                Context context = (Context) secondArg;
                MenuState menuState = (MenuState) thirdArg;
                MenuBuilder builder = (MenuBuilder) input;
                // Items are added to the builder in list order, so separators and entries keep the
                // menu's ordering.
                List list = menu.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MenuItem item = (MenuItem) list.get(i);
                    if (item instanceof MenuEntry) {
                        MenuEntry entry = (MenuEntry) item;
                        LabelFactory label = new LabelFactory(10, entry);
                        // An entry gets an icon only when its icon id is nonzero.
                        ComposableLambda icon = entry.icon != 0 ? ComposableLambdaKt.composableLambdaInstance(-1930700965, true, new IconContent(0, entry)) : null;
                        MenuBuilder.addItem(builder, label, icon, new ClickHandler(15, entry, menuState), 6);
                    } else if (item instanceof TextContextMenuItem) {
                        TextContextMenuItem classificationItem = (TextContextMenuItem) item;
                        // Classification items need a context to run their actions, so without one
                        // they are left out of the menu.
                        if (context != null) {
                            int index = classificationItem.index;
                            TextClassification textClassification = classificationItem.classification;
                            // A negative index means the item stands for the classification as a
                            // whole; otherwise it picks one RemoteAction from getActions().
                            if (index >= 0) {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(index);
                                TextLabel textLabel = new TextLabel(6, remoteAction);
                                boolean isFirst = true;
                                if (index != 0) {
                                    isFirst = false;
                                }
                                // The first action always shows an icon; later actions show one
                                // only when shouldShowIcon() is true.
                                ComposableLambda icon = (isFirst || remoteAction.shouldShowIcon()) ? ComposableLambdaKt.composableLambdaInstance(-1261173016, true, new IconContent(2, remoteAction)) : null;
                                MenuBuilder.addItem(builder, textLabel, icon, new RemoteActionRunner(18, remoteAction), 6);
                            } else {
                                TextLabel textLabel = new TextLabel(5, textClassification);
                                Drawable icon = textClassification.getIcon();
                                // With no drawable from the classification, the item is added
                                // without an icon.
                                MenuBuilder.addItem(builder, textLabel, icon != null ? ComposableLambdaKt.composableLambdaInstance(-1123224187, true, new IconContent(1, icon)) : null, new ContextAction(12, context, textClassification), 6);
                            }
                        }
                    } else if (item instanceof SentinelValue) {
                        builder.entries.add(DelayUtil.SEPARATOR);
                    }
                }
                return unit;
            }
            case 23: {
                Lifecycle tracker = (Lifecycle) firstArg;
                ValueHolder firstHolder = (ValueHolder) secondArg;
                ValueHolder secondHolder = (ValueHolder) thirdArg;
                Ref.BooleanRef resumed = new Ref.BooleanRef();
                // The flag starts true when the tracker is already at RESUMED or later, so the
                // observer knows the current state without waiting for an event.
                resumed.element = tracker.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0 ? true : z;
                LifecycleBridge observer = new LifecycleBridge(resumed, firstHolder, secondHolder, 1);
                tracker.addObserver(observer);
                // The returned continuation holds the tracker and observer so the observer can be
                // removed when disposed.
                return new ContextContinuation(16, tracker, observer);
            }
            case 5: {
                PurchaseStore unspecified = PurchaseStore.UNSPECIFIED;
                LayoutContext layoutContext = (LayoutContext) firstArg;
                long selection = ((EditEntry) secondArg).selection;
                OffsetMapper offsetMapper = (OffsetMapper) thirdArg;
                DrawScope drawingScope = (DrawScope) input;
                TextLayoutInfo layoutInfo = layoutContext.layoutResult();
                if (layoutInfo != null) {
                    Canvas canvas = drawingScope.getDrawContext().getCanvas();
                    long selectionRange = TextRanges.unbox(layoutContext.selectionRange.getValue());
                    long previewRange = TextRanges.unbox(layoutContext.previewRange.getValue());
                    TextLayoutResult layoutResult = layoutInfo.result;
                    MultiParagraph paragraphs = layoutResult.getMultiParagraph();
                    Line lineInput = layoutResult.getLayoutInput();
                    Paint paint = layoutContext.highlightPaint;
                    long highlightColor = layoutContext.highlightColor;
                    // Only one highlight is drawn: the selection range first, then the preview
                    // range, then the entry's own selection, using the first one that is not
                    // collapsed.
                    if (!TextRanges.collapsed(selectionRange)) {
                        PaintHandle.setColor(paint, highlightColor);
                        int start = offsetMapper.mapOffset(TextRanges.min(selectionRange));
                        int end = offsetMapper.mapOffset(TextRanges.max(selectionRange));
                        // Offsets are mapped from the edited text to the laid-out text, and a
                        // range that maps to zero width draws nothing.
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRanges.collapsed(previewRange)) {
                        long textColor = lineInput.textStyle.color();
                        Color colorValue = SolidColor.box(textColor);
                        // 16 is the packed "unspecified" color
                        if (textColor == 16L) {
                            colorValue = null;
                        }
                        long baseColor;
                        if (colorValue != null) {
                            baseColor = SolidColor.unbox(colorValue);
                        } else {
                            baseColor = SolidColor.unspecified;
                        }
                        // The preview highlight uses the base colour at 20% of its alpha, for
                        // example alpha 1.0 becomes 0.2.
                        PaintHandle.setColor(paint, SolidColor.withAlpha(SolidColor.alpha(baseColor) * 0.2f, baseColor));
                        int start = offsetMapper.mapOffset(TextRanges.min(previewRange));
                        int end = offsetMapper.mapOffset(TextRanges.max(previewRange));
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRanges.collapsed(selection)) {
                        PaintHandle.setColor(paint, highlightColor);
                        int start = offsetMapper.mapOffset(TextRanges.min(selection));
                        int end = offsetMapper.mapOffset(TextRanges.max(selection));
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    }
                    // Overflow mode 3 is exempt from clipping; otherwise overflowing text is
                    // clipped to the layout size.
                    boolean clippingNeeded = layoutResult.getHasVisualOverflow() && lineInput.overflow != 3;
                    if (clippingNeeded) {
                        long size = layoutResult.size;
                        // The packed int width and height are converted to floats and repacked,
                        // width in the high 32 bits and height in the low 32 bits, for the clip
                        // rectangle.
                        RectF2 clipRect = Rects.fromOffsetAndSize(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        // save() here is paired with the restore() in finally, so the clip never
                        // outlives the text draw even if painting throws.
                        canvas.save();
                        Canvas2.clipRect(canvas, clipRect);
                    }
                    SpanStyle spanStyle = lineInput.textStyle.spanStyle;
                    TextStyleHolder decoration = spanStyle.decoration;
                    FontStyleHolder brush = spanStyle.foreground;
                    TextStyleHolder textStyleHolder = decoration == null ? TextStyleHolder.NONE : decoration;
                    ShadowStyle shadow = spanStyle.shadow;
                    ShadowStyle shadowStyle = shadow == null ? ShadowStyle.NONE : shadow;
                    Animations drawStyle = spanStyle.drawStyle;
                    Animations animations = drawStyle == null ? DefaultPolicy.FILL : drawStyle;
                    try {
                        PaintBrush shader = brush.brush();
                        // A brush takes priority over a flat colour; its alpha defaults to 1.0
                        // when the style is unspecified.
                        if (shader != null) {
                            paragraphs.paintBrush(canvas, shader, brush != unspecified ? brush.alpha() : 1.0f, shadowStyle, textStyleHolder, animations);
                        } else {
                            long color;
                            if (brush != unspecified) {
                                color = brush.color();
                            } else {
                                color = SolidColor.unspecified;
                            }
                            paragraphs.paintColor(canvas, color, shadowStyle, textStyleHolder, animations);
                        }
                    } finally {
                        if (clippingNeeded) {
                            canvas.restore();
                        }
                    }
                }
                return unit;
            }
            case 25: {
                SaveableRegistry registry = (SaveableRegistry) firstArg;
                ValueProvider provider = (ValueProvider) thirdArg;
                ObservableState providers = registry.providers;
                // Each key may be registered once; a repeat reports an illegal key and returns a
                // null handle.
                if (!providers.containsKey(secondArg)) {
                    // Stale restored data for the key is dropped once a live provider takes it
                    // over.
                    registry.restored.remove(secondArg);
                    providers.put(secondArg, provider);
                    handle = new DisposeHandle(registry, secondArg, provider, 2);
                } else {
                    Errors.illegalKey("Key ", secondArg, " was used multiple times ");
                }
                return handle;
            }
            case 6: {
                FloatValue previous = (FloatValue) firstArg;
                ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) secondArg;
                FloatValue velocity = (FloatValue) thirdArg;
                AnimationTick tick = (AnimationTick) input;
                // The delta is taken from the last seen value before that value is updated, so
                // each tick reports only its own step.
                float delta = ((Number) tick.value.getValue()).floatValue() - previous.value;
                float consumed = range.consume(delta);
                previous.value = ((Number) tick.value.getValue()).floatValue();
                velocity.value = ((Number) tick.animation.spec.velocityAt(tick.time)).floatValue();
                // If the range takes less than the delta by more than half a pixel, the edge has
                // been hit and the animation stops.
                if (Math.abs(delta - consumed) > 0.5f) {
                    tick.cancel();
                }
                return unit;
            }
            case 4: {
                SnapAnimation snapAnimation = (SnapAnimation) firstArg;
                ScrollJob scrollJob = (ScrollJob) secondArg;
                Layout2 layout2 = (Layout2) thirdArg;
                float floatValue = ((Number) input).floatValue();
                // The sign flips the scroll direction when the anchor is not reversed, and it is
                // applied again to the consumed amount to return to input units.
                float sign = snapAnimation.reverse ? 1.0f : -1.0f;
                float f = sign * floatValue;
                ScrollLogic logic = snapAnimation.anchor;
                long offset = logic.adjust(logic.toOffset(f));
                ScrollLogic targetLogic = layout2.logic;
                float consumed = logic.toFloat(logic.adjust(targetLogic.dispatchScroll(targetLogic.scrollScope, offset, 1))) * sign;
                // When the scroll absorbs less than asked for, the job is cancelled so the
                // animation does not keep pushing against a bound.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    scrollJob.cancel(ByteArrays.cancellation("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")", null));
                }
                return unit;
            }
            case 28: {
                Ref.BooleanRef previousMatched = (Ref.BooleanRef) firstArg;
                AnnotatedString.Range target = (AnnotatedString.Range) secondArg;
                SpanStyle spanStyle = (SpanStyle) thirdArg;
                AnnotatedString.Range range = (AnnotatedString.Range) input;
                AnnotatedString.Range result;
                // A range that exactly matches the target is restyled only when the previous
                // call's range equalled the target; the flag is then updated for the next call.
                if (previousMatched.element) {
                    Object item = range.getItem();
                    int end = range.getEnd();
                    int start = range.getStart();
                    if (item instanceof SpanStyle && start == target.getStart() && end == target.getEnd()) {
                        // A null span style is replaced by an empty default style.
                        result = new AnnotatedString.Range(spanStyle == null
                                ? TextSpanStyle.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : spanStyle, start, end);
                    } else {
                        result = range;
                    }
                } else {
                    result = range;
                }
                previousMatched.element = target.equals(range);
                return result;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
