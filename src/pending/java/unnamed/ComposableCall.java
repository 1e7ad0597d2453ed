/*
 * Holds every argument for ComposableCallKt.Render and replays them when invoke is called with a
 * composer, so each call renders the same captured values and only the composer differs. The flags
 * passed on are derived from the stored field, not from the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
/**
 * Deferred call that re-renders with the captured arguments when invoked with a composer.
 */
public final class ComposableCall implements Function2 {
    public final ProfileMode config;
    public final boolean isEnabled;
    public final DrawModifier shape;
    public final Modifier density;
    public final Function1 onTap;
    public final Function1 onLongTap;
    public final Function2 content;
    public final PlayerStateHandler interactionSource;
    /**
     * Changed-flag bits fixed at construction; invoke recomputes Render's flags from these rather
     * than from its own second argument.
     */
    public final int flags;
    
    public ComposableCall(ProfileMode config, boolean isEnabled, DrawModifier shape, Modifier density, Function1 onTap, Function1 onLongTap, Function2 content, PlayerStateHandler interactionSource, int flags) {
        this.config = config;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.density = density;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.content = content;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 1 is forced on before the flags are recomputed, so the render is treated as needing
        // a forced pass.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Render receives the captured values in constructor order, followed by the composer and
        // the recomputed flags.
        ComposableCallKt.Render(this.config, this.isEnabled, this.shape, this.density, this.onTap, this.onLongTap, this.content, this.interactionSource, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
