/*
 * Implements a one-argument callback whose behaviour is chosen by the kind code given at
 * construction, with the three captured objects read as different types in each branch. The
 * branches handle pointer input, text field edits, arc and outline drawing, lifecycle and
 * preference listener registration, lazy list building, and settings updates. Most branches return
 * Unit. Cases 2, 12, 13, 14, 17 and 27 instead return a handle object built around what they
 * registered or started, case 15 returns new settings, case 22 returns a Boolean and case 24
 * returns the bitmap load result.
 */
package unnamed;
import androidx.compose.ui.graphics.Outline;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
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
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 4 or 5, runs the
     * default EditProcessor branch.
     */
    public final int kind;
    /**
     * The types of these three captured inputs depend on kind, and each branch casts them, so a
     * mismatched combination fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        // Only case 22 sets this; it is the one branch whose result is a Boolean.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 10: {
                AwaitPointerEventScope tagAppliers = (AwaitPointerEventScope) firstArg;
                ClosedFloatingPointRange sizeRange = (ClosedFloatingPointRange) secondArg;
                MutableState state = (MutableState) thirdArg;
                PointerInputChange change = (PointerInputChange) input;
                // The position long packs x into the high 32 bits and y into the low ones;
                // shifting right by 32 and reinterpreting the bits gives x alone, so vertical
                // movement never changes the progress.
                FrameAnimator.applyProgress(tagAppliers, sizeRange, state, Float.intBitsToFloat((int) (PointerChange.position(change) >> 32)));
                // Consumes the change only after the progress is applied, so later handlers that
                // check consumption treat it as handled.
                change.consume();
                return unit;
            }
            case 8: {
                String url = (String) firstArg;
                Context context = (Context) secondArg;
                Function0 fallback = (Function0) thirdArg;
                // A null url runs the fallback and opens nothing; a non-null url never runs the
                // fallback.
                if (url != null) {
                    CommonUtils.openUrl(context, url);
                } else {
                    fallback.invoke();
                }
                return unit;
            }
            // The Integer input indexes the third list to pick an IconPosition, which goes into a
            // copy of the settings handed to the first callback; an index outside the list throws
            // IndexOutOfBoundsException.
            case 9:
                ((Function1) firstArg).invoke(WatermarkSettings.copyWithDefaults((WatermarkSettings) secondArg, null, null, null, null, (IconPosition) ((List) thirdArg).get((Integer) input), 0.0f, 0.0f, false, 239));
                return unit;
            case 3: {
                Function1 onTextChange = (Function1) firstArg;
                MutableState valueState = (MutableState) secondArg;
                MutableState textState = (MutableState) thirdArg;
                TextFieldValue entry = (TextFieldValue) input;
                // The full value, selection included, is stored on every edit, while textState
                // holds only the plain text.
                valueState.setValue(entry);
                boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), entry.getAnnotatedString().getText());
                AnnotatedString richText = entry.getAnnotatedString();
                textState.setValue(richText.getText());
                // Selection-only or composition-only edits leave the text equal, so the callback
                // only sees real text changes.
                if (!unchanged) {
                    onTextChange.invoke(richText.getText());
                }
                return unit;
            }
            case 19: {
                MediaSelector mediaSelector = (MediaSelector) firstArg;
                MutableState kindState = (MutableState) secondArg;
                MutableState uriState = (MutableState) thirdArg;
                MediaKind newKind = (MediaKind) input;
                // Picking the kind that is already selected is a no-op; only a real switch clears
                // the selected items and the uri.
                if (newKind != (MediaKind) kindState.getValue()) {
                    kindState.setValue(newKind);
                    mediaSelector.selectedItems.setValue(CollectionsKt.emptyList());
                    uriState.setValue(null);
                }
                return unit;
            }
            case 2: {
                SharedPreferences preferences = (SharedPreferences) firstArg;
                MutableState firstState = (MutableState) secondArg;
                MutableState secondState = (MutableState) thirdArg;
                PrefsListener listener = new PrefsListener(firstState, secondState);
                // SharedPreferences holds listeners weakly, so this listener stays registered only
                // while something, such as the returned object holding it, keeps it reachable.
                preferences.registerOnSharedPreferenceChangeListener(listener);
                return new Unsubscriber(1, preferences, listener);
            }
            case 18: {
                Context context = (Context) firstArg;
                AppWidgetManager manager = (AppWidgetManager) secondArg;
                int[] ids = (int[]) thirdArg;
                boolean booleanValue = (Boolean) input;
                LiveWidgetStore.updateWidgets(context, manager, ids, booleanValue);
                return unit;
            }
            case 0: {
                AccountLoginCallback readyCheck = (AccountLoginCallback) firstArg;
                QqWechatLogin launcher = (QqWechatLogin) secondArg;
                Function2 handler = (Function2) thirdArg;
                LoginResult event = (LoginResult) input;
                // When readyCheck returns false the event is dropped and Unit is returned.
                if ((Boolean) readyCheck.invoke()) {
                    if (event instanceof AuthFailure) {
                        launcher.wechatCallbacks.invoke(((AuthFailure) event).message, Boolean.TRUE);
                    } else if (event instanceof AuthSuccess) {
                        handler.invoke(((AuthSuccess) event).code, readyCheck);
                    } else {
                        // Reached for any LoginResult that is neither AuthFailure nor AuthSuccess.
                        Failures.noBranch();
                        unit = null;
                    }
                }
                return unit;
            }
            case 1: {
                SuspendFunction3 ringStyle = (SuspendFunction3) firstArg;
                State startAngle = (State) secondArg;
                State sweepAngle = (State) thirdArg;
                DrawScope drawingScope = (DrawScope) input;
                // The 2-unit stroke width is converted to pixels; at density 3 it becomes 6 px.
                float strokeWidth = DrawScopes.toPx(drawingScope, 2.0f);
                Stroke stroke = StrokeStyle.create(strokeWidth, 0.0f, 1, 0, null, 26);
                // The arcs are inset by half the stroke so the stroke's outer edge touches the
                // bounds: on a 100x100 area with a 6 px stroke the top-left is (3, 3) and the size
                // is 94x94, so the ring spans 0 to 100.
                float halfStroke = strokeWidth / 2.0f;
                float arcWidth = Float.intBitsToFloat((int) (DrawScopes.size(drawingScope) >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (DrawScopes.size(drawingScope) & 0xffffffffL)) - strokeWidth;
                // Packs width into the high 32 bits and height into the low 32, the same layout
                // the size long was read from above.
                long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                // Draws the full 360-degree track first at 12% alpha, so the progress arc drawn
                // next sits on top of it.
                DrawScopes.drawArc(drawingScope, SolidColor.withAlpha(0.12f, ringStyle.color), 0.0f, 360.0f, false,
                        (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL, arcSize, stroke, 832);
                // drawArc measures 0 degrees at three o'clock, so subtracting 90 makes a start
                // angle of 0 begin at twelve o'clock; the sweep comes straight from its state.
                DrawScopes.drawArc(drawingScope, ringStyle.color, ((Number) startAngle.getValue()).floatValue() - 90.0f,
                        ((Number) sweepAngle.getValue()).floatValue(), false,
                        (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL, arcSize, stroke, 832);
                return unit;
            }
            case 11: {
                Outline outline = (Outline) firstArg;
                Path curve = (Path) secondArg;
                ShapeCanvas shapeCanvas = (ShapeCanvas) thirdArg;
                DrawScope drawingScope = (DrawScope) input;
                ((DrawTransform) drawingScope.getDrawContext().getTransform()).translate(1.0f, 1.0f);
                // The transform was shifted by (1, 1) just above; the finally shifts it back by
                // (-1, -1) so the transform is restored even if drawing throws.
                try {
                    Canvas canvas = drawingScope.getDrawContext().getCanvas();
                    // The save and restore bracket drawShape, so any canvas state it changes does
                    // not carry past the outline.
                    canvas.save();
                    CloseableUtils.drawShape(canvas, outline, curve);
                    OutlineKt.drawOutline(canvas, outline, shapeCanvas.fill);
                    canvas.restore();
                } finally {
                    ((DrawTransform) drawingScope.getDrawContext().getTransform()).translate(-1.0f, -1.0f);
                }
                return unit;
            }
            case 26: {
                DragDetector detector = (DragDetector) firstArg;
                PointerSide side = (PointerSide) secondArg;
                Ref.BooleanRef consumed = (Ref.BooleanRef) thirdArg;
                PointerInputChange change = (PointerInputChange) input;
                // Only when the detector accepts the position is the change consumed and the
                // shared flag set; the flag is never reset here, so once set it stays true for the
                // caller.
                if (detector.handle(PointerChange.position(change), side)) {
                    change.consume();
                    consumed.element = true;
                }
                return unit;
            }
            case 13: {
                LifecycleOwner hub = (LifecycleOwner) firstArg;
                JobHolder jobHolder = (JobHolder) secondArg;
                MutableState state = (MutableState) thirdArg;
                // The returned DisposeHandle carries the same owner and watcher objects that were
                // registered here.
                LifecycleWatcher watcher = new LifecycleWatcher(1, jobHolder, state);
                hub.getLifecycle().addObserver(watcher);
                return new DisposeHandle(hub, watcher, null, 6);
            }
            case 14: {
                LifecycleOwner hub = (LifecycleOwner) firstArg;
                LifecycleSink sink = (LifecycleSink) secondArg;
                Function1 callback = (Function1) thirdArg;
                // A single holder is passed to both the observer and the returned handle, so
                // whatever the observer stores in it is visible through the handle.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                LifecycleBridge observer = new LifecycleBridge(sink, holder, callback, 0);
                hub.getLifecycle().addObserver(observer);
                return new DisposeHandle(hub, observer, holder, 0);
            }
            case 17: {
                LifecycleOwner hub = (LifecycleOwner) firstArg;
                Context context = (Context) secondArg;
                MutableState state = (MutableState) thirdArg;
                // Same pattern as case 13 but with a context and a different watcher variant; the
                // handle again carries the owner and watcher.
                LifecycleWatcher watcher = new LifecycleWatcher(3, context, state);
                hub.getLifecycle().addObserver(watcher);
                return new DisposeHandle(hub, watcher, null, 11);
            }
            case 27: {
                LifecycleOwner hub = (LifecycleOwner) firstArg;
                MutableState state = (MutableState) secondArg;
                State valueHolder = (State) thirdArg;
                // The owner is passed to the observer as well as being where it is registered.
                LifecycleBridge observer = new LifecycleBridge(hub, state, valueHolder, 2);
                hub.getLifecycle().addObserver(observer);
                return new DisposeHandle(hub, observer, null, 20);
            }
            case 20: {
                List list = (List) firstArg;
                Function1 onSelect = (Function1) secondArg;
                MutableState state = (MutableState) thirdArg;
                LazyListScope scope = (LazyListScope) input;
                // The header item is added before the rows, so it comes first in the list.
                ListHeader header = new ListHeader(onSelect, state);
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1772134387, true, header));
                KeyFactory keyFactory = new KeyFactory(28);
                // The row count is read once here, and the key function, content type selector and
                // row content all index this same list.
                int size = list.size();
                ItemKeyFunction dispatchFunction7 = new ItemKeyFunction(7, keyFactory, list);
                ItemSelector contentTypes = new ItemSelector(list, 1);
                ItemsListContent content = new ItemsListContent(list, onSelect, state);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, content);
                scope.items(size, dispatchFunction7, contentTypes, (Function4) itemContent);
                return unit;
            }
            case 16: {
                MergeController controller = (MergeController) firstArg;
                MergeScreenState screenState = (MergeScreenState) secondArg;
                Context context = (Context) thirdArg;
                int intValue = (Integer) input;
                // The Integer input is an ordinal of MergeRatio; a value outside its range throws
                // ArrayIndexOutOfBoundsException before any update happens.
                MergeRatio mergeLayout = MergeRatio.values()[intValue];
                // The new layout is pushed to the controller flow before the notice check, so it
                // is applied whether or not the notice appears.
                StateFlowKt.update(controller.layoutUpdates, new ObjectFactory(9, mergeLayout));
                // A null lyricsState counts as not live.
                boolean isLive = screenState.lyricsState != null && screenState.lyricsState.isLive;
                ImmersiveSession session = screenState.style;
                MutableState noticeVisible = session.isRefreshing;
                // The notice is shown only when live, the layout is not Original, the notice is
                // not already visible, and the stored dismissed flag is false, which is also its
                // value when the key was never written.
                if (isLive && mergeLayout != MergeRatio.Original && !(Boolean) noticeVisible.getValue()) {
                    if (!context.getApplicationContext().getSharedPreferences("liquid_merge_settings", 0)
                            .getBoolean("live_crop_notice_dismissed", false)) {
                        Boolean b = Boolean.TRUE;
                        noticeVisible.setValue(b);
                        session.cropNoticePending.setValue(b);
                    }
                }
                return unit;
            }
            case 15: {
                String text = (String) firstArg;
                SelectionHolder selectionHolder = (SelectionHolder) secondArg;
                LyricsResult lyricsResult = (LyricsResult) thirdArg;
                LiquidMergeSettings liquidMergeSettings = (LiquidMergeSettings) input;
                // The text is parsed into lines using the selection holder's timing; these lines
                // and the text itself go into the copy below.
                List lines = LyricsParser.parse(text, selectionHolder.timing);
                String primary = liquidMergeSettings.musicTitle;
                // A blank custom title falls back to the lyrics title cut by truncateText with
                // limit 24; a non-blank one is kept as entered. The artist uses the same rule on
                // the next lines.
                String primaryText = StringsKt.isBlank(primary) ? LyricsParser.truncateText(24, lyricsResult.title) : primary;
                String secondary = liquidMergeSettings.musicArtist;
                String secondaryText = StringsKt.isBlank(secondary) ? LyricsParser.truncateText(24, lyricsResult.artist) : secondary;
                return LiquidMergeSettings.copy(liquidMergeSettings, null, null, null, null, null, null, null, null, false, null, text, null, lines, 0L,
                        EmptyList.INSTANCE, primaryText, secondaryText, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                        null, false, null, false, false, -119809, 3);
            }
            case 12: {
                Uri[] uris = (Uri[]) firstArg;
                List list = (List) secondArg;
                MutableState state = (MutableState) thirdArg;
                Closeable14 session = new Closeable14();
                // The state becomes Ready only when start returns true; otherwise it is
                // Unavailable. The returned DisposeAction wraps the same session.
                state.setValue(session.start(new ClickHandler(24, uris, list)) ? ReadyState.Ready : ReadyState.Unavailable);
                return new DisposeAction(7, session);
            }
            case 21: {
                Context context = (Context) firstArg;
                BitmapRequest request = (BitmapRequest) secondArg;
                Pair outputSize = (Pair) thirdArg;
                Uri uri = (Uri) input;
                Uri sourceUri = request.photo.uri;
                // The pair's first value is used as the width and its second as the height in both
                // calls below.
                int intValue = ((Number) outputSize.getFirst()).intValue();
                Number height = (Number) outputSize.getSecond();
                // The input uri is the destination: the photo's own uri is the source, scaled to
                // the pair's size.
                PhotoUtilKt.saveScaled(context, sourceUri, uri, intValue, height.intValue());
                PhotoItem photoItem = request.photo;
                // Runs after the scaled save and passes the same destination, size, rotation and
                // mirror flags, with the final flag set to false.
                Animations.writeOutput(context, uri, photoItem.uri, ((Number) outputSize.getFirst()).intValue(), height.intValue(), photoItem.rotation, photoItem.mirrorX, photoItem.mirrorY, false);
                return unit;
            }
            case 24: {
                Context context = (Context) firstArg;
                Uri uri = (Uri) secondArg;
                Ref.ObjectRef holder = (Ref.ObjectRef) thirdArg;
                SuspendCallback callback = (SuspendCallback) input;
                DecodeOption option = new DecodeOption(8);
                // The load result is both stored in the shared holder and returned, so the caller
                // can reach it either way.
                return holder.element = ThrowableUtils.loadBitmap(context, uri, null, false, option, 1280, callback);
            }
            case 22: {
                ActionTypeList actions = (ActionTypeList) firstArg;
                List expected = (List) secondArg;
                MultiHolder holder = (MultiHolder) thirdArg;
                List newList = (List) input;
                // Compare-and-set: the new list is written only while the current actions still
                // equal the expected list; areEqual also handles nulls. Returns true only when the
                // write happened.
                if (Intrinsics.areEqual(actions.current(), expected)) {
                    ((MutableState) holder.state).setValue(newList);
                    z = true;
                }
                return z;
            }
            default: {
                EditProcessor holder = (EditProcessor) firstArg;
                Function1 onChange = (Function1) secondArg;
                Ref.ObjectRef awaiterHolder = (Ref.ObjectRef) thirdArg;
                List list = (List) input;
                // The session is read once before the edits are applied; a null session means the
                // edits still update the value and reach onChange.
                TextInputSession awaiter = (TextInputSession) awaiterHolder.element;
                TextFieldValue entry = holder.apply(list);
                if (awaiter != null) {
                    // The old value argument is null, and the processed value goes to the input
                    // session before the callback runs.
                    awaiter.updateState(null, entry);
                }
                // Called on every batch, including when no session is active.
                onChange.invoke(entry);
                return unit;
            }
        }
    }
}
