/*
 * Compose restart lambda that calls ContentRenderer.render again with the captured enableZoom flag
 * when this scope recomposes. The second argument is unboxed but not used. The captured changed
 * bits are ORed with 1 and passed through updateChangedFlags before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ContentRenderer2 implements Function2 {
    public final boolean enableZoom;
    public final int changed;

    public ContentRenderer2(boolean enableZoom, int changed) {
        this.enableZoom = enableZoom;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentRenderer.render(this.enableZoom, composer, flags);
        return Unit.INSTANCE;
    }
}
