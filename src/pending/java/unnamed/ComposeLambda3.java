/*
 * Calls HdrVideoUtils.FileBackedImage again with the captured components, theme value and blur
 * flag each time the composer invokes this lambda. The changed mask is the constant 9 rather than
 * a captured value, so every call passes the same flags through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ComposeLambda3 implements Function2 {
    public final ImageComponents components;
    public final long theme;
    public final boolean includeBlur;

    public ComposeLambda3(ImageComponents components, long j, boolean z, int i) {
        this.components = components;
        this.theme = j;
        this.includeBlur = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(9);
        HdrVideoUtils.FileBackedImage(this.components, this.theme, this.includeBlur, composer, a);
        return Unit.INSTANCE;
    }
}
