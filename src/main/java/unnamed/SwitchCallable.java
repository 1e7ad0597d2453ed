package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * Single callable whose behaviour is picked by kind; target must be of the type that kind's branch
 * casts to, or run() throws ClassCastException.
 */
public final class SwitchCallable implements Function0 {

    // Selects which branch of run() handles the target
    public final int kind;
    public final Object target;

    public SwitchCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Uri uri;
            switch (this.kind) {
                case 15:
                    ((TempFileScope)this.target).close();
                    return Unit.INSTANCE;
                case 28:
                    ((Closeable12)this.target).setActive(false);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
