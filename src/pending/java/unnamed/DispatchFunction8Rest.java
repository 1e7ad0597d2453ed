package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.compose.foundation.text.selection.Selection;

// Cases of DispatchFunction8 that copy Compose and coroutines internals (4-18 and 20); kept out of the build.
// 0-3, 13, 19, 21-28 and the default are in DispatchFunction8 (g6b, g6c).
/**
 * Holds one of many small callbacks in a single class; exp picks the case in apply2, and upd and
 * other are the two values the chosen case reads, cast to the types that case expects.
 */
public final class DispatchFunction8Rest implements Function1 {
    public final int exp;
    public final Object upd;
    public final Object other;

    /**
     * The case number comes first here; the other constructor takes it last and drops its first
     * argument.
     */
    public DispatchFunction8Rest(int i, Object obj, Object obj2) {
        this.exp = i;
        this.upd = obj;
        this.other = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.exp;
            float fallbackLeft = 0.0F;
            int index = 0;
            PathShape shape = null;
            TextStyle pressed = null;
            Object holder = null;
            // Starts as 1 (everything selected) and is only cleared by the select-all scan in case
            // 9.
            int allSelected = 1;
            switch (kind) {
                case 4:
                    {
                        Completer completer = (Completer) this.upd;
                        ResultCallback callback = (ResultCallback) this.other;
                        // The completer is finished before the optional callback runs, so the
                        // callback sees a completed result.
                        completer.complete(obj);
                        if (callback != null) {
                            callback.onResult(obj);
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        RecompositionRunner runner = (RecompositionRunner) this.upd;
                        Throwable cause = (Throwable) this.other;
                        Throwable error = (Throwable) obj;
                        // The close cause and the ShutDown state are written under the runner lock
                        // so other threads never see one without the other.
                        synchronized (runner.lock) {
                            if (cause != null) {
                                if (error != null) {
                                    // A cancellation is not recorded as a suppressed error; any
                                    // other error is attached to the cause.
                                    if (error instanceof CancellationException) {
                                        error = null;
                                    }
                                    if (error != null) {
                                        ExceptionsKt.addSuppressed(cause, error);
                                    }
                                }
                            } else {
                                // With no cause, the runner closes with a null cause even if an
                                // error was passed in.
                                cause = null;
                            }
                            runner.closeCause = cause;
                            StateCell state = runner.state;
                            RunnerState shutDown = RunnerState.ShutDown;
                            state.updateState(null, shutDown);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        ScrollDispatcher dispatcher = (ScrollDispatcher) this.upd;
                        ScrollableNode node = (ScrollableNode) this.other;
                        ScrollDelta delta = (ScrollDelta) obj;
                        // A reversed delta flips the sign of the whole offset before it is
                        // dispatched.
                        float sign = delta.reversed ? -1.0F : 1.0F;
                        long offset = delta.offset;
                        // Only the component along the node's axis is kept; the other one is
                        // zeroed by the copy call before scaling.
                        dispatcher.dispatch(Offsets.scale(sign, node.orientation == Axis.Horizontal ? Offsets.copy(offset, 0.0F, 1) : Offsets.copy(offset, 0.0F, 2)), 1);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        Scope scope = (Scope) this.upd;
                        TextSink sink = (TextSink) this.other;
                        AnnotatedString text = (AnnotatedString) obj;
                        // Undispatched start runs the task on the calling thread up to its first
                        // suspension.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new TextTask(sink, text, null, 4));
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        SelectionManager manager = (SelectionManager) this.upd;
                        Function1 callback = (Function1) this.other;
                        Selection selection = (Selection) obj;
                        // The manager is updated before the callback, so the callback reads the
                        // new selection.
                        manager.setSelection(selection);
                        callback.invoke(selection);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        SelectionManager manager = (SelectionManager) this.upd;
                        Context context = (Context) this.other;
                        MenuBuilder menu = (MenuBuilder) obj;
                        // Refreshed before adding items and again after, so the menu shows the
                        // rebuilt list.
                        menu.refresh();
                        MenuItems items = menu.items;
                        boolean canCopy = manager.canCopy();
                        SelectionAction copyAction = new SelectionAction(manager, 5);
                        Resources resources = context.getResources();
                        ClickHandler copyHandler = new ClickHandler(copyAction, null, 0);
                        // Copy is only added when the manager reports that copying is possible.
                        if (canCopy) {
                            Object copyKey = TextContextMenuKeys.INSTANCE.getCopyKey();
                            String label = resources.getString(android.R.string.copy);
                            items.add(new MenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyHandler));
                        }
                        SelectableRegistry registry = manager.registry;
                        ArrayList selectables = registry.sortedSelectables(manager.containerCoordinates());
                        // Select-all is offered unless every non-empty selectable is already fully selected
                        if (!selectables.isEmpty()) {
                            int size = selectables.size();
                            // Stops at the first selectable whose text is not fully covered; empty
                            // texts are skipped and cannot block select-all.
                            for (int i = 0; i < size; i++) {
                                Selectable selectable = (Selectable) selectables.get(i);
                                AnnotatedString text = selectable.getText();
                                if (text.text.length() != 0) {
                                    Selection selection = (Selection) registry.getSubselections().get(selectable.selectableId);
                                    // A missing selection, or one whose span differs from the text
                                    // length, counts as not fully selected. Example: text of 10
                                    // chars with start 2 and end 10 spans 8, so select-all is
                                    // offered.
                                    if (selection == null || Math.abs(selection.getStart().getOffset() - selection.getEnd().getOffset()) != text.text.length()) {
                                        allSelected = 0;
                                        break;
                                    }
                                }
                            }
                        }
                        SelectionAction selectAllAction = new SelectionAction(manager, 6);
                        SelectionAction afterSelectAllAction = new SelectionAction(manager, 7);
                        Resources selectAllResources = context.getResources();
                        // The post-select-all action is passed first and the select-all action
                        // second.
                        ClickHandler selectAllHandler = new ClickHandler(afterSelectAllAction, selectAllAction, 0);
                        // If the list is empty, or every non-empty text is fully selected,
                        // select-all is left out of the menu.
                        if (allSelected == 0) {
                            Object selectAllKey = TextContextMenuKeys.INSTANCE.getSelectAllKey();
                            String label = selectAllResources.getString(android.R.string.selectAll);
                            items.add(new MenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                        }
                        menu.refresh();
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        LinkScope scope = (LinkScope) this.upd;
                        AnnotationRange range = (AnnotationRange) this.other;
                        LayerScope layer = (LayerScope) obj;
                        AnnotatedString text = scope.text;
                        State layoutState = scope.layoutState;
                        TextLayoutResult layout = (TextLayoutResult) layoutState.getValue();
                        AnnotatedString layoutText;
                        LayoutInput input;
                        if (layout != null && (input = layout.getLayoutInput()) != null) {
                            layoutText = input.text;
                        } else {
                            layoutText = null;
                        }
                        PathWrapper path;
                        // The link shape is only built when the current layout was made from this
                        // same text; with a stale layout the layer gets no clip.
                        if (Intrinsics.areEqual(text, layoutText)) {
                            TextLayoutResult current = (TextLayoutResult) layoutState.getValue();
                            if (current != null) {
                                Paragraph paragraph = current.paragraph;
                                // A range that cannot be clamped to the layout gives no path.
                                AnnotationRange clamped = LinkScope.clampRange(range, current);
                                if (clamped != null) {
                                    int end = clamped.end;
                                    int start = clamped.start;
                                    path = current.getPathForRange(start, end);
                                    Bounds startBounds = current.getBoundingBox(start);
                                    // Boxes use the last character inside the range, since end is
                                    // exclusive.
                                    int last = end - 1;
                                    Bounds lastBounds = current.getBoundingBox(last);
                                    // The left edge is the smaller of the first and last character
                                    // boxes only when both sit on one line; a range across lines
                                    // uses 0.
                                    float left = paragraph.getLineForOffset(start) == paragraph.getLineForOffset(last) ? Math.min(lastBounds.left, startBounds.left) : fallbackLeft;
                                    float top = startBounds.top;
                                    // Packed (left, top) offset with both halves negated, so the path is moved to the origin
                                    long packed = ((long) Float.floatToRawIntBits(left) << 32
                                            | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L;
                                    Matrix matrix = path.matrix;
                                    // The path's matrix is created on first use and reset after
                                    // that, so no earlier translation is kept.
                                    if (matrix == null) {
                                        path.matrix = new Matrix();
                                    } else {
                                        matrix.reset();
                                    }
                                    Matrix translation = path.matrix;
                                    // Unpacks the negated halves, so the translation is (-left,
                                    // -top). Example: left 12.5 and top 40 move the path by
                                    // (-12.5, -40).
                                    translation.setTranslate(Float.intBitsToFloat((int) (packed >> 32)),
                                            Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                                    Path androidPath = path.path;
                                    Matrix transform = path.matrix;
                                    androidPath.transform(transform);
                                } else {
                                    path = null;
                                }
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                        if (path != null) {
                            shape = new PathShape(1, path);
                            holder = shape;
                        }
                        // Clip is turned on only together with a shape.
                        if (holder != null) {
                            layer.setShape(shape);
                            layer.setClip(true);
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        AnnotationRange linkRange = (AnnotationRange) this.upd;
                        IntState flags = ((LinkInteraction) this.other).flags;
                        StyledTextHolder target = (StyledTextHolder) obj;
                        Link link = (Link) linkRange.item;
                        LinkStyles styles = link.getStyles();
                        TextStyle style;
                        if (styles != null) {
                            style = styles.style;
                        } else {
                            style = null;
                        }
                        TextStyle focused;
                        LinkStyles focusedStyles;
                        // Bit 1 of the flags selects the focused style, bit 2 hovered and bit 4
                        // pressed; each layer is merged over the one before it.
                        if ((1 & flags.getIntValue()) != 0 && (focusedStyles = link.getStyles()) != null) {
                            focused = focusedStyles.focusedStyle;
                        } else {
                            focused = null;
                        }
                        if (style != null) {
                            // The base style is merged with the focused style, so base values
                            // still apply where focused leaves them unset.
                            focused = style.merge(focused);
                        }
                        TextStyle hovered;
                        LinkStyles hoveredStyles;
                        if ((2 & flags.getIntValue()) != 0 && (hoveredStyles = link.getStyles()) != null) {
                            hovered = hoveredStyles.hoveredStyle;
                        } else {
                            hovered = null;
                        }
                        if (focused != null) {
                            hovered = focused.merge(hovered);
                        }
                        if ((flags.getIntValue() & 4) != 0) {
                            LinkStyles pressedStyles = link.getStyles();
                            if (pressedStyles != null) {
                                pressed = pressedStyles.pressedStyle;
                                holder = pressed;
                            }
                        }
                        // With no hovered or focused layer, the pressed style alone is used, or
                        // null if it is not pressed.
                        Object merged = hovered != null ? hovered.merge(pressed) : holder;
                        StyleMarker marker = new StyleMarker(0);
                        AnnotatedString text = target.text;
                        RangeMapper mapper = new RangeMapper(marker, linkRange, merged, 28);
                        StyledTextBuilder builder = new StyledTextBuilder(text);
                        ArrayList ranges = builder.ranges;
                        int size = ranges.size();
                        // Every range of the text goes through the mapper and is put back in
                        // place, so the order and count of ranges stay the same.
                        for (; index < size; index++) {
                            AnnotationRange mapped = (AnnotationRange) mapper.apply2(((MutableRange) ranges.get(index)).toRange(Integer.MIN_VALUE));
                            Object item = mapped.item;
                            int start = mapped.start;
                            int end = mapped.end;
                            String tag = mapped.tag;
                            ranges.set(index, new MutableRange(start, end, item, tag));
                        }
                        target.result = builder.build();
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        LinkScope scope = (LinkScope) this.upd;
                        Function1 callback = (Function1) this.other;
                        scope.handlers.add(callback);
                        // The returned action undoes this registration of the callback.
                        return new DisposeAction(21, scope, callback);
                    }
                case 14:
                    {
                        Scope scope = (Scope) this.upd;
                        AnimationState state = (AnimationState) this.other;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new AnimationTask(state, null));
                        // The animation runs in its own coroutine; the returned result is a fixed
                        // empty value.
                        return new EmptyResult(8);
                    }
                case 15:
                    {
                        AnimationState parent = (AnimationState) this.upd;
                        AnimationState child = (AnimationState) this.other;
                        // Added now; the returned dispose action is built with the same parent and
                        // child.
                        parent.children.add(child);
                        return new DisposeAction(22, parent, child);
                    }
                case 16:
                    {
                        AnimationState state = (AnimationState) this.upd;
                        AnimationEntry entry = (AnimationEntry) this.other;
                        return new DisposeAction(23, state, entry);
                    }
                case 17:
                    {
                        DeltaAccumulator accumulator = (DeltaAccumulator) this.upd;
                        Function1 callback = (Function1) this.other;
                        // The pending delta is read and cleared before the callback runs, so a
                        // delta added during the callback waits for the next flush.
                        float pendingDelta = accumulator.pending;
                        accumulator.pending = 0.0F;
                        callback.invoke(pendingDelta);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        TextRef ref = (TextRef) this.upd;
                        Function1 callback = (Function1) this.other;
                        // The stored value is updated even when there is no callback.
                        String value = ref.value = (String) obj;
                        if (callback != null) {
                            callback.invoke(value);
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        LongRef last = (LongRef) this.upd;
                        LongState state = (LongState) this.other;
                        long now = (Long) obj;
                        long current = state.getLongValue();
                        // Adds the time since the last call to the running value. Example: last
                        // 1000, now 1016, value 50 gives 66.
                        state.setLongValue(now - last.element + current);
                        last.element = now;
                        return Unit.INSTANCE;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, passes through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchFunction8Rest(Object ignored, Object obj, Object obj2, int i) {
        this.exp = i;
        this.upd = obj;
        this.other = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
