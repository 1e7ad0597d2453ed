/*
 * Bundles three separate deferred actions into one Function0. The constructor used fixes the mode,
 * and the six Object slots, the flag and the callback mean something different in each mode. Mode
 * 0 acts only while the picker session still waits on the same owner pair: it either requests a
 * media-read permission through the callback or, when the picker is busy or the flag is set, opens
 * settings. Mode 1 copies a photo and any live video into the importer's cache, reserves the
 * copies, reports the tracked ones and returns the updated item. Mode 2 hands a share item to the
 * callback, switches to list layout and clears progress.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class PhotoImportTask implements Function0 {
    /**
     * The constructors set 2, 0 or 1. invoke handles any value other than 0 and 1 like 2.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds isReady in mode 0, the value passed to readMedia in mode 1, and the value passed to
     * applyLayout in mode 2. invoke reads it as isWide in every mode.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Modes 0 and 2 call it without a null check. Mode 1 skips reporting when it is null.
     */
    public final Function1 callback;

    /**
     * Mode 2 slots: third is the share item, second and sixth are the share and close functions,
     * and fourth, fifth and first are the layout, settings and progress states.
     */
    public PhotoImportTask(Function1 callback, ShareItem item, boolean isLandscape, MutableState layoutState, MutableState settingsState, Function1 onShare, Function1 onClose, MutableState progressState) {
        this.mode = 2;
        this.callback = callback;
        this.third = item;
        this.flag = isLandscape;
        this.fourth = layoutState;
        this.fifth = settingsState;
        this.second = onShare;
        this.sixth = onClose;
        this.first = progressState;
    }

    /**
     * Mode 0 slots: third is the session and fourth is the owner pair compared with the pending
     * fields. fifth is the picker state, sixth the request handler, and first the context that
     * opens settings.
     */
    public PhotoImportTask(MediaPickerSession session, Pair state, FilePickerState pickerState, boolean isReady, Uri imageUri, UriRequestHandler permissionRequest, Function1 processState, Context context) {
        this.mode = 0;
        this.third = session;
        this.fourth = state;
        this.fifth = pickerState;
        this.flag = isReady;
        this.second = imageUri;
        this.sixth = permissionRequest;
        this.callback = processState;
        this.first = context;
    }

    /**
     * Mode 1 slots: fourth is the importer, fifth is the session whose close goes to reserveFiles,
     * and sixth is the flag set when reserveFiles returns a result.
     */
    public PhotoImportTask(Context context, Uri photoUri, Uri livePhotoUri, boolean exIfEnabled, MediaImporter importer, MediaPickerSession editorSession, Ref.BooleanRef structure, Function1 request) {
        this.mode = 1;
        this.first = context;
        this.second = photoUri;
        this.third = livePhotoUri;
        this.flag = exIfEnabled;
        this.fourth = importer;
        this.fifth = editorSession;
        this.sixth = structure;
        this.callback = request;
    }

    @Override
    public final Object invoke() {
        try {
            int current = this.mode;
            boolean isWide = this.flag;
            Unit unit = Unit.INSTANCE;
            Object context = this.first;
            Object sixthValue = this.sixth;
            Object imageUri = this.second;
            Object fifthValue = this.fifth;
            Object layoutState = this.fourth;
            Object item = this.third;
            Function1 config = this.callback;
            switch (current) {
                case 0: {
                    MediaPickerSession session = (MediaPickerSession) item;
                    Pair owner = (Pair) layoutState;
                    FilePickerState pickerState = (FilePickerState) fifthValue;
                    Uri uri = (Uri) imageUri;
                    UriRequestHandler permissionRequest = (UriRequestHandler) sixthValue;
                    Context ctx = (Context) context;
                    // Compares by identity. If the session has moved on to another owner, the call
                    // returns Unit and does nothing.
                    if (session.pending == owner) {
                        if (!pickerState.isBusy() && !isWide) {
                            // Both checks must pass, the launcher registered and the loader
                            // waiting on the same owner. Otherwise nothing happens.
                            if (permissionRequest.launcher != null
                                    && permissionRequest.loader.pending == owner) {
                                permissionRequest.pending = owner;
                                // API 33 and later request the granular video permission. Older
                                // releases request external-storage read access.
                                config.invoke(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO"
                                        : "android.permission.READ_EXTERNAL_STORAGE");
                            }
                        } else {
                            // This branch is also reached when the picker is only busy. The denied
                            // state is set and a notice shown only when the flag is set.
                            if (isWide) {
                                pickerState.permissionDenied.setValue(Boolean.TRUE);
                                session.showNotice(uri, new ServiceException("\u4f60\u53ea\u5141\u8bb8\u4e86\u8bbf\u95ee\u90e8\u5206\u7167\u7247\uff0c\u8bfb\u53d6\u5b9e\u51b5\u7684\u914d\u5957\u89c6\u9891\u9700\u8981\u5230\u7cfb\u7edf\u8bbe\u7f6e\u628a\u7167\u7247\u548c\u89c6\u9891\u6743\u9650\u6539\u4e3a\u201c\u5168\u90e8\u5141\u8bb8\u201d\uff0c\u56de\u6765\u540e\u4f1a\u81ea\u52a8\u7ee7\u7eed\uff1b\u4e5f\u53ef\u4ee5\u6309\u9759\u6001\u56fe\u6253\u5f00\u3002",
                                        true));
                            }
                            try {
                                // Settings open in both cases. A launch failure is swallowed
                                // unless LogUtil.fatalCause returns a throwable, which is then
                                // rethrown.
                                ctx.startActivity(IntentUtils.settingsIntent(ctx));
                            } catch (Throwable error) {
                                Throwable fatal = LogUtil.fatalCause(error);
                                if (fatal != null) {
                                    throw fatal;
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 1: {
                    Context ctx = (Context) context;
                    Uri photoUri = (Uri) imageUri;
                    Uri livePhotoUri = (Uri) item;
                    MediaImporter importer = (MediaImporter) layoutState;
                    MediaPickerSession editorSession = (MediaPickerSession) fifthValue;
                    Ref.BooleanRef importedFlag = (Ref.BooleanRef) sixthValue;
                    // A failure here happens before the inner try, so it skips the cleanups and
                    // goes straight to the outer catch.
                    PhotoItem media = ThrowableUtils.readMedia(ctx, photoUri, livePhotoUri, isWide);
                    // reserveFiles fills this. The catch path passes it to the cleanup so anything
                    // already reserved can be released.
                    Ref.ObjectRef closer = new Ref.ObjectRef();
                    try {
                        Uri cachedImage = ThrowableUtils.copyToCache(importer, media.uri, ".jpg");
                        ImportCache cache = importer.cache;
                        AbstractCollection cachedFiles = cache.cachedFiles;
                        Uri videoUri = media.liveVideoUri;
                        // Builds the item from the cached image, the cached .mp4 video or null,
                        // the pair that pairLookup maps to the media's source kind, and the
                        // original photo URI.
                        PhotoItem copied = PhotoItem.copy(media, cachedImage, null,
                                videoUri != null ? ThrowableUtils.copyToCache(importer, videoUri, ".mp4") : null, null, null,
                                null, null, null, 0.0F, 0.0F, null, (Pair) importer.pairLookup.get(media.sourceKind), photoUri,
                                null, null, null, null, null, 66322426);
                        // A URI with no path gives null, which listOfNotNull drops. files
                        // therefore holds zero to two entries, image first.
                        String path = copied.uri.getPath();
                        File imageFile = path != null ? new File(path) : null;
                        Uri copiedVideo = copied.liveVideoUri;
                        String videoPath;
                        File videoFile;
                        if (copiedVideo != null && (videoPath = copiedVideo.getPath()) != null) {
                            videoFile = new File(videoPath);
                        } else {
                            videoFile = null;
                        }
                        ArrayList files = (ArrayList) CollectionsKt.listOfNotNull(new File[]{imageFile, videoFile});
                        Object unusedDefault = ItemSource.companion;
                        // Keeps only copies already tracked in cachedFiles. If only the image is
                        // tracked, the list holds just the image.
                        ArrayList cachedCopies = new ArrayList<>();
                        int size = files.size();
                        int index = 0;
                        while (index < size) {
                            Object file = files.get(index);
                            index++;
                            if (cachedFiles.contains((File) file)) {
                                cachedCopies.add(file);
                            }
                        }
                        // The flag becomes true exactly when reserveFiles returns a non-null
                        // result.
                        importedFlag.element = (closer.element = AndroidCompat.reserveFiles(cachedCopies, files,
                                new CallableDispatch(0, editorSession, MediaPickerSession.class, "close", "close()V", 0, 0, 4)))
                                != null;
                        if (config != null) {
                            // Repeats the filter into a new list, so the callback gets a different
                            // list object than reserveFiles.
                            ArrayList reported = new ArrayList<>();
                            int reportSize = files.size();
                            int reportIndex = 0;
                            while (reportIndex < reportSize) {
                                Object file = files.get(reportIndex);
                                reportIndex++;
                                if (cachedFiles.contains((File) file)) {
                                    reported.add(file);
                                }
                            }
                            config.invoke(reported);
                        }
                        // Records every copy as imported, whether cachedFiles tracks it or not.
                        cache.importedFiles.addAll(files);
                        LogUtil.d("import cache copies=" + cache.copies.size() + " bytes=" + cache.totalBytes);
                        return PhotoItem.copy(copied, null, null, null, null, null, null, null, null, 0.0F, 0.0F,
                                null, null, null, null, null, null, null, (ItemSource) closer.element, 50331647);
                    } catch (Throwable failure) {
                        // The failure, or its fatal cause, is thrown and caught at once. After
                        // that, rethrown and propagated refer to the same object.
                        Throwable rethrown = null;
                        try {
                            rethrown = LogUtil.fatalCause(failure);
                            if (rethrown == null) {
                                rethrown = failure;
                            }
                            throw rethrown;
                        } catch (Throwable propagated) {
                            // rethrown is still null only if LogUtil.fatalCause itself threw. In
                            // that case the cleanups are skipped.
                            if (rethrown != null) {
                                try {
                                    // Cleanup errors never replace the failure. They are attached
                                    // to it as suppressed, using their fatal cause if one exists,
                                    // and skipped when they are the same object.
                                    LogUtil.runCleanups(rethrown, new ResourceCloser(closer, 18), new MediaCallback(media, 4));
                                } catch (Throwable cleanupFailure) {
                                    Throwable suppressed = cleanupFailure;
                                    Throwable fatal = LogUtil.fatalCause(suppressed);
                                    if (fatal != null) {
                                        suppressed = fatal;
                                    }
                                    if (suppressed != rethrown) {
                                        ExceptionsKt.addSuppressed(rethrown, suppressed);
                                    }
                                }
                            }
                            throw propagated;
                        }
                    }
                }
                default: {
                    ShareItem shareItem = (ShareItem) item;
                    MutableState layoutHolder = (MutableState) layoutState;
                    MutableState settingsHolder = (MutableState) fifthValue;
                    Function1 onShare = (Function1) imageUri;
                    Function1 onClose = (Function1) sixthValue;
                    MutableState progressHolder = (MutableState) context;
                    // The callback runs first. If it throws, the layout is left unchanged and
                    // progress stays set.
                    config.invoke(shareItem);
                    LayoutMode listMode = LayoutMode.List;
                    StateHelper.applyLayout(isWide, layoutHolder, settingsHolder, onShare, onClose, listMode);
                    progressHolder.setValue(false);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves here unwrapped, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The method never returns;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
