/*
 * Static helpers for a Compose media-picking flow and for video-frame handling.
 * rememberMediaPicker builds and remembers the MediaPickerState that registerPickerLaunchers
 * takes. registerPickerLaunchers keeps a map of pending previews, registers seventeen
 * activity-result launchers that each report through a MediaPickResultHandler with its own index,
 * and starts a LaunchedEffect keyed on the state's current spec and a DisposableEffect on the
 * lifecycle owner. discardItem removes a pending spec and, while that spec is still active, takes
 * permission on the picked URIs and reports the selection to the state. The remaining methods are
 * standalone: value clamping, enum lookup, file reading, frame extraction with fallbacks, rotation
 * matching, timestamp sampling and style merging.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.activity.compose.LocalActivityKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

/**
 * Declares only static members and holds no instance state.
 */
public abstract class MediaHelper {
    /**
     * Restartable composable: it registers every picker launcher and the effects that drive them,
     * and on a skipped recomposition it reuses everything remembered earlier.
     */
    public static final void registerPickerLaunchers(MediaPickerState state, Composer composer, int changed) {
        composer.startRestartGroup(-735817847);
        // The caller's change bits are ORed with 4 when state differs from the last composition
        // and 2 when it does not; with changed = 0 and the same state, dirty = 2, so (dirty & 3)
        // == 2 and the body may be skipped.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // stateBits keeps bits 1 to 3 of dirty; for example, dirty = 4 gives stateBits 4 and
            // stateChanged true, while dirty = 2 gives stateBits 2 and stateChanged false.
            int stateBits = dirty & 0xe;
            boolean stateChanged = stateBits == 4;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The pending map is replaced whenever state changes, so previews pending for an
            // earlier state are dropped together with it.
            if (stateChanged || remembered == empty) {
                remembered = new SnapshotStateMap();
                composer.updateRememberedValue(remembered);
            }
            // Maps an ImportMode (the spec's primary mode) to the PreviewSpec waiting on that
            // picker; discardItem removes entries from it by mode.
            SnapshotStateMap pendingMap = (SnapshotStateMap) remembered;

            // One launcher per result handler; the handler index selects what the result is used for.
            PickImagesContract contract0 = new PickImagesContract(0);
            // Each handler is rebuilt when the map instance or the state changes, so a result
            // never reaches a stale map or state; every launcher below repeats this remember
            // pattern with its own index.
            boolean changed0 = composer.changed(pendingMap) | stateBits == 4;
            Object callback0 = composer.rememberedValue();
            if (changed0 || callback0 == empty) {
                callback0 = new MediaPickResultHandler(pendingMap, state, 0);
                composer.updateRememberedValue(callback0);
            }
            ManagedActivityResultLauncher launcher0 = ComposeHelpersKt.rememberResultLauncher(contract0, (Function1) callback0, composer, 8);
            PickImagesContract contract1 = new PickImagesContract(1);
            boolean changed1 = composer.changed(pendingMap) | stateBits == 4;
            Object callback1 = composer.rememberedValue();
            if (changed1 || callback1 == empty) {
                callback1 = new MediaPickResultHandler(pendingMap, state, 1);
                composer.updateRememberedValue(callback1);
            }
            ManagedActivityResultLauncher launcher1 = ComposeHelpersKt.rememberResultLauncher(contract1, (Function1) callback1, composer, 8);
            ActivityResultContracts.OpenMultipleDocuments contract2 = new ActivityResultContracts.OpenMultipleDocuments();
            boolean changed2 = composer.changed(pendingMap) | stateBits == 4;
            Object callback2 = composer.rememberedValue();
            if (changed2 || callback2 == empty) {
                callback2 = new MediaPickResultHandler(pendingMap, state, 2);
                composer.updateRememberedValue(callback2);
            }
            ManagedActivityResultLauncher launcher2 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract2, (Function1) callback2, composer, 8);
            ActivityResultContracts.OpenDocument contract3 = new ActivityResultContracts.OpenDocument();
            boolean changed3 = composer.changed(pendingMap) | stateBits == 4;
            Object callback3 = composer.rememberedValue();
            if (changed3 || callback3 == empty) {
                callback3 = new MediaPickResultHandler(pendingMap, state, 3);
                composer.updateRememberedValue(callback3);
            }
            ManagedActivityResultLauncher launcher3 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract3, (Function1) callback3, composer, 8);
            ActivityResultContracts.PickVisualMedia contract4 = new ActivityResultContracts.PickVisualMedia();
            boolean changed4 = composer.changed(pendingMap) | stateBits == 4;
            Object callback4 = composer.rememberedValue();
            if (changed4 || callback4 == empty) {
                callback4 = new MediaPickResultHandler(pendingMap, state, 4);
                composer.updateRememberedValue(callback4);
            }
            ManagedActivityResultLauncher launcher4 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract4, (Function1) callback4, composer, 0);
            ActivityResultContracts.OpenDocument contract5 = new ActivityResultContracts.OpenDocument();
            boolean changed5 = composer.changed(pendingMap) | stateBits == 4;
            Object callback5 = composer.rememberedValue();
            if (changed5 || callback5 == empty) {
                callback5 = new MediaPickResultHandler(pendingMap, state, 5);
                composer.updateRememberedValue(callback5);
            }
            ManagedActivityResultLauncher launcher5 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract5, (Function1) callback5, composer, 0);
            ActivityResultContracts.OpenMultipleDocuments contract6 = new ActivityResultContracts.OpenMultipleDocuments();
            boolean changed6 = stateBits == 4 | composer.changed(pendingMap);
            Object callback6 = composer.rememberedValue();
            if (changed6 || callback6 == empty) {
                callback6 = new MediaPickResultHandler(pendingMap, state, 6);
                composer.updateRememberedValue(callback6);
            }
            ManagedActivityResultLauncher launcher6 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract6, (Function1) callback6, composer, 8);
            ActivityResultContracts.OpenDocument contract7 = new ActivityResultContracts.OpenDocument();
            boolean changed7 = composer.changed(pendingMap) | stateBits == 4;
            Object callback7 = composer.rememberedValue();
            if (changed7 || callback7 == empty) {
                callback7 = new MediaPickResultHandler(pendingMap, state, 7);
                composer.updateRememberedValue(callback7);
            }
            ManagedActivityResultLauncher launcher7 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract7, (Function1) callback7, composer, 0);
            ActivityResultContracts.GetContent contract8 = new ActivityResultContracts.GetContent();
            boolean changed8 = composer.changed(pendingMap) | stateBits == 4;
            Object callback8 = composer.rememberedValue();
            if (changed8 || callback8 == empty) {
                callback8 = new MediaPickResultHandler(pendingMap, state, 8);
                composer.updateRememberedValue(callback8);
            }
            ManagedActivityResultLauncher launcher8 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract8, (Function1) callback8, composer, 0);
            ActivityResultContracts.GetMultipleContents contract9 = new ActivityResultContracts.GetMultipleContents();
            boolean changed9 = composer.changed(pendingMap) | stateBits == 4;
            Object callback9 = composer.rememberedValue();
            if (changed9 || callback9 == empty) {
                callback9 = new MediaPickResultHandler(pendingMap, state, 9);
                composer.updateRememberedValue(callback9);
            }
            ManagedActivityResultLauncher launcher9 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract9, (Function1) callback9, composer, 0);
            // Launchers 10 to 12 request permissions rather than content, yet their results also
            // go to a MediaPickResultHandler that tells them apart only by index.
            ActivityResultContracts.RequestMultiplePermissions contract10 = new ActivityResultContracts.RequestMultiplePermissions();
            boolean changed10 = composer.changed(pendingMap) | stateBits == 4;
            Object callback10 = composer.rememberedValue();
            if (changed10 || callback10 == empty) {
                callback10 = new MediaPickResultHandler(pendingMap, state, 10);
                composer.updateRememberedValue(callback10);
            }
            ManagedActivityResultLauncher launcher10 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract10, (Function1) callback10, composer, 0);
            ActivityResultContracts.RequestPermission contract11 = new ActivityResultContracts.RequestPermission();
            boolean changed11 = composer.changed(pendingMap) | stateBits == 4;
            Object callback11 = composer.rememberedValue();
            if (changed11 || callback11 == empty) {
                callback11 = new MediaPickResultHandler(pendingMap, state, 11);
                composer.updateRememberedValue(callback11);
            }
            ManagedActivityResultLauncher launcher11 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract11, (Function1) callback11, composer, 0);
            ActivityResultContracts.RequestPermission contract12 = new ActivityResultContracts.RequestPermission();
            boolean changed12 = composer.changed(pendingMap) | stateBits == 4;
            Object callback12 = composer.rememberedValue();
            if (changed12 || callback12 == empty) {
                callback12 = new MediaPickResultHandler(pendingMap, state, 12);
                composer.updateRememberedValue(callback12);
            }
            ManagedActivityResultLauncher launcher12 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract12, (Function1) callback12, composer, 0);
            ActivityResultContracts.OpenDocument contract13 = new ActivityResultContracts.OpenDocument();
            boolean changed13 = composer.changed(pendingMap) | stateBits == 4;
            Object callback13 = composer.rememberedValue();
            if (changed13 || callback13 == empty) {
                callback13 = new MediaPickResultHandler(pendingMap, state, 13);
                composer.updateRememberedValue(callback13);
            }
            ManagedActivityResultLauncher launcher13 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract13, (Function1) callback13, composer, 0);
            ActivityResultContracts.OpenDocument contract14 = new ActivityResultContracts.OpenDocument();
            boolean changed14 = composer.changed(pendingMap) | stateBits == 4;
            Object callback14 = composer.rememberedValue();
            if (changed14 || callback14 == empty) {
                callback14 = new MediaPickResultHandler(pendingMap, state, 14);
                composer.updateRememberedValue(callback14);
            }
            ManagedActivityResultLauncher launcher14 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract14, (Function1) callback14, composer, 0);
            // Uses the same contract argument as launcher 0, but its results arrive under handler
            // index 15.
            PickImagesContract contract15 = new PickImagesContract(0);
            boolean changed15 = composer.changed(pendingMap) | stateBits == 4;
            Object callback15 = composer.rememberedValue();
            if (changed15 || callback15 == empty) {
                callback15 = new MediaPickResultHandler(pendingMap, state, 15);
                composer.updateRememberedValue(callback15);
            }
            ManagedActivityResultLauncher launcher15 = ComposeHelpersKt.rememberResultLauncher(contract15, (Function1) callback15, composer, 8);
            ActivityResultContracts.PickVisualMedia contract16 = new ActivityResultContracts.PickVisualMedia();
            boolean changed16 = composer.changed(pendingMap) | stateBits == 4;
            Object callback16 = composer.rememberedValue();
            if (changed16 || callback16 == empty) {
                callback16 = new MediaPickResultHandler(pendingMap, state, 16);
                composer.updateRememberedValue(callback16);
            }
            ManagedActivityResultLauncher launcher16 = ComposeHelpersKt.rememberResultLauncher((ActivityResultContract) contract16, (Function1) callback16, composer, 0);

            // Reading specState here subscribes this composition to it, so a new spec triggers
            // recomposition; pendingSpec is null when there is no spec or nothing is pending for
            // its primary mode.
            PreviewSpec value = (PreviewSpec) state.specState.getValue();
            PreviewSpec pendingSpec;
            if (value != null) {
                pendingSpec = (PreviewSpec) pendingMap.get(value.primary);
            } else {
                pendingSpec = null;
            }
            // The effect body is rebuilt when the spec, the state, the map, any launcher instance
            // or the context changes.
            boolean changed17 = composer.changedInstance(value) | stateBits == 4 | composer.changed(pendingMap)
                    | composer.changedInstance(launcher0) | composer.changedInstance(launcher1)
                    | composer.changedInstance(launcher5) | composer.changedInstance(launcher6)
                    | composer.changedInstance(launcher8) | composer.changedInstance(launcher9)
                    | composer.changedInstance(launcher4) | composer.changedInstance(launcher7)
                    | composer.changedInstance(launcher3) | composer.changedInstance(launcher2)
                    | composer.changedInstance(launcher10) | composer.changedInstance(launcher11)
                    | composer.changedInstance(launcher12) | composer.changedInstance(launcher13)
                    | composer.changedInstance(launcher14) | composer.changedInstance(launcher15)
                    | composer.changedInstance(launcher16) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (changed17 || effect == empty) {
                // Launchers are passed in the order 0, 1, 5, 6, 8, 9, 4, 7, 3, 2, 10 to 16, not in
                // index order; this order must match the SettingsRecoveryCoroutine constructor.
                effect = new SettingsRecoveryCoroutine(value, state, pendingMap, launcher0, launcher1, launcher5, launcher6,
                        launcher8, launcher9, launcher4, launcher7, launcher3, launcher2, launcher10, launcher11,
                        launcher12, launcher13, launcher14, launcher15, launcher16, context, null);
                composer.updateRememberedValue(effect);
            }
            // The coroutine restarts only when state, the spec or the pending spec changes; a new
            // lambda on its own does not restart an effect that is already running.
            EffectsKt.LaunchedEffect(state, value, pendingSpec, (Function2) effect, composer, 0);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean ownerChanged = composer.changedInstance(owner) | stateChanged;
            Object ownerCallback = composer.rememberedValue();
            if (ownerChanged || ownerCallback == empty) {
                // The resume callback is rebuilt when the lifecycle owner or the state changes.
                ownerCallback = new PickerResumeEffect(28, owner, state);
                composer.updateRememberedValue(ownerCallback);
            }
            // Keyed on state and owner, so the old registration is disposed and a new one made
            // when either of them changes.
            EffectsKt.DisposableEffect(state, owner, (Function1) ownerCallback, composer, 0);
        } else {
            // Nothing this group reads has changed, so the whole launcher setup is reused as it
            // stands.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets Compose re-run this function on its own with the same state and change bits
            // when only this scope is invalidated.
            scope.updateScope(new PickerLaunchersRestart(state, changed, 1));
        }
    }

    /**
     * NaN and both infinities fail the finite check and give 0, as do negative values; for
     * example, -3.5 gives 0, 2.0 gives 2.0 and NaN gives 0.
     */
    public static final float clampToNonNegative(float v) {
        Float f = v;
        if (!(Math.abs(((Number) f).floatValue()) <= 3.4028235E38f)) f = null;
        if (f != null) {
            float f2 = f.floatValue();
            if (f2 < 0.0f) return 0.0f;
            return f2;
        }
        return 0.0f;
    }

    /**
     * Sanitizes all four inputs first. With z, the first result adds f3 - f4, floored at 0, and
     * the second adds f4; without z, the first adds f3 and the second is unchanged. For f=10,
     * f2=4, f3=6, f4=8: z gives (10, 12), because 6 - 8 floors to 0, and no z gives (16, 4).
     */
    public static final OffsetSafeAccessorySpacing computeLayoutOffset(float f, float f2, float f3,
                                                                       float f4, boolean z) {
        float f5 = sanitizeDimension(f);
        float f6 = sanitizeDimension(f2);
        float f7 = sanitizeDimension(f3);
        float f8 = sanitizeDimension(f4);
        if (z) {
            float f9 = f7 - f8;
            if (f9 < 0.0f) f9 = 0.0f;
            return new OffsetSafeAccessorySpacing(f5 + f9, f6 + f8);
        }
        return new OffsetSafeAccessorySpacing(f5 + f7, f6);
    }

    /**
     * Follows the same rule as clampToNonNegative: non-finite or negative input gives 0, any other
     * value passes through.
     */
    public static final float sanitizeDimension(float v) {
        Object valueOf = v;
        if (!(Math.abs(((Number) valueOf).floatValue()) <= 3.4028235E38f)) valueOf = null;
        if (valueOf != null) {
            float f = ((Number) valueOf).floatValue();
            if (f < 0.0f) return 0.0f;
            return f;
        }
        return 0.0f;
    }

    /**
     * Compares each constant's name, lower-cased with Locale.ROOT, against the trimmed and
     * lower-cased input, so " RIGHT " matches Right. Null input or a name with no match falls back
     * to Right.
     */
    public static final IconPosition findByNameIgnoreCase(String string) {
        List<IconPosition> b1 = ArraysKt.asList(IconPosition.values());
        b1.getClass();
        Object iconPosition = null;
        Iterator arrayIterator = b1.iterator();
        while (arrayIterator.hasNext()) {
            Object next = arrayIterator.next();
            if ((((IconPosition) next).name().toLowerCase(Locale.ROOT))
                    .equals(string != null
                            ? (CharSequence) StringsKt.trim(string).toString().toLowerCase(Locale.ROOT)
                            : null)) {
                iconPosition = next;
                break;
            }
        }
        IconPosition position = (IconPosition) iconPosition;
        if (position == null) return IconPosition.Right;
        return position;
    }

    /**
     * Applies the same non-finite and negative rule as clampToNonNegative, so every bad value
     * gives 0.
     */
    public static final float sanitizeSize(float v) {
        Object valueOf = v;
        if (!(Math.abs(((Number) valueOf).floatValue()) <= 3.4028235E38f)) valueOf = null;
        if (valueOf != null) {
            float f = ((Number) valueOf).floatValue();
            if (f < 0.0f) return 0.0f;
            return f;
        }
        return 0.0f;
    }

    /**
     * Wraps the suspend block in Kotlin's sequence iterator builder, so the block only runs
     * forward as hasNext or next is called, one yielded value at a time.
     */
    public static Iterator createStateHolder(Function2 suspendFunction2) {
        return SequencesKt.iterator(suspendFunction2);
    }

    /**
     * Removes the pending spec for mode whether or not it is still active; the selection is
     * reported only if a spec was removed and the state still reports it as active.
     */
    public static final void discardItem(SnapshotStateMap map, MediaPickerState state,
                                         ImportMode mode, List paths) {
        PreviewSpec spec = (PreviewSpec) map.remove(mode);
        if (spec != null) {
            MediaPickerState s = state;
            PreviewSpec sp = spec;
            List e = paths;
            s.getClass();
            MutableState mutableState = s.specState;
            // Video and photo are decided from the removed spec's own primary mode, not from the
            // mode argument.
            ImportMode mediaConfig = sp.primary;
            e.getClass();
            if (s.isActive(sp)) {
                s.currentSpec = null;
                // Compared by identity, so if specState has since moved on to another spec, that
                // newer spec is left in place.
                if (mutableState.getValue() == sp) mutableState.setValue(null);

                PickerEnvironment mediaFileStore = s.store;
                // Permission is taken for each picked URI through the store's context before the
                // selection is reported.
                Iterator iterator = e.iterator();
                while (iterator.hasNext()) {
                    Uri uri = (Uri) iterator.next();
                    uri.getClass();
                    Context context = (Context) mediaFileStore.context;
                    MediaStoreHelper.takePermission(context, uri);
                }
                // Only Video and VideoDocument count as video; every other mode is reported as
                // Photo.
                boolean isVideo = SetsKt.setOf(
                        new ImportMode[]{ImportMode.Video, ImportMode.VideoDocument})
                        .contains(mediaConfig);
                // The final flag is true only for PhotoSingle, DocumentPhoto and ContentPhoto.
                boolean isPhoto = SetsKt.setOf(
                        new ImportMode[]{
                                ImportMode.PhotoSingle,
                                ImportMode.DocumentPhoto,
                                ImportMode.ContentPhoto})
                        .contains(mediaConfig);
                // Passes a copy of the URI list, so later changes to paths do not reach the
                // receiver.
                s.onSelected(
                        sp.config,
                        CollectionsKt.toList(e),
                        isVideo ? MediaKind.Video : MediaKind.Photo,
                        isPhoto);
            }
        }
    }

    /**
     * Returns null when the file does not exist; otherwise returns the lines joined with their
     * line breaks removed, so "a\nb" becomes "ab".
     */
    public static String readFileText(String directoryPath, String fileName) {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(directoryPath, fileName);
            if (!file.exists()) {
                return null;
            }
            InputStream in = new FileInputStream(file);
            // Decodes the bytes as UTF-8 regardless of the platform's default charset.
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

            String line = null;

            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
        } finally {
            // The reader is closed on every path once it was opened, and any error from close is
            // discarded.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable th) {
                // ignore
            }
        }
        return content.toString();
    }

    public static final Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees) {
        // Normalizes any angle to 0 to 359 before rotating; -90 becomes (-90 + 360) % 360 = 270,
        // and 450 becomes 90.
        return VideoUiHelpers.rotateBitmap(bitmap, (rotationDegrees % 360 + 360) % 360);
    }

    public static final Bitmap extractFrameWithFallback(MediaMetadataRetriever retriever,
                                                        long ptsUs) {
        // Tried in this order: the exact closest frame, then the closest sync frame, then the
        // previous sync frame; the first non-null bitmap wins.
        int[] options = new int[] {
                MediaMetadataRetriever.OPTION_CLOSEST,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                MediaMetadataRetriever.OPTION_PREVIOUS_SYNC
        };
        for (int option : options) {
            try {
                Bitmap bitmap = retriever.getFrameAtTime(ptsUs, option);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (RuntimeException primary) {
                // CancellationException is a RuntimeException, so it is rethrown here to let
                // cancellation propagate instead of being logged as one more failed option.
                if (primary instanceof CancellationException) {
                    throw primary;
                }
                // Log and go on with the next option.
                ExceptionUtils.log(
                        "video timestamp fallback option=" + option + " ptsUs=" + ptsUs + " failed: " + primary.getClass().getSimpleName());
            }
        }
        try {
            // A time of -1 asks the retriever for a representative frame with no particular
            // timestamp; the result may still be null.
            return retriever.getFrameAtTime(-1L);
        } catch (RuntimeException fallback) {
            if (fallback instanceof CancellationException) {
                throw fallback;
            }
            ExceptionUtils.log(
                    "video representative frame fallback ptsUs=" + ptsUs + " failed: " + fallback.getClass().getSimpleName());
            // Null is returned only after all three options and this last attempt have failed or
            // given null.
            return null;
        }
    }

    public static final MediaPickerState rememberMediaPicker(Context context,
                                                               Dispatcher2 mediaStore,
                                                               Closeable15 isOffer,
                                                               WatermarkStateManager packData,
                                                               Function0 onComplete,
                                                               Function1 onFailure,
                                                               Composer composer2) {
        // Both callbacks are null-checked before anything is remembered.
        onComplete.getClass();
        onFailure.getClass();
        // Wrapping the callbacks in updated state lets the remembered MediaPickerState see the
        // latest callbacks without being rebuilt when the caller passes new lambdas.
        State onCompleteRef = SnapshotStateKt.rememberUpdatedState(onComplete, composer2, 0);
        State onFailureRef = SnapshotStateKt.rememberUpdatedState(onFailure, composer2, 0);
        Activity sender = (Activity) composer2.consume(LocalActivityKt.getLocalActivity());
        boolean changed =
                composer2.changed(context)
                        | composer2.changed(mediaStore)
                        | composer2.changed(packData)
                        | composer2.changed(sender);
        Object it = composer2.rememberedValue();
        boolean restartable = changed;
        Object empty = Composer.Companion.getEmpty();
        // A new MediaPickerState, which drops all pending work, is created only when the
        // context, media store, pack data or request sender changes.
        if (restartable || it == empty) {
            it =
                    new MediaPickerState(
                            isOffer,
                            new PickerTargets(mediaStore, packData),
                            new PickerEnvironment(context, sender),
                            new SupplierRef(onCompleteRef, 0),
                            new NoticeSink(onFailureRef, 3));
            composer2.updateRememberedValue(it);
        }
        MediaPickerState coordinator = (MediaPickerState) it;
        boolean changed2 = composer2.changed(coordinator);
        Object it2 = composer2.rememberedValue();
        if (changed2 || it2 == empty) {
            it2 = new ViewModelAction2(coordinator, 3);
            composer2.updateRememberedValue(it2);
        }
        // Runs after every successful composition with the current coordinator.
        EffectsKt.SideEffect((Function0) it2, composer2, 0);
        boolean changed3 = composer2.changed(coordinator);
        Object it3 = composer2.rememberedValue();
        if (changed3 || it3 == empty) {
            it3 = new ViewModelRef(2, coordinator);
            composer2.updateRememberedValue(it3);
        }
        // Keyed on the coordinator, so replacing it disposes the old one's effect before the new
        // one starts.
        EffectsKt.DisposableEffect(coordinator, (Function1) it3, composer2, 0);
        return coordinator;
    }

    /**
     * Resolves a style from named dependencies in stylesMap. With no current style, one name
     * returns the mapped style instance itself, which may be null, and several names build a new
     * TextStyle. With a current style, that style is changed in place and returned.
     */
    public static TextStyle mergeDependencies(TextStyle currentStyle,
                                              String[] dependencyNames,
                                              Map stylesMap) {
        if (currentStyle == null) {
            if (dependencyNames == null) {
                return null;
            } else {
                // A single dependency is returned as the shared map entry, not a copy, so changing
                // the result later changes the map's style as well.
                if (dependencyNames.length == 1) {
                    return (TextStyle) stylesMap.get(dependencyNames[0]);
                } else if (dependencyNames.length > 1) {
                    // Names are applied in array order into a fresh style, each one through
                    // inheritFrom.
                    TextStyle result = new TextStyle();
                    for (int i = 0; i < dependencyNames.length; i++) {
                        result.inheritFrom((TextStyle) stylesMap.get(dependencyNames[i]));
                    }
                    return result;
                }
            }
        } else {
            // The single-name and multi-name branches both inherit every named style into
            // currentStyle in array order.
            if (dependencyNames != null && dependencyNames.length == 1) {
                currentStyle.inheritFrom((TextStyle) stylesMap.get(dependencyNames[0]));
            } else if (dependencyNames != null && dependencyNames.length > 1) {
                for (int i = 0; i < dependencyNames.length; i++) {
                    currentStyle.inheritFrom((TextStyle) stylesMap.get(dependencyNames[i]));
                }
            }
            return currentStyle;
        }
        // Reached when currentStyle is null and dependencyNames is empty, so the result is null.
        return currentStyle;
    }

    /**
     * Resolves the rotation that aligns the raw frame with the reference frame: first from the
     * declared rotation and the aspect ratios, otherwise by comparing downscaled thumbnails of
     * each candidate rotation against the reference.
     */
    public static final int resolveRotation(Bitmap rawFrame, Bitmap decoderRotated, int decoderRotateResolvedRotation) {
        int rotation;
        decoderRotated.getClass();
        // Normalizes the declared rotation to 0 to 359, so -90 is treated as 270.
        int decoderRotate0to360 = ((decoderRotateResolvedRotation % 360) + 360) % 360;

        // Heights are clamped to at least 1 to avoid dividing by zero, and ratios within 0.02
        // count as equal. For example, raw 1920x1080 (1.778) against reference 1080x1920 (0.5625)
        // fails the direct match but equals 1/0.5625, so the declared 90 or 270 is returned.
        if (decoderRotate0to360 == 90 || decoderRotate0to360 == 270) {
            int rawW = rawFrame.getWidth();
            int rawH = rawFrame.getHeight();
            int rawH1 = rawH < 1 ? 1 : rawH;
            float rawRatio = (float) rawW / rawH1;
            int decodedW = decoderRotated.getWidth();
            int decodedH = decoderRotated.getHeight();
            int decodedH1 = decodedH < 1 ? 1 : decodedH;
            float decodedRatio = (float) decodedW / decodedH1;
            boolean match0 =
                    Math.abs(rawRatio - decodedRatio) <= 0.02f;
            boolean match1 =
                    Math.abs(rawRatio - (1.0f / decodedRatio)) <= 0.02f;
            Integer preservedResolved1;
            // A ratio that matches only directly means the raw frame is already upright, giving 0.
            // A ratio that matches both ways, such as a square frame, or neither way is ambiguous
            // and falls through to the thumbnail search.
            if (match0 && !match1) {
                preservedResolved1 = 0;
            } else if (match1 && !match0) {
                preservedResolved1 = decoderRotate0to360;
            } else {
                preservedResolved1 = null;
            }
            Integer preservedResolved2 = preservedResolved1;
            if (preservedResolved2 != null) {
                int preservedResolved = preservedResolved2;
                ExceptionUtils.log(
                        "video frame orientation resolved by dimensions declared="
                                + decoderRotate0to360
                                + " raw="
                                + rawFrame.getWidth()
                                + "x"
                                + rawFrame.getHeight()
                                + " reference="
                                + decodedW
                                + "x"
                                + decodedH
                                + " applied="
                                + preservedResolved);
                return preservedResolved;
            }
        }
        // With no declared rotation, matching aspect ratios are taken as proof that no rotation is
        // needed.
        if (decoderRotate0to360 == 0) {
            int rawW2 = rawFrame.getWidth();
            int rawH2 = rawFrame.getHeight();
            int rawH1_2 = rawH2 < 1 ? 1 : rawH2;
            float rawRatio2 = (float) rawW2 / rawH1_2;
            int refW = decoderRotated.getWidth();
            int refH2 = decoderRotated.getHeight();
            int refH1 = refH2 < 1 ? 1 : refH2;
            float refRatio = (float) refW / refH1;
            if (Math.abs(rawRatio2 - refRatio) <= 0.02f) {
                return 0;
            }
        }

        // When no rotation is declared, 180 is not a candidate.
        Iterable raw = CollectionsKt.distinct(ArraysKt.asList(new Integer[]{decoderRotate0to360, 0, 90, 180, 270}));
        ArrayList<Integer> allowed = new ArrayList<>();
        for (Object allowedCandidate : raw) {
            int candidate = ((Number) allowedCandidate).intValue();
            if (decoderRotate0to360 == 0) {
                if (candidate == 180) { }
                else allowed.add((Integer) allowedCandidate);
            } else {
                allowed.add((Integer) allowedCandidate);
            }
        }

        int refW2 = decoderRotated.getWidth();
        int refH2_2 = decoderRotated.getHeight();
        float refRatio2 = (float) refW2 / (refH2_2 < 1 ? 1 : refH2_2);

        // Both the reference and each candidate are scaled to 48x48, so the pixel comparison works
        // on grids of the same size whatever the frame sizes are.
        Bitmap baseThumb = Bitmap.createScaledBitmap(decoderRotated, 48, 48, true);
        baseThumb.getClass();
        try {
            Bitmap cand;
            Bitmap candThumb;
            float score;
            float ratioErr;
            float pixelDiff;
            // Starts from the declared rotation, which is kept only if no candidate scores below
            // Float.MAX_VALUE.
            int candRotation = decoderRotate0to360;
            float best = Float.MAX_VALUE;
            Iterator<Integer> rcIterator = allowed.iterator();
            while (rcIterator.hasNext()) {
                int rc = rcIterator.next().intValue();
                cand = VideoUiHelpers.rotateBitmap(rawFrame, rc);
                candThumb = Bitmap.createScaledBitmap(cand, 48, 48, true);
                candThumb.getClass();
                int candW = cand.getWidth();
                int candH = cand.getHeight();
                float candH1 = candH < 1 ? 1 : candH;
                float candRatio = (float) candW / candH1;
                ratioErr = Math.abs(candRatio - refRatio2);
                pixelDiff = VideoUiHelpers.meanPixelDifference(baseThumb, candThumb);
                // The aspect-ratio error is weighted twice as heavily as the pixel difference; the
                // lowest score wins, and because the test is strictly less, a tie keeps the
                // earlier candidate.
                score = pixelDiff + ratioErr * 2.0f;
                candThumb.recycle();
                // The rotated candidate is recycled only when it is a new bitmap, so the caller's
                // raw frame is never recycled here.
                if (cand != rawFrame) {
                    cand.recycle();
                }
                if (score < best) { candRotation = rc; best = score; }
            }
            rotation = candRotation;
        } finally {
            // The reference thumbnail is recycled on every path, including when a rotation or
            // scale throws.
            baseThumb.recycle();
        }
        return rotation;
    }

    /**
     * Returns (time relative to startUs, index) pairs from the list returned by timestampsUpTo,
     * starting at the first sample at or after startUs. For [0, 40000, 80000, 120000] and startUs
     * 50000, the first match is index 2, which steps back to 1, giving (0,1), (30000,2),
     * (70000,3).
     */
    public static final List sampleTimestampsWithin(ArrayList timestamps, long startUs,
                                                    long endUs) {
        ArrayList validTimestamps = CoverFiles.timestampsUpTo(timestamps, endUs);
        int startIndex = -1;
        for (int i = 0; i < validTimestamps.size(); i++) {
            long timestamp = ((Number) validTimestamps.get(i)).longValue();
            if (timestamp >= startUs) {
                startIndex = i;
                break;
            }
        }
        // An empty list is returned when no kept timestamp reaches startUs.
        if (startIndex < 0) {
            return EmptyList.INSTANCE;
        }
        // Start one sample earlier when the first match lies after the start.
        int nearestIndex =
                startIndex > 0
                                && ((Number) validTimestamps.get(startIndex)).longValue() > startUs
                        ? startIndex - 1
                        : startIndex;
        IntRange iterator =
                RangesKt.until(nearestIndex, validTimestamps.size());
        ArrayList result =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(iterator, 10));
        Iterator progressionIterator = iterator.iterator();
        while (true) {
            IntIterator entry = (IntIterator) progressionIterator;
            if (!entry.hasNext()) {
                return result;
            }
            int index = entry.nextInt();
            long relative =
                    ((Number) validTimestamps.get(index)).longValue() - startUs;
            // Only the stepped-back sample can lie before startUs; its offset is clamped to 0, so
            // -10000 becomes 0.
            if (relative < 0L) {
                relative = 0L;
            }
            // The index refers to the list returned by timestampsUpTo, not to the original
            // timestamps argument.
            result.add(new StandardVideoAudioTimestamp(relative, index));
        }
    }

    public static final Bitmap extractThumbnail(MediaMetadataRetriever mediaRetriever,
                                                int sdkInt, long ptsUs,
                                                File file) {
        // Hands FrameStrategies.select the SDK level and three frame retrievers; the file-based
        // retriever is passed as null when no file is given.
        return (Bitmap) FrameStrategies.select(
                sdkInt,
                new ActionDispatcher(27, mediaRetriever),
                file != null ? new FileRetrieverLambda(file, mediaRetriever, 3) : null,
                new TimeRetrieverLambda(4, ptsUs, mediaRetriever));
    }
}
