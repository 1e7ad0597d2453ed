/*
 * One Function1 that carries several unrelated callbacks: the int kind chosen at construction
 * selects a branch of invoke, and five untyped slots hold the values that branch captured. Each
 * constructor decides which argument lands in which slot, and invoke casts each slot back to the
 * type that constructor stored, so slot order and casts must change together. The argument to
 * invoke also differs per kind: a list index, a Uri, a frame timestamp, an effect scope, a picker
 * action, a share event or a watermark style. Normal paths return Unit, except kind 5, which
 * returns a Dispatcher2Call; any kind without its own case runs the default branch.
 */
package unnamed;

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
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;

public final class Dispatcher7 implements Function1 {
    /**
     * Branch selector read by the switch in invoke; it never changes after construction.
     */
    public final int kind;
    /**
     * Captured values. A value's slot depends on the constructor that built the instance, not on
     * the slot's name, so kind 4 keeps batchingState in fourth and trackingState in fifth.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;


    /**
     * Kind 4 frame-clock callback: clock is the last accounted timestamp, clock2 accumulates
     * batched milliseconds, and the two states gate how sync time grows.
     */
    public Dispatcher7(Ref.LongRef clock, ImmersiveSession immersiveSession, Ref.LongRef clock2, MutableState trackingState, MutableState batchingState) {
        this.kind = 4;
        this.first = clock;
        this.second = immersiveSession;
        this.third = clock2;
        this.fifth = trackingState;
        this.fourth = batchingState;
    }


    /**
     * Kind 6 picker handler; modeState goes into fifth while the other three states fill second to
     * fourth, matching the casts in case 6.
     */
    public Dispatcher7(Dispatcher2 viewModel, MutableState modeState, MutableState styleState, MutableState messageState, MutableState consentState) {
        this.kind = 6;
        this.first = viewModel;
        this.fifth = modeState;
        this.second = styleState;
        this.third = messageState;
        this.fourth = consentState;
    }

