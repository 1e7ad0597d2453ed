package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.ExceptionsKt;

// Kinds of SaveImageTask that nothing in the tree constructs (code from other versions; kind 4 only ScreenUtils.ComposeSharePanel, which nothing calls); kept out of the build.
/**
 * One coroutine body per kind: 0 frames a bitmap, 1 renames the current entry, 2 shows a pending
 * toast, 3 reads a Uri, and 4 claims and plays a scroll item.
 */
public final class SaveImageTaskRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object subject;
    public final Object argument;
    public final int kind;

    public SaveImageTaskRest(Object subject, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Kind 3 leaves subject unset here; q fills it with the Uri.
     */
    public SaveImageTaskRest(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.argument = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                // Each copy keeps its kind so t takes the same branch.
                return new SaveImageTaskRest((Bitmap) this.subject, (FrameConfig) argument, continuation, 0);
            case 1:
                return new SaveImageTaskRest((EntryRef) this.subject, (String) argument, continuation, 1);
            case 3:
                SaveImageTaskRest saveImageTask = new SaveImageTaskRest((Context) argument, continuation);
                // The value handed to q becomes the Uri read in t.
                saveImageTask.subject = value;
                return saveImageTask;
            case 4:
                return new SaveImageTaskRest((ScrollState) this.subject, (MutableState) argument, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Object result;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Only kinds 0 and 3 return the body's result; the others always return unit.
                result = ((SaveImageTaskRest) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                break;
            case 1:
                ((SaveImageTaskRest) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                result = unit;
                break;
            case 3:
                result = ((SaveImageTaskRest) create((Uri) value, (Continuation) completion)).invokeSuspend(unit);
                break;
            case 4:
                ((SaveImageTaskRest) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                result = unit;
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                Bitmap bitmap = (Bitmap) this.subject;
                FrameConfig config = (FrameConfig) this.argument;
                Bitmap framed = null;
                // A recycled bitmap gives null instead of a framed copy.
                if (!bitmap.isRecycled()) {
                    // The output is always 440 by 440 at scale 1.0.
                    framed = FrameRenderer.render(bitmap, config.style, config.background, 440, 440, config.padding,
                            1.0F, null, config.shadow);
                    framed.prepareToDraw();
                }
                return framed;
            }
            case 1: {
                ResultKt.throwOnFailure(outcome);
                EntryRef entryRef = (EntryRef) this.subject;
                EntryStore store = entryRef.store;
                EntryKey key = entryRef.key;
                String name = (String) this.argument;
                // The rename is applied only if the key is still the current entry, so a stale
                // request does nothing.
                if (store.isCurrent(key)) {
                    EntryInfo current = store.current();
                    if (current == null) {
                        ErrorUtil.illegalState("Required value was null.");
                        return null;
                    }
                    EntryInfo updated = EntryInfo.copy(current, null, name, 3);
                    store.entryState.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) this.subject;
                ResultKt.throwOnFailure(outcome);
                return MediaLoader.read((Context) this.argument, uri);
            }
            case 4: {
                ResultKt.throwOnFailure(outcome);
                ScrollState scrollState = (ScrollState) this.subject;
                ShareRequest item = (ShareRequest) ((MutableState) this.argument).getValue();
                handle: {
                    // Items at or below lastId are skipped, so ids must rise for items to be
                    // handled.
                    if (!scrollState.paused && item != null && (Boolean) scrollState.enabled.a()) {
                        PlaybackSettings settings = (PlaybackSettings) scrollState.settings.a();
                        int id = item.id;
                        if (id > scrollState.lastId && !settings.muted && !settings.locked) {
                            PlaybackRegistry registry = PlaybackRegistry.INSTANCE;
                            claimed: {
                                // Only the currently active item may be claimed, and only once.
                                synchronized (registry) {
                                    ShareRequest active = (ShareRequest) PlaybackRegistry.active.getValue();
                                    if (active != null && active.id == id) {
                                        Integer lastClaimed = PlaybackRegistry.lastClaimedId;
                                        if (lastClaimed == null || lastClaimed.intValue() != id) {
                                            PlaybackRegistry.lastClaimedId = id;
                                            DiskCache entry = (DiskCache) PlaybackRegistry.entries.get(id);
                                            if (entry != null) {
                                                entry.claimed = true;
                                            }
                                            break claimed;
                                        }
                                    }
                                    // Reached when the item is not active or was already claimed;
                                    // nothing is recorded.
                                    break handle;
                                }
                            }
                            // lastId moves forward before dispatch, so a failure below still marks
                            // the item as handled.
                            int lastId = scrollState.lastId = item.id;
                            scrollState.handled.put(lastId, Boolean.TRUE);
                            try {
                                StreamFormat format = item.media.format;
                                MediaKind mediaKind = settings.kind;
                                List kinds = MediaKinds.ALL;
                                int ordinal = mediaKind.ordinal();
                                // These media kind ordinals are sent to the unsupported path.
                                if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4
                                        && ordinal != 11 && ordinal != 13) {
                                    if (format == null) {
                                        // With no format, every uri of the item is posted.
                                        scrollState.events.post(new ShowUrisEvent(CollectionsKt.toList(item.uris)));
                                    } else if (settings.inline) {
                                        scrollState.skip(item.id);
                                        scrollState.events.post(new OpenMediaEvent(item.media.source));
                                    } else {
                                        // Only the first uri is played; with none, the item is
                                        // skipped.
                                        Uri uri = (Uri) CollectionsKt.firstOrNull(item.uris);
                                        if (uri != null) {
                                            scrollState.events.post(new PlayUriEvent(uri, format));
                                        } else {
                                            scrollState.skip(item.id);
                                        }
                                    }
                                } else {
                                    scrollState.skip(item.id);
                                    scrollState.events.post(new UnsupportedMediaEvent());
                                }
                            } catch (Throwable thrown) {
                                Throwable failure = Logger2.unrecoverable(thrown);
                                if (failure == null) {
                                    failure = thrown;
                                }
                                // Clean up before propagating the failure; a cleanup error is attached as suppressed.
                                try {
                                    scrollState.skip(item.id);
                                } catch (Throwable cleanupError) {
                                    Throwable cause = cleanupError;
                                    Throwable recovered = Logger2.unrecoverable(cause);
                                    if (recovered != null) {
                                        cause = recovered;
                                    }
                                    if (cause != failure) {
                                        ExceptionsKt.addSuppressed(failure, cause);
                                    }
                                }
                                // Thrown as is, without wrapping, so checked throwables pass
                                // through too.
                                throw rethrow(failure);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
