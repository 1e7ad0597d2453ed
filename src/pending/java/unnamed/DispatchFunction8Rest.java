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

// Cases of DispatchFunction8 that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
// (g6b) 3 is in DispatchFunction8 with 13 and 23. NOT DONE: the app's cases over other versions' classes (0 PreviewItemState/BitmapResource,
// 1-2 PhotoItem.pending/entries, 19 DialogController/AccountViewModel, 21 DiagnosticCapture, 22 another UriHandler and ImportRequest.options,
// 24-28 LifecycleSource/SessionController/HandlerDispatcher/WorkerHost/PreviewState/PickerHandler); 4-18 and 20 copy Compose and coroutines internals.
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
                case 0:
                    {
                        Bitmap bitmap = (Bitmap) this.upd;
                        BitmapResource resource = (BitmapResource) this.other;
                        PreviewItemState state = (PreviewItemState) obj;
                        // Only the state whose bitmap is this exact instance (reference equality)
                        // gets the new resource; any other state is returned unchanged.
                        return state.bitmap == bitmap
                                ? PreviewItemState.copy(state, null, null, null, null, null, null, resource, null, 0.0F, 0.0F, null, null, null,
                                null, null, null, null, null, 67108607) : state;
                    }
                case 1:
                    {
                        Key2 key = (Key2) this.upd;
                        PhotoLocationFix update = (PhotoLocationFix) this.other;
                        PhotoItem state = (PhotoItem) obj;
                        // Applies the update only when key and revision both match and nothing is
                        // pending, so a late result for an older revision or a busy item is
                        // dropped.
                        return Intrinsics.areEqual(state.uri, key.key) && state.bitmap == key.revision && state.pending == null
                                ? PhotoItem.copy(state, null, null, null, null, update.label, null, null, null, 0.0F, 0.0F, null, update.coordinates, null,
                                null, null, null, null, null, 66846655) : state;
                    }
                case 2:
                    {
                        Key2 key = (Key2) this.upd;
                        String label = (String) this.other;
                        PhotoItem state = (PhotoItem) obj;
                        // The label is only set while the item has no entries; once an entry
                        // exists the state is left as it is.
                        return Intrinsics.areEqual(state.uri, key.key) && state.bitmap == key.revision && CollectionsKt.firstOrNull(state.entries) == null
                                ? PhotoItem.copy(state, null, null, null, null, label, null, null, null, 0.0F, 0.0F, null, null, null,
                                null, null, null, null, null, 67108799) : state;
                    }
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
                case 19:
                    {
                        DialogController dialog = (DialogController) this.upd;
                        AccountViewModel account = (AccountViewModel) this.other;
                        String verification = (String) obj;
                        // The dialog is closed first, before any check that may show a message.
                        DialogController.dismiss(dialog);
                        // Does nothing while the account is busy, so a second confirm cannot start
                        // a second request.
                        if (!account.isBusy()) {
                            UserAccountSession session = account.getSession();
                            JSONObject profile;
                            if (session != null) {
                                profile = session.account;
                            } else {
                                profile = null;
                            }
                            String accountName;
                            if (profile != null) {
                                // The username from the profile is used unless the account-name
                                // field of the profile is non-blank.
                                accountName = profile.optString("username");
                            } else {
                                accountName = null;
                            }
                            if (accountName == null) {
                                accountName = "";
                            }
                            if (profile != null) {
                                String profileName = ProfileFields.accountName(profile);
                                if (!StringsKt.isBlank(profileName)) {
                                    accountName = profileName;
                                }
                            }
                            if (StringsKt.isBlank(accountName)) {
                                account.showMessage("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7", true);
                            } else if (account.hasPassword() && account.getPassword().length() == 0) {
                                account.showMessage("\u8bf7\u8f93\u5165\u5f53\u524d\u5bc6\u7801", true);
                            } else {
                                UserAccountSession current = account.getSession();
                                if (current != null) {
                                    String token = current.token;
                                    JSONObject body = new JSONObject().put("password", account.getPassword()).put("confirm", accountName);
                                    DeactivateCallback onDone = new DeactivateCallback(account, token, null, 1);
                                    // The session is read again just before sending, and nothing
                                    // is sent if it is gone by then.
                                    UserAccountSession latest = account.getSession();
                                    if (latest != null) {
                                        String latestToken = latest.token;
                                        // Without a verification code the request is posted
                                        // directly; with one it is sent through the verifier
                                        // first.
                                        if (verification == null) {
                                            account.launchRequest(new PostRequest(account, "/v1/account/deactivate-request", body, latestToken, null, 0),
                                                    new AuthorizedCall(latestToken, onDone, null, 1));
                                        } else {
                                            account.getVerifier().verify(verification, new VerifiedRequest(body, verification, account, "/v1/account/deactivate-request", latestToken, onDone));
                                        }
                                    }
                                }
                            }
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
                case 21:
                    {
                        Context context = (Context) this.upd;
                        PreviewItemState state = (PreviewItemState) this.other;
                        DiagnosticCapture capture = (DiagnosticCapture) obj;
                        String label = capture.label;
                        File source = capture.sourceFile;
                        File frame = capture.frameFile;
                        File mask = capture.maskFile;
                        File result = capture.resultFile;
                        Throwable captureError = capture.error;
                        Object report;
                        try {
                            // A report failure turns into a JSON object with a diagnosticsError
                            // field instead of ending the capture; fatal errors still propagate.
                            report = Diagnostics.buildReport(context, state, label, source, frame, mask, result);
                        } catch (Throwable t) {
                            Throwable fatal = Utils.fatalOrNull(t);
                            if (fatal != null) {
                                throw fatal;
                            }
                            report = new FailureResult(t);
                        }
                        Throwable reportError = Results.exceptionOrNull(report);
                        if (reportError != null) {
                            JSONObject fallback = new JSONObject();
                            String message = reportError.getMessage();
                            // Falls back to the exception class name when the exception has no
                            // message.
                            report = fallback.put("diagnosticsError", message == null ? reportError.getClass().getName() : message);
                        }
                        JSONObject details = (JSONObject) report;
                        Object snapshot;
                        try {
                            // Only non-empty sources of at most 30 MiB are copied
                            if (source.isFile()) {
                                long length = source.length();
                                // Accepts 1 to 31457280 bytes; 31457281 is the first size that is
                                // refused.
                                if (1L > length || length >= 31457281L) {
                                    source = null;
                                }
                            } else {
                                source = null;
                            }
                            if (source != null) {
                                File cacheDir = context.getCacheDir();
                                // Fixed name, so each capture overwrites the previous snapshot.
                                File copy = new File(cacheDir, "diagnostic-source-latest.jpg");
                                snapshot = copy;
                                // Copies with overwrite, so an existing snapshot does not cause a
                                // failure.
                                FileOps.copyTo(source, copy, true);
                            } else {
                                snapshot = null;
                            }
                        } catch (Throwable t) {
                            Throwable fatal = Utils.fatalOrNull(t);
                            if (fatal != null) {
                                throw fatal;
                            }
                            snapshot = new FailureResult(t);
                        }
                        Throwable snapshotError = Results.exceptionOrNull(snapshot);
                        if (snapshotError != null) {
                            // A failed copy is only logged; the report is still returned, with no
                            // snapshot file.
                            Utils.logWarning("motion diagnostic source snapshot failed", snapshotError);
                        }
                        // On failure holder is still null here, so the snapshot file is null.
                        File snapshotFile = (File) (!(snapshot instanceof FailureResult) ? snapshot : holder);
                        return new DiagnosticReport(captureError, details, snapshotFile);
                    }
                case 22:
                    {
                        UriHandler handler = (UriHandler) this.upd;
                        ImportRequest request = (ImportRequest) this.other;
                        handler.open((Uri) obj, null, request.options);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        LifecycleSource source = (LifecycleSource) this.upd;
                        SessionController controller = (SessionController) this.other;
                        LifecycleWatcher watcher = new LifecycleWatcher(3, controller);
                        source.getLifecycle().addObserver(watcher);
                        return new DisposeAction(28, source, watcher);
                    }
                case 25:
                    {
                        SessionController controller = (SessionController) this.upd;
                        Object token = this.other;
                        // Only clears state when the token is still the active one, so a late
                        // callback from an older session has no effect.
                        if (controller.activeToken == token) {
                            controller.activeToken = null;
                            controller.setActive(false);
                            controller.setCurrent(null);
                        }
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        HandlerDispatcher dispatcher = (HandlerDispatcher) this.upd;
                        PendingRequest request = (PendingRequest) this.other;
                        // Releases right away when already on the handler's thread, otherwise
                        // posts the release to that thread.
                        if (Looper.myLooper() == dispatcher.handler.getLooper()) {
                            dispatcher.release(request);
                        } else {
                            dispatcher.handler.post(new PostedAction(1, dispatcher, request));
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        WorkerHost host = (WorkerHost) this.upd;
                        WorkRequest request = (WorkRequest) this.other;
                        Looper looper = Looper.myLooper();
                        Handler handler = host.handler;
                        // Same thread check as above: release inline on the handler's looper, post
                        // otherwise.
                        if (looper == handler.getLooper()) {
                            host.release(request);
                        } else {
                            handler.post(new PostedAction(2, host, request));
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        LifecycleSource source = (LifecycleSource) this.upd;
                        PreviewState preview = (PreviewState) this.other;
                        LifecycleWatcher watcher = new LifecycleWatcher(4, preview);
                        source.getLifecycle().addObserver(watcher);
                        // Removes this observer from the lifecycle when disposed.
                        return new ObserverRemoval(0, source, watcher);
                    }
                default:
                    {
                        PickerHandler handler = (PickerHandler) this.upd;
                        MutableState target = (MutableState) this.other;
                        Uri uri = (Uri) obj;
                        // The pending target is handed to the handler and then cleared, so one
                        // pick is delivered only once.
                        handler.onPicked((PickTarget) target.getValue(), uri);
                        target.setValue(null);
                        return Unit.INSTANCE;
                    }
            }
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
