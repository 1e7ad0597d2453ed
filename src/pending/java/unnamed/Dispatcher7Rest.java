package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Cases of Dispatcher7 that nothing in the tree constructs; kept out of the build.
/**
 * Single callback class whose behaviour is picked by kind; each branch of invoke casts the five
 * stored objects to its own types, so a constructor must store them in the slots that branch
 * reads.
 */
public final class Dispatcher7Rest implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Elapsed-time tracker for an immersive session; note batchingState goes into fourth and
     * trackingState into fifth, matching the casts in case 4.
     */
    public Dispatcher7Rest(Ref.LongRef clock, ImmersiveSession immersiveSession, Ref.LongRef clock2, MutableState trackingState, MutableState batchingState) {
        this.kind = 4;
        this.first = clock;
        this.second = immersiveSession;
        this.third = clock2;
        this.fifth = trackingState;
        this.fourth = batchingState;
    }

    @Override
    public final Object invoke(Object object) {
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        ProfileMode watermarkSettings = ProfileMode.WatermarkSettings;
        ProfileMode mapWatermark = ProfileMode.MapWatermark;
        boolean z = true;
        CompletionHandle completionHandle = null;
        TextMeasurer textMeasurer = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LauncherHolder launcherHolder = (LauncherHolder) this.first;
                SessionRegistry registry = (SessionRegistry) this.second;
                String key = (String) third;
                ComposableLambdas contract = (ComposableLambdas) fourth;
                MutableState state = (MutableState) fifth;
                ActionEvent event = (ActionEvent) object;
                CallbackAdapter adapter = new CallbackAdapter(0, state);
                State callbackState = (MutableState) adapter.target;
                Bundle savedState = registry.savedState;
                Map keyByIndex = registry.keyByIndex;
                LinkedHashMap pendingRemovals = registry.pendingRemovals;
                key.getClass();
                LinkedHashMap indexByKey = registry.indexByKey;
                // An index is assigned only the first time a key registers; re-registering the
                // same key keeps its index and just replaces the entry.
                if ((Integer) indexByKey.get(key) == null) {
                    // take the first generated index that no other key uses yet
                    IndexGenerator generator = new IndexGenerator(0);
                    SeededSequence sequence = new SeededSequence(1, generator, new ActionDispatcher(16, generator));
                    Iterator it = new OnceSequence(sequence).iterator();
                    Number number;
                    // Walks generated numbers until one is not already taken in keyByIndex; if the
                    // sequence runs out this throws instead of reusing an index.
                    do {
                        if (!it.hasNext()) {
                            ThrowHelpers.throwNoSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        number = (Number) it.next();
                    } while (keyByIndex.containsKey(number.intValue()));

                    int index = number.intValue();
                    // Both maps are written together so keyByIndex and indexByKey stay inverse
                    // views of each other.
                    keyByIndex.put(index, key);
                    indexByKey.put(key, index);
                }
                registry.entries.put(key, new SessionPair(adapter, contract));
                // A value that arrived before this key was registered is delivered now and
                // removed, so it is handled exactly once.
                if (pendingRemovals.containsKey(key)) {
                    Object pending = pendingRemovals.get(key);
                    pendingRemovals.remove(key);
                    ((Function1) callbackState.getValue()).invoke(pending);
                }
                Object restored;
                // API 34 and later read the parcelable with a type-checked call; older releases
                // read it untyped and drop anything that is not a RestoredState.
                if (Build.VERSION.SDK_INT >= 34) {
                    restored = PlatformCompat.getParcelableCompat(savedState, key);
                } else {
                    Class<RestoredState> restoredClass = RestoredState.class;
                    Parcelable parcelable = savedState.getParcelable(key);
                    restored = restoredClass.isInstance(parcelable) ? parcelable : null;
                }
                RestoredState restoredState = (RestoredState) restored;
                if (restoredState != null) {
                    // The saved entry is removed before delivery so a later registration of the
                    // same key does not replay it.
                    savedState.remove(key);
                    int code = restoredState.code;
                    Object value = contract.restore(restoredState.field, code);
                    ((Function1) callbackState.getValue()).invoke(value);
                }
                launcherHolder.launcher = new ActivityLauncher(registry, key, contract);
                // The returned cleaner is tied to launcherHolder, which now holds the launcher
                // built for this key.
                return new ResourceCleaner(0, launcherHolder);
            }
            case 1: {
                EditEntry entry = (EditEntry) this.first;
                Binding binding = (Binding) this.second;
                PageSource pageSource = (PageSource) third;
                ActionDispatcher3 dispatcher = (ActionDispatcher3) fourth;
                Function1 callback = (Function1) fifth;
                Target target = (Target) object;
                MetricsHolder metrics = binding.metrics;
                target.entry = entry;
                target.pageSource = pageSource;
                target.dispatcher = dispatcher;
                target.callback = callback;
                // With no metrics, primary, secondary and textMeasurer are all cleared to null
                // rather than left at earlier values.
                target.primary = metrics != null ? metrics.primary : null;
                target.secondary = metrics != null ? metrics.secondary : null;
                if (metrics != null) {
                    textMeasurer = (TextMeasurer) ScopeValues.read(metrics, LocalKeys.textMeasurer);
                    result = textMeasurer;
                }
                target.textMeasurer = textMeasurer;
                return unit;
            }
            case 2: {
                AlignmentList kinds = (AlignmentList) this.first;
                ParameterSettings parameterSettings = (ParameterSettings) this.second;
                Function1 transform = (Function1) third;
                Function1 styleHandler = (Function1) fourth;
                LabelStyle imageLabelStyle = (LabelStyle) fifth;
                // object is the list position; kinds.get throws if it is out of range.
                TextParamMode parameterKind = (TextParamMode) kinds.get((Integer) object);
                // A custom kind whose custom text matches switches to the text mode instead of
                // restyling the label.
                if (parameterKind == TextParamMode.Custom && TextChecks.matches(parameterSettings.customText)) {
                    transform.invoke(Mode.ParameterText);
                } else {
                    styleHandler.invoke(LabelStyle.copy(imageLabelStyle, null, ParameterSettings.build(parameterSettings, parameterKind, null, false, null, false, 30), null, null, null, 0.0f, 0.0f,
                            false, 253));
                }
                return unit;
            }
            case 3: {
                Context context = (Context) this.first;
                PhotoOptions options = (PhotoOptions) this.second;
                Bitmap bitmap = (Bitmap) fourth;
                FrameConfig frameConfig = (FrameConfig) fifth;
                String name = (String) third;
                Uri uri = (Uri) object;
                // Forces a null uri to fail here, before any frame work starts.
                uri.getClass();
                Uri sourceUri = options.sourceUri;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                FrameSettings frameSettings = frameConfig.settings;
                Animations.applyFrame(context, uri, sourceUri, width, height, frameSettings.primaryOption, name, frameSettings.secondaryOption, true);
                return unit;
            }
            case 4: {
                Ref.LongRef clock = (Ref.LongRef) this.first;
                ImmersiveSession immersiveSession = (ImmersiveSession) this.second;
                Ref.LongRef pending = (Ref.LongRef) third;
                State trackingState = (MutableState) fifth;
                State batchingState = (MutableState) fourth;
                long now = (Long) object;
                // nanoseconds to milliseconds
                long elapsed = (now - clock.element) / 1000000L;
                LongCell lastOpenTime = immersiveSession.lastOpenTime;
                LongCell lastSyncTime = immersiveSession.lastSyncTime;
                // Open time always grows by the full elapsed value, whether or not tracking is on.
                lastOpenTime.setLong(lastOpenTime.getLong() + elapsed);
                if ((Boolean) trackingState.getValue()) {
                    if ((Boolean) batchingState.getValue()) {
                        // add to the sync time only in steps of at least 16 ms
                        pending.element += elapsed;
                        // Example: frames of 7 ms and 8 ms stay pending at 15; a further 7 ms
                        // makes 22, which is added in one step and the pending total resets to 0.
                        if (pending.element >= 16L) {
                            lastSyncTime.setLong(lastSyncTime.getLong() + pending.element);
                            pending.element = 0L;
                        }
                    } else {
                        lastSyncTime.setLong(lastSyncTime.getLong() + elapsed);
                    }
                }
                // The baseline is moved even when nothing was added, so paused time is never
                // counted later.
                clock.element = now;
                return unit;
            }
            case 5: {
                MediaPickerSession session = (MediaPickerSession) this.first;
                GlassStyle style = (GlassStyle) this.second;
                Lease lease = (Lease) third;
                LiquidMergeAttachment attachment = (LiquidMergeAttachment) fourth;
                ImmersiveSession immersiveSession = (ImmersiveSession) fifth;
                ((ActionEvent) object).getClass();
                lease.getClass();
                // A disposed session closes the incoming lease at once instead of keeping it.
                if (session.disposed) {
                    lease.close();
                } else {
                    Pair current = session.current;
                    // The stored pair is replaced only when the lease or the style differs; the
                    // previous lease is closed first so only one stays open.
                    if ((current != null ? (Lease) current.getSecond() : null) != lease || (current != null ? (GlassStyle) current.getFirst() : null) != style) {
                        if (current != null) {
                            Lease previous = (Lease) current.getSecond();
                            if (previous != null) {
                                previous.close();
                            }
                        }
                        session.current = new Pair(style, lease);
                    }
                }
                Lease attachmentLease = attachment.lease;
                if (!attachment.finished) {
                    WorkHandle work = (WorkHandle) attachment.host.getServices().getService(SpacingTokens.jobKey);
                    // A released lease, or a job that is no longer active, closes the attachment
                    // instead of attaching it.
                    if (!attachmentLease.released && (work == null || work.isActive())) {
                        LiquidMergeAttachment active = attachmentLease.attachment;
                        // Attaching again to the same attachment does nothing; a different active
                        // one is closed before this one takes its place.
                        if (active != attachment) {
                            if (active != null) {
                                active.close();
                            }
                            if (work != null) {
                                completionHandle = work.onCompletion(new ReadOnlyCallback(28, attachment));
                                result = completionHandle;
                            }
                            attachment.completionHandle = completionHandle;
                            // The job may finish between the first check and registering the
                            // completion callback, so it is checked again before attaching.
                            if (work != null && !work.isActive()) {
                                attachment.close();
                            } else {
                                attachmentLease.attachment = attachment;
                                attachment.attach();
                            }
                        }
                    } else {
                        attachment.close();
                    }
                }
                return new Dispatcher2Call(8, attachment, immersiveSession);
            }
            case 6: {
                Dispatcher2 viewModel = (Dispatcher2) this.first;
                State modeState = (MutableState) fifth;
                MutableState styleState = (MutableState) this.second;
                MutableState messageState = (MutableState) third;
                MutableState consentState = (MutableState) fourth;
                PickerAction pickerAction = (PickerAction) object;
                pickerAction.getClass();
                if (pickerAction instanceof ImportPhotosAction) {
                    List uris = ((ImportPhotosAction) pickerAction).uris;
                    ProfileMode mode = (ProfileMode) modeState.getValue();
                    List visibleTabs = ProfileTabPolicy.visibleTabs;
                    mode.getClass();
                    int ordinal = mode.ordinal();
                    // Mode ordinal 3 opens map watermark, ordinal 4 opens watermark settings, and
                    // any other ordinal opens the editor.
                    Dispatcher2.openPhotos(viewModel, uris, null, null, ordinal != 3 ? ordinal != 4 ? ProfileMode.Editor : watermarkSettings : mapWatermark, 14);
                } else if (pickerAction instanceof ImportSingleAction) {
                    ImportSingleAction picker = (ImportSingleAction) pickerAction;
                    GlassStyle pickedStyle = picker.style;
                    styleState.setValue(pickedStyle);
                    Uri uri = picker.uri;
                    pickedStyle.getClass();
                    viewModel.runKeyed(pickedStyle.id, 1, null, new UriLoader2(viewModel, uri, pickedStyle, null, 2));
                } else if (pickerAction instanceof ImportBusyAction) {
                    messageState.setValue("正在编辑中：请先保存或返回首页，再从相册分享照片");
                } else {
                    // Every picker action type needs a branch here; any other type reaches
                    // unreachable.
                    if (!(pickerAction instanceof Consent)) {
                        Diagnostics.unreachable();
                        return result;
                    }
                    consentState.setValue(((Consent) pickerAction).feature);
                }
                result = unit;
                return result;
            }
            case 7: {
                BoardController board = (BoardController) this.first;
                Owner editorViewModel = (Owner) this.second;
                AvatarLoader cameraLauncher = (AvatarLoader) third;
                Context context = (Context) fourth;
                MediaQueue cropViewModel = (MediaQueue) fifth;
                ShareEvent shareEvent = (ShareEvent) object;
                shareEvent.getClass();
                boolean accountSwitch = shareEvent instanceof AccountSwitchEvent;
                ProfileMode configurations = ProfileMode.Configurations;
                if (accountSwitch) {
                    board.moveTo(ProfileMode.Account, configurations);
                } else if (shareEvent.equals(ClearEvent.INSTANCE)) {
                    board.select(configurations);
                } else if (shareEvent.equals(ProfileSwitchEvent.INSTANCE)) {
                    board.moveTo(watermarkSettings, configurations);
                } else if (shareEvent.equals(ModeEvent.INSTANCE)) {
                    ProfileMode visibleProfiles = board.visibleProfiles(configurations);
                    // hasCurrent is true only when the crop state holds a value.
                    boolean hasCurrent = cropViewModel.getState().current == null ? false : z;
                    visibleProfiles.getClass();
                    // The route kind is looked up by the profile name, so each ProfileMode used
                    // here needs a RouteKind with the same name.
                    board.setState(Editor1.withSelection(board.buildState().push(RouteKind.valueOf(visibleProfiles.name())).setParent(board.currentEntry()), hasCurrent));
                } else if (shareEvent.equals(EmptyEvent.INSTANCE)) {
                    board.select(ProfileMode.Empty);
                } else if (shareEvent.equals(ConfirmEvent.INSTANCE)) {
                    // Confirm does nothing while loading or when the current identity has no
                    // owner.
                    if (!editorViewModel.isLoading) {
                        WorkspaceProfileIdentity identity = editorViewModel.currentIdentity();
                        if (identity != null) {
                            result = identity.owner;
                        }
                        if (result != null) {
                            editorViewModel.tool = true;
                            editorViewModel.commit();
                        }
                    }
                } else if (shareEvent.equals(RefreshEvent.INSTANCE)) {
                    cameraLauncher.retain();
                } else {
                    // Every share event type needs a branch here; any other type reaches
                    // unreachable.
                    if (!(shareEvent instanceof Notice2)) {
                        Diagnostics.unreachable();
                        return result;
                    }
                    CommonUtils.openUrl(context, ((Notice2) shareEvent).message);
                }
                result = unit;
                return result;
            }
            case 8: {
                DragState dragState = (DragState) this.first;
                ValueRef sampleRef = (ValueRef) this.second;
                FloatHolder offsetRef = (FloatHolder) third;
                Orientation axis = (Orientation) fourth;
                FlagHolder movedRef = (FlagHolder) fifth;
                float targetOffset = (Float) object;
                PointerSample sample = DragState.latestSample(dragState.pointer);
                if (sample != null) {
                    AxisTrackers trackers = dragState.velocityTracker;
                    long time = sample.time;
                    long position = sample.position;
                    ((AxisVelocityTracker) trackers.x).addSample(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((AxisVelocityTracker) trackers.y).addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    PointerSample combined = ((PointerSample) sampleRef.value).combine(sample);
                    sampleRef.value = combined;
                    // offsetRef takes the new offset along the axis; moved is set only when it
                    // differs from the target by more than a negligible amount.
                    movedRef.value = !ComposableLambdas.isNegligible((offsetRef.value = axis.toFloat(axis.orient(combined.position))) - targetOffset);
                }
                // False tells the caller that no pointer sample was available.
                return sample == null ? false : z;
            }
            case 9: {
                Renderer renderer = (Renderer) this.first;
                PositionMapper mapper = (PositionMapper) this.second;
                EditEntry entry = (EditEntry) third;
                LayoutContext layoutContext = (LayoutContext) fourth;
                BrushSource brush = (BrushSource) fifth;
                LayerDrawScope scope = (LayerDrawScope) object;
                scope.drawContent();
                CanvasDrawScope canvasScope = scope.canvasScope;
                float scale = renderer.scale.get();
                // A scale of zero skips the cursor entirely after the content is drawn.
                if (scale != 0.0f) {
                    long size = entry.size;
                    int rangeFlag = TextSelection.defaultValue;
                    int offset = mapper.toPixels((int) (size >> 32));
                    TextLayoutResult layoutResult = layoutContext.layoutResult();
                    Rect cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.paragraph.cursorRect(offset);
                    } else {
                        cursorRect = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Example: 2 dp at density 2.75 is 5.5 px, floored to 5; anything under 1 px
                    // is raised to 1.
                    float strokeWidth = (float) Math.floor(scope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // keep the cursor line inside the canvas and snap it to the pixel grid
                    float left = cursorRect.getLeft();
                    float lineX = strokeWidth / 2.0f;
                    float x = left + lineX;
                    // The canvas width is the high 32 bits of the packed size.
                    float maxX = Float.intBitsToFloat((int) (DrawScopes.size(canvasScope) >> 32)) - lineX;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // Clamped to [half stroke, width minus half stroke]; if the canvas is narrower
                    // than one stroke, the lower bound wins.
                    if (!(x < lineX)) {
                        lineX = x;
                    }
                    float snappedX;
                    // An odd width is centred on a half pixel and an even width on a whole pixel,
                    // so the line covers whole pixels; example: width 3 at 10.7 draws at 10.5.
                    if ((int) strokeWidth % 2 == 1) {
                        snappedX = (float) Math.floor(lineX) + 0.5f;
                    } else {
                        snappedX = (float) Math.rint(lineX);
                    }
                    float top = cursorRect.getTop();
                    // Start and end share x and pack top and bottom into the low 32 bits, giving a
                    // vertical line.
                    long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.getBottom();
                    long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    CanvasHandle canvas = canvasScope.drawParams.canvas;
                    androidx.compose.ui.graphics.Paint paintHandle = canvasScope.strokePaint;
                    // The stroke paint is made once and cached on the canvas scope; later draws
                    // only reset the fields that differ.
                    if (paintHandle == null) {
                        paintHandle = PaintFactory.create();
                        paintHandle.setStyle(1);
                        canvasScope.strokePaint = paintHandle;
                    }
                    Paint paint = (Paint) paintHandle.paint;
                    brush.applyTo(scale, DrawScopes.size(canvasScope), paintHandle);
                    // Each property is set only when it differs, since the cached paint may have
                    // been changed by another draw.
                    if (!Intrinsics.areEqual((ColorFilterHolder) paintHandle.colorFilter, null)) {
                        paintHandle.setColorFilter(null);
                    }
                    if (paintHandle.blendMode != 3) {
                        paintHandle.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintHandle.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHandle.getStrokeCap() != 0) {
                        paintHandle.setStrokeCap(0);
                    }
                    if (paintHandle.getStrokeJoin() != 0) {
                        paintHandle.setStrokeJoin(0);
                    }
                    if (!Intrinsics.areEqual((PathEffectHolder) paintHandle.pathEffect, null)) {
                        paintHandle.setPathEffect(null);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHandle.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paintHandle);
                }
                return unit;
            }
            default: {
                Trigger trigger = (Trigger) this.first;
                ChapterState chapterState = (ChapterState) this.second;
                ProviderHolder providerHolder = (ProviderHolder) third;
                BoardController board = (BoardController) fourth;
                MediaPickerState listener = (MediaPickerState) fifth;
                ChapterKind chapterKind = (ChapterKind) object;
                chapterKind.getClass();
                trigger.fire();
                ChapterState.update(chapterState, chapterKind);
                providerHolder.reset();
                board.select(mapWatermark);
                // Only CHAPTER takes onChapter; every other kind takes onOther.
                if (chapterKind == ChapterKind.CHAPTER) {
                    listener.onChapter();
                } else {
                    listener.onOther();
                }
                return unit;
            }
        }
    }

    public Dispatcher7Rest(Dispatcher2 viewModel, MutableState modeState, MutableState styleState, MutableState messageState, MutableState consentState) {
        this.kind = 6;
        this.first = viewModel;
        this.fifth = modeState;
        this.second = styleState;
        this.third = messageState;
        this.fourth = consentState;
    }

    public Dispatcher7Rest(Context context, PhotoOptions options, Bitmap bitmap, FrameConfig frameConfig, String name) {
        this.kind = 3;
        this.first = context;
        this.second = options;
        this.fourth = bitmap;
        this.fifth = frameConfig;
        this.third = name;
    }

    /**
     * The general constructor takes kind as the last argument and fills the slots in order; the
     * caller must match each slot to the types the kind's branch casts to.
     */
    public Dispatcher7Rest(Object o, Object o2, Object o3, Object o4, Object o5, int n) {
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
    }
}
