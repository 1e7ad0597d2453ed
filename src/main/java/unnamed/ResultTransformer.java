/*
 * A single-argument function whose behavior is chosen by the integer type given at construction.
 * Each invoke casts the argument to the type that case expects, then returns a test result, a
 * formatted string or a new object, or returns Unit after a side effect. Type values without their
 * own case, such as 16 or 29, fall to the default branch, which deletes a file path.
 */
package unnamed;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class ResultTransformer implements Function1 {
    public final int type;

    public ResultTransformer(int type) {
        this.type = type;
    }

    /**
     * Every argument is ignored and type is fixed at 5, so invoke returns a new
     * DisposableResult(7).
     */
    public ResultTransformer(WatermarkStateManager watermarkStateManager, ExportController exportController, Object eventDispatcher, Object sharedStateHolder, Object resourceHandle, BoardController boardController, MediaQueue mediaQueue, MediaQueue mediaQueue2, CoroutineScope coroutineScope) {
        type = 5;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                // True only when the argument is exactly 9.
                return Boolean.valueOf(((Integer) value).intValue() == 9);

            case 1:
                return Boolean.valueOf(((Integer) value).intValue() > 0);

            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) value}, 1));


            case 3: {
                // Logs the failure's error and returns that same Throwable.
                Throwable throwable = ((Failure2) value).error;
                AppLog.logError("magazine motion save failed", throwable);
                return throwable;
            }

            case 4:
                ((Long) value).longValue();
                return Unit.INSTANCE;
            case 5:
                return new DisposableResult(7);

            case 6: {
                Long boxed = (Long) value;
                boxed.longValue();
                return boxed;
            }

            case 7: {
                FootprintMedia footprintMedia = (FootprintMedia) value;
                // Yields the id only when the media and its liveSource are both non-null;
                // otherwise the result is null.
                return footprintMedia == null
                       ? null
                       : footprintMedia.liveSource
                         == null ? null : footprintMedia.id;
            }

            case 8:
                ((Bitmap) value).recycle();
                return Unit.INSTANCE;

            case 9: {
                FootprintMedia footprintMedia = (FootprintMedia) value;
                return footprintMedia == null
                       ? null
                       : footprintMedia.liveSource
                         == null ? null : footprintMedia.id;
            }

            case 10:
                ((Bitmap) value).recycle();
                return Unit.INSTANCE;

            case 11:
                return StringsKt.startsWith((String) value, "icon-", false);

            case 12:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "同意会员购买与服务协议");
                return Unit.INSTANCE;

            case 13:
                return Unit.INSTANCE;

            case 14:
                return Unit.INSTANCE;

            case 15:
                return Unit.INSTANCE;



            case 18:
                Throwable throwable = (Throwable)value;
                // Only the exception's simple class name is logged, not its message or stack
                // trace.
                Log.w((String)"OperationCounters", (String)new StringBuilder("Background flush failed: ").append(throwable.getClass().getSimpleName()).toString());
                return Unit.INSTANCE;

            case 20:
                ((OplusVideoDirectoryCandidate)value).getClass();
                return Unit.INSTANCE;


            case 23:
                // Masking with 0xFF turns the signed byte into 0..255 before formatting, so -1
                // prints as ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)value).byteValue() & 0xFF)}, 1));

            case 24:
                // Builds an intent for the system screen where installs from unknown sources are
                // allowed, with a package: URI naming the context's package.
                return new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse(new StringBuilder("package:").append(((Context)value).getPackageName()).toString()));

            case 26:
                return "bundle-".concat(((BatchShareConfig)value).id);

            case 27:
                return "bundle-share";

            case 28:
                return Unit.INSTANCE;

            default:
                try {
                    // A missing file is not an error; a value that is not a Path throws
                    // ClassCastException.
                    Files.deleteIfExists((Path)value);
                } catch (IOException e) {
                    // rethrow throws the IOException itself, unwrapped; the throw keyword only
                    // tells the compiler that this path ends.
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
