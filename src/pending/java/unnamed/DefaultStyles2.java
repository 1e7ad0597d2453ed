/*
 * Provides a static default BandLayout and a composable helper that remembers a LazyListState. The
 * default layout is built mostly from zero, false, null or empty values, with vertical orientation
 * and a coroutine scope over an empty context.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScopeKt;
public abstract class DefaultStyles2 {
    public static final BandLayout DEFAULT_CONFIG;

    static {
        BandLayout config = new BandLayout(
                null,
                0,
                false,
                0f,
                new LayoutSpec(1),
                0f,
                false,
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE),
                GlUtil.createDefault(),
                ConstraintPacker.pack(0, 0, 0, 0, 15),
                EmptyList.INSTANCE,
                0,
                0,
                0,
                Orientation2.Vertical,
                0,
                0
        );
        DEFAULT_CONFIG = config;
    }

    public static final LazyListState rememberDefaultStyle(Composer composer) {
        Object[] inputs = new Object[0];

        Saver initializer = LazyListState.Companion.getSaver();

        // The non-short-circuit | makes both changed calls run on every composition, which keeps
        // the composer's slot sequence the same from one recomposition to the next.
        boolean dirty = composer.changed(0) | composer.changed(0);

        Object result = composer.rememberedValue();
        // The cached CacheSeed is rebuilt only on the first composition or when a change is
        // reported, so later recompositions reuse the stored instance.
        if (dirty || result == Composer.Companion.getEmpty()) {
            result = new CacheSeed(24);
            composer.updateRememberedValue(result);
        }

        // The remembered object is used as the initializer function, and the result is saved and
        // restored through LazyListState's saver.
        return (LazyListState) ColorUtils.resolveParamsDefault(inputs, initializer, (Function0) result, composer, 0);
    }
}
