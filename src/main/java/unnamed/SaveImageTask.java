/*
 * Runs one of two coroutine bodies. The share body claims the active share request from
 * PlaybackRegistry and posts the matching import event to the workspace. The toast body shows an
 * owner's pending message. create builds a fresh task from subject and argument, and invoke runs
 * that task's invokeSuspend at once with Unit, so neither body ever suspends. subject and argument
 * are cast per kind: a ShareWorkspace and a MutableState holding a ShareRequest for kind 4, and an
 * Owner and a Context for every other kind.
 */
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

/**
 * One coroutine body per kind: 0 frames a bitmap, 1 renames the current entry, 2 shows a pending
 * toast, 3 reads a Uri, and 4 claims the active share for the share panel (ScreenUtils.ComposeSharePanel) and posts
 * what the page does with it (kinds 0, 1 and 3 wait in SaveImageTaskRest).
 */
public final class SaveImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object subject;
    public final Object argument;
    public final int kind;

    public SaveImageTask(Object subject, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Every kind other than 4 produces a kind 2 task, so a copy made here runs either the share
     * body or the toast body.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 4:
                return new SaveImageTask((ShareWorkspace) this.subject, (MutableState) argument, continuation, 4);
            default:
                return new SaveImageTask((Owner) this.subject, (Context) argument, continuation, 2);
        }
    }

    /**
     * The value from invokeSuspend is discarded and Unit is returned, which holds because neither
     * body suspends.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Object result;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 4:
                ((SaveImageTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                result = unit;
                break;
            default:
                ((SaveImageTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                result = unit;
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            case 4: {
                // A failed resume outcome is thrown before any work is done.
                ResultKt.throwOnFailure(outcome);
                ShareWorkspace scrollState = (ShareWorkspace) this.subject;
                ShareRequest item = (ShareRequest) ((MutableState) this.argument).getValue();
                handle: {
                    // Nothing happens when the workspace is paused, no request is pending, or
                    // enabled returns false.
                    if (!scrollState.paused && item != null && (Boolean) scrollState.enabled.invoke()) {
                        WorkspaceShareEnvironment settings = (WorkspaceShareEnvironment) scrollState.settings.invoke();
                        int id = item.id;
                        // Only ids newer than the last handled one go on, and never while an
                        // import or a save is running. For example, with lastId 5, id 7 passes but
                        // id 5 is dropped.
                        if (id > scrollState.lastId && !settings.importing && !settings.saving) {
                            PlaybackRegistry registry = PlaybackRegistry.INSTANCE;
                            claimed: {
                                // Only the currently active item may be claimed, and only once.
                                synchronized (registry) {
                                    // The check and the write share one lock on the registry. A
                                    // mismatch leaves through break handle, so lastId and handled
                                    // stay unchanged.
                                    ShareRequest active = (ShareRequest) PlaybackRegistry.active.getValue();
                                    if (active != null && active.id == id) {
                                        Integer lastClaimed = PlaybackRegistry.lastClaimedId;
                                        if (lastClaimed == null || lastClaimed.intValue() != id) {
                                            PlaybackRegistry.lastClaimedId = id;
                                            DiskCache entry = (DiskCache) PlaybackRegistry.entries.get(id);
                                            if (entry != null) {
                                                // A cached entry for the id, if one exists, is
                                                // marked claimed as well.
                                                entry.claimed = true;
                                            }
                                            break claimed;
                                        }
                                    }
                                    break handle;
                                }
                            }
                            // lastId moves forward before any event is posted, so this id cannot
                            // pass the id check again even if it is skipped or fails below.
                            int lastId = scrollState.lastId = item.id;
                            scrollState.handled.put(lastId, Boolean.TRUE);
                            try {
                                // Watermark targets get no style and import every uri; ParamFrame
                                // maps to its own style, and every other target maps to Merge.
                                GlassStyle format = item.target == ShareTarget.Watermark ? null : item.target == ShareTarget.ParamFrame ? GlassStyle.ParamFrame : GlassStyle.Merge;
                                ProfileMode mediaKind = settings.screen;
                                List kinds = java.util.Arrays.asList(ProfileMode.values());
                                int ordinal = mediaKind.ordinal();
                                // When the screen mode's ordinal is 1, 2, 3, 4, 11 or 13, the
                                // request is skipped and ImportBusyAction is posted instead of any
                                // import.
                                if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4
                                        && ordinal != 11 && ordinal != 13) {
                                    if (format == null) {
                                        // The uris are copied into a new list for the event.
                                        scrollState.events.invoke(new ImportPhotosAction(CollectionsKt.toList(item.uris)));
                                    } else if (settings.limitedMode) {
                                        // In limited mode a styled request is skipped, and a
                                        // Consent event carrying the style's label is posted.
                                        scrollState.skip(item.id);
                                        scrollState.events.invoke(new Consent(format.label));
                                    } else {
                                        // Only the first uri is used; if there is none, the
                                        // request is just skipped.
                                        Uri uri = (Uri) CollectionsKt.firstOrNull(item.uris);
                                        if (uri != null) {
                                            scrollState.events.invoke(new ImportSingleAction(format, uri));
                                        } else {
                                            scrollState.skip(item.id);
                                        }
                                    }
                                } else {
                                    scrollState.skip(item.id);
                                    scrollState.events.invoke(ImportBusyAction.INSTANCE);
                                }
                            } catch (Throwable thrown) {
                                // unwrap may return null, and in that case the original throwable
                                // is kept.
                                Throwable failure = ExceptionUtils.unwrap(thrown);
                                if (failure == null) {
                                    failure = thrown;
                                }
                                // Clean up before propagating the failure; a cleanup error is attached as suppressed.
                                try {
                                    scrollState.skip(item.id);
                                } catch (Throwable cleanupError) {
                                    Throwable cause = cleanupError;
                                    Throwable recovered = ExceptionUtils.unwrap(cause);
                                    if (recovered != null) {
                                        cause = recovered;
                                    }
                                    // A throwable cannot be added as suppressed to itself, so an
                                    // identical cause is not attached.
                                    if (cause != failure) {
                                        ExceptionsKt.addSuppressed(failure, cause);
                                    }
                                }
                                // rethrow never returns; the throw statement only satisfies the
                                // compiler.
                                throw rethrow(failure);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(outcome);
                Owner owner = (Owner) this.subject;
                MutableState messageState = owner.pendingMessage;
                String message = (String) messageState.getValue();
                // An inactive owner's message is not shown and stays in the state for a later run.
                if (!owner.isActive()) {
                    message = null;
                }
                if (message != null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) this.argument, message, 0).show();
                    // Clearing the message after showing it means each message is toasted once.
                    messageState.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Throws any throwable, checked or not, without declaring it. The generic cast is erased and
     * never checked at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
