/*
 * Holds the arguments of one playerContent call so that Compose can run that call again. When
 * invoked with a composer, it passes every captured value, the composer and recomputed flags to
 * ByteMatcher.playerContent, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
/**
 * Restart lambda that reruns the playerContent composable with the captured arguments.
 */
public final class ComposableContentLambda extends Lambda implements Function2 {

    public final DataSource dataSource;
    public final Function1 onVideoEnd;
    public final Modifier modifier;
    public final ContentConfig content;
    public final ContentOptions footer;
    public final Function2 onClose;
    public final ComposableLambda onScrollDirection;
    /**
     * Changed flags from the original call, reused on every rerun.
     */
    public final int flags;

    public ComposableContentLambda(DataSource dataSource, Function1 onVideoEnd, Modifier modifier, ContentConfig content, ContentOptions footer, Function2 onClose, ComposableLambda onScrollDirection, int i) {
        // Arity 2 matches invoke, which takes the composer and an integer.
        super(2);
        this.dataSource = dataSource;
        this.onVideoEnd = onVideoEnd;
        this.modifier = modifier;
        this.content = content;
        this.footer = footer;
        this.onClose = onClose;
        this.onScrollDirection = onScrollDirection;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is converted but its value is ignored; only the stored flags reach
        // playerContent.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 forces the restarted call to recompose rather than skip.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ByteMatcher.playerContent(this.dataSource, this.onVideoEnd, this.modifier, this.content, this.footer, this.onClose, this.onScrollDirection, composer, i);
        // The result carries no data, because the composable works through the composer's side
        // effects.
        return Unit.INSTANCE;
    }
}
