package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the liquid-merge stage (kind 2, ScreenContent 6): the stage reads as selected while its session plays. */
public final class WeightTaskSpec implements Function1 {
    public final int kind;
    public final FrameState session;

    public WeightTaskSpec(int kind, FrameState session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.session.playing);
        return Unit.INSTANCE;
    }
}
