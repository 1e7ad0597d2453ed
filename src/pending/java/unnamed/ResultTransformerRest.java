// ResultTransformerRest: cases of ResultTransformer that copy library internals under obfuscated names (16 an interval's "[b, c)" text, 17 a handle's release, 19 m94.A, 21 compose-foundation's edge-effect overscroll factory from the composition locals, 22 a DrawScope call, 25 a semantics call); nothing constructs them; kept out of the build. Its other cases are in ResultTransformer.
package unnamed;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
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

public final class ResultTransformerRest implements Function1 {
    public final int type;

    public ResultTransformerRest(int type) {
        this.type = type;
    }

    /**
     * The behaviour is chosen by type; callers must pass the input type each case casts to, or a
     * ClassCastException follows.
     */
    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 16: {
                w93 interval = (w93) value;
                // Renders a half-open interval, e.g. b=2 and c=5 gives "[2, 5)".
                return hz0.m(new StringBuilder("[").append(interval.b).append(", "), interval.c, ')');
            }
            case 17: {
                yc handle = ((y13) value).a;
                if (handle != null) {
                    handle.a();
                }
                return Unit.INSTANCE;
            }
            case 19:
                String text = (String)value;
                return m94.A(text);

            case 21: {
                CompositionLocalMap scope = (CompositionLocalMap)value;
                int ignored = kc.a;
                ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context)scope.get(contextKey);
                Density localValue = (Density)scope.get(CompositionLocalsKt.getLocalDensity());
                b83 config = (b83)scope.get(c83.a);
                // Returns null when no configuration is present in scope, and only then.
                return config == null ? null : new mb(context, localValue, config.a, config.b);
            }
            case 22:
                dz3.i((DrawScope)value);
                return Unit.INSTANCE;

            case 25:
                zy3.d((SemanticsPropertyReceiver)value);
                return Unit.INSTANCE;

            default:
                // Deleting a file that is already gone is not an error.
                try {
                    Files.deleteIfExists((Path)value);
                } catch (IOException e) {
                    // IOException propagates unchecked without being wrapped.
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erasure lets the checked exception escape without a throws clause; the return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
