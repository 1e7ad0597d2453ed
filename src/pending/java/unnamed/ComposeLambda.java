/*
 * Stores the header, modifier and footer of a header/footer render so the render can be run again
 * later as a two-argument function of a composer and a changed value. invoke casts its first
 * argument to Composer and switches on kind to pick the render. It passes the stored changed flags
 * on, not the ones it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * kind 0 renders the primary header/footer layout; every other value renders the secondary one.
 */
public final class ComposeLambda extends BaseLambda implements Function2 {
    public final int kind;
    public final ComposableContent header;
    public final ModifierChain modifier;
    public final ComposableContent footer;
    public final int changed;

    public ComposeLambda(ComposableContent header, ModifierChain modifier, ComposableContent footer, int changed,
            int kind) {
        // The 2 matches invoke's two parameters.
        super(2);
        this.kind = kind;
        this.header = header;
        this.modifier = modifier;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read; the flags come from the captured changed field instead.
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // changed | 1 sets the force bit so the re-invoked group recomposes with the
                // captured arguments.
                HeaderFooter.renderPrimary(header, modifier, footer, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                HeaderFooter.renderSecondary(header, modifier, footer, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
