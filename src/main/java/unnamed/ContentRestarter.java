package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Recomposition lambda; kind 3 re-runs ThemeKt.SoftwareUiTheme with the same content and flags.
 */
public final class ContentRestarter implements Function2 {
    public final /* synthetic */ ComposableLambda content;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int kind;

    public ContentRestarter(ComposableLambda content, int flags, int kind) {
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flagsObj) {
        ((Integer) flagsObj).intValue();
        ThemeKt.SoftwareUiTheme(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
