/*
 * Coroutine body that launches a media picker for one PreviewSpec request and handles its outcome.
 * A snapshot map keyed by the request's primary ImportMode holds requests in flight, so a second
 * request for the same mode is skipped. On success the shared selection is cleared and Settings
 * requests release their config. On failure the map entry is dropped and the code either rethrows,
 * cancels, finishes, falls back to the secondary mode, or reports and emits an event. The captured
 * launchers and context only pass through to MediaPickerLauncher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SettingsRecoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When null the body does nothing and returns Unit.
     */
    public final PreviewSpec $request;
    public final MediaPickerState $tmp0_rcvr;
    /**
     * Maps a primary ImportMode to the request currently running for it; Settings requests are
     * never stored.
     */
    public final SnapshotStateMap $trackedRequests;
    public final ActivityResultLauncher $pickImage;
    public final ActivityResultLauncher $pickVideo;
    public final ActivityResultLauncher $pickMultipleImages;
    public final ActivityResultLauncher $pickMultipleVideos;
    public final ActivityResultLauncher $pickDocumentImage;
    public final ActivityResultLauncher $pickDocumentVideo;
    public final ActivityResultLauncher $pickVisualMedia;
    public final ActivityResultLauncher $pickMultipleDocuments;
    public final ActivityResultLauncher $pickMultipleAudio;
    public final ActivityResultLauncher $pickMultipleFiles;
    public final ActivityResultLauncher $pickMultipleUris;
    public final ActivityResultLauncher $pickSingleUri;
    public final ActivityResultLauncher $pickSingleFile;
    public final ActivityResultLauncher $pickMultipleContents;
    public final ActivityResultLauncher $pickMultipleMimeTypes;
    public final ActivityResultLauncher $pickContentGallery;
    public final ActivityResultLauncher $pickPhotos;
    public final Context $appContext;

    public SettingsRecoveryCoroutine(final PreviewSpec $request, final MediaPickerState tmp0_rcvr, final SnapshotStateMap $trackedRequests, final ActivityResultLauncher $pickImage, final ActivityResultLauncher $pickVideo, final ActivityResultLauncher $pickMultipleImages, final ActivityResultLauncher $pickMultipleVideos, final ActivityResultLauncher $pickDocumentImage, final ActivityResultLauncher $pickDocumentVideo, final ActivityResultLauncher $pickVisualMedia, final ActivityResultLauncher pickMultipleDocuments, final ActivityResultLauncher $pickMultipleAudio, final ActivityResultLauncher $pickMultipleFiles, final ActivityResultLauncher $pickMultipleUris, final ActivityResultLauncher $pickSingleUri, final ActivityResultLauncher $pickSingleFile, final ActivityResultLauncher $pickMultipleContents, final ActivityResultLauncher $pickMultipleMimeTypes, final ActivityResultLauncher $pickContentGallery, final ActivityResultLauncher $pickPhotos, final Context $appContext, final Continuation $completion) {
        // Arity 2 matches the receiver scope and continuation that invoke receives.
        super(2, $completion);
        this.$request = $request;
        this.$tmp0_rcvr = tmp0_rcvr;
        this.$trackedRequests = $trackedRequests;
        this.$pickImage = $pickImage;
        this.$pickVideo = $pickVideo;
        this.$pickMultipleImages = $pickMultipleImages;
        this.$pickMultipleVideos = $pickMultipleVideos;
        this.$pickDocumentImage = $pickDocumentImage;
        this.$pickDocumentVideo = $pickDocumentVideo;
        this.$pickVisualMedia = $pickVisualMedia;
        this.$pickMultipleDocuments = pickMultipleDocuments;
        this.$pickMultipleAudio = $pickMultipleAudio;
        this.$pickMultipleFiles = $pickMultipleFiles;
        this.$pickMultipleUris = $pickMultipleUris;
        this.$pickSingleUri = $pickSingleUri;
        this.$pickSingleFile = $pickSingleFile;
        this.$pickMultipleContents = $pickMultipleContents;
        this.$pickMultipleMimeTypes = $pickMultipleMimeTypes;
        this.$pickContentGallery = $pickContentGallery;
        this.$pickPhotos = $pickPhotos;
        this.$appContext = $appContext;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // body has no suspension point, so it completes before invoke returns Unit.
        final CoroutineScope scope = (CoroutineScope) receiver;
        final SettingsRecoveryCoroutine coroutine = (SettingsRecoveryCoroutine) this.create(scope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Copies every captured value, so each run has its own coroutine state but shares the same
        // picker state and map.
        return new SettingsRecoveryCoroutine(this.$request, this.$tmp0_rcvr, this.$trackedRequests, this.$pickImage, this.$pickVideo, this.$pickMultipleImages, this.$pickMultipleVideos, this.$pickDocumentImage, this.$pickDocumentVideo, this.$pickVisualMedia, this.$pickMultipleDocuments, this.$pickMultipleAudio, this.$pickMultipleFiles, this.$pickMultipleUris, this.$pickSingleUri, this.$pickSingleFile, this.$pickMultipleContents, this.$pickMultipleMimeTypes, this.$pickContentGallery, this.$pickPhotos, this.$appContext, $completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            // Rethrows a failure passed in as the resume value before any work starts.
            ResultKt.throwOnFailure(result);
            final Unit m = Unit.INSTANCE;
            final PreviewSpec $request = this.$request;
            if ($request != null) {
                final MediaPickerLauncher runLauncher = new MediaPickerLauncher($request, this.$pickImage, this.$pickVideo, this.$pickMultipleImages, this.$pickMultipleVideos, this.$pickDocumentImage, this.$pickDocumentVideo, this.$pickVisualMedia, this.$pickMultipleDocuments, this.$pickMultipleAudio, this.$pickMultipleFiles, this.$pickMultipleUris, this.$pickSingleUri, this.$pickSingleFile, this.$pickMultipleContents, this.$pickMultipleMimeTypes, this.$pickContentGallery, this.$pickPhotos, this.$appContext);
                final MediaPickerState $tmp0_rcvr = this.$tmp0_rcvr;
                // getClass rejects a null picker state early with NullPointerException.
                $tmp0_rcvr.getClass();
                final MutableState selected = $tmp0_rcvr.specState;
                final PickRequest config = $request.config;
                final SnapshotStateMap trackedRequests = this.$trackedRequests;
                trackedRequests.getClass();
                final ImportMode primary = $request.primary;
                // Proceeds only if no request already holds this mode and the picker state still
                // treats the request as active.
                if (trackedRequests.get(primary) == null && $tmp0_rcvr.isActive($request)) {
                    final ImportMode a = ImportMode.Settings;
                    // Settings requests are not recorded, so they never block one another through
                    // this guard.
                    if (primary != a) {
                        trackedRequests.put(primary, $request);
                    }
                    try {
                        // Successful non-Settings requests keep their map entry, so later requests
                        // with the same primary mode are skipped by the guard above.
                        runLauncher.invoke();
                        if ($tmp0_rcvr.isActive($request)) {
                            // Clears the selection only if it still points to this request,
                            // leaving a newer selection in place.
                            if ((PreviewSpec) selected.getValue() == $request) {
                                selected.setValue(null);
                            }
                            if (primary == a) {
                                $tmp0_rcvr.release(config);
                                return m;
                            }
                        }
                    }
                    catch (final Throwable t) {
                        // Removes the entry only if it still maps to this exact request, so a
                        // newer request for the same mode stays tracked.
                        if (trackedRequests.get(primary) == $request) {
                            trackedRequests.remove(primary);
                        }
                        // A non-null unwrapped throwable gets a cancel action attached and is
                        // rethrown, skipping all fallback handling below.
                        final Throwable unwrap = ExceptionUtils.unwrap(t);
                        if (unwrap != null) {
                            ExceptionUtils.attachReport(unwrap, new PickerCancelAction(27, $tmp0_rcvr, $request));
                            throw unwrap;
                        }
                        if ($tmp0_rcvr.isActive($request)) {
                            // Cancellation cancels the config without falling back or reporting.
                            if (t instanceof CancellationException) {
                                $tmp0_rcvr.cancel(config, false);
                            }
                            else {
                                // The three listed permission modes end the request as
                                // unsuccessful instead of trying a fallback.
                                if (SetsKt.setOf(new ImportMode[] { ImportMode.OriginalPermissions, ImportMode.VivoBatchPermission, ImportMode.VivoRecoveryPermission }).contains(primary)) {
                                    $tmp0_rcvr.onFinished($request, false);
                                }
                                else {
                                    final ImportMode secondary = $request.secondary;
                                    // Retries the same config, tags, label and description under
                                    // the secondary mode.
                                    if (secondary != null) {
                                        MediaPickerState.openPicker($tmp0_rcvr, $request.config, secondary, null, $request.tags, null, $request.label, $request.description, 20);
                                    }
                                    else {
                                        final String description = $request.description;
                                        // Without a description no report is sent, but the request
                                        // is still cancelled.
                                        if (description != null) {
                                            final PickerEnvironment contextHolder = $tmp0_rcvr.store;
                                            ErrorReporter2.sendReport(ErrorReporter2.INSTANCE, (Context)contextHolder.context, description, t, null, null, null, 56);
                                        }
                                        $tmp0_rcvr.cancel(config, false);
                                        // Settings failures are cancelled silently; other modes
                                        // emit an event carrying the request's label.
                                        if (primary != a) {
                                            $tmp0_rcvr.ref.emit(new PickerEvent($request.label));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return m;
        }
        catch (final Throwable undeclared) {
            // Passes any throwable from the body on unchanged, including the rethrown unwrapped
            // one.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the original throwable propagates as-is whether checked or not; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
