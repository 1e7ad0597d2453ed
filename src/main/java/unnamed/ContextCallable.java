/*
 * Runs one of two lookups that need a Context, chosen by kind: kind 0 creates a shared source on
 * first use, held in static fields of EditorHelpersKt, and asks it for a string for the context,
 * while any other kind returns the active network info from the connectivity service. The kind-0
 * path holds the EditorHelpersKt class lock for its whole run, so creating the source and querying
 * it are serialised across callers.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final int kind;
    public final Context context;

    public ContextCallable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 needs a non-null context and must run off the main thread; it returns null when
        // no source exists or when the source throws.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String result;
                synchronized (EditorHelpersKt.class) {
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                    // The enabled flag is set together with the first creation attempt, so a
                    // source that comes back null is not created again on later calls.
                    if (EditorHelpersKt.activeSession == null && !EditorHelpersKt.enabled) {
                        synchronized (EditorHelpersKt.class) {
                            if (EditorHelpersKt.activeSession == null && !EditorHelpersKt.enabled) {
                                EditorHelpersKt.activeSession = TokenHolder.createBrandHelper();
                                EditorHelpersKt.enabled = true;
                            }
                        }
                    }
                    OaidSource source = EditorHelpersKt.activeSession;
                    if (source != null) {
                        try {
                            result = source.getOaid(context);
                            return result;
                        } catch (Exception e) {
                            // A failing source yields null.
                        }
                    }
                    result = null;
                }
                return result;
            default:
                return ((ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        }
    }
}
