package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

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

// Cases of ComposeLambdaImpl kept out of the build: 0-3 and 6, previews of composables no file holds (ComposableUtils.passwordLoginPreview, recoveryPreview, changePasswordPreview, ColorInjection.preview, LayoutInfo.preview); 19, 23, 27 and the default, library internals (kotlin CoroutineContext.plus with its CombinedContext, Compose savers of a slider-like state, LazyListScrollPosition and SaveableStateHolder).
/**
 * Shared two-argument callback whose behaviour is chosen by the selector fixed at construction;
 * each selector value picks one case of invoke, and any value above 28 falls through to the
 * saved-state default.
 */
public final class ComposeLambdaImplRest implements Function2 {
    public final int selector;

    public ComposeLambdaImplRest(int value) {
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
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposableUtils.passwordLoginPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposableUtils.recoveryPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposableUtils.changePasswordPreview(RecomposeScopeImplKt.updateChangedFlags(55), composer);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ColorInjection.preview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                LayoutInfo.preview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            // Folds one element into an accumulated context; the entry under interceptorKey is
            // moved to the outermost pair so it always stays first.
            case 19: {
                CoroutineContext ctx = (CoroutineContext) arg1;
                CoroutineContext.Element nextElement = (CoroutineContext.Element) arg2;
                CoroutineContext nextElement1 = nextElement;
                ctx.getClass();
                nextElement1.getClass();
                // The incoming element's key is removed first, so a newer element replaces an
                // older one that has the same key.
                CoroutineContext accumulated = ctx.minusKey(nextElement.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result.
                if (accumulated != emptyContext) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor cc = (ContinuationInterceptor) accumulated.get(key);
                    if (cc == null) {
                        nextElement1 = new ContextPair(nextElement, accumulated);
                    } else {
                        CoroutineContext minusKey = accumulated.minusKey(key);
                        if (minusKey == emptyContext) {
                            nextElement1 = new ContextPair(cc, nextElement1);
                        } else {
                            nextElement1 = new ContextPair(cc, new ContextPair(nextElement, minusKey));
                        }
                    }
                }
                return nextElement1;
            }
            case 23: {
                SaverScope value1 = (SaverScope) arg1;
                Object[] values = new Object[3];
                Controller2 controller2 = (Controller2) arg2;
                values[0] = controller2.getStart();
                // Bias is clamped to the range -0.5 to 0.5 before saving, so a value of 0.8 is
                // stored as 0.5.
                values[1] = RangesKt.coerceIn(controller2.getBias(), -0.5F, 0.5F);
                values[2] = controller2.getEnd();
                return CollectionsKt.listOf(values);
            }
            case 27: {
                SaverScope value1 = (SaverScope) arg1;
                Integer[] values = new Integer[2];
                ListScrollState value2 = (ListScrollState) arg2;
                values[0] = value2.position.index.intValue();
                values[1] = value2.position.offset.intValue();
                return CollectionsKt.listOf(values);
            }
            default: {
                SaverScope value1 = (SaverScope) arg1;
                Map p = ((SavableStateHolder) arg2).save();
                // An empty saved map is returned as null, so nothing is stored for an empty
                // holder.
                return p.isEmpty() ? null : p;
            }
        }
    }

    /**
     * The tag parameter is ignored; only value selects the behaviour.
     */
    public ComposeLambdaImplRest(int tag, int value) {
        this.selector = value;
    }
}
