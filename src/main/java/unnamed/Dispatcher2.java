package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Workspace import coordinator: runs one editor import at a time (photos, video, map document, glass style), keeps the pending import and the sidecar permission recovery of the editor session. */
public final class Dispatcher2 {
    public final Context context;
    public final CoroutineScope scope;
    public final Closeable15 session;
    public final MutableState pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState activeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState recoveryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState actionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public Job job;
    public String activeKey;
    /** The selection stores (footprint targets) with an import running or waiting for a pick result. */
    public final java.util.Set openStores = new java.util.LinkedHashSet();
    public Object lastRequest;
    public Object lastResult;
    /** Kind 1 of UriLoader2: brings the picked footprint photos into their store. */
    public final FootprintImport yieldWrapper = new FootprintImport(this);
    /** Kind 2 of UriLoader2: adds the photo picked for a glass style to the glass page's items. */
    public final GlassStyleImport uriProcessor = new GlassStyleImport(this);
    /** The glass page's items (the main window's MediaPickerSession). */
    public MediaPickerSession glassItems;
    /** The photos imported for editing and the current one. */
    public final MediaQueue photos = new MediaQueue();

    public Dispatcher2(Context context, CoroutineScope scope, Closeable15 session) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.session = session;
    }

    /** Imports the picked photos into the editor session and records them as the pending import for the target page. */
    public static Object openPhotos(Dispatcher2 dispatcher2, List uris, Object source, Object style, ProfileMode mode, int i) {
        uris.getClass();
        mode.getClass();
        if (PhotoImport.start(dispatcher2, uris, dispatcher2.photos) == null) {
            return null;
        }
        Pair pending = new Pair(uris, mode);
        dispatcher2.setPending(pending);
        return pending;
    }

    /** Imports one picked photo (single-photo edit) into the editor session and records it as the pending import for the target page. */
    public final Object openPhoto(CoroutineScope scope, android.net.Uri uri, android.net.Uri pairedUri, boolean replace, ProfileMode mode) {
        uri.getClass();
        mode.getClass();
        return openPhotos(this, java.util.Collections.singletonList(uri), null, null, mode, 0);
    }

    /** Imports the picked video (video edit) into the editor session and records it as the pending import. */
    public final Object openVideo(CoroutineScope scope, android.net.Uri uri) {
        uri.getClass();
        PhotoImport.startVideo(this.context, scope, uri, this.photos);
        Pair pending = new Pair(uri, MediaKind.Video);
        setPending(pending);
        return pending;
    }

    /** Records the picked map document as the pending import of the map store it was picked for. */
    public static Object openMapDocument(Dispatcher2 dispatcher2, android.net.Uri uri, Object source, boolean replace, ActiveStore store, int i) {
        uri.getClass();
        Pair pending = new Pair(uri, store);
        dispatcher2.setPending(pending);
        return pending;
    }

    /** Cancels the editor import and drops the pending import. */
    public static void reset(Dispatcher2 dispatcher2) {
        dispatcher2.cancel(null);
        dispatcher2.setPending(null);
    }

    /** Clears the current map-creation action. */
    public static void dispatch(Dispatcher2 dispatcher2) {
        dispatcher2.dispatch(null);
    }

    public final Object pendingImport() {
        return this.pendingState.getValue();
    }

    public final void setPending(Object pending) {
        this.pendingState.setValue(pending);
    }

    public final void dispatch(Object action) {
        this.actionState.setValue(action);
    }

    /** Starts a labelled import job unless one is running; null when busy. */
    public final Job launch(String title, int kind, Object key, Function2 block) {
        title.getClass();
        if (isBusy()) {
            return null;
        }
        this.activeState.setValue(new LabeledCount(title, kind));
        Job started = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        this.job = started;
        started.invokeOnCompletion(new FinishHandler(this, started));
        return started;
    }

    /** Runs an import keyed by the glass style id; a second run for the same key while it is active is ignored. */
    public final Job runKeyed(String key, int kind, Object source, Function2 block) {
        key.getClass();
        if (isBusy() && key.equals(this.activeKey)) {
            return null;
        }
        Job started = launch(key, kind, source, block);
        if (started != null) {
            this.activeKey = key;
        }
        return started;
    }

    /** A store can take a new import while none runs for it. */
    public final boolean canOpen(ActiveStore store) {
        return store == null || !this.openStores.contains(store);
    }

    /** Imports into the given store; the store stays open until finish. */
    public final Job launchFor(ActiveStore store, android.net.Uri uri, Function2 block) {
        store.getClass();
        uri.getClass();
        Job started = launch("足迹整理", 1, uri, block);
        if (started != null) {
            this.openStores.add(store);
        }
        return started;
    }

    /** Ends the pick or import for the store. */
    public final void finish(ActiveStore store) {
        if (store != null) {
            this.openStores.remove(store);
        }
    }

    public final void cancel(Object cause) {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.job = null;
        this.activeKey = null;
        this.activeState.setValue(null);
        this.openStores.clear();
    }

    public final boolean isActive() {
        Job current = this.job;
        return current != null && current.isActive();
    }

    public final boolean isBusy() {
        return isActive();
    }

    /** Ready for a new import: no job is running. */
    public final boolean isReady() {
        return !isActive();
    }

    /** The label and kind of the running import, for the busy banner; null when idle. */
    public final LabeledCount pendingCount() {
        return (LabeledCount) this.activeState.getValue();
    }

    public final Object currentRecovery() {
        return this.recoveryState.getValue();
    }

    public final Object recovery() {
        return this.recoveryState.getValue();
    }

    /** Adds the picked photos that the store does not hold yet to its main items and starts the footprint library run over them; the store's import ends with it. */
    public static final class FootprintImport {
        public final Dispatcher2 owner;

        public FootprintImport(Dispatcher2 owner) {
            this.owner = owner;
        }

        public final Object execute(CoroutineScope scope, ActiveStore store, List uris, Object continuation) {
            try {
                for (Object uri : uris) {
                    if (!store.primary.contains(uri)) {
                        store.primary.add(uri);
                    }
                }
                ServiceLocator.INSTANCE.footprintLibraryTask(this.owner.context).start(store.primary);
            } finally {
                this.owner.finish(store);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Adds the photo picked for a glass style to the glass page's items (glassItems). */
    public static final class GlassStyleImport {
        public final Dispatcher2 owner;

        public GlassStyleImport(Dispatcher2 owner) {
            this.owner = owner;
        }

        public final Object execute(CoroutineScope scope, android.net.Uri uri, GlassStyle style, Object continuation) {
            uri.getClass();
            style.getClass();
            return GlassPageExporter.importPhotos(this.owner.context, this.owner.glassItems, java.util.Collections.singletonList(uri), (kotlin.coroutines.Continuation) continuation);
        }
    }

    /** Clears the running job when it ends, unless a newer one replaced it. */
    public static final class FinishHandler implements kotlin.jvm.functions.Function1 {
        public final Dispatcher2 owner;
        public final Job started;

        public FinishHandler(Dispatcher2 owner, Job started) {
            this.owner = owner;
            this.started = started;
        }

        @Override
        public final Object invoke(Object cause) {
            if (this.owner.job == this.started) {
                this.owner.job = null;
                this.owner.activeKey = null;
                this.owner.activeState.setValue(null);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
