/*
 * Composable lambda that stores a modifier, content and changed flags, with kind selecting the
 * branch in invoke. invoke casts the composer and calls getClass on the changed argument, which
 * throws if it is null. It then returns Unit for every kind without composing anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
public final class SwitchedComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda content;
    /**
     * Holds the third constructor argument; kind comes from the fourth.
     */
    public final int changed;

    public SwitchedComposable(Modifier modifier, ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.kind;
        unit = Unit.INSTANCE;
        ComposableLambda composableLambda2 = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i2 = this.changed;
        switch (i) {
            default:
                return unit;
        }
    }
}
