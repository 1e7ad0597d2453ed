package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the content behind the privacy gate (variant 0 full consent, 1 basic mode). */
public final class GateContentLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final GateState gateState;
    public final int variant;

    public GateContentLambda(ComposableLambda content, GateState gateState, int variant) {
        this.content = content;
        this.gateState = gateState;
        this.variant = variant;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        int changed = flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
