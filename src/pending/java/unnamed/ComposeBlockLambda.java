/*
 * Composable body lambda that calls CompositionPolicy.ComposeBlock with the same captured
 * arguments each time it is invoked with a Composer and an Integer. The captured flags are passed
 * on with every call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlockLambda implements Function2 {
    public final HostState host;
    public final ContextHolder2 theme;
    public final List children;
    public final String label;
    public final Function1 leadingAction;
    public final Action trailingAction;
    public final Function1 secondaryAction;
    public final Action navigationAction;
    public final Action actionIcon;
    public final Action overflowIcon;
    public final int flags;

    /**
     * Captures ten arguments in the order ComposeBlock takes them, plus the changed flags.
     */
    public ComposeBlockLambda(HostState host, ContextHolder2 theme, List children, String label,
            Function1 leadingAction, Action trailingAction, Function1 secondaryAction,
            Action navigationAction, Action actionIcon, Action overflowIcon, int flags) {
        this.host = host;
        this.theme = theme;
        this.children = children;
        this.label = label;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.secondaryAction = secondaryAction;
        this.navigationAction = navigationAction;
        this.actionIcon = actionIcon;
        this.overflowIcon = overflowIcon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed flags are built from the stored flags with the low bit set and passed
        // through updateChangedFlags: stored flags of 6 become 7 before the update.
        CompositionPolicy.ComposeBlock(
                this.host,
                this.theme,
                this.children,
                this.label,
                this.leadingAction,
                this.trailingAction,
                this.secondaryAction,
                this.navigationAction,
                this.actionIcon,
                this.overflowIcon,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
