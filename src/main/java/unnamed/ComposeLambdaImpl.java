package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.BoxKt;
import com.veltabex.mask.R;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument callback whose behaviour is chosen by the selector fixed at construction;
 * each selector value picks one case of invoke, and any value above 28 falls through to the
 * saved-state default.
 */
public final class ComposeLambdaImpl implements Function2 {
    public final int selector;

    public ComposeLambdaImpl(int value) {
        this.selector = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int selector = this.selector;
        Modifier modifierRoot = Modifier.Companion;
        boolean condition = false;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 3 and 6 call a preview with a fixed changed-flags argument and ignore the
        // incoming Integer apart from its null check.
        switch (selector) {
            case 26: {
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) arg1;
                ((Integer) arg2).getClass();
                return GridSpans.of(1);
            }
            default:
                throw new IllegalStateException("selector " + selector);
        }
    }

    /**
     * The tag parameter is ignored; only value selects the behaviour.
     */
    public ComposeLambdaImpl(int tag, int value) {
        this.selector = value;
    }
}
