package unnamed;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.veltabex.mask.background.ExportKeepAliveService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

// ExportOperation.captureFailure, which nothing in the tree calls; its capture step, DeferredAction kind 0, is in no file (the build's DeferredAction is the help sheet's closing action); kept out of the build.
public final class ExportOperationLeftOut {
    public static void captureFailure(ExportOperation owner, Throwable error, boolean settingsProvided, File additionalOutput, int flags) {
        // Bit 2 forces includeSourceOnSuccess to true; bit 4 drops the additional output.
        boolean includeSourceOnSuccess = (flags & 2) != 0 ? true : settingsProvided;
        File resolvedAdditionalOutput = (flags & 4) != 0 ? null : additionalOutput;
        owner.getClass();
        error.getClass();
        DeferredAction runnable = new DeferredAction(0, owner, error, resolvedAdditionalOutput, includeSourceOnSuccess);

        try {
            runnable.run();
        } catch (Exception capture) {
            Throwable fatal = ExceptionUtils.fatalOrNull(capture);
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }

            // Capture failures are only logged, so diagnostics never replace the export's own
            // error.
            Log.w("ExportDiagnostics", "Diagnostic capture unavailable: " + capture.getClass().getSimpleName());
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
