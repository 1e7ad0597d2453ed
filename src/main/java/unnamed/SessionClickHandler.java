package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The liquid-merge stage's tap (ScreenContent 6): runs onTap while the session is not busy. */
public final class SessionClickHandler implements Function0 {
    public final FrameState session;
    public final Function0 onTap;

    public SessionClickHandler(FrameState session, Function0 onTap) {
        this.session = session;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke() {
        if (!this.session.busy) {
            this.onTap.invoke();
        }
        return Unit.INSTANCE;
    }
}
