package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.text.MatchResult;
import kotlin.jdk7.AutoCloseableKt;

// Several small callbacks sharing one class; kind selects which body runs.
public final class MultiTaskFunction implements Function1 {
    /**
     * Each value of kind fixes the runtime types expected in first, second and the argument. A
     * mismatch fails with a ClassCastException, and any value not listed falls through to the
     * default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object tag) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 1: {
                    final QqWechatLogin account = (QqWechatLogin) first;
                    final String token = (String) second;
                    String request2 = (String) tag;
                    // getClass() is called only to fail fast with a NullPointerException on a null
                    // argument. The same pattern appears in the other cases.
                    request2.getClass();
                    account.loginCallback.invoke(
                            new BindThirdPartyContinuation(account, request2, token, null, 1),
                            new BindAccountContinuation(account, token, null, 1));
                    return unit;
                }
                case 4: {
                    final ThemeSettings store = (ThemeSettings) first;
                    final List align = (List) second;
                    int position = ((Integer) tag).intValue();
                    store.onAppearanceChange.invoke((ItemState) align.get(position));
                    return unit;
                }
                case 19: {
                    final Ref.ObjectRef store2 = (Ref.ObjectRef) first;
                    final ExportOperation operation = (ExportOperation) second;
                    String edited = (String) tag;
                    store2.element = edited;
                    operation.addWarning(edited);
                    return unit;
                }
                default:
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, passes through unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
