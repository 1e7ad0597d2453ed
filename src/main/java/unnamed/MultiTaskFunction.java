package unnamed;
import kotlin.collections.SetsKt;
import androidx.compose.ui.graphics.Outline;
import kotlinx.coroutines.CompletableDeferred;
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
                case 27: {
                    final DragGestureNode targetNode = (DragGestureNode) first;
                    final ContentDrawScope drag4 = (ContentDrawScope) second;
                    DrawScope drawScope = (DrawScope) tag;
                    drawScope.getClass();
                    targetNode.gestureHandler.scope.invoke(drag4);
                    return unit;
                }
                case 7: {
                    final Path path = (Path) first;
                    final Brush drag = (Brush) second;
                    final ContentDrawScope close = (ContentDrawScope) tag;
                    // The closeable is closed before the drag is started from it.
                    close.drawContent();
                    DrawScopes.drawPath(close, path,
                            drag, 0.0f, null, 60);
                    return unit;
                }
                case 8: {
                    final Outline.Generic resourceSourceAdapter = (Outline.Generic) first;
                    final Brush drag2 = (Brush) second;
                    ContentDrawScope closeable2 = (ContentDrawScope) tag;
                    closeable2.drawContent();
                    DrawScopes.drawPath(closeable2,
                            resourceSourceAdapter.getPath(),
                            drag2, 0.0f, null, 60);
                    return unit;
                }
                case 13: {
                    String song = ((ShareItem) first).id;
                    final MutableState favorites = (MutableState) second;
                    Set<String> updated;
                    if (((Boolean) tag).booleanValue()) {
                        // A new set is stored rather than the current one being changed in place,
                        // so the state holder records a new value. True adds the item and false
                        // removes it.
                        updated = MediaUtilsKt.plusElement((Set) favorites.getValue(), song);
                    } else {
                        updated = SetsKt.minus((Set) favorites.getValue(), song);
                    }
                    favorites.setValue(updated);
                    return unit;
                }
                case 14: {
                    String sharePreview = ((ResolvedBundleItem) first).shareCode;
                    final MutableState shareList = (MutableState) second;
                    Set<String> sharedPreview;
                    if (((Boolean) tag).booleanValue()) {
                        // This is the same toggle as above, keyed on the share code.
                        sharedPreview = MediaUtilsKt.plusElement((Set) shareList.getValue(), sharePreview);
                    } else {
                        sharedPreview = SetsKt.minus((Set) shareList.getValue(), sharePreview);
                    }
                    shareList.setValue(sharedPreview);
                    return unit;
                }
                case 23: {
                    final Function1 clampedCallback = (Function1) first;
                    final ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) second;
                    Float clampedValue = (Float) tag;
                    clampedValue.getClass();
                    // The callback receives the value clamped to the range. The result is always
                    // TRUE.
                    clampedCallback.invoke(RangesKt.coerceIn(clampedValue, range));
                    return Boolean.TRUE;
                }
                case 25: {
                    final Counter counter = (Counter) first;
                    final Counter counter2 = (Counter) second;
                    MatchResult matchResult = (MatchResult) tag;
                    // -1 marks "no match seen yet", so only the first match's start is recorded.
                    // The second counter moves to one past the end of each match, for example 8
                    // for a match ending at 7. The empty string returned replaces the matched
                    // text.
                    if (counter.value == -1) {
                        counter.value = matchResult.getRange().getFirst();
                    }
                    counter2.value = matchResult.getRange().getLast() + 1;
                    return "";
                }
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
                default: {
                    final Density request4 = (Density) first;
                    final Function1 content = (Function1) second;
                    DrawScope drawScope2 = (DrawScope) tag;
                    drawScope2.getClass();
                    // The previous current request is restored in finally, so nested content sees
                    // the outer value again even if the content throws.
                    Density current = drawScope2.getDrawContext().getDensity();
                    drawScope2.getDrawContext().setDensity(request4);
                    try {
                        content.invoke(drawScope2);
                    } finally {
                        drawScope2.getDrawContext().setDensity(current);
                    }
                    return unit;
                }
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
