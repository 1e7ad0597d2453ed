package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that reruns the playerContent composable with the captured arguments.
 */
public final class ComposableContentLambda extends LambdaBase implements SuspendFunction2 {

    public final DataSource dataSource;
    public final Transform onVideoEnd;
    public final UiModifier modifier;
    public final ContentConfig content;
    public final ContentOptions footer;
    public final SuspendFunction2 onClose;
    public final ComposableLambda2 onScrollDirection;
    public final int flags;

    public ComposableContentLambda(DataSource dataSource, Transform onVideoEnd, UiModifier modifier, ContentConfig content, ContentOptions footer, SuspendFunction2 onClose, ComposableLambda2 onScrollDirection, int i) {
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
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 forces the restarted call to recompose rather than skip.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ByteMatcher.playerContent(this.dataSource, this.onVideoEnd, this.modifier, this.content, this.footer, this.onClose, this.onScrollDirection, composer, i);
        return UnitValue.INSTANCE;
    }
}
