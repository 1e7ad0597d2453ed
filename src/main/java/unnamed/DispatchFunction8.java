/*
 * Holds one callback whose behaviour is picked by the integer `exp`, with two captured values,
 * `upd` and `other`, that each case casts to the types it needs. Some cases return a changed
 * PhotoItem only when the incoming state still matches the captured key or bitmap. Others place
 * layout children, send an account deactivation request, build a diagnostic report with a cached
 * source snapshot, open or pick a Uri, or register lifecycle and insets observers and return a
 * DisposeAction that undoes them. Releases are routed onto a Handler's thread. Any Throwable
 * raised in a case is rethrown unchanged.
 */
package unnamed;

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

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.io.FilesKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.compose.foundation.text.selection.Selection;

public final class DispatchFunction8 implements Function1 {
    /**
     * Selects the branch of invoke; any value not matched by a case label falls through to the
     * picker branch under default.
     */
    public final int exp;
    /**
     * First captured value; its real type depends on `exp` and is cast inside each case.
     */
    public final Object upd;
    /**
     * Second captured value, cast per case in the same way as `upd`.
     */
    public final Object other;

    public DispatchFunction8(int i, Object obj, Object obj2) {
        this.exp = i;
        this.upd = obj;
        this.other = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.exp;
            float fallbackLeft = 0.0F;
            // Starts at zero and is reused as the counter of the second placement loop in case 13.
            int index = 0;
            TextStyle pressed = null;
            // Stays null; case 21 uses it as the snapshot file when copying the source failed.
            Object holder = null;
            int allSelected = 1;
            switch (kind) {
                case 0:
                    {
                        Bitmap bitmap = (Bitmap) this.upd;
                        CustomIconAnimation resource = (CustomIconAnimation) this.other;
                        PhotoItem state = (PhotoItem) obj;
                        // Matches by object identity, not equality, so the resource is applied
                        // only while the state still holds the very same bitmap; otherwise the
                        // state is returned untouched.
                        return state.bitmap == bitmap
                                ? PhotoItem.copy(state, null, null, null, null, null, null, resource, null, 0.0F, 0.0F, null, null, null,
                                null, null, null, null, null, 67108607) : state;
                    }
                case 1:
                    {
                        Key2 key = (Key2) this.upd;
                        PhotoLocationFix update = (PhotoLocationFix) this.other;
                        PhotoItem state = (PhotoItem) obj;
                        // The location update is applied only when the uri equals the key, the
                        // bitmap is the same object as the key's revision and nothing is pending,
                        // so a late result for a replaced photo is dropped.
                        return Intrinsics.areEqual(state.uri, key.key) && state.bitmap == key.revision && state.pending == null
                                ? PhotoItem.copy(state, null, null, null, null, update.label, null, null, null, 0.0F, 0.0F, null, update.coordinates, null,
                                null, null, null, null, null, 66846655) : state;
                    }
                case 2:
                    {
                        Key2 key = (Key2) this.upd;
                        String label = (String) this.other;
                        PhotoItem state = (PhotoItem) obj;
                        // The label is applied only when `entries` yields no first element: the
                        // list is empty or its first item is null.
                        return Intrinsics.areEqual(state.uri, key.key) && state.bitmap == key.revision && CollectionsKt.firstOrNull(state.entries) == null
                                ? PhotoItem.copy(state, null, null, null, null, label, null, null, null, 0.0F, 0.0F, null, null, null,
                                null, null, null, null, null, 67108799) : state;
                    }
                case 3:
                    {
                        MutableState stateHolder = (MutableState) this.upd;
                        Object value = this.other;
                        // The callback argument is ignored; the action is built only from the
                        // captured holder and value.
                        return new DisposeAction(17, stateHolder, value);
                    }
                case 13:
                    {
                        List first = (List) this.upd;
                        List second = (List) this.other;
                        Placeable.PlacementScope receiver = (Placeable.PlacementScope) obj;
                        // Either list may be null, in which case its loop is skipped.
                        if (first != null) {
                            int size = first.size();
                            for (int i = 0; i < size; i++) {
                                Pair entry = (Pair) first.get(i);
                                // The pair's second item holds a boxed packed offset that is
                                // unboxed before placing.
                                Adapter.place(receiver, (Placeable) entry.getFirst(), PackedOffset.unbox(entry.getSecond()));
                            }
                        }
                        if (second != null) {
                            int size = second.size();
                            for (; index < size; index++) {
                                Pair entry = (Pair) second.get(index);
                                Placeable key = (Placeable) entry.getFirst();
                                Function0 provider = (Function0) entry.getSecond();
                                // Offsets in the second list are computed lazily by calling the
                                // provider at placement time; a null provider places the child at
                                // offset 0L.
                                Adapter.place(receiver, key, provider != null ? PackedOffset.unbox(provider.invoke()) : 0L);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        DialogController dialog = (DialogController) this.upd;
                        LoginViewModel account = (LoginViewModel) this.other;
                        String verification = (String) obj;
                        // The dialog is dismissed before any check, so it closes even if
                        // validation fails or a request is already loading.
                        DialogController.dismiss(dialog);
                        // While a request is loading, nothing is sent.
                        if (!account.isLoading()) {
                            UserAccountSession session = account.getAccount();
                            JSONObject profile;
                            if (session != null) {
                                profile = session.account;
                            } else {
                                profile = null;
                            }
                            String accountName;
                            if (profile != null) {
                                // org.json's optString gives an empty string for a missing key, so
                                // the name is null only when there is no profile; the next check
                                // turns that null into an empty string too.
                                accountName = profile.optString("username");
                            } else {
                                accountName = null;
                            }
                            if (accountName == null) {
                                accountName = "";
                            }
                            if (profile != null) {
                                // A non-blank name from ProfileFields overrides the "username"
                                // field.
                                String profileName = ProfileFields.accountName(profile);
                                if (!StringsKt.isBlank(profileName)) {
                                    accountName = profileName;
                                }
                            }
                            if (StringsKt.isBlank(accountName)) {
                                account.showError("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7", true);
                            } else if (account.hasPassword() && account.getPassword().length() == 0) {
                                account.showError("\u8bf7\u8f93\u5165\u5f53\u524d\u5bc6\u7801", true);
                            } else {
                                UserAccountSession current = account.getAccount();
                                if (current != null) {
                                    String token = current.token;
                                    // The body pairs the entered password with the resolved
                                    // account name under "confirm".
                                    JSONObject body = new JSONObject().put("password", account.getPassword()).put("confirm", accountName);
                                    DeactivateCallback onDone = new DeactivateCallback(account, token, null, 1);
                                    // The session is read again and null-checked; the request uses
                                    // this latest token, while the callback keeps the token read
                                    // just before.
                                    UserAccountSession latest = account.getAccount();
                                    if (latest != null) {
                                        String latestToken = latest.token;
                                        // With no verification string the request is launched
                                        // directly; otherwise the verifier runs first and
                                        // VerifiedRequest gets the same body, path, token and
                                        // callback.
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
                case 21:
                    {
                        Context context = (Context) this.upd;
                        PhotoItem state = (PhotoItem) this.other;
                        DiagnosticCapture capture = (DiagnosticCapture) obj;
                        String label = capture.label;
                        File source = capture.sourceFile;
                        File frame = capture.frameFile;
                        File mask = capture.maskFile;
                        File result = capture.resultFile;
                        Throwable captureError = capture.error;
                        Object report;
                        try {
                            // Non-fatal failures become a Result.Failure so the report step never
                            // aborts the branch; fatal throwables are rethrown.
                            report = Diagnostics.buildReport(context, state, label, source, frame, mask, result);
                        } catch (Throwable t) {
                            Throwable fatal = ExceptionUtils.fatalOrNull(t);
                            if (fatal != null) {
                                throw fatal;
                            }
                            report = new Result.Failure(t);
                        }
                        Throwable reportError = Results.exceptionOrNull(report);
                        // A failed report is replaced by a JSON object whose "diagnosticsError"
                        // holds the message, or the class name when the message is null, so the
                        // cast below always sees a JSONObject.
                        if (reportError != null) {
                            JSONObject fallback = new JSONObject();
                            String message = reportError.getMessage();
                            report = fallback.put("diagnosticsError", message == null ? reportError.getClass().getName() : message);
                        }
                        JSONObject details = (JSONObject) report;
                        Object snapshot;
                        try {
                            // Only non-empty sources of at most 30 MiB are copied
                            if (source.isFile()) {
                                long length = source.length();
                                // Example: a 0-byte file or one of 31457281 bytes is skipped,
                                // while one of 31457280 bytes is copied.
                                if (1L > length || length >= 31457281L) {
                                    source = null;
                                }
                            } else {
                                source = null;
                            }
                            if (source != null) {
                                File cacheDir = context.getCacheDir();
                                // The copy goes to one fixed name in the cache directory with
                                // overwrite on, so each run replaces the previous snapshot.
                                File copy = new File(cacheDir, "diagnostic-source-latest.jpg");
                                // Assigned before copying; if copyTo throws, the catch replaces it
                                // with a Failure.
                                snapshot = copy;
                                FilesKt.copyTo(source, copy, true, 8192);
                            } else {
                                snapshot = null;
                            }
                        } catch (Throwable t) {
                            Throwable fatal = ExceptionUtils.fatalOrNull(t);
                            if (fatal != null) {
                                throw fatal;
                            }
                            snapshot = new Result.Failure(t);
                        }
                        Throwable snapshotError = Results.exceptionOrNull(snapshot);
                        if (snapshotError != null) {
                            // A failed snapshot is only logged; the report is still returned, just
                            // without a file.
                            ExceptionUtils.logWarning("motion diagnostic source snapshot failed", snapshotError);
                        }
                        File snapshotFile = (File) (!(snapshot instanceof Result.Failure) ? snapshot : holder);
                        // The capture's own error is passed through separately from any report or
                        // snapshot failure.
                        return new DiagnosticReport(captureError, details, snapshotFile);
                    }
                case 22:
                    {
                        UriHandler handler = (UriHandler) this.upd;
                        ImportRequest request = (ImportRequest) this.other;
                        // The picked Uri is opened with a null second argument and the request's
                        // options.
                        handler.open((Uri) obj, null, request.options);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        WindowInsetsHolder registry = (WindowInsetsHolder) this.upd;
                        View view = (View) this.other;
                        // The view is registered with the insets holder at once; the returned
                        // action holds the same holder and view.
                        registry.incrementAccessors(view);
                        return new DisposeAction(27, registry, view);
                    }
                case 24:
                    {
                        LifecycleOwner source = (LifecycleOwner) this.upd;
                        SessionController controller = (SessionController) this.other;
                        LifecycleWatcher watcher = new LifecycleWatcher(3, controller);
                        // The observer is added immediately; the returned action keeps both owner
                        // and watcher.
                        source.getLifecycle().addObserver(watcher);
                        return new DisposeAction(28, source, watcher);
                    }
                case 25:
                    {
                        SessionController controller = (SessionController) this.upd;
                        Object token = this.other;
                        // Compared by identity, so the controller is reset only if this token is
                        // still the active one; an older cleanup cannot clear a newer session.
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
                        Object request = this.other;
                        // Release runs inline when already on the handler's looper, and is posted
                        // to that handler otherwise, so it happens on the handler's thread.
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
                        Object request = this.other;
                        Looper looper = Looper.myLooper();
                        Handler handler = host.handler;
                        // Same thread routing as case 26, here for the worker host's handler.
                        if (looper == handler.getLooper()) {
                            host.release(request);
                        } else {
                            handler.post(new PostedAction(2, host, request));
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        LifecycleOwner source = (LifecycleOwner) this.upd;
                        PreviewState preview = (PreviewState) this.other;
                        LifecycleWatcher watcher = new LifecycleWatcher(4, preview);
                        // Same registration pattern as case 24, with a watcher built around the
                        // preview state.
                        source.getLifecycle().addObserver(watcher);
                        return new DisposeAction(28, source, watcher);
                    }
                default:
                    {
                        PickerHandler handler = (PickerHandler) this.upd;
                        MutableState target = (MutableState) this.other;
                        Uri uri = (Uri) obj;
                        // The pending request is read before the state is cleared, so each pick is
                        // delivered once with its request, and later picks see null until a new
                        // request is stored.
                        handler.onPicked((PickRequest) target.getValue(), uri);
                        target.setValue(null);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only ends the method for flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant constructor that ignores its first argument and takes the kind last.
     */
    public DispatchFunction8(Object ignored, Object obj, Object obj2, int i) {
        this.exp = i;
        this.upd = obj;
        this.other = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes without being
        // wrapped.
        throw (T) thrown;
    }
}
