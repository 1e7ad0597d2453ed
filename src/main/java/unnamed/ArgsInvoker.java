/*
 * Function2 adapter that forwards a stored string to one of three text composables, chosen by
 * variant, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
/**
 * Adapts one of four text composables to a two-argument call; variant picks which one, and any
 * value from 3 up falls to ComponentsKt.hintText.
 */
public final class ArgsInvoker implements Function2 {
    public final int $$changed;
    public final String $args;
    public final int variant;

    public ArgsInvoker(String str, int i, int i2) {
        this.variant = i2;
        this.$args = str;
        this.$$changed = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        // Sets bit 0 of the stored flags before passing them on; this is the bit composables here
        // read as i & 1 for shouldExecute.
        int iW = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$args;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 calls sectionHint, 1 calls sectionTitle, and any other value, negative
        // included, calls hintText.
        switch (this.variant) {
            case 0:
                MediaExportKt.sectionHint(str, composer, iW);
                return obj3;
            case 1:
                MediaExportKt.sectionTitle(str, composer, iW);
                return obj3;
            default:
                ComponentsKt.hintText(str, composer, iW);
                return obj3;
        }
    }
}
