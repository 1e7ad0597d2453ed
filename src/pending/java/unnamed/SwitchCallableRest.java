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

// Cases of SwitchCallable kept out of the build: 6 (TextLayout.measure), 7 (OffsetState), 18 (the input method manager) and
// 20 (BaseInputConnection) are Compose text-input internals, library copies. Every other case, and the (session, dialog)
// constructor, is back in SwitchCallable.
/**
 * Single callable whose behaviour is picked by kind; target must be of the type that kind's branch
 * casts to, or run() throws ClassCastException.
 */
public final class SwitchCallableRest implements Function0 {

    // Selects which branch of run() handles the target
    public final int kind;
    public final Object target;

    public SwitchCallableRest(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Uri uri;
            switch (this.kind) {
                case 6:
                    return ((TextLayout)this.target).measure();
                case 7:
                    return new OffsetState((Orientation2)this.target, 0f);
                case 18:
                    Object v = ((View) ((ContextHolder2)this.target).value).getContext().getSystemService("input_method");
                    return (InputMethodManager) v;
                case 20:
                    return new BaseInputConnection(((EditorHolder)this.target).view, false);
                default:
                    throw new IllegalStateException("Unhandled kind " + this.kind);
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