    /**
     * The branch for this.kind casts object to its expected type; a mismatched kind and argument
     * fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object object) {
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        ProfileMode watermarkSettings = ProfileMode.WatermarkSettings;
        ProfileMode mapWatermark = ProfileMode.MapWatermark;
        // Only case 7 reads z.
        boolean z = true;
        // Stays null unless case 5 registers a completion callback on a job.
        DisposableHandle completionHandle = null;
        TextMeasurer textMeasurer = null;
        // Starts null and is returned as-is by the unreachable paths of kinds 6 and 7.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2: {
                List kinds = (List) this.first;
                ParameterSettings parameterSettings = (ParameterSettings) this.second;
                Function1 transform = (Function1) third;
                Function1 styleHandler = (Function1) fourth;
                LabelStyle imageLabelStyle = (LabelStyle) fifth;
                // The boxed index is unboxed, so a null argument throws, and List.get throws for
                // an index outside the list.
                TextParamMode parameterKind = (TextParamMode) kinds.get((Integer) object);
                // A custom kind whose custom text is blank switches to the text mode instead of
                // restyling the label.
                if (parameterKind == TextParamMode.Custom && StringsKt.isBlank(parameterSettings.customText)) {
                    transform.invoke(Mode.ParameterText);
                } else {
                    // For any other kind, or a custom kind with non-blank text, the handler
                    // receives a copy of the current label style built with parameter settings for
                    // the chosen kind.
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
                // getClass() on a null Uri throws NullPointerException, so the export never runs
                // without a destination.
                uri.getClass();
                Uri sourceUri = options.sourceUri;
                // Export size comes from the rendered bitmap, not from the source image at
                // sourceUri.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                FrameSettings frameSettings = frameConfig.settings;
                AppHelpers.export(context, uri, sourceUri, width, height, frameSettings.primaryOption, name, frameSettings.secondaryOption, true);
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
                MutableLongState lastOpenTime = immersiveSession.lastOpenTime;
                MutableLongState lastSyncTime = immersiveSession.lastSyncTime;
                // Open time grows on every frame, whatever the tracking state.
                lastOpenTime.setLongValue(lastOpenTime.getLongValue() + elapsed);
                if ((Boolean) trackingState.getValue()) {
                    // Sync time grows only while tracking is on; batching decides whether it moves
                    // every frame or in larger steps.
                    if ((Boolean) batchingState.getValue()) {
                        // add to the sync time only in steps of at least 16 ms
                        pending.element += elapsed;
                        // Example: pending 10 plus a 9 ms frame gives 19, so 19 is added to sync
                        // time and pending resets; a 5 ms frame would only raise pending to 15.
                        if (pending.element >= 16L) {
                            lastSyncTime.setLongValue(lastSyncTime.getLongValue() + pending.element);
                            pending.element = 0L;
                        }
                    } else {
                        // Without batching, each frame's whole-millisecond delta goes straight
                        // into sync time.
                        lastSyncTime.setLongValue(lastSyncTime.getLongValue() + elapsed);
                    }
                }
                // The clock advances by whole milliseconds only, not to now. In the example above
                // it moves by 33,000,000, and the leftover 500,000 ns counts toward the next frame
                // instead of being lost.
                clock.element += elapsed * 1000000L;
                return unit;
            }
            case 5: {
                MediaPickerSession session = (MediaPickerSession) this.first;
                GlassStyle style = (GlassStyle) this.second;
                Lease lease = (Lease) third;
                LiquidMergeAttachment attachment = (LiquidMergeAttachment) fourth;
                ImmersiveSession immersiveSession = (ImmersiveSession) fifth;
                ((DisposableEffectScope) object).getClass();
                lease.getClass();
                // A closed session closes the incoming lease at once and does not store it.
                if (session.closed) {
                    lease.close();
                } else {
                    Pair current = session.current;
                    // Leases and styles are compared by identity; the pair is replaced only when
                    // either one differs from what is held.
                    if ((current != null ? (Lease) current.getSecond() : null) != lease || (current != null ? (GlassStyle) current.getFirst() : null) != style) {
                        if (current != null) {
                            Lease previous = (Lease) current.getSecond();
                            // The old lease is closed only when it is a different object, so a
                            // style-only change keeps the shared lease open.
                            if (previous != null && previous != lease) {
                                previous.close();
                            }
                        }
                        session.current = new Pair(style, lease);
                    }
                }
                Lease attachmentLease = attachment.lease;
                // Finished attachments are left alone, but the returned call is still built.
                if (!attachment.finished) {
                    // The host's Job may be absent; a null job counts as active.
                    Job work = (Job) attachment.host.getCoroutineContext().get(Job.Key);
                    // Attaching needs a lease that is not released and a live or absent job;
                    // otherwise the attachment is closed.
                    if (!attachmentLease.released && (work == null || work.isActive())) {
                        LiquidMergeAttachment active = attachmentLease.attachment;
                        // Re-running with the already-attached attachment changes nothing.
                        if (active != attachment) {
                            if (active != null) {
                                active.close();
                            }
                            if (work != null) {
                                // The callback is registered before attaching, so a later job
                                // completion reaches this attachment.
                                completionHandle = work.invokeOnCompletion(new ReadOnlyCallback(28, attachment));
                                result = completionHandle;
                            }
                            attachment.completionHandle = completionHandle;
                            // The job can finish between the check above and registration, so it
                            // is checked again and the attachment is closed instead of attached.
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
                // Every path, including a closed session, returns a call built from this
                // attachment and the immersive session.
                return new Dispatcher2Call(8, attachment, immersiveSession);
            }
            case 6: {
                Dispatcher2 viewModel = (Dispatcher2) this.first;
                State modeState = (MutableState) fifth;
                MutableState styleState = (MutableState) this.second;
                MutableState messageState = (MutableState) third;
                MutableState consentState = (MutableState) fourth;
                ConsentKey pickerAction = (ConsentKey) object;
                pickerAction.getClass();
                if (pickerAction instanceof ImportPhotosAction) {
                    List uris = ((ImportPhotosAction) pickerAction).uris;
                    ProfileMode mode = (ProfileMode) modeState.getValue();
                    List visibleTabs = ProfileTabPolicy.visibleTabs;
                    mode.getClass();
                    // Example: a mode with ordinal 3 opens the photos in MapWatermark, ordinal 4
                    // in WatermarkSettings, and any other ordinal in Editor.
                    int ordinal = mode.ordinal();
                    Dispatcher2.openPhotos(viewModel, uris, null, null, ordinal != 3 ? ordinal != 4 ? ProfileMode.Editor : watermarkSettings : mapWatermark, 14);
                } else if (pickerAction instanceof ImportSingleAction) {
                    ImportSingleAction picker = (ImportSingleAction) pickerAction;
                    GlassStyle pickedStyle = picker.style;
                    // The picked style is published to state before its keyed load starts.
                    styleState.setValue(pickedStyle);
                    Uri uri = picker.uri;
                    pickedStyle.getClass();
                    // Loading work is keyed by the style's label, so picks share a key when their
                    // styles share a label.
                    viewModel.runKeyed(pickedStyle.label, 1, null, new UriLoader2(viewModel, uri, pickedStyle, null, 2));
                } else if (pickerAction instanceof ImportBusyAction) {
                    // While an edit is in progress, importing is refused and only a message is
                    // shown.
                    messageState.setValue("正在编辑中：请先保存或返回首页，再从相册分享照片");
                } else {
                    // Any action other than the four handled types goes to
                    // Diagnostics.unreachable.
                    if (!(pickerAction instanceof Consent)) {
                        Diagnostics.unreachable();
                        return result;
                    }
                    // A consent request stores its feature so the consent UI can react.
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
                NoticeItem shareEvent = (NoticeItem) object;
                shareEvent.getClass();
                boolean accountSwitch = shareEvent instanceof AccountSwitchEvent;
                ProfileMode configurations = ProfileMode.Configurations;
                // Account switches and profile switches go through moveTo with Configurations as
                // the second argument; the other events select a single mode.
                if (accountSwitch) {
                    board.moveTo(ProfileMode.Account, configurations);
                } else if (shareEvent.equals(ClearEvent.INSTANCE)) {
                    board.select(configurations);
                } else if (shareEvent.equals(ProfileSwitchEvent.INSTANCE)) {
                    board.moveTo(watermarkSettings, configurations);
                } else if (shareEvent.equals(ModeEvent.INSTANCE)) {
                    // Mode events select whatever resolveNext returns for Configurations;
                    // getClass() throws if it returns null.
                    ProfileMode visibleProfiles = board.resolveNext(configurations);
                    boolean hasCurrent = cropViewModel.getState().current == null ? false : z;
                    visibleProfiles.getClass();
                    board.select(visibleProfiles);
                } else if (shareEvent.equals(EmptyEvent.INSTANCE)) {
                    board.select(ProfileMode.Empty);
                } else if (shareEvent.equals(ConfirmEvent.INSTANCE)) {
                    // Confirm commits only when not loading and the current identity has a
                    // non-null owner; the tool flag is set before commit.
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
                    if (!(shareEvent instanceof Notice2)) {
                        Diagnostics.unreachable();
                        return result;
                    }
                    // A Notice2 opens its message text as a URL.
                    CommonUtils.openUrl(context, ((Notice2) shareEvent).message);
                }
                result = unit;
                return result;
            }
            default: {
                Trigger trigger = (Trigger) this.first;
                ChapterState chapterState = (ChapterState) this.second;
                ProviderHolder providerHolder = (ProviderHolder) third;
                BoardController board = (BoardController) fourth;
                MediaPickerState listener = (MediaPickerState) fifth;
                MapWatermarkStyle chapterKind = (MapWatermarkStyle) object;
                chapterKind.getClass();
                // Order of steps: fire the trigger, record the chosen style, reset providers and
                // switch to MapWatermark before the listener hears which style was picked.
                trigger.fire();
                ChapterState.update(chapterState, chapterKind);
                providerHolder.reset();
                board.select(mapWatermark);
                // Only CHAPTER calls onChapter; every other style calls onOther.
                if (chapterKind == MapWatermarkStyle.CHAPTER) {
                    listener.onChapter();
                } else {
                    listener.onOther();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 3 export: the name goes into third, the bitmap into fourth and the frame config into
     * fifth, matching the casts in case 3.
     */
    public Dispatcher7(Context context, PhotoOptions options, Bitmap bitmap, FrameConfig frameConfig, String name) {
        this.kind = 3;
        this.first = context;
        this.second = options;
        this.fourth = bitmap;
        this.fifth = frameConfig;
        this.third = name;
    }

    /**
     * Kinds 2, 5, 7 and the default branch have no typed constructor here, so they are built
     * through this one, with slots filled in argument order and the kind given by the caller.
     */
    public Dispatcher7(Object o, Object o2, Object o3, Object o4, Object o5, int n) {
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
    }
}
