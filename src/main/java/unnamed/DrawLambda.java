package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draw steps picked by kind: 18 the member badge's shine (UiHelpersKt.renderStatusBadge), a light dot filling its box. */
public final class DrawLambda implements Function1 {
    public final int kind;

    public DrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        DrawScopes.drawOval(scope, 3875536895L << 32, 0L, DrawScopes.size(scope));
        return Unit.INSTANCE;
    }
}
