/*
 * Runs one media or document pick at a time and routes what the user chooses to the editor. A
 * start method checks acquireIfAllowed and stores a new PickRequest in pending. It then publishes
 * the request through one of three Compose state cells: pickerState for a picker launch,
 * sheetState for a permission sheet, or specState for a preview spec built by openPicker. The UI
 * answers through onSelected and onFinished, and each answer is first tested with isCurrent, so
 * replies to a replaced or released request are ignored. deliver turns a result into an editor
 * action, and release or cancel clears pending and all three cells.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.net.Uri;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MediaPickerState implements AutoCloseable {
    public final Closeable15 session;
    /**
     * Holds the editor, cast to Dispatcher2 where used, and the icon store that results are handed
     * to.
     */
    public final PickerTargets dispatcher;
    public final PickerEnvironment store;
    public final SupplierRef supplier;
    public final NoticeSink ref;
    public final MutableState pickerState;
    public final MutableState specState;
    public final MutableState sheetState;
    /**
     * The single in-flight request; while it is non-null, acquireIfAllowed refuses every new pick.
     */
    public PickRequest pending;
    public PreviewSpec currentSpec;
    /**
     * Photo URIs held back while a video permission is asked, paired with the request they belong
     * to.
     */
    public Pair pendingPair;
    /**
     * Set by close; no method here clears it, and the gates check it before acting.
     */
    public boolean closed;

    public MediaPickerState(Closeable15 closeable15, PickerTargets operatorSessions, PickerEnvironment activeStore, SupplierRef beginSession, NoticeSink sessionStore) {
        this.session = closeable15;
        this.dispatcher = operatorSessions;
        this.store = activeStore;
        this.supplier = beginSession;
        this.ref = sessionStore;
        // Each cell uses the structural equality policy, so writing a value equal to the current
        // one is not treated as a change.
        this.pickerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.specState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.sheetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static PickerAccess acquireIfAllowed(MediaPickerState state, boolean forVideo, int i) {
        // Bit 2 of the mask turns on the busy check. Mask 2 or 3 gives allowBusy 0, so a busy
        // picker blocks, while mask 1 gives 1 and ignores busy.
        int allowBusy = (i & 2) != 0 ? 0 : 1;
        // The access snapshot is fetched before the closed check, so the supplier is called even
        // when null is returned.
        PickerAccess pickerAccess = (PickerAccess) state.supplier.get();
        if (state.closed) {
            return null;
        }
        pickerAccess.getClass();
        if (allowBusy == 0 && pickerAccess.busy) {
            return null;
        }
        // A pending request of any kind blocks a new one.
        if (state.pending != null) {
            return null;
        }
        return pickerAccess;
    }

    public static void openPicker(MediaPickerState state, PickRequest request, ImportMode importMode, List list, List list2, ImportMode importMode2, String str, String str2, int i) {
        // Mask bits replace arguments with defaults: 4 empties the first list, 8 the second, 0x10
        // nulls the second mode, 0x20 puts in the fixed message, and 0x40 nulls the last string.
        // For example, mask 120 (0x78) keeps only the first list, and mask 116 (0x74) keeps only
        // the second.
        List empty = CollectionsKt.emptyList();
        List list3 = (i & 4) != 0 ? empty : list;
        List list4 = (i & 8) != 0 ? empty : list2;
        ImportMode importMode3 = (i & 0x10) != 0 ? null : importMode2;
        String str3 = (i & 0x20) != 0 ? "\u5f53\u524d\u7cfb\u7edf\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6\u9009\u62e9\u5668" : str;
        String str4 = (i & 0x40) != 0 ? null : str2;
        // A spec is published only for the current request; for any other request the call does
        // nothing.
        if (state.isCurrent(request)) {
            PreviewSpec previewSpec = new PreviewSpec(request, importMode, list3, list4, importMode3, str3, str4);
            // currentSpec and the cell are set together so isActive can later match this exact
            // spec object.
            state.currentSpec = previewSpec;
            state.specState.setValue(previewSpec);
        }
    }

    /**
     * Only map-document and footprint sources carry a store; any other source gives null, which
     * callers treat as no store to finish.
     */
    public static ActiveStore storeOf(PickRequest request) {
        PickSource source = request.source;
        if (source instanceof MapDocumentSource) {
            return ((MapDocumentSource) source).store;
        }
        if (source instanceof FootprintSource) {
            return ((FootprintSource) source).store;
        }
        return null;
    }

    public final void startMediaFlow(GlassStyle glassStyle, boolean video) {
        // getClass() makes a null style fail at once.
        glassStyle.getClass();
        if (acquireIfAllowed(this, video, 2) == null) {
            return;
        }
        GlassStyleSource glassStyleSource = new GlassStyleSource(glassStyle, video);
        LiquidMergeSettings profile = ComposeHelpersKt.loadSettings((Context) this.store.context, glassStyle);
        MediaKind2 mediaKind2 = glassStyle.key;
        // Motion is read from the profile for the style's kind when the style has a key, and
        // otherwise from the whole profile.
        boolean hasMotion = StyleProfiles.hasMotion(mediaKind2 != null ? StyleProfiles.forKind(profile, mediaKind2) : profile);
        // The request becomes pending before the launch is published, so a second start while the
        // picker is showing is refused.
        PickRequest request = this.pending = new PickRequest(glassStyleSource, hasMotion);
        boolean isMusic = glassStyle == GlassStyle.Music;
        MediaKind mediaKind = video ? MediaKind.Video : MediaKind.Photo;
        PickerOptions options = new PickerOptions(1, isMusic, false, mediaKind, hasMotion, 4);
        setPickerState(new PickerLaunch(request, options));
    }

    public final void startOriginalPhotoPicker() {
        PickerAccess access = acquireIfAllowed(this, false, 3);
        if (access == null) {
            return;
        }
        // With documents-only access, the document picker runs instead, relying on the free slot
        // that acquireIfAllowed just confirmed.
        if (access.documentsOnly) {
            startDocumentPicker();
            return;
        }
        PhotoSource photoSource = new PhotoSource(access.profileMode);
        // Unlike startPhotoPicker, this path goes through checkAccess, so permissions are settled
        // before any picker or preview appears.
        checkAccess(this.pending = new PickRequest(photoSource, true));
    }

    public final void startPhotoPicker() {
        PickerAccess access = acquireIfAllowed(this, false, 3);
        if (access == null) {
            return;
        }
        if (access.documentsOnly) {
            startDocumentPicker();
            return;
        }
        PhotoSource photoSource = new PhotoSource(access.profileMode);
        boolean keepOriginal = access.keepOriginal;
        // keepOriginal from the access snapshot goes into both the request and the options.
        PickRequest request = this.pending = new PickRequest(photoSource, keepOriginal);
        setPickerState(new PickerLaunch(request, new PickerOptions(0, false, false, null, keepOriginal, 15)));
    }

    public final void startVideoPicker() {
        // The video picker ignores documentsOnly and launches the picker with the video kind.
        PickerAccess access = acquireIfAllowed(this, true, 2);
        if (access == null) {
            return;
        }
        PhotoSource photoSource = new PhotoSource(access.profileMode);
        boolean keepOriginal = access.keepOriginal;
        PickRequest request = this.pending = new PickRequest(photoSource, keepOriginal);
        setPickerState(new PickerLaunch(request, new PickerOptions(0, false, false, MediaKind.Video, keepOriginal, 3)));
    }

    public final void onFinished(PreviewSpec previewSpec, boolean z) {
        previewSpec.getClass();
        // Only the spec that is both current and tied to the current request is handled; a stale
        // spec changes nothing.
        if (isActive(previewSpec)) {
            this.currentSpec = null;
            MutableState stateCell = this.specState;
            // The cell is cleared only if it still shows this spec, so a newer spec set in the
            // meantime stays visible.
            if ((PreviewSpec) stateCell.getValue() == previewSpec) {
                stateCell.setValue(null);
            }
            PickRequest request = previewSpec.config;
            // The branch follows the ordinal of the spec's primary mode; ordinals other than 10,
            // 11 and 12 only clear the spec.
            switch (previewSpec.primary.ordinal()) {
                case 10: {
                    // Tracking stops, and a notice is emitted when the SDK is below 33 and media
                    // location is not granted. The document picker then opens under the same
                    // request.
                    this.store.trackRequest(request, false);
                    MediaCapabilities caps = this.store.capabilities();
                    if (caps.sdk < 33 && !caps.mediaLocationGranted) {
                        PermissionNotice notice = new PermissionNotice("\u7cfb\u7edf\u672a\u5f00\u653e\u7167\u7247\u4f4d\u7f6e\uff1a\u8bf7\u4ece\u6587\u4ef6\u9009\u62e9\u5668\u7684\u300c\u624b\u673a\u5b58\u50a8 \u2192 DCIM \u2192 Camera\u300d\u9009\u62e9\u7167\u7247\uff0c\u6216\u5728 \u8bbe\u7f6e \u2192 \u5e94\u7528\u7ba1\u7406 \u2192 \u5149\u523b\u5370\u8bb0 \u2192 \u6743\u9650 \u4e2d\u5141\u8bb8\u300c\u5b58\u50a8\u300d\u3002");
                        this.ref.emit(notice);
                    }
                    openDocuments(request);
                    return;
                }
                case 11: {
                    Pair pair2 = this.pendingPair;
                    // The held photos count only if they were saved for this very request;
                    // otherwise nothing is delivered.
                    if (pair2 == null || pair2.getFirst() != request) {
                        pair2 = null;
                    }
                    if (pair2 == null) {
                        return;
                    }
                    List list = (List) pair2.getSecond();
                    if (list == null) {
                        return;
                    }
                    this.pendingPair = null;
                    PickSource source = request.source;
                    PhotoSource photoSource = source instanceof PhotoSource ? (PhotoSource) source : null;
                    if (photoSource == null) {
                        return;
                    }
                    ExceptionUtils.log("vivo multi photo video permission result granted=" + z + " count=" + list.size() + " sdk=" + this.store.capabilities().sdk);
                    // The held photos are delivered whether or not the permission was granted; z
                    // only reaches the log.
                    deliver(request, new PhotosPicked(list, photoSource.profileMode, false));
                    return;
                }
                case 12: {
                    PickSource source2 = request.source;
                    RecoverySource recoverySource = source2 instanceof RecoverySource ? (RecoverySource) source2 : null;
                    if (recoverySource == null) {
                        return;
                    }
                    SidecarRecovery sidecarRecovery = recoverySource.recovery;
                    // The request is released before the recovery is granted or denied, so no pick
                    // is pending when the dispatcher acts.
                    release(request);
                    if (z) {
                        this.dispatcher.grantRecovery(sidecarRecovery, false);
                        return;
                    } else {
                        this.dispatcher.denyRecovery(sidecarRecovery, false);
                        return;
                    }
                }
                default:
                    return;
            }
        }
    }

    public final void onSelected(PickRequest request, List list, MediaKind mediaKind, boolean z) {
        if (isCurrent(request)) {
            // An empty selection cancels the request with z false, which skips the reset check in
            // cancel.
            if (!list.isEmpty()) {
                PickSource source = request.source;
                if (source instanceof PhotoSource) {
                    if (mediaKind == MediaKind.Video) {
                        // For a photo source, a video kind delivers only the first URI.
                        deliver(request, new VideoPicked((Uri) CollectionsKt.first(list)));
                        return;
                    } else if (z) {
                        // With z set, only the first URI is kept and marked for single editing.
                        deliver(request, new PhotosPicked(CollectionsKt.take(list, 1), ((PhotoSource) source).profileMode, true));
                        return;
                    } else {
                        MediaCapabilities caps = this.store.capabilities();
                        // Photos go straight through unless the first capability flag is set,
                        // video is not granted, and needsVideoForMulti is set; only then is a
                        // permission step inserted.
                        if (!caps.isVivo || caps.videoGranted || !caps.needsVideoForMulti) {
                            deliver(request, new PhotosPicked(list, ((PhotoSource) source).profileMode, false));
                            return;
                        }
                        // At most three URIs are kept while the permission is asked. For example,
                        // five selected photos are cut to the first three, which onFinished later
                        // delivers.
                        List taken = CollectionsKt.take(list, 3);
                        this.pendingPair = new Pair(request, taken);
                        ExceptionUtils.log("vivo multi photo requires video permission count=" + taken.size() + " sdk=" + caps.sdk);
                        List list2 = CollectionsKt.listOf(caps.videoPermission);
                        // Mask 120 keeps the permission list and defaults the rest, publishing a
                        // preview spec for the same request.
                        openPicker(this, request, ImportMode.VivoBatchPermission, list2, null, null, null, null, 120);
                        return;
                    }
                } else if (source instanceof MapDocumentSource) {
                    deliver(request, new MapDocPicked((Uri) CollectionsKt.first(list), ((MapDocumentSource) source).store));
                    return;
                } else if (source instanceof FootprintSource) {
                    deliver(request, new FootprintsPicked(list, ((FootprintSource) source).store));
                    return;
                } else if (source instanceof GlassStyleSource) {
                    deliver(request, new GlassStylePicked((Uri) CollectionsKt.first(list), ((GlassStyleSource) source).style));
                    return;
                } else if (source.equals(IconSource.INSTANCE)) {
                    deliver(request, new IconPicked((Uri) CollectionsKt.first(list)));
                    return;
                } else if (!(source instanceof RecoverySource)) {
                    Diagnostics.noMatch();
                    return;
                }
            } else {
                cancel(request, false);
            }
        }
    }

    public final void setPickerState(PickerLaunch launch) {
        this.pickerState.setValue(launch);
    }

    public final void requestPermissions(PickRequest request) {
        request.getClass();
        if (!isCurrent(request)) {
            return;
        }
        // The permission sheet is hidden before the permission preview takes its place.
        this.sheetState.setValue(null);
        MediaCapabilities caps = this.store.capabilities();
        int sdk = caps.sdk;
        List builder = CollectionsKt.createListBuilder();
        // The list depends on the SDK level. SDK 34 gives READ_MEDIA_IMAGES,
        // READ_MEDIA_VISUAL_USER_SELECTED and ACCESS_MEDIA_LOCATION, while SDK 30 gives
        // READ_EXTERNAL_STORAGE and ACCESS_MEDIA_LOCATION.
        builder.add(sdk >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
        if (sdk >= 34) {
            builder.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        builder.add("android.permission.ACCESS_MEDIA_LOCATION");
        List built = CollectionsKt.build(builder);
        List required = ArraysKt.asList((String[]) built.toArray(new String[0]));
        // Footprint picks also ask for the video permission.
        List optional = request.source instanceof FootprintSource ? CollectionsKt.listOf(caps.videoPermission) : CollectionsKt.emptyList();
        // distinct drops the video permission if its name is already in the list.
        List permissions = CollectionsKt.distinct(CollectionsKt.plus(required, optional));
        // The request stays tracked until release, or until the spec's end, calls trackRequest
        // with false.
        this.store.trackRequest(request, true);
        openPicker(this, request, ImportMode.OriginalPermissions, permissions, null, null, null, null, 120);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // A second close does nothing.
        if (this.closed) {
            return;
        }
        PickRequest request = this.pending;
        if (request != null) {
            // A pending request is released first, and its store is finished only if the session
            // still contains it.
            release(request);
            ActiveStore storeOf = storeOf(request);
            if (storeOf != null) {
                if (!this.session.contains(storeOf)) {
                    storeOf = null;
                }
                if (storeOf != null) {
                    ((Dispatcher2) this.dispatcher.editor).finish(storeOf);
                }
            }
        }
        // closed is set only after the cleanup above.
        this.closed = true;
    }

    public final void cancel(PickRequest request, boolean z) {
        request.getClass();
        // Only the pending request of an open state is cancelled; any other request is ignored.
        if (!this.closed && this.pending == request) {
            ActiveStore storeOf = storeOf(request);
            Closeable15 closeable15 = this.session;
            // The store is finished only while the session still holds it.
            if (storeOf == null || !closeable15.contains(storeOf)) {
                storeOf = null;
            }
            release(request);
            if (storeOf != null) {
                ((Dispatcher2) this.dispatcher.editor).finish(storeOf);
                // With z set, documents-only access, no active entry and an empty repository
                // snapshot, the whole session is reset and a reset notice is emitted.
                if (z && ((PickerAccess) this.supplier.get()).documentsOnly && closeable15.state().active == null && closeable15.repository.snapshot().entries().isEmpty()) {
                    closeable15.reset(false);
                    this.ref.emit(ResetNotice.INSTANCE);
                }
            }
        }
    }

    public final void checkAccess(PickRequest request) {
        if (!isCurrent(request)) {
            return;
        }
        MediaCapabilities caps = this.store.capabilities();
        int sdk = caps.sdk;
        PickSource source = request.source;
        // Access counts as granted when media location is granted and, in addition, video is
        // granted for footprints; for other sources, images must be granted or, from SDK 34,
        // user-selected access.
        if (caps.mediaLocationGranted && (source instanceof FootprintSource ? caps.videoGranted : caps.imagesGranted || (sdk >= 34 && caps.userSelectedGranted))) {
            // Granted access below SDK 33 still goes through requestPermissions; from 33 on, the
            // documents open directly.
            if (sdk < 33) {
                requestPermissions(request);
                return;
            } else {
                openDocuments(request);
                return;
            }
        }
        // Missing access shows the permission sheet for this request.
        this.sheetState.setValue(request);
    }

    public final boolean isCurrent(PickRequest request) {
        if (!this.closed) {
            ((PickerAccess) this.supplier.get()).getClass();
            if (this.pending == request) {
                ActiveStore storeOf = storeOf(request);
                // A request tied to a store stays current only while the session contains that
                // store.
                if (storeOf == null || this.session.contains(storeOf)) {
                    PickSource source = request.source;
                    RecoverySource recoverySource = source instanceof RecoverySource ? (RecoverySource) source : null;
                    // A recovery request stays current only while the editor's current recovery is
                    // the same object.
                    if (recoverySource == null || ((Dispatcher2) this.dispatcher.editor).recovery() == recoverySource.recovery) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void deliver(PickRequest request, PickResult result) {
        try {
            PickerTargets holder = this.dispatcher;
            Dispatcher2 editor = (Dispatcher2) holder.editor;
            if (isCurrent(request)) {
                ActiveStore storeOf = storeOf(request);
                if (storeOf != null) {
                    Closeable15 closeable15 = this.session;
                    // When the request's store is the session's selected one and the session is
                    // not closing, the session state is replaced by a masked copy before the
                    // result is handled.
                    if (closeable15.state().selected == storeOf) {
                        ActiveStore selected = closeable15.state().selected;
                        if (!closeable15.closing) {
                            closeable15.update(EditorSessionState.copy(closeable15.state(), null, null, null, null, null, null, 0, 123));
                        }
                        if (selected != null) {
                            closeable15.contains(selected);
                        }
                    }
                }
                // The request is released before the editor is called, so a new pick may start
                // while the editor works.
                release(request);
                if (result instanceof PhotosPicked) {
                    PhotosPicked photosPicked = (PhotosPicked) result;
                    boolean editSingle = photosPicked.editSingle;
                    List uris = photosPicked.uris;
                    if (editSingle) {
                        Uri uri = (Uri) CollectionsKt.first(uris);
                        ProfileMode profileMode = photosPicked.profileMode;
                        uri.getClass();
                        profileMode.getClass();
                        // Each editor call returns a handle; a non-null handle means the editor
                        // took over, and the method returns without finishing the store.
                        if (editor.launch("\u7167\u7247\u7f16\u8f91", 1, uri, new DiagnosisUploadTask(editor, uri, null, false, profileMode)) != null) {
                            return;
                        }
                    } else if (Dispatcher2.openPhotos(editor, uris, null, null, photosPicked.profileMode, 14) != null) {
                        return;
                    }
                } else {
                    boolean isVideo = result instanceof VideoPicked;
                    Job handle = null;
                    if (isVideo) {
                        Uri uri = ((VideoPicked) result).uri;
                        uri.getClass();
                        if (editor.launch("\u89c6\u9891\u7f16\u8f91", 1, uri, new EditorTask(editor, uri, null, 13)) != null) {
                            return;
                        }
                    } else if (result instanceof MapDocPicked) {
                        MapDocPicked mapDocPicked = (MapDocPicked) result;
                        if (Dispatcher2.openMapDocument(editor, mapDocPicked.uri, null, false, mapDocPicked.store, 6) != null) {
                            return;
                        }
                    } else if (result instanceof FootprintsPicked) {
                        FootprintsPicked footprintsPicked = (FootprintsPicked) result;
                        List uris = footprintsPicked.uris;
                        ActiveStore target = footprintsPicked.store;
                        Closeable15 editorSession = editor.session;
                        // An empty footprint list whose store is still in the session only
                        // finishes that store.
                        if (uris.isEmpty() && target != null && editorSession.contains(target)) {
                            editor.finish(target);
                        } else if (editor.canOpen(target) && ((target != null || (target = editorSession.defaultStore()) != null) && editorSession.contains(target))) {
                            if (uris.isEmpty()) {
                                editor.finish(target);
                            } else {
                                // The URIs are copied into a mutable list before the loader
                                // receives them.
                                List list = CollectionsKt.toMutableList(uris);
                                Uri uri = Uri.EMPTY;
                                uri.getClass();
                                handle = editor.launchFor(target, uri, new UriLoader2(editor, target, list, null, 1));
                            }
                        }
                        // With no handle nothing took over, so control reaches the final finish of
                        // the request's store.
                        if (handle != null) {
                            return;
                        }
                    } else {
                        if (!(result instanceof GlassStylePicked)) {
                            if (result instanceof IconPicked) {
                                WatermarkStateManager iconStore = (WatermarkStateManager) holder.iconStore;
                                Uri uri = ((IconPicked) result).uri;
                                uri.getClass();
                                // A closed icon store ignores the pick; in both cases the method
                                // returns without finishing any store.
                                if (!iconStore.closed) {
                                    LiveWidgetStore host = iconStore.storage;
                                    host.getClass();
                                    try {
                                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so read
                                        // access to the icon URI is persisted; failures other than
                                        // fatal ones are dropped.
                                        host.context.getContentResolver().takePersistableUriPermission(uri, 1);
                                    } catch (Throwable th) {
                                        Throwable fatal = ExceptionUtils.fatalOrNull(th);
                                        if (fatal != null) {
                                            throw fatal;
                                        }
                                    }
                                    // Rendering runs in a coroutine on the icon store's own scope.
                                    BuildersKt.launch(iconStore.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new RenderCoroutine(iconStore, uri));
                                }
                                return;
                            }
                            Diagnostics.noMatch();
                            return;
                        }
                        GlassStylePicked glassStylePicked = (GlassStylePicked) result;
                        Uri uri = glassStylePicked.uri;
                        GlassStyle glassStyle = glassStylePicked.style;
                        uri.getClass();
                        glassStyle.getClass();
                        // The style's label names the editor task, and no URI is passed to launch;
                        // the loader carries it instead.
                        if (editor.launch(glassStyle.label, 1, null, new UriLoader2(editor, uri, glassStyle, null, 2)) != null) {
                            return;
                        }
                    }
                }
                // Reached only when no editor call took over; the store, if any, is finished so it
                // is not left open.
                if (storeOf != null) {
                    editor.finish(storeOf);
                }
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    public final void release(PickRequest request) {
        // Only the pending request can be released; for any other request this does nothing.
        if (this.pending != request) {
            return;
        }
        this.store.trackRequest(request, false);
        // Clearing pending makes isCurrent fail for this request from now on, and emptying every
        // cell removes any picker, sheet or preview still shown.
        this.pending = null;
        this.currentSpec = null;
        this.pendingPair = null;
        setPickerState(null);
        this.sheetState.setValue(null);
        this.specState.setValue(null);
    }

    public final boolean isActive(PreviewSpec previewSpec) {
        previewSpec.getClass();
        // Both tests are needed: the exact spec object and a still-current request.
        if (this.currentSpec == previewSpec && isCurrent(previewSpec.config)) {
            return true;
        }
        return false;
    }

    /** The preview is the one its state cell shows. */
    public final boolean isOpen(PreviewSpec previewSpec) {
        return (PreviewSpec) this.specState.getValue() == previewSpec;
    }

    /** Shows the preview again in its state cell. */
    public final void open(PreviewSpec previewSpec) {
        this.specState.setValue(previewSpec);
    }

    public final void openDocuments(PickRequest request) {
        PickSource source = request.source;
        // The import mode follows the source: map document, footprint documents, or plain
        // documents.
        ImportMode importMode = source instanceof MapDocumentSource ? ImportMode.MapDocument : source instanceof FootprintSource ? ImportMode.FootprintDocuments : ImportMode.Documents;
        List list = CollectionsKt.listOf("image/*");
        // Mask 116 keeps the MIME list and defaults the rest.
        openPicker(this, request, importMode, null, list, null, null, null, 116);
    }

    /** Opens the document picker for the photo or video of a liquid-merge entry. */
    public final void openMergeDocuments(LiquidMergeEntry entry) {
        entry.getClass();
        if (acquireIfAllowed(this, entry.video, 2) == null) {
            return;
        }
        // The request carries false, and the MIME filter follows entry.video.
        PickRequest request = this.pending = new PickRequest(new GlassStyleSource(entry.style, entry.video), false);
        List list = CollectionsKt.listOf(entry.video ? "video/*" : "image/*");
        openPicker(this, request, ImportMode.MergeDocument, null, list, null, null, null, 116);
    }

    public final void startFootprintsPicker() {
        // A free slot is needed, and the session must report ready for ensureReady(true).
        if (acquireIfAllowed(this, false, 3) != null) {
            Closeable15 closeable15 = this.session;
            if (closeable15.ensureReady(true)) {
                ActiveStore selected = closeable15.state().selected;
                if (selected != null) {
                    FootprintSource footprintSource = new FootprintSource(selected);
                    PickRequest request = this.pending = new PickRequest(footprintSource, true);
                    PickerOptions options = new PickerOptions(100, false, false, null, true, 12);
                    setPickerState(new PickerLaunch(request, options));
                    return;
                }
                // A ready session with no selected store raises an exception here.
                throw new IllegalStateException("Required value was null.");
            }
        }
    }

    /**
     * onChapter and onOther only forward to the footprints and original-photo starters.
     */
    public final void onChapter() {
        startFootprintsPicker();
    }

    public final void onOther() {
        startOriginalPhotoPicker();
    }

    public final void startIconPicker() {
        // Mask 1 skips the busy check, so the icon picker opens even when access reports busy.
        if (acquireIfAllowed(this, false, 1) == null) {
            return;
        }
        PickRequest request = this.pending = new PickRequest(IconSource.INSTANCE, false);
        List list = CollectionsKt.listOf("image/*");
        openPicker(this, request, ImportMode.IconDocument, null, list, null, null, null, 116);
    }

    public final void startDocumentPicker() {
        Closeable15 closeable15 = this.session;
        // No acquireIfAllowed check runs here; the two photo starters call this only after it has
        // passed.
        if (!closeable15.ensureReady(false)) {
            return;
        }
        ActiveStore selected = closeable15.state().selected;
        if (selected == null) {
            throw new IllegalStateException("Required value was null.");
        }
        MapDocumentSource mapSource = new MapDocumentSource(selected);
        PickRequest request = this.pending = new PickRequest(mapSource, true);
        PickerOptions options = new PickerOptions(1, false, false, null, true, 12);
        setPickerState(new PickerLaunch(request, options));
    }

    // Lets checked throwables pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
