package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import android.media.MediaCodecInfo;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Cases of DispatchFunction2 that copy Compose internals, kept out of the build: 0 (a semantics block over ScreenActionsKt.configure) and 1 (Closeable2, the library copies' name for a Compose node, released), 2 to 5 (LazyListState's saver and list defaults: IntPair, ListStateSpec, ListStateDefaults), 13 (a graphics layer reset through GraphicsLayerScope.setOffset, which the real scope lacks).
/**
 * One function class shared by many lambdas, with kind picking the body; unknown kinds reach the
 * default branch.
 */
public final class DispatchFunction2Rest implements Function1 {
    public final int kind;
    public DispatchFunction2Rest(int kind) {
        this.kind  = kind;
    }
    /**
     * These constructors ignore their arguments and only fix the kind to 6 or 13.
     */
    public DispatchFunction2Rest(int unused, BandLayout cursorBand) {
        this.kind = 6;
    }
    public DispatchFunction2Rest(DispatchConfig captureConfig) {
        this.kind = 13;
    }
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object result = null;
        boolean eligible = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver screen = (SemanticsPropertyReceiver) object;
                screen.getClass();
                ScreenActionsKt.configure(screen);
                return unit;
            }
            case 1: {
                Closeable2 resource = (Closeable2) object;
                resource.getClass();
                resource.release();
                return unit;
            }
            case 2: {
                // Expects a list of at least two numbers; a shorter list throws
                // IndexOutOfBoundsException.
                List num = (List) object;
                return new IntPair(((Number) num.get(0)).intValue(), ((Number) num.get(1)).intValue());
            }
            case 3: {
                ((Integer) object).intValue();
                ListStateSpec spec = ListStateDefaults.DEFAULT;
                return EmptyList.INSTANCE;
            }
            case 4: {
                ((Integer) object).intValue();
                ListStateSpec spec = ListStateDefaults.DEFAULT;
                return -1;
            }
            case 5: {
                List num = (List) object;
                return new LazyListState(((Number) num.get(0)).intValue(), ((Number) num.get(1)).intValue());
            }
            case 13: {
                GraphicsLayerScope canvas = (GraphicsLayerScope) object;
                canvas.getClass();
                // Multiplying by 0.0f gives an offset of zero for any finite size.
                canvas.setOffset(DrawScopes.size(canvas) * 0.0f);
                canvas.setScaleX(1.0f);
                canvas.setScaleY(1.0f);
                canvas.setAlpha(1.0f);
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
